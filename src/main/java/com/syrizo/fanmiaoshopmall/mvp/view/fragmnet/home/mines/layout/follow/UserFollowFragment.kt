/*
 * Shows a paged list of what the user follows, either stores or users depending on the TYPE
 * argument, and lets each row be unfollowed. initData must set type before initView runs, since
 * initView picks the row setup from it and then starts a refresh. The refresh and load-more
 * handlers build JSON request bodies and hand them to the presenter. The presenter answers through
 * PageStoreCallback, PageUserCallback, errCallback and cancelSucceed, which merge pages into
 * listStore or listUser and end the refresh or load. The page counter and the index of the row
 * being unfollowed are fields shared between the click handlers and these callbacks.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.layout.follow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.rallafen.mall.common.base.BaseFragment
import com.rallafen.mall.common.utils.GlideImageUtils
import com.rallafen.mall.common.utils.IntentUtil
import com.rallafen.mall.common.utils.LogUtils
import com.rallafen.mall.common.utils.ToastUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.syrizo.fanmiaoshopmall.R
import com.syrizo.fanmiaoshopmall.constant.MyApplication
import com.syrizo.fanmiaoshopmall.databinding.FragmentBaseRecyclerPageBinding
import com.syrizo.fanmiaoshopmall.databinding.ItemFollowStoreBinding
import com.syrizo.fanmiaoshopmall.databinding.ItemFollowUserBinding
import com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes.BusinessNotesMainActivity
import com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore.details.StroeDetailsMainActivity
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.basket.TextAdapter01
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.bean.FollowPageStoreBean
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.bean.FollowPageUserBean
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.bean.FollowStoreBean
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.bean.FollowUserBean
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.controlVieww.UserFollowControlView
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.presenter.UserFollowPresenter
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.presenter.UserFollowPresenterImpl
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 我的页面-个人中心-关注
 */
class UserFollowFragment : BaseFragment(), UserFollowControlView {

    /**
     * 0 selects the store list and 1 the user list; the request handlers check for exactly 0 or 1,
     * while initView treats any value other than 0 as users.
     */
    var type = 0
    /**
     * 1-based page number, sent as current; it is reset to 1 on refresh, raised on load more, and
     * lowered in errCallback when a load-more fails.
     */
    var page = 1
    var pageSize = 10
    /**
     * Sent as param.userId in both list requests.
     */
    var userid = ""

    override fun getLayoutResId(): Int {
        return R.layout.fragment_base_recycler_page
    }

    private val binding by lazy {
        FragmentBaseRecyclerPageBinding.inflate(layoutInflater)
    }

