/*
 * Shows a store's introduction tab: it reads the store id from the fragment arguments, requests
 * the store's extra info while the view is being set up, and fills in name, address, category,
 * hours, notice and a list of service tags. A successful response is kept in detailsFgEty, which
 * the call, qualification and online-chat buttons read, so those buttons do nothing useful until
 * the request has succeeded. Nested scrolling of the inner scroll view starts off and is switched
 * by "lock" and "unlock" messages on the default EventBus. The fragment is registered with the
 * EventBus from onCreate to onDestroy.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore.details;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.rallafen.mall.common.base.BaseFragment;
import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.base.SpacesItemDecoration;
import com.rallafen.mall.common.utils.IntentUtil;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.compose.im.CreateConversationUtils;
import com.syrizo.fanmiaoshopmall.mvp.compose.merchantqualification.MerchantQualificationActivity;
import com.syrizo.fanmiaoshopmall.mvp.model.MessageEvent;
import com.syrizo.fanmiaoshopmall.mvp.model.exampleEty;
import com.syrizo.fanmiaoshopmall.mvp.model.stroes.DetailsFgEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.StroeDetailsService;
import com.syrizo.fanmiaoshopmall.mvp.util.CallPhoneUtils;
import com.syrizo.fanmiaoshopmall.mvp.util.CollectionUtils;
import com.syrizo.fanmiaoshopmall.mvp.util.StringUtils;
import com.google.gson.Gson;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class StroeIntroduceFragment extends BaseFragment {
    @ViewInject(R.id.tv_toCall)
    private TextView tv_toCall;
    @ViewInject(R.id.tv_toStoreInfo)
    private TextView tv_toStoreInfo;
    @ViewInject(R.id.tv_toOnline)
    private TextView tv_toOnline;

    @ViewInject(R.id.nestedScrollView)
    private NestedScrollView nestedScrollView;
    @ViewInject(R.id.tv_name)
    private TextView tv_name;
    @ViewInject(R.id.tv_address)
    private TextView tv_address;
    @ViewInject(R.id.tv_class)
    private TextView tv_class;
    @ViewInject(R.id.tv_time)
    private TextView tv_time;
    @ViewInject(R.id.tv_ad)
    private TextView tv_ad;

    @ViewInject(R.id.ll_info)
    private BiscuitLinearLayout llInfo;
    @ViewInject(R.id.rv_info)
    private RecyclerView rv_info;
    /**
     * Holds the last successful response body and stays null until setStroeData runs; the button
     * handlers test for that null.
     */
    private DetailsFgEty detailsFgEty =null;
    private static final String[] title = {"坏包退","可加工","可预定","可自取","开发票"};
    private List<exampleEty> dataB = new ArrayList<>();
    /**
     * Stays an empty string only when getArguments() returns null, because the resulting exception
     * is caught in initData; a bundle without the key sets it to null instead.
     */
    String stroeId="";
/**
 * Public no-argument constructor, which Android needs to recreate the fragment; the store id
 * arrives through the arguments bundle instead.
 */
