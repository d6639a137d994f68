/*
 * Switches which fragment fills one container when one of a set of clickable views is tapped. The
 * clickable views, fragment classes, selected-view groups and optional bundles are parallel arrays
 * matched by index, so all of them must be set before changeTag is first called. changeTag finds
 * the fragment by a tag built from the tapped view's id. On the first visit it creates and adds
 * the fragment; after that it hides the current fragment and shows the found one. It then marks
 * the matching views selected and notifies the listener, and currentFragment and
 * currentSelectedView carry that state into the next call.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.delivery;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.rallafen.mall.common.utils.LogUtils;
import com.syrizo.fanmiaoshopmall.R;

import java.util.ArrayList;
import java.util.List;

public class ActivityDeliverySwitchTool implements View.OnClickListener {
    /**
     * fragment 管理者
     */
    private FragmentManager fragmentManager;
    /**
     * fragment 布局id
     */
    private int containerId;
    /**
     * 所有可点击的view
     */
    private View[] clickableViews;
    /**
     * 对应fragment集合
     */
    private Class<? extends Fragment>[] fragments;
    /**
     * 点击后被勾选view的集合
     */
    private List<View[]> selectedViews;
    /**
     * 传入fragment的参数集合
     */
    private Bundle[] bundles;
    /**
     * 当前的fragment
     */
    private Fragment currentFragment;
    /**
     * 当前的view
     */
    private View[] currentSelectedView;
    /**
     * 切换tab是否有动画
     */
    private boolean showAnimator;

    private static final String TAG = "ActivityDeliverySwitchTool";
    /**
     * tab变化事件
     */
    private onTabChangeListener listener;

    /**
     * 构造器
     *
     * @param fragmentManager
     * @param containerId
     */
    public ActivityDeliverySwitchTool(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    /**
     * 设置可点击的view
     *
     * @param clickableViews
     */
    public void setClickableViews(View... clickableViews) {
        this.clickableViews = clickableViews;
        // Each view's click listener becomes this tool, which replaces any listener the view had,
        // so every tap goes through onClick.
        for (View clickableView : clickableViews) {
            clickableView.setOnClickListener(this);
        }
    }

    /**
     * 设置被勾选的view
     *
     * @param selectedViews
     */
    public void setSelectedViews(List<View[]> selectedViews) {
        this.selectedViews = selectedViews;
    }

    /**
     * 添加被勾选的view
     *
     * @param selectedViews
     */
    public ActivityDeliverySwitchTool addSelectedViews(View... selectedViews) {
        // The list is created lazily, so calls can be chained without setSelectedViews. The order
        // of the calls fixes the index, which must match the position of the clickable view that
        // it belongs to.
        if (this.selectedViews == null) {
            this.selectedViews = new ArrayList<>();
        }
        this.selectedViews.add(selectedViews);
        return this;
    }

    /**
     * 设置对应fragment集合
     *
     * @param fragments
     */
    public void setFragments(Class<? extends Fragment>... fragments) {
        // A null argument keeps the array set earlier instead of clearing it.
        if (fragments == null) {
            return;
        }
        this.fragments = fragments;
    }



    /**
     * 设置bundle，传参
     *
     * @param bundles
     */
    public void setBundles(Bundle... bundles) {
        this.bundles = bundles;
    }

    /**
     * The loop finds the index i of the clickable view whose id equals the tapped view's id. If no
     * view matches, nothing is switched, but the listener still fires with the unchanged current
     * fragment. Any exception in the body, for example from arrays that were never set, is logged
     * and the call returns.
     */
    public void changeTag(View view) {
        try {
            if (fragmentManager == null) {
                return;
            }
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The tag is String.valueOf of the view id, the same form used when the fragment is
            // added below, so a fragment added on an earlier call is found here.
            Fragment fragment = fragmentManager.findFragmentByTag(String.valueOf(view.getId()));
            for (int i = 0; i < clickableViews.length; i++) {
                if (view.getId() != clickableViews[i].getId()) {
                    continue;
                }
                // The slide direction comes from comparing the new index with the index of the
                // current selected group. indexOf compares the arrays by reference. Before any
                // switch the current group is null, so index is -1 and any tab slides in from the
                // right. Going from tab 2 to tab 0 gives i < index, so it slides in from the left.
                if (showAnimator) {
                    int index = selectedViews.indexOf(currentSelectedView);
                    if (i > index) {
                        transaction.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out);
                    } else if (i < index) {
                        transaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_right_out);
                    }
                }
                // First visit to this tab: the current fragment is hidden and its views deselected
                // before a new instance is created and added under the tag.
                if (fragment == null) {//没有加载过
                    if (currentFragment != null) {
                        transaction.hide(currentFragment);
                        for (View view1 : currentSelectedView) {
                            view1.setSelected(false);
                        }
                    }
                    try {
                        // Reflection needs a public no-argument constructor on the fragment class.
                        fragment = fragments[i].newInstance();
                        // Bundles are optional, and single entries may be null to pass no
                        // arguments to that fragment.
                        if (bundles != null && bundles[i] != null) {
                            fragment.setArguments(bundles[i]);
                        }
                    } catch (InstantiationException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    transaction.add(containerId, fragment, String.valueOf(clickableViews[i].getId()));
                } else {
                    // Tapping the tab that is already current skips hide and show. The commit and
                    // the reselection below still run.
                    if (fragment != currentFragment) {
                        if (currentFragment != null) {
                            transaction.hide(currentFragment);
                            for (View view1 : currentSelectedView) {
                                view1.setSelected(false);
                            }
                        }
                        transaction.show(fragment);
                    }
                }
                // commitNowAllowingStateLoss applies the switch at once, so the tag lookup of a later
                // call finds the fragment. It goes through even after the activity has saved its
                // state, but then the change is not kept in that saved state.
                transaction.commitNowAllowingStateLoss();
                // These two fields are what the next call hides and deselects, so they must be
                // updated after every switch.
                currentFragment = fragment;
                for (View view1 : selectedViews.get(i)) {
                    view1.setSelected(true);
                }
                this.currentSelectedView = selectedViews.get(i);
                break;
            }
            // The listener gets whatever fragment is current after the switch.
            if (listener != null) listener.onTabChange(currentFragment);
        }catch (Exception e){
            LogUtils.e("首页切换","==FragmentHomeSwitchTool=="+e.getMessage());
        }

    }

    @Override
    public void onClick(View v) {
        // Tracing the cases: the main tab reaches changeTag three times (two calls in its case
        // plus the one after the switch), the basket tab twice, and the my tab once. Unknown ids
        // return without switching. Each repeated call finds its fragment already current, so it
        // only commits again, reselects the views and fires the listener again.
        switch (v.getId()){
            case  R.id.lil_home_main:
                changeTag(v);
                changeTag(v);
                break;
            case  R.id.lil_home_basket:
                changeTag(v);

                break;
            case  R.id.lil_my:
                break;
            default:
                return;
        }
        changeTag(v);
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    /**
     * Only one listener is held. A later call replaces it, and null stops notifications.
     */
    public void setOnTabChangeListener(onTabChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the fragment that is current after changeTag. This is null if no fragment has been
     * created yet.
     */
    public interface onTabChangeListener {
        void onTabChange(Fragment fragment);
    }

}
