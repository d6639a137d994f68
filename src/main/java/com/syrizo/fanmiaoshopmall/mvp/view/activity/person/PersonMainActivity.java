/*
 * Shows one user's profile page, reading the user id from the launching intent and firing three
 * separate requests: profile details, a paged list of works in a two-column staggered grid, and a
 * store list. Each response handler acts only when the code is 1 and the data is non-null, writing
 * into fields that the adapters or view setters then read. Paging state lives in page and
 * pageSize, advanced by the load-more listener and rolled back on empty or failed pages. Scrolling
 * past anchors taken from bll_content's layout reveals two pinned title bars, and the type
 * selectors open a popup list of filter entries built from the title array.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.person;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.rallafen.mall.common.base.BaseActivity;
import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.utils.ImgUtils;
import com.rallafen.mall.common.utils.IntentUtil;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.ProgressDialogUtil;
import com.rallafen.mall.common.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.articles.PersonTrendsListEty;
import com.syrizo.fanmiaoshopmall.mvp.model.articles.StroeEty;
import com.syrizo.fanmiaoshopmall.mvp.model.articles.UserDetailEty;
import com.syrizo.fanmiaoshopmall.mvp.model.exampleEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.NoteService;
import com.google.gson.Gson;
import com.lorbebex.biscuit.widget.base.BiscuitButton;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.xutils.view.annotation.ViewInject;

public class PersonMainActivity extends BaseActivity {
    @ViewInject(R.id.iv_back)
    private ImageView iv_back;
    @ViewInject(R.id.scroll_view)
    private NestedScrollView scroll_view;
    @ViewInject(R.id.iv_back_top)
    private ImageView iv_back_top;
    @ViewInject(R.id.tv_select_type)
    private TextView tv_select_type;
    @ViewInject(R.id.tv_select_type_top)
    private TextView tv_select_type_top;
    @ViewInject(R.id.iv_search)
    private ImageView iv_search;
    @ViewInject(R.id.iv_search_top)
    private ImageView iv_search_top;
    @ViewInject(R.id.ll_title_top)
    private LinearLayout ll_title_top;
    @ViewInject(R.id.ll_title_top2)
    private LinearLayout ll_title_top2;
    @ViewInject(R.id.ll_title_name)
    private LinearLayout ll_title_name;
    @ViewInject(R.id.bll_content)
    private BiscuitLinearLayout bll_content;
    @ViewInject(R.id.iv_person_img)
    private ImageView iv_person_img;
    @ViewInject(R.id.iv_top_img)
    private ImageView iv_top_img;
    @ViewInject(R.id.tv_name)
    private TextView tv_name;
    @ViewInject(R.id.tv_id)
    private TextView tv_id;
    @ViewInject(R.id.tv_top_name)
    private TextView tv_top_name;
    @ViewInject(R.id.tv_fans)
    private TextView tv_fans;
    @ViewInject(R.id.tv_follow)
    private TextView tv_follow;
    @ViewInject(R.id.tv_like)
    private TextView tv_like;

    @ViewInject(R.id.tv_content)
    private TextView tv_content;
    @ViewInject(R.id.btv_address)
    private BiscuitTextView btv_address;
    @ViewInject(R.id.list_data)
    private RecyclerView list_data;
    @ViewInject(R.id.ll_fans)
    private LinearLayout ll_fans;
    @ViewInject(R.id.ll_like)
    private LinearLayout ll_like;
    @ViewInject(R.id.ll_follow)
    private LinearLayout ll_follow;
    @ViewInject(R.id.rv_person_stroe)
    private RecyclerView rv_person_stroe;
    @ViewInject(R.id.fl_content)
    private FrameLayout fl_content;
    @ViewInject(R.id.bbtn_follow)
    private BiscuitButton bbtn_follow;

    /**
     * Grid adapter for works; after each successful page it is handed mDataList through
     * setNewData.
     */
    PersonHomeAdapter dataAdapter_2;
    PersonStroeAdapter personStroeAdapter;

    /**
     * Set from the follow-toggle response; the button label is written to match it.
     */
    boolean is_follow = false;

    /**
     * Filter entries, built once in initData with one entry per title.
     */
    private List<exampleEty> dataA = new ArrayList<>();
    private static final String[] title = { "全部", "最新", "最热", "图文", "视频"};
    /**
     * Profile owner's id, filled from the intent extra in initData; every request in this class
     * sends it.
     */
    String userId = "";
    /**
     * One-based page number sent as "current"; pageSize 10 is both the requested size and the
     * threshold the load-more check compares against.
     */
    int page = 1;
    int pageSize = 10;
    UserDetailEty userDetailEty = new UserDetailEty();
    List<PersonTrendsListEty.RecordsDTO> mDataList = new ArrayList<>();
    List<StroeEty> stroeEtyList = new ArrayList<>();

    @Override
    protected void initListener() {
        super.initListener();
        iv_search.setOnClickListener(this);
        iv_search_top.setOnClickListener(this);
        tv_select_type.setOnClickListener(this);
        tv_select_type_top.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        iv_back_top.setOnClickListener(this);

        ll_follow.setOnClickListener(this);
        ll_fans.setOnClickListener(this);
        ll_like.setOnClickListener(this);
        bbtn_follow.setOnClickListener(this);
    }

    /**
     * ll_follow and ll_like are registered as click targets but have no case here, so their clicks
     * reach only super.onClick.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.iv_search:
            case R.id.iv_search_top:
                IntentUtil.get().goActivity(this, PersonSearchActivity.class,userId);
                break;
            case R.id.tv_select_type:
            case R.id.tv_select_type_top:
                showPopup(v);
                break;
            case R.id.iv_back:
            case R.id.iv_back_top:
                finish();
                break;
            case R.id.ll_fans:
                IntentUtil.get().goActivity(this, FollowAndLikeActivity.class);
                break;
            case R.id.bbtn_follow:
                submitFollow();
                break;
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Entry i is built as (i, title[i], i as a string, i); for example index 2 gives (2,
        // title[2], "2", 2).
        for (int i = 0; i < title.length; i++) {
            // 按标题创建筛选项
            dataA.add(new exampleEty (
                    i ,
                    title[i]  ,
                    i + "",
                    i
            ));
        }
        // Must come before the three loaders below, since each request sends userId; the cast
        // expects the extra to be a String.
        userId = (String) IntentUtil.get().getSerializableExtra(this);
        initAdapter();
        getPersonData();
        InitStroeAdapter();
    }

    /**
     * One endpoint both adds and cancels; the new state comes from the server's reply rather than
     * a local flip, so the label follows the server.
     */
    private void submitFollow() {
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(NoteService.class).addOrCancelFollow(userId),
                new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> baseResponse) {
                if (baseResponse.getCode() == 1 && baseResponse.getData() != null) {
                    // Only data whose toString is exactly "true" counts as following; Boolean.TRUE
                    // gives "true", while a value such as 1 gives false.
                    is_follow = baseResponse.getData().toString().equals("true");
                    if (is_follow) {
                        bbtn_follow.setText("已关注");
                    } else {
                        bbtn_follow.setText("+关注");
                    }
                }
            }

            @Override
            public void onFail(String mResult) {
                // On failure the state and button label stay as they were; the message is only
                // logged.
                LogUtils.e(TAG, "=========" + mResult);
            }
        });
    }


    @Override
    protected void initView() {
        super.initView();
        Utils.setStatusTextColor(true, this);
        // Registers the layout and scroll listeners that drive the two pinned title bars.
        scrollView();
    }

    private void InitStroeAdapter() {
        // One-column staggered grid, so stores stack as a plain vertical list.
        rv_person_stroe.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        personStroeAdapter =
                new PersonStroeAdapter(R.layout.item_person_stroe, stroeEtyList);
        rv_person_stroe.setAdapter(personStroeAdapter);
        // Cleared before the request; on success the field is replaced by the response list and
        // handed to the adapter, so both then hold that same list.
        if (stroeEtyList != null) {
            stroeEtyList.clear();
        }
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(NoteService.class).getStoreList(userId),
                new RetrofitPresenter.IResponseListener<BaseResponse<List<StroeEty>>>() {
            @Override
            public void onSuccess(BaseResponse<List<StroeEty>> baseResponse) {
                if (baseResponse.getCode() == 1 && baseResponse.getData() != null) {
                    stroeEtyList = baseResponse.getData();
                    personStroeAdapter.setNewData(stroeEtyList);
                }
            }

            @Override
            public void onFail(String mResult) {
                LogUtils.e(TAG, "=========" + mResult);
            }
        });
    }

    private void getPersonData() {
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(NoteService.class).getScUserDetail(userId),
                new RetrofitPresenter.IResponseListener<BaseResponse<UserDetailEty>>() {
            @Override
            public void onSuccess(BaseResponse<UserDetailEty> baseResponse) {
                // Failed or empty replies leave userDetailEty as the blank instance from
                // construction, and no view is filled.
                if (baseResponse.getCode() == 1 && baseResponse.getData() != null) {
                    userDetailEty = baseResponse.getData();
                    SetPersonData();
                }
            }

            @Override
            public void onFail(String mResult) {
                LogUtils.e(TAG, "=========" + mResult);
            }
        });
    }

    private void SetPersonData() {
        // Both avatar views round-load the same URL, falling back to ic_seat.
        ImgUtils.setImageRoundGilde(this, iv_person_img, userDetailEty.getPictureUrl(), R.mipmap.ic_seat);
        ImgUtils.setImageRoundGilde(this, iv_top_img, userDetailEty.getPictureUrl(), R.mipmap.ic_seat);
        // The follow label is seeded from hasFollow, so it is correct before any toggle.
        if (userDetailEty.isHasFollow()) {
            bbtn_follow.setText("已关注");
         } else {
            bbtn_follow.setText("+关注");
        }
        tv_name.setText(userDetailEty.getNickName());
        tv_id.setText("ID：" + userDetailEty.getId());
        tv_content.setText(userDetailEty.getDescription());
        btv_address.setText(userDetailEty.getIpBelong());
        tv_fans.setText(userDetailEty.getFansNumber());
        // The follow count is turned into a String by concatenation before setText, unlike the fan
        // and like counts, which are passed as returned.
        tv_follow.setText(userDetailEty.getFollowNumber() + "");
        tv_like.setText(userDetailEty.getLikeNumber());

        tv_top_name.setText(userDetailEty.getNickName());
     }

    /**
     * Scroll thresholds in pixels, recomputed each time bll_content lays out.
     */
    int anchorTop1;
    int anchorTop2;

    private void scrollView() {
        bll_content.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // Example: top 400 and bottom 1200 give anchors 560 and 1200; scrollY 561 shows only
            // the first bar, and 1201 shows both.
            anchorTop1 = top + 160;
            anchorTop2 = bottom;
        });

        scroll_view.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Comparisons are strict, so at exactly an anchor the bar stays hidden; both
                // anchors are 0 until the first layout, so any positive scroll before then shows
                // both bars.
                if (scrollY > anchorTop1) {
                    ll_title_top.setVisibility(View.VISIBLE);
                } else {
                    ll_title_top.setVisibility(View.GONE);
                }
                if (scrollY > anchorTop2) {
                    ll_title_top2.setVisibility(View.VISIBLE);
                } else {
                    ll_title_top2.setVisibility(View.GONE);
                }
            }
        });
    }


    private void initAdapter() {
        // Two-column staggered grid for works.
        list_data.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        dataAdapter_2 =
                new PersonHomeAdapter(R.layout.item_person_home, mDataList);
        list_data.setAdapter(dataAdapter_2);
        // After an 800 ms delay, the next page is requested only if at least pageSize records are
        // already held; otherwise loading ends. For example, 7 records after page 1 gives
        // loadMoreEnd, while 10 records moves page to 2.
        dataAdapter_2.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mDataList.size() >= pageSize) {
                            page++;
                            GetWorksPage();
                        } else {
                            dataAdapter_2.loadMoreEnd();
                        }
                    }
                }, 800);

            }
        }, list_data);
        // Initial fetch of page 1, sent once the adapter and listener are in place.
        GetWorksPage();
    }


    private void GetWorksPage() {
        // Body has keys current, size and param, with param holding scUserId, serialized to JSON
        // by Gson.
        Map<String, Object> map = new HashMap<>();
        map.put("current", page);
        map.put("size", pageSize);
        Map<String, Object> map2 = new HashMap<>();
        map2.put("scUserId", userId);
        map.put("param", map2);
        String datas = new Gson().toJson(map); // 请求参数转为json格式
        LogUtils.e(TAG, datas);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), datas);
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(NoteService.class).getWorksPage(body),
                new RetrofitPresenter.IResponseListener<BaseResponse<PersonTrendsListEty>>() {
            @Override
            public void onSuccess(BaseResponse<PersonTrendsListEty> baseResponse) {
                // A code other than 1, or null data, leaves the page number, the list and the
                // load-more state untouched.
                if (baseResponse.getCode() == 1 && baseResponse.getData() != null) {
                    if (baseResponse.getData().getRecords().size() > 0) {
                        // With records already held, the new page is appended; when the list is
                        // empty (first page), the response list replaces mDataList, after a
                        // loadMoreEnd that the loadMoreComplete below follows.
                        if (mDataList != null && mDataList.size() > 0) {
                            dataAdapter_2.loadMoreComplete();
                            mDataList.addAll(baseResponse.getData().getRecords());
                        } else {
                            dataAdapter_2.loadMoreEnd();
                            mDataList = baseResponse.getData().getRecords();
                        }
                        dataAdapter_2.loadMoreComplete();
                        // Afterwards the adapter holds mDataList itself, so later addAll calls
                        // append to the list it displays.
                        dataAdapter_2.setNewData(mDataList);
                    } else {
                        // An empty page after existing records ends loading and moves page back,
                        // so the next request repeats that number; an empty first page marks
                        // load-more as failed.
                        if (mDataList != null && mDataList.size() > 0) {
                            dataAdapter_2.loadMoreEnd();
                            page--;
                        } else {
                            dataAdapter_2.loadMoreFail();
                        }
                    }
                }
            }

            @Override
            public void onFail(String mResult) {
                ProgressDialogUtil.dismissProgressDialog();
                LogUtils.e(TAG, "=========" + mResult);
                // Only pages past the first are rolled back and marked failed; a failed first load
                // leaves page at 1 and the load-more state unchanged.
                if (page > 1) {
                    page--;
                    dataAdapter_2.loadMoreFail();
                }
            }
        });
    }
    //全部筛选
    private void showPopup(View v) {
        // A new popup is inflated on each tap, sized to its content.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popwind_select_status, null);
        PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RecyclerView tv_rest = contentView.findViewById(R.id.list_type);
        typeAdapter(tv_rest);


        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Window alpha is set to 1 before showing and again on dismiss, so the page behind stays
        // undimmed.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 1f;
        getWindow().setAttributes(params);
        // Drops down 50 px below whichever selector view was tapped.
        popupWindow.showAsDropDown(v, 0, 50);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params2 = getWindow().getAttributes();
                params2.alpha = 1f;
                getWindow().setAttributes(params2);
            }
        });
    }


    /**
     * A new dataAdapter is made for each popup, so the highlight starts again at the first entry
     * every time the popup opens.
     */
    private void typeAdapter(RecyclerView tv_rest) {
        tv_rest.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        dataAdapter dataAdapter =
                new dataAdapter(R.layout.item_type, dataA);
        tv_rest.setAdapter(dataAdapter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_person_main;
    }


    /**
     * Filter list adapter; mPosition, 0 by default, is the layout position of the highlighted row.
     */
    class dataAdapter extends BaseQuickAdapter<exampleEty, BaseViewHolder> {

        private int mPosition;
        public dataAdapter(int layoutResId, List<exampleEty> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final exampleEty item) {
            TextView tv_type = helper.getView(R.id.tv_type);
            tv_type.setText(item.getTitle());
            ImageView iv_press = helper.getView(R.id.iv_press);
            LinearLayout ll_card_btn = helper.getView(R.id.ll_card_btn);
            // The highlighted row shows iv_press with the color_0FD06A text color; the other rows
            // hide it and use color_9B9C9C.
            if (mPosition == helper.getLayoutPosition()) {
                iv_press.setVisibility(View.VISIBLE);
                tv_type.setTextColor(getResources().getColor(R.color.color_0FD06A));
            } else {
                iv_press.setVisibility(View.GONE);
                tv_type.setTextColor(getResources().getColor(R.color.color_9B9C9C));
            }

            ll_card_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the highlighted row does nothing; a tap on any other row moves the
                    // highlight there, and notifyDataSetChanged rebinds every row with the new
                    // colors.
                    if (mPosition != helper.getAdapterPosition()) {
                        mPosition = helper.getAdapterPosition();
                        notifyDataSetChanged();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("Name", item);
                    }
                }
            });
        }
    }
}