public StroeIntroduceFragment(){}


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        try {
            stroeId = getArguments().getString("stroeId");
        }catch (Exception e){
            e.printStackTrace();
        }
        // Builds one entry per title and passes the index as the first, third and fourth
        // constructor arguments, e.g. index 2 gives (2, title[2], "2", 2).
        for (int i = 0;i<title.length;i++){
            dataB.add(new exampleEty(i,title[i],i+"",i));
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Starts locked, so only a later "unlock" MessageEvent lets the inner scroll view take
        // part in nested scrolling.
        nestedScrollView.setNestedScrollingEnabled(false);
        // The request runs before the listeners are set. Until it succeeds, detailsFgEty is null,
        // and the call, info and chat buttons check for that.
        getStroeData();
        tv_toCall.setOnClickListener(v -> {
            // A missing response and a null or empty phone number are handled the same way: a
            // centered toast and no dial attempt.
            if (detailsFgEty==null|| !StringUtils.isNotEmpty(detailsFgEty.getMobilePhone())){
                ToastUtils.showCenterToast(getActivity(),"电话号码不存在");return;
            }
            CallPhoneUtils.callPhone(getActivity(),detailsFgEty.getMobilePhone());
        });
        tv_toStoreInfo.setOnClickListener(v -> {
            if (detailsFgEty==null){
                return;
            }
            // Hands the whole response to the qualification screen as a Gson JSON string, so that
            // screen relies on DetailsFgEty's field names.
            IntentUtil.get().goActivity(getActivity(), MerchantQualificationActivity.class,new Gson().toJson(detailsFgEty));
        });
        tv_toOnline.setOnClickListener(v -> {
            if (detailsFgEty==null){
                return;
            }
            // Opens a chat keyed by the scUserId from the response, not by stroeId.
            CreateConversationUtils.INSTANCE.createConversationByScuserId(getActivity(),detailsFgEty.getScUserId());
        });
    }

    private void getStroeData() {
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(StroeDetailsService.class)
                .StroeGetStoreOtherInfo(stroeId), new RetrofitPresenter.IResponseListener<BaseResponse<DetailsFgEty>>() {
            @Override
            public void onSuccess(BaseResponse<DetailsFgEty> mResponse) {
                // Only code 1 with a non-null body updates the screen. Other codes, and onFail,
                // which only logs, leave the layout's default texts and keep detailsFgEty null.
                if (mResponse.getCode() == 1) {
                    if (mResponse.getData()!=null){
                        setStroeData(mResponse.getData());
                    }
                }
            }

            @Override
            public void onFail(String mResult) {
                LogUtils.e(TAG,"========="+mResult);
            }
        });
    }

    private void setStroeData( DetailsFgEty data) {
        detailsFgEty = data;
        tv_name.setText(data.getName());
        // The two address parts are joined with no separator, e.g. "North District" and "12 River
        // Road" show as "North District12 River Road".
        tv_address.setText(data.getAreaAddress()+data.getDetailsAddress());
        tv_class.setText(data.getStoreTypeDesc());
        tv_time.setText(data.getBusinessTime());
        // A null or empty notice falls back to a fixed placeholder text instead of leaving tv_ad
        // blank.
        if (data.getStoreAd()!=null&& !data.getStoreAd().equals("")){
            tv_ad.setText(data.getStoreAd());
        }else {
            tv_ad.setText("暂无公告");
        }
        // Tags are bound only when the list has items; otherwise rv_info and llInfo keep the state
        // the layout gives them.
        if(CollectionUtils.isNotEmpty(data.getLabelNameList())){
            DataAdapter(data.getLabelNameList());
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_stroe_introduce;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy means events are received for the
        // fragment's whole life, not only while its view is shown.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread so the view can be changed directly; messages other than "lock"
     * and "unlock" are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(MessageEvent event) {
        if (event != null) {
            if (event.getMessage().equals("unlock")) {
                //解锁
                nestedScrollView.setNestedScrollingEnabled(true);
            } else if (event.getMessage().equals("lock")) {
                //锁定不让滑动
                nestedScrollView.setNestedScrollingEnabled(false);
            }
        }
    }

    /**
     * Creates a fresh adapter on every call, so a repeated response replaces the tags rather than
     * appending to them.
     */
    private void DataAdapter(List<DetailsFgEty.LabelNameListDTO> labelNameList) {
        dataAdapter dataAdapter = new dataAdapter(R.layout.item_stroe_info,labelNameList);
        rv_info.setAdapter(dataAdapter);
        // The 6-unit spacing is added only once, so calling this again does not stack gaps between
        // items.
        if (rv_info.getItemDecorationCount() == 0) {
            SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(6);
            rv_info.addItemDecoration(spacesItemDecoration);
        }
        // Shows the tag section only when there is at least one tag.
        if (CollectionUtils.isNotEmpty(labelNameList)){
            llInfo.setVisibility(View.VISIBLE);
        }else {
            llInfo.setVisibility(View.GONE);
        }
    }
    /**
     * Binds each tag's name and description; the outline and text color of the name depend only on
     * the row's position.
     */
    class  dataAdapter extends BaseQuickAdapter<DetailsFgEty.LabelNameListDTO, BaseViewHolder>{
       int postion=0;
        public dataAdapter(int layoutResId, List<DetailsFgEty.LabelNameListDTO> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DetailsFgEty.LabelNameListDTO item) {
            BiscuitTextView btv_title = helper.getView(R.id.btv_title);
            TextView tv_content = helper.getView(R.id.tv_content);
            btv_title.setText(item.getName());
            tv_content.setText(item.getDescription());
            // Row 0 gets the grey outline, row 4 the orange one and every other row green; e.g.
            // with three tags, rows 1 and 2 are green and no row is orange.
            if (helper.getLayoutPosition()==0){
                btv_title.setStrokeColor(ContextCompat.getColor(mContext, R.color.color_67686A));
                btv_title.setStrokeWidth(1);
                btv_title.setTextColor(ContextCompat.getColor(mContext, R.color.color_67686A));
            }else if (4==helper.getLayoutPosition()){
                btv_title.setStrokeColor(ContextCompat.getColor(mContext, R.color.color_F96E2A));
                btv_title.setStrokeWidth(1);
                btv_title.setTextColor(ContextCompat.getColor(mContext, R.color.color_F96E2A));
            }else{
                btv_title.setStrokeColor(ContextCompat.getColor(mContext, com.rallafen.mall.common.R.color.color_0DBC70));
                btv_title.setStrokeWidth(1);
                btv_title.setTextColor(ContextCompat.getColor(mContext, com.rallafen.mall.common.R.color.color_0DBC70));
            }
            // A tap stores the tapped position in postion and rebinds all rows through
            // notifyDataSetChanged.
            helper.itemView.setOnClickListener(v -> {
                postion = helper.getAbsoluteAdapterPosition();
                notifyDataSetChanged();

            });
        }
    }
}