    companion object {
        //        type  0 商家   1 用户
        fun newInstance(type: Int): UserFollowFragment {
            // The type is stored under TYPE in the arguments and read back in initData, so a
            // fragment recreated from its arguments keeps the same list type.
            val fragment = UserFollowFragment()
            val args = Bundle()
            args.putInt("TYPE", type)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Returns the root of the lazily inflated binding, so this view and every later binding access
     * share one view tree.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        val argument = arguments
        // Missing arguments fall back to 0, the store list.
        type = if (argument != null) argument.getInt("TYPE") else 0
    }

    private var presenter: UserFollowPresenter? = null

    /**
     * These lists collect pages across load-more calls. Each is cleared only by a page-1 response,
     * and the whole list is given to the RecyclerView as its models.
     */
    private lateinit var listStore: ArrayList<FollowStoreBean>
    private lateinit var listUser: ArrayList<FollowUserBean>
    /**
     * Adapter position of the row whose cancel button was tapped last; cancelSucceed removes this
     * position, and a second tap before the reply overwrites it.
     */
    var index = 0
    override fun initView() {
        LogUtils.e("UserLikeCollectFragment", "initView==" + type)
        presenter = UserFollowPresenterImpl(this)
        listStore = ArrayList()
        listUser = ArrayList()
        // Only the row type that matches type is registered, so the list shows stores or users,
        // never both.
        if (type == 0) {
            binding.rv.linear().setup {
                addType<FollowStoreBean>(com.syrizo.fanmiaoshopmall.R.layout.item_follow_store)
                // Tapping a row opens the store details screen, passing the store id.
                onClick(R.id.cl_item) {
                    var model = getModel<FollowStoreBean>()
                    IntentUtil.get().goActivity(
                        mContext, StroeDetailsMainActivity::class.java, model.id
                    )
                }
                onBind {
                    val binding = getBinding<ItemFollowStoreBinding>()
                    val model = getModel<FollowStoreBean>()
                    GlideImageUtils.displayRound(
                        activity,
                        model.logoUrl,
                        binding.ivCover,
                        8
                    )
                    binding.tvTitle.setText(model.name)
                    binding.tvStoreScore.setText(model.praise + "分")
                    //月售
                    binding.tvSales.setText("月售" + model.sale)
                    //配送时间
                    binding.tvTime.setText(model.avgDeliveryTime + "分钟")
                    // 起送金额
                    binding.tvDeliveryCharge.setText("起送￥" + model.startAmount)
                    //满减状态
                    if (model.frStatus.equals("DEFAULT")) {
                        // Any status other than DEFAULT or FREE falls through to the last branch,
                        // which shows the same label as the FULL_REDUCE branch.
                        binding.tvfrStatus.setText("无满减")
                    } else if (model.frStatus.equals("FREE")) {
                        binding.tvfrStatus.setText("免费")
                    } else if (model.frStatus.equals("FULL_REDUCE ")) {
                        binding.tvfrStatus.setText("满减")
                    } else {
                        binding.tvfrStatus.setText("满减")
                    }
                    // Service labels get a horizontal list. Without labels the adapter is cleared,
                    // so a recycled row does not keep the labels of the store bound to it before.
                    if (model.storeLabelMap != null && model.storeLabelMap.STORE_SERVICE != null) {
                        binding.recyclerView.adapter =
                            (TextAdapter01(model.storeLabelMap.STORE_SERVICE))
                        binding.recyclerView.layoutManager =
                            (LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false))
                    } else {
                        binding.recyclerView.adapter = null
                    }
                    val llCancel = binding.llCancel
                    // The listener is set again on each bind, and bindingAdapterPosition is read
                    // when tapped, so index matches the row's current position.
                    llCancel.setOnClickListener { v: View? ->
                        index = bindingAdapterPosition
                        // Only the id is sent here; the row is removed later in cancelSucceed,
                        // using index.
                        requestCancelStore(model.id)
                    }
                }
            }
        } else {
            binding.rv.linear().setup {
                addType<FollowUserBean>(com.syrizo.fanmiaoshopmall.R.layout.item_follow_user)
                // Tapping a row opens the notes screen, passing the user id.
                onClick(R.id.cl_item) {
                    var model = getModel<FollowUserBean>()
                    IntentUtil.get().goActivity(
                        mContext, BusinessNotesMainActivity::class.java, model.id
                    )
                }
                onBind {
                    val binding = getBinding<ItemFollowUserBinding>()
                    val model = getModel<FollowUserBean>()
                    GlideImageUtils.displayCircle(
                        activity,
                        model.pictureUrl,
                        binding.ivUser
                    )
                    binding.tvName.setText(model.nickName)
                    binding.tvId.setText("ID号：" + model.id)
                    binding.tvFollow.setText("粉丝：" + model.fansNumber + " | 动态：" + model.worksNumber)
                    val llCancel = binding.llCancel
                    // Same pattern as the store row: the position is taken at tap time for
                    // cancelSucceed.
                    llCancel.setOnClickListener { v: View? ->
                        index = bindingAdapterPosition
                        requestCancelUser(model.id)
                    }
                }
            }
        }
        //刷新
        binding.refreshLayout.onRefresh {
            // A refresh restarts at page 1, so the callback replaces the list instead of appending
            // to it.
            page = 1
            if (type == 0) {
                requestStore()
            } else if (type == 1) {
                requestUser()
            }
        }
        //加载更多
        binding.refreshLayout.onLoadMore {
            // page is raised before the request is sent; errCallback lowers it again if this load
            // fails.
            page++
            if (type == 0) {
                requestStore()
            } else if (type == 1) {
                requestUser()
            }

        }
        // Fires the onRefresh handler above, which loads the first page.
        binding.refreshLayout.autoRefresh()
    }

