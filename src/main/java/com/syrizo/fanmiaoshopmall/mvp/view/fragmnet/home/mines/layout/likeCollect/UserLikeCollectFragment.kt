/*
 * Shows one user's liked works (type 0) or collected works (type 1) as a paged list with
 * pull-to-refresh and load-more. The type arrives through the fragment arguments. Each refresh or
 * load-more builds a JSON page request and hands it to the presenter, which answers through
 * PageCallback or errCallback. Loaded records pile up in listWork and are pushed to the
 * RecyclerView as models. Cancelling a row stores its adapter position in index, and cancelSucceed
 * later removes that same position, so index is the state shared between the tap and the callback.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.layout.likeCollect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.rallafen.mall.common.base.BaseFragment
import com.rallafen.mall.common.utils.GlideImageUtils
import com.rallafen.mall.common.utils.IntentUtil
import com.rallafen.mall.common.utils.ToastUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.syrizo.fanmiaoshopmall.R
import com.syrizo.fanmiaoshopmall.databinding.FragmentBaseRecyclerPageBinding
import com.syrizo.fanmiaoshopmall.databinding.ItemLikeCollectBinding
import com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes.detail.BusinessNotesDetailActivity
import com.syrizo.fanmiaoshopmall.mvp.model.articles.NoteListEty
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.bean.WorkBean
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.bean.WorkPageBean
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.controlVieww.UserLikeOrCollectView
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.presenter.UserLikeOrCollectPresenter
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.presenter.UserLikeOrCollectPresenterImpl
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.Serializable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class UserLikeCollectFragment : BaseFragment(), UserLikeOrCollectView {
    companion object {
        /**
         * Puts type under "TYPE" in the arguments, which Android keeps across fragment recreation;
         * initData reads it back.
         */
        fun newInstance(type: Int): UserLikeCollectFragment {
            val fragment = UserLikeCollectFragment()
            val bundle = Bundle()
            bundle.putInt("TYPE", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * 0为点赞
     * 1位收藏
     */
    var type = 0

    //第几页
    var page = 1

    //一页几条数据
    var pageSize = 10

    /**
     * Sent as param.userId in every page request; nothing in this class assigns it.
     */
    var userid = ""

    /**
     * Adapter position of the row whose cancel button was last tapped; cancelSucceed removes the
     * row at this position.
     */
    var index = 0

    var presenter: UserLikeOrCollectPresenter? = null

    /**
     * Holds every record loaded since the last page-1 response, in load order; setModels receives
     * this whole list each time.
     */
    private lateinit var listWork: ArrayList<WorkBean>

    /**
     * Inflated once and returned from onCreateView, so all later binding access works on the same
     * view tree.
     */
    private val binding: FragmentBaseRecyclerPageBinding by lazy {
        FragmentBaseRecyclerPageBinding.inflate(layoutInflater)
    }


    private val list: List<String> = listOf("", "", "", "")

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_base_recycler_page
    }

    override fun initView() {
        com.rallafen.mall.common.utils.LogUtils.e("UserLikeCollectFragment", "initView==" + type)
        presenter = UserLikeOrCollectPresenterImpl(this)
        listWork = arrayListOf()

        // Registers a single row type, bound from WorkBean models into item_like_collect.
        binding.rv.linear().setup {
            addType<WorkBean> { R.layout.item_like_collect }
            R.id.cl_item.onClick {
                val workBean = getModel<WorkBean>()
                // Turns the WorkBean into the detail screen's RecordsDTO by a JSON round trip, so
                // only fields whose JSON names match carry over; the result is passed to
                // goActivity as a Serializable.
                val json = Gson().toJson(workBean)
                IntentUtil.get().goActivity(
                    activity, BusinessNotesDetailActivity::class.java,
                    Gson().fromJson<Any>(
                        json,
                        object : TypeToken<NoteListEty.RecordsDTO?>() {}.type
                    ) as Serializable?
                )

            }
            onBind {

                val collectItemBinding = getBinding<ItemLikeCollectBinding>()
                val model = getModel<WorkBean>()
                collectItemBinding.tvTitle.text = model.title

                //加载图片
                GlideImageUtils.displayRound(
                    activity, model.resourceList[0],
                    collectItemBinding.ivCover,
                    8
                )
                collectItemBinding.tvMake.text = model.nickName
                // The button label follows the list type, so each tab names its own cancel action.
                if (type == 0) {
                    collectItemBinding.tvCancel.text = getString(R.string.cancel_like)
                } else {
                    collectItemBinding.tvCancel.text = getString(R.string.cancel_collect)
                }

                collectItemBinding.tvCancel.setOnClickListener {
                    if (type == 0) {
                        // The position is taken at tap time because the presenter answers later,
                        // and cancelSucceed needs it then.
                        index = bindingAdapterPosition
                        presenter?.cancelWorksLike(model.id)
                    } else {
                            index = bindingAdapterPosition
                            presenter?.cancelWorksCollect(model.id)
                    }
                }

            }
        }
        // Setting page back to 1 makes PageCallback replace listWork instead of appending to it.
        binding.refreshLayout.onRefresh {
            page = 1
            if (type == 0) {
                requestLike()
            } else if (type == 1) {
                requestCollect()
            }
        }
        binding.refreshLayout.onLoadMore {
            // The page is raised before the request; errCallback lowers it again if this load
            // fails.
            page++
            if (type == 0) {
                requestLike()
            } else if (type == 1) {
                requestCollect()
            }
        }
        // Starts the first load through the refresh handler above.
        binding.refreshLayout.autoRefresh()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // If there are no arguments, or no "TYPE" key, this falls back to 0, the likes list.
        type = arguments?.getInt("TYPE")?:0
    }

    fun loadData() {
        if (type == 0) {
            // Replaces the refresh handler set in initView with one that requests without
            // resetting page, and then triggers it.
            binding.refreshLayout.onRefresh {
                requestLike()
            }.autoRefresh()
        } else if (type == 1) {
            binding.refreshLayout.onRefresh {
                requestCollect()
            }.autoRefresh()
        }
    }
    /**
     * With page 2, for example, the body carries current 2, size 10 and param.userId set to
     * userid.
     */
    private fun requestCollect() {
        val map = HashMap<String, Any>()
        val pram = HashMap<String, Any>()
        pram["userId"] = userid
        map["current"] = page
        map["size"] = pageSize
        map["param"] = pram
        val json = Gson().toJson(map)
        com.rallafen.mall.common.utils.LogUtils.e(TAG, json)
        val body = RequestBody.create("application/json".toMediaTypeOrNull(), json!!)
        presenter?.getCollectWorksPaget(body)
    }

    private fun requestLike() {
        val map = HashMap<String, Any>()
        val pram = HashMap<String, Any>()
        pram["userId"] = userid
        map["current"] = page
        map["size"] = pageSize
        map["param"] = pram
        val json = Gson().toJson(map)
        com.rallafen.mall.common.utils.LogUtils.e(TAG, json)
        val body = RequestBody.create("application/json".toMediaTypeOrNull(), json!!)
        presenter?.getLikeWorksPage(body)
    }


    /**
     * A page-1 response replaces listWork and a later page appends to it; setModels then redraws
     * the whole list.
     */
    override fun PageCallback(pageBean: WorkPageBean) {
        if (pageBean.records.isNotEmpty()) {
            if (page == 1) {
                listWork.clear()
                listWork.addAll(pageBean.records)
            } else {
                listWork.addAll(pageBean.records)
            }
            binding.rv.setModels(listWork)
            binding.state.showContent()
        } else {
            // An empty later page leaves the loaded rows on screen; only an empty first page shows
            // the empty state.
            if (page == 1) {
                binding.state.showEmpty()
            }
        }
        // Both finish calls run because the callback cannot tell whether a refresh or a load-more
        // started the request.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    override fun errCallback(err: String?) {
        ToastUtils.showCenterToast(activity, err)
        // A failed load more gives back its page, so the next load asks for it again.
        if (binding.refreshLayout.isLoading && page > 1) {
            page--
        }
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }


    override fun cancelSucceed() {
        if (type == 0) {
            ToastUtils.showCenterToast(context, "取消点赞成功")
        } else {
            (ToastUtils.showCenterToast(context, "取消收藏成功"))
        }
        // Removes the row at the position stored when cancel was tapped, and shows the empty state
        // once no rows remain.
        binding.rv.mutable.removeAt(index)
        binding.rv.adapter?.notifyItemRemoved(index)
        if (binding.rv.mutable.isEmpty())binding.state.showEmpty()
    }

}
