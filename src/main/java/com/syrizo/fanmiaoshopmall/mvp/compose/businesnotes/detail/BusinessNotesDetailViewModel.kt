/*
 * Holds the state of a note detail screen and fills it from NoteService requests sent through
 * RetrofitPresenter callbacks, exposing each result as a read-only StateFlow over a private
 * MutableStateFlow. noteGetMyWorksDetail is the entry point: on success it stores the note, then
 * chains the top-level comment load and the author profile load, and posts the note on EventBus;
 * alongside, it loads the linked products. Comment, like, collect and follow actions update state
 * in one of two ways: some change comment items in place and republish them through
 * notifyCommentListChange, and others re-fetch the note or the user detail from the server. Two
 * boolean flags ignore repeat taps while a like request is still pending.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes.detail

import androidx.lifecycle.ViewModel
import com.rallafen.mall.common.base.BaseApplication
import com.rallafen.mall.common.base.BaseResponse
import com.rallafen.mall.common.utils.ToastUtils
import com.syrizo.fanmiaoshopmall.constant.MessageEventPro
import com.syrizo.fanmiaoshopmall.mvp.bean.ScUserDetailBean
import com.syrizo.fanmiaoshopmall.mvp.bean.WorkNoteBean
import com.syrizo.fanmiaoshopmall.mvp.compose.component.CommonDataUiState2
import com.syrizo.fanmiaoshopmall.mvp.model.articles.CommentEty
import com.syrizo.fanmiaoshopmall.mvp.model.articles.CommnetListEty
import com.syrizo.fanmiaoshopmall.mvp.model.articles.GoodsListEty
import com.syrizo.fanmiaoshopmall.mvp.model.articles.NoteListEty
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.NoteService
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import de.greenrobot.event.EventBus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class BusinessNotesDetailViewModel : ViewModel() {

    /**
     * Set before the comment-like request and cleared in both callbacks; while it is true,
     * addOrCancelCommentLike returns at once, so only one comment-like request is in flight.
     */
    var isAddingCommentLike = false

    /**
     * Same in-flight guard as isAddingCommentLike, but for toLikeNotes.
     */
    var istoLikeNotes = false

    // Re-creates the list through a JSON round trip so that collectors see a new value
    private fun notifyCommentListChange() {
        // The items were mutated in place, so parsing the JSON gives new item objects that
        // StateFlow can treat as a changed value; a null list is written as "null" and parsed back
        // to null.
        val json = Gson().toJson(_commentList.value)
        val newList = Gson().fromJson<List<CommnetListEty.RecordsDTO>>(
            json,
            object : TypeToken<List<CommnetListEty.RecordsDTO>>() {}.type
        )
        _commentList.value = newList
    }

    /**
     * The server replies with the new like state in data; the method applies it to the one
     * matching comment and moves its count by one instead of reloading the list.
     */
    fun addOrCancelCommentLike(id: Long) {
        if (isAddingCommentLike) return
        isAddingCommentLike = true
        RetrofitPresenter.request(
            RetrofitPresenter.getAppApiProject(NoteService::class.java).addOrCancelCommentLike(id),
            object : RetrofitPresenter.IResponseListener<BaseResponse<Boolean>> {
                override fun onSuccess(mResponse: BaseResponse<Boolean>) {
                    isAddingCommentLike = false
                    // Only the top level and one level of childrenList are searched, and a
                    // top-level match skips its children. Example: likeNumber "3" with data true
                    // becomes "4"; with data null the state becomes false and the count becomes
                    // "2". A null count is treated as 0.
                    _commentList.value?.forEach { item ->
                        if (item.id.toLong() == id) {
                            item.isHasLike = mResponse.data ?: false
                            if (item.isHasLike) {
                                item.likeNumber = ((item.likeNumber?.toInt() ?: 0) + 1).toString()
                            } else {
                                item.likeNumber = ((item.likeNumber?.toInt() ?: 0) - 1).toString()
                            }
                        } else {
                            // Nested replies are matched only when their parent did not match.
                            item.childrenList?.forEachIndexed { _, level2 ->
                                if (level2.id.toLong() == id) {
                                    level2.isHasLike = mResponse.data ?: false
                                    if (level2.isHasLike) {
                                        level2.likeNumber =
                                            ((level2.likeNumber?.toInt() ?: 0) + 1).toString()
                                    } else {
                                        level2.likeNumber =
                                            ((level2.likeNumber?.toInt() ?: 0) - 1).toString()
                                    }
                                }
                            }
                        }
                    }
                    notifyCommentListChange()
                }

                override fun onFail(mResult: String) {
                    isAddingCommentLike = false
                    // A failed toggle leaves every item untouched and shows the server's message.
                    ToastUtils.showCenterToast(BaseApplication.getInstance(), mResult)
                }
            }
        )
    }

    /**
     * The bean is replaced only when code is 1 and data is present, so failures and empty replies
     * keep the previous profile. noteGetMyWorksDetail and addOrCancelFollowUser also call this.
     */
    fun getScUserDetailForCompose(userId: String) {
        RetrofitPresenter.request(
            RetrofitPresenter.getAppApiProject(NoteService::class.java)
                .getScUserDetailForCompose(userId),
            object : RetrofitPresenter.IResponseListener<BaseResponse<ScUserDetailBean>> {
                override fun onSuccess(mResponse: BaseResponse<ScUserDetailBean>) {
                    if (mResponse?.code == 1) {
                        if (mResponse.data != null) {
                            _scUserDetailBean.value = mResponse.data!!
                        }
                    }
                }

                override fun onFail(mResult: String) {
                }
            }
        )
    }

    /**
     * Only recordsDTO.id is read. Two independent requests go out back to back, so the note and
     * the product results can arrive in either order.
     */
    fun noteGetMyWorksDetail(recordsDTO: NoteListEty.RecordsDTO) {
        RetrofitPresenter.request(
            RetrofitPresenter.getAppApiProject(NoteService::class.java)
                .noteGetMyWorksDetail(recordsDTO.id.toString()),
            object : RetrofitPresenter.IResponseListener<BaseResponse<WorkNoteBean>> {
                override fun onSuccess(mResponse: BaseResponse<WorkNoteBean>) {
                    if (mResponse?.code == 1) {
                        if (mResponse.data != null) {
                            // The note must be stored first because the calls below read their ids
                            // from _workNoteBean.value.
                            _workNoteBean.value = mResponse.data!!

                            // 获取评论列表
                            getCommentDataList(_workNoteBean.value.id.toLong(), 0L)
                            // 获取用户信息
                            getScUserDetailForCompose(_workNoteBean.value.scUserId)

                            // Gson copies the note into a NoteListEty.RecordsDTO by matching field
                            // names, so EventBus subscribers receive it in list-item form under
                            // event code 1.
                            EventBus.getDefault().post(
                                MessageEventPro(
                                    1,
                                    Gson().fromJson(
                                        Gson().toJson(_workNoteBean.value),
                                        object : TypeToken<NoteListEty.RecordsDTO>() {}.type
                                    )
                                )
                            )
                        }
                    }
                }

                override fun onFail(mResult: String) {
                }
            }
        )
        // Only the first linked product is kept. An empty list, an error code or a failure leaves
        // the previous value.
        RetrofitPresenter.request(
            RetrofitPresenter.getAppApiProject(NoteService::class.java)
                .NoteGetProductLinkList(recordsDTO.id.toString()),
            object : RetrofitPresenter.IResponseListener<BaseResponse<List<GoodsListEty>>> {
                override fun onSuccess(mResponse: BaseResponse<List<GoodsListEty>>) {
                    if (mResponse?.code == 1) {
                        if (mResponse.data != null) {
                            if (mResponse.data!!.isNotEmpty()) {
                                _goodsListEty.value = mResponse.data!![0]
                            }
                        }
                    }
                }

                override fun onFail(mResult: String) {
                }
            }
        )
    }

    /**
     * Loads page 1 with up to 100 comments. The request body has the shape
     * {"current":1,"size":100,"param":{"worksId":…,"parentId":…}}. The only caller passes parentId
     * 0, which fetches top-level comments, and the result replaces the whole list and the total.
     */
    private fun getCommentDataList(worksId: Long, parentId: Long) {
        val commentPageParam = HashMap<String, Any>()
        commentPageParam["worksId"] = worksId
        commentPageParam["parentId"] = parentId
        val params = HashMap<String, Any>()
        params["current"] = 1
        params["size"] = 100
        params["param"] = commentPageParam

        val jsonObject = Gson().toJson(params)
        val body = jsonObject.toRequestBody("application/json".toMediaTypeOrNull())

        RetrofitPresenter.request(
            RetrofitPresenter.getAppApiProject(NoteService::class.java).getMyWorksCommentPage(body),
            object : RetrofitPresenter.IResponseListener<BaseResponse<CommnetListEty>> {
                override fun onSuccess(mResponse: BaseResponse<CommnetListEty>) {
                    // Both records and a code of 1 are required; otherwise the current list and
                    // total stay as they are.
                    if (mResponse.data?.records != null) {
                        if (mResponse.code == 1) {
                            _commentTotal.value = mResponse!!.data.total
                            // notifyCommentListChange then replaces this list with its fresh copy.
                            _commentList.value = mResponse!!.data.records
                            // 更新评论列表的状态变化
                            notifyCommentListChange()
                        }
                    }
                }

                override fun onFail(mResult: String) {
                }
            }
        )
    }

    /**
     * Fetches a newly posted comment by id and puts it first, so the sender sees it at once
     * without a reload. A parentId of "0" marks a top-level comment; any other value is treated as
     * a reply to a top-level item.
     */
    fun getWorkCommentDetail(commentId: String) {
        RetrofitPresenter.request(
            RetrofitPresenter.getAppApiProject(NoteService::class.java)
                .getWorkCommentDetail(commentId.toLong()),
            object : RetrofitPresenter.IResponseListener<BaseResponse<CommnetListEty.RecordsDTO?>> {
                override fun onSuccess(mResponse: BaseResponse<CommnetListEty.RecordsDTO?>) {
                    if (mResponse?.code == 1) {
                        if (mResponse.data != null) {
                            val data = mResponse.data!!
                            if ("0" == data.parentId) { // 一级评论
                                // Safe calls keep a null list null, so a new top-level comment is
                                // not shown until a comment page has loaded.
                                _commentList.value = _commentList.value?.toMutableList()?.apply {
                                    add(0, data)
                                }?.toList()
                                notifyCommentListChange()
                            } else {
                                // 对一级评论的回复
                                _commentList.value?.forEach { item ->
                                    if (item.id == data.parentId) {
                                        // A null childrenList is replaced with an empty list so
                                        // that toMutableList has a list to copy.
                                        if (item.childrenList == null) {
                                            item.childrenList = listOf()
                                        }
                                        item.childrenList =
                                            item.childrenList.toMutableList().apply {
                                                add(0, data)
                                            }
                                        notifyCommentListChange()
                                        // This returns from onSuccess itself, through the inline
                                        // forEach, and stops at the first parent that matches. If
                                        // no top-level item has that id, the reply is not
                                        // inserted.
                                        return
                                    }
                                }
                            }
                        }
                    }
                }


                override fun onFail(mResult: String) {
                }
            }
        )
    }

    /**
     * Loads up to 100 replies under parentId and sets them as the childrenList of the top-level
     * item with that id, replacing any children it already had. The comment total is left
     * unchanged.
     */
    fun getCommentData(worksId: Long, parentId: Long) {
        val commentPageParam = HashMap<String, Any>()
        commentPageParam["worksId"] = worksId
        commentPageParam["parentId"] = parentId
        val params = HashMap<String, Any>()
        params["current"] = 1
        params["size"] = 100
        params["param"] = commentPageParam

        val jsonObject = Gson().toJson(params)
        val body = jsonObject.toRequestBody("application/json".toMediaTypeOrNull())

        RetrofitPresenter.request(
            RetrofitPresenter.getAppApiProject(NoteService::class.java).getMyWorksCommentPage(body),
            object : RetrofitPresenter.IResponseListener<BaseResponse<CommnetListEty>> {
                override fun onSuccess(mResponse: BaseResponse<CommnetListEty>) {
                    if (mResponse.data?.records != null) {
                        if (mResponse.code == 1) {
                            _commentList.value?.forEach {
                                if (it.id.toLong() == parentId) {
                                    it.childrenList = mResponse.data.records
                                }
                            }

                            notifyCommentListChange()
                        }
                    }
                }

                override fun onFail(mResult: String) {
                }
            }
        )
    }

    /**
     * Sends the CommentEty as a JSON body. On success, data holds the new comment's id as a
     * string, and getWorkCommentDetail uses it to fetch and insert the comment.
     */
    fun sendCommentData(commentEty: CommentEty) {
        val jsonObject = Gson().toJson(commentEty)
        val body = jsonObject.toRequestBody("application/json".toMediaTypeOrNull())
        RetrofitPresenter.request(
            RetrofitPresenter.getAppApiProject(NoteService::class.java)
                .addWorksCommentForCompose(body),
            object : RetrofitPresenter.IResponseListener<BaseResponse<String?>> {
                override fun onSuccess(mResponse: BaseResponse<String?>) {
                    // A reply without data is ignored even when code is 1, because the insert step
                    // needs the new id.
                    if (mResponse?.data != null) {
                        if (mResponse.code == 1) {
                            ToastUtils.showCenterToast(BaseApplication.getInstance(), "发送成功")
                            // 获取新评论的详情
                            getWorkCommentDetail(mResponse.data!!)
                        }
                    }
                }

                override fun onFail(mResult: String) {
                    // Failures only show the server message; the list is not changed.
                    ToastUtils.showCenterToast(BaseApplication.getInstance(), mResult)
                }
            }
        )
    }

    /**
     * The method does not flip the follow state locally. On success it re-fetches the profile
     * through getScUserDetailForCompose, so the shown state comes from the server.
     */
    fun addOrCancelFollowUser(userId: String) {
        RetrofitPresenter.request(
            RetrofitPresenter.getAppApiProject(NoteService::class.java).addOrCancelFollowUser(
                userId
            ),
            object : RetrofitPresenter.IResponseListener<BaseResponse<Any?>> {
                override fun onSuccess(mResponse: BaseResponse<Any?>) {
                    if (mResponse?.code == 1 && mResponse.data != null) {
                        getScUserDetailForCompose(userId)
                    }
                }

                override fun onFail(mResult: String) {
                }
            }
        )
    }

    /**
     * The guard is cleared before the result is checked. On success, noteGetMyWorksDetail runs
     * again with an id-only RecordsDTO, which reloads the note, the top-level comments (replacing
     * the list), the author and the products, and posts the EventBus event again.
     */
    fun toLikeNotes(noteId: String) {
        if (istoLikeNotes) return
        istoLikeNotes = true
        RetrofitPresenter.request(
            RetrofitPresenter.getAppApiProject(NoteService::class.java).addOrCancelWorksLike(noteId),
            object : RetrofitPresenter.IResponseListener<BaseResponse<Any?>> {
                override fun onSuccess(mResponse: BaseResponse<Any?>) {
                    istoLikeNotes = false
                    if (mResponse?.code == 1 && mResponse.data != null) {
                        val recordsDTO = NoteListEty.RecordsDTO()
                        recordsDTO.id = noteId
                        noteGetMyWorksDetail(recordsDTO)
                    }
                }

                override fun onFail(mResult: String) {
                    istoLikeNotes = false
                }
            }
        )
    }

    /**
     * Reloads the note in the same way as toLikeNotes, but without an in-flight guard, so repeated
     * taps each send a request.
     */
    fun toCollectNotes(noteId: String) {
        RetrofitPresenter.request(
            RetrofitPresenter.getAppApiProject(NoteService::class.java).addOrCancelWorksCollect(
                noteId
            ),
            object : RetrofitPresenter.IResponseListener<BaseResponse<Any?>> {
                override fun onSuccess(mResponse: BaseResponse<Any?>) {
                    if (mResponse?.code == 1 && mResponse.data != null) {
                        val recordsDTO = NoteListEty.RecordsDTO()
                        recordsDTO.id = noteId
                        noteGetMyWorksDetail(recordsDTO)
                    }
                }

                override fun onFail(mResult: String) {
                }
            }
        )
    }

    private val _uiState = MutableStateFlow(CommonDataUiState2.NoData)
    val uiState: StateFlow<CommonDataUiState2> = _uiState

    /**
     * Holds an empty WorkNoteBean until the first successful detail load.
     */
    private val _workNoteBean = MutableStateFlow(WorkNoteBean())
    val workNoteBean: StateFlow<WorkNoteBean> = _workNoteBean

    /**
     * Null until a product list with at least one entry arrives.
     */
    private val _goodsListEty = MutableStateFlow<GoodsListEty?>(null)
    val goodsListEty: StateFlow<GoodsListEty?> = _goodsListEty

    /**
     * The total as the server sends it, as a string; it stays empty until the first comment page
     * loads.
     */
    private val _commentTotal = MutableStateFlow("")
    val commentTotal: StateFlow<String> = _commentTotal

    /**
     * Null until the first comment page loads. Top-level items own their replies through
     * childrenList, which is where the like, reply and insert code looks for them.
     */
    private val _commentList = MutableStateFlow<List<CommnetListEty.RecordsDTO>?>(null)
    val commentList: StateFlow<List<CommnetListEty.RecordsDTO>?> = _commentList

    /**
     * Starts as an empty ScUserDetailBean and is replaced after each successful profile load.
     */
    private val _scUserDetailBean = MutableStateFlow(ScUserDetailBean())
    val scUserDetailBean: StateFlow<ScUserDetailBean> = _scUserDetailBean
}
