// Stand-in for BRV (com.drake.brv.PageRefreshLayout): BRV is published only on JitPack, which no
// registry here serves. Written from the app's calls. It builds on androidx SwipeRefreshLayout,
// since the served SmartRefreshLayout 2.1.0 is compiled against the old support library.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.drake.statelayout.StateLayout

/**
 * Pull to refresh, and load more when the list inside is scrolled to its end. A refresh first
 * brings back the content of a [StateLayout] inside it, so rows that arrive after an empty page
 * are seen. The app ends each with [finishRefresh] / [finishLoadMore].
 */
class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs) {

    private var refreshBlock: (PageRefreshLayout.() -> Unit)? = null
    private var loadMoreBlock: (PageRefreshLayout.() -> Unit)? = null
    private var loadingMore = false

    /** As SmartRefreshLayout.isLoading(): a load more has started and is not finished yet. */
    val isLoading: Boolean get() = loadingMore
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) loadMore()
        }
    }

    init {
        setOnRefreshListener { refresh() }
    }

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        refreshBlock = block
        return this
    }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        loadMoreBlock = block
        return this
    }

    /** Shows the refresh spinner and runs the refresh block. */
    fun autoRefresh() {
        isRefreshing = true
        refresh()
    }

    fun finishRefresh() {
        isRefreshing = false
    }

    fun finishLoadMore() {
        loadingMore = false
    }

    private fun refresh() {
        loadingMore = false
        (findChild(this, StateLayout::class.java) as StateLayout?)?.showContent()
        refreshBlock?.invoke(this)
    }

    private fun loadMore() {
        val block = loadMoreBlock ?: return
        if (loadingMore || isRefreshing) return
        loadingMore = true
        block()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (findChild(this, RecyclerView::class.java) as RecyclerView?)?.apply {
            removeOnScrollListener(scrollListener)
            addOnScrollListener(scrollListener)
        }
    }

    private fun findChild(view: View, type: Class<out View>): View? {
        if (type.isInstance(view) && view !== this) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findChild(view.getChildAt(i), type)?.let { return it }
            }
        }
        return null
    }
}
