/*
 * Switches fragments inside one container when one of a set of tab views is clicked. The arrays
 * clickableViews, fragments and bundles and the list selectedViews are parallel: index i of each
 * belongs to the same tab. A tab's fragment is created on its first click, added with the clicked
 * view's id as its tag, and from then on only hidden or shown, so its state is kept.
 * currentFragment and currentSelectedView track the visible tab, and the listener hears about each
 * switch. The views, fragments and selected groups must all be set before the first click.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.preferred;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.rallafen.mall.common.utils.LogUtils;
import com.syrizo.fanmiaoshopmall.R;

import java.util.ArrayList;
import java.util.List;

public class FragmentPreferredSwitchTool implements View.OnClickListener {

    private static final String TAG = "FragmentPreferredSwitchTool";
    private FragmentManager fragmentManager;
    private Fragment currentFragment;
    private View[] clickableViews;
    /**
     * The group from selectedViews that is marked selected now. Being the same array object, it is
     * what indexOf finds, since arrays compare by identity.
     */
    private View[] currentSelectedView;
    private List<View[]> selectedViews;
    private Class<? extends Fragment>[] fragments;
    private Bundle[] bundles;
    private int containerId;
    private onTabChangeListener listener;
    /**
     * When true, changeTag picks a slide direction by comparing the new tab index with the current
     * one.
     */
    private boolean showAnimator;

    public FragmentPreferredSwitchTool(FragmentManager fragmentManager, int contentId) {
        this.fragmentManager = fragmentManager;
        this.containerId = contentId;
    }

    /**
     * The order of the views fixes the tab index used for fragments, bundles and selectedViews.
     */
    public void setClickableViews(View... views) {
        clickableViews = views;
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    public void setSelectedViews(List<View[]> selectedViews) {
        this.selectedViews = selectedViews;
    }

    /**
     * Adds one group per call, in tab order, and returns this so calls can be chained.
     */
    public FragmentPreferredSwitchTool addSelectedViews(View... views) {
        if (selectedViews == null) {
            selectedViews = new ArrayList<>();
        }
        selectedViews.add(views);
        return this;
    }


    /**
     * A null argument is ignored, so any earlier array stays in place.
     */
    public void setFragments(Class<? extends Fragment>... fragments) {
        if (fragments == null) {
            return;
        }
        this.fragments = fragments;
    }

    public void setBundles(Bundle... bundles) {
        this.bundles = bundles;
    }

    /**
     * The tag lookup uses the same String.valueOf(id) that add uses below, so a second click on a
     * tab finds the fragment made on the first click.
     */
    public void changeTag(View view) {
        try {
            if (fragmentManager == null) {
                return;
            }
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            int id = view.getId();
            Fragment oneFragment = fragmentManager.findFragmentByTag(String.valueOf(id));
            for (int i = 0; i < clickableViews.length; i++) {
                if (view.getId() == clickableViews[i].getId()) {
                    if (showAnimator) {
                        // indexOf returns -1 before any tab has been chosen, so the first switch
                        // always slides in from the right. Going from tab 0 to tab 2 gives 2 > 0,
                        // a right-in slide; tapping the current tab gives no animation.
                        int index = selectedViews.indexOf(currentSelectedView);
                        if (i > index) {
                            transaction.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out);
                        } else if (i < index) {
                            transaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_right_out);
                        }
                    }
                    if (oneFragment == null) {
                        if (currentFragment != null) {
                            transaction.hide(currentFragment);
                            for (View oldView : currentSelectedView) {
                                oldView.setSelected(false);
                            }
                        }
                        try {
                            // Needs a public no-argument constructor. If reflection fails, the
                            // trace is printed, oneFragment stays null and the add below throws,
                            // which the outer catch logs.
                            oneFragment = fragments[i].newInstance();
                            if (bundles != null) {
                                Bundle bundle = bundles[i];
                                // A null bundles array or a null entry leaves the fragment without
                                // arguments.
                                if (bundle != null) {
                                    oneFragment.setArguments(bundle);
                                }
                            }
                        } catch (InstantiationException e) {
                            e.printStackTrace();
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        }
                        transaction.add(containerId, oneFragment, String.valueOf(clickableViews[i].getId()));
                    } else {
                        // Tapping the tab that is already shown changes no fragment, though the
                        // commit and reselection below still run.
                        if (oneFragment != currentFragment) {
                            if (currentFragment != null) {
                                transaction.hide(currentFragment);
                                for (View oldView : currentSelectedView) {
                                    oldView.setSelected(false);
                                }
                            }
                            transaction.show(oneFragment);
                        }
                    }
                    // commitAllowingStateLoss lets the switch go ahead even after the activity has
                    // saved its state; the change is then lost if that state is restored.
                    transaction.commitAllowingStateLoss();
                    currentFragment = oneFragment;
                    // selectedViews must hold a group for every tab index, or get(i) throws and
                    // the outer catch logs it.
                    for (View newView : selectedViews.get(i)) {
                        newView.setSelected(true);
                    }
                    currentSelectedView = selectedViews.get(i);
                    break;
                }
            }
            // Also called when no view matched, passing the unchanged current fragment.
            if (listener != null) {
                listener.onTabChange(currentFragment);
            }
        } catch (Exception e) {
            LogUtils.e("首页切换", "==FragmentHomeSwitchTool==" + e.getMessage());
        }

    }

    @Override
    public void onClick(View v) {
        // Only these ids switch tabs. Any other view given this listener is ignored.
        switch (v.getId()) {
            case R.id.lil_my://我的
            case R.id.lil_home_main: //首页
            case R.id.lil_home_basket://高效筐
            case R.id.lil_home_message:
            case R.id.lil_home_cart://购物车（二合一）
                changeTag(v);
                break;
        }
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    public void setOnTabChangeListener(onTabChangeListener listener) {
        this.listener = listener;
    }

    public interface onTabChangeListener {
        void onTabChange(Fragment fragment);
    }
}