    fun requestCancelUser(userId: String?) {
        // The user id goes straight to the presenter, while requestCancelStore wraps the store id
        // in a JSON body of the form {"storeId": id}.
        presenter?.requestCancelUser(userId)
    }

    fun requestCancelStore(storeId: String?) {
        val param = HashMap<String, Any?>()
        param["storeId"] = storeId
        val jsonParams = Gson().toJson(param)
        LogUtils.e(TAG, jsonParams)
        val requestBody =
            jsonParams.toRequestBody("application/json".toMediaTypeOrNull())
        presenter?.requestCancelStore(requestBody)
    }


    private fun requestUser() {
        // Builds {current: page, size: pageSize, param: {userId}}; the first page sends current 1,
        // size 10.
        val param = HashMap<String, Any?>()
        val param1 = HashMap<String, Any?>()
        param1["userId"] = userid
        param["current"] = page
        param["size"] = pageSize
        param["param"] = param1
        val jsonParams = Gson().toJson(param)
        LogUtils.e(TAG, jsonParams)
        val requestBody =
            jsonParams.toRequestBody("application/json".toMediaTypeOrNull())
        presenter?.getFollowUserPage(requestBody)
    }

    private fun requestStore() {
        val param = HashMap<String, Any?>()
        val param1 = HashMap<String, Any?>()
        param["current"] = page
        param["size"] = pageSize
        // param1 is put into param before it is filled; param holds a reference to it, so the
        // entries added later still appear in the JSON.
        param["param"] = param1
        param1["userId"] = userid
        val lon=MMKV.defaultMMKV().decodeString("Location_Lon_key",MyApplication.LocationLon)
        param1["lon"] = lon!!.toDouble()
        val lat=MMKV.defaultMMKV().decodeString("Location_Lat_key",MyApplication.LocationLat)
        param1["lat"] = lat!!.toDouble()
        val jsonParams = Gson().toJson(param)
        LogUtils.e(TAG, jsonParams)
        val requestBody =
            jsonParams.toRequestBody("application/json".toMediaTypeOrNull())
        presenter?.getFollowStorePage(requestBody)
    }

    override fun PageUserCallback(pageBean: FollowPageUserBean) {
        // An empty first page shows the empty state. An empty later page leaves the list
        // unchanged, with page still raised.
        if (pageBean.records.isNotEmpty()) {
            // Page 1 replaces the list and later pages append to it; after pages 1 and 2 of size
            // 10, listUser holds 20 items.
            if (page == 1) {
                listUser.clear()
                listUser.addAll(pageBean.records)
            } else {
                listUser.addAll(pageBean.records)
            }
            binding.rv.models = listUser
            binding.state.showContent()
        } else {
            if (page == 1) binding.state.showEmpty()
        }
        // Both finish calls run on every reply, because the handler does not track whether a
        // refresh or a load-more started the request.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    override fun PageStoreCallback(pageBean: FollowPageStoreBean) {
        // Same merge as PageUserCallback, applied to listStore.
        if (pageBean.records.isNotEmpty()) {
            if (page == 1) {
                listStore.clear()
                listStore.addAll(pageBean.records)
            } else {
                listStore.addAll(pageBean.records)
            }
            binding.rv.models = listStore
            binding.state.showContent()
        } else {
            if (page == 1) binding.state.showEmpty()
        }
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }


    override fun errCallback(err: String?) {
        ToastUtils.showCenterToast(activity, err)
        // Only a failed load-more undoes page++, so the next load-more asks for the same page
        // again; a failure on page 3 returns page to 2.
        if (binding.refreshLayout.isLoading && page > 1) page--
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    override fun cancelSucceed() {
        ToastUtils.showCenterToast(context, "移除关注成功")
        // Removes the row at index from the adapter's models and reports that single removal; when
        // the last row is gone, the empty state is shown.
        binding.rv.mutable.removeAt(index)
        binding.rv.adapter?.notifyItemRemoved(index)
        if (binding.rv.mutable.isEmpty()) {
            binding.state.showEmpty()
        }
    }
}
