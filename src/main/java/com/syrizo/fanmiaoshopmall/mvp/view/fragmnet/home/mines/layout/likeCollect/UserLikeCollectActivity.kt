/*
 * Shows a user's like records and article collections as two swipeable pages, each a
 * UserLikeCollectFragment created with index 0 or 1 and held by a ViewPager2 with a TabLayout
 * above it. initView loads the tab titles, attaches the adapter, adds a listener that restyles a
 * tab when it is selected or unselected, and links tabs to pages through TabLayoutMediator. Each
 * tab gets a custom view with its own title text and indicator image. initListener wires the back
 * button.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.layout.likeCollect

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.rallafen.mall.common.base.BaseActivity
import com.syrizo.fanmiaoshopmall.R
import com.syrizo.fanmiaoshopmall.databinding.ActivityUserLikeCollectBinding
import com.syrizo.fanmiaoshopmall.databinding.CustomTabViewBinding
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.layout.BaseFragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class UserLikeCollectActivity : BaseActivity() {
    /**
     * Inflated on first access; onCreate hands its root to setContentView, and initView and
     * initListener reach the same instance.
     */
    private val binding by lazy {
        ActivityUserLikeCollectBinding.inflate(
            layoutInflater
        )
    }

    //多个Fragment
    private val fragments = listOf(
        UserLikeCollectFragment.newInstance(0),
        UserLikeCollectFragment.newInstance(1),
    )

    /**
     * Lazily wraps the fragments list, so page 0 is newInstance(0) and page 1 is newInstance(1),
     * matching the order of tabTitles.
     */
    private val adapter by lazy {
        BaseFragmentStateAdapter(this, fragments)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_user_like_collect
    }


    /**
     * Assigned in initView before the mediator reads it; its size must equal the fragment count,
     * since tab positions index it directly.
     */
    private lateinit var tabTitles: Array<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

    }

    override fun initView() {
        tabTitles = arrayOf(getString(R.string.like_record), getString(R.string.article_collect))
        binding.run {
            viewPage.adapter = adapter
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Tabs without a custom view are left unstyled; a styled tab gets 18sp bold
                    // text and a visible indicator image.
                    if (null != tab.customView) {
                        val view = tab.customView as View?
                        val textView: TextView =
                            view!!.findViewById<View>(R.id.tv_title) as TextView
                        val line: ImageView = view.findViewById<View>(R.id.iv_index) as ImageView
                        textView.setTextColor(getColor(R.color.color_333333))
                        textView.textSize = 18.0f //设置大小
                        textView.setTypeface(null, Typeface.BOLD)
                        line.visibility = View.VISIBLE
                        // Moves the pager to the tapped tab's page.
                        viewPage.currentItem = tab.position
                    }
                }

                // Undoes the selected styling; INVISIBLE hides the indicator but keeps its space,
                // so the tab's layout does not shift.
                override fun onTabUnselected(tab: TabLayout.Tab) {
                    if (null != tab.customView) {
                        val view = tab.customView as View?
                        val textView: TextView =
                            view!!.findViewById<View>(R.id.tv_title) as TextView
                        val line: ImageView = view.findViewById<View>(R.id.iv_index) as ImageView
                        textView.setTextColor(getColor(R.color.color_333333))
                        textView.setTextColor(getColor(R.color.color_333333))
                        textView.textSize = 16.0f //设置大小
                        textView.setTypeface(null, Typeface.NORMAL)
                        line.visibility = View.INVISIBLE
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
            // On attach, the mediator calls this once per page position; for example, position 1
            // gets a freshly inflated view titled with tabTitles[1].
            TabLayoutMediator(tabLayout, viewPage) { tab: TabLayout.Tab, position: Int ->
                val inflate = CustomTabViewBinding.inflate(layoutInflater)
                val textView = inflate.tvTitle
                textView.text = tabTitles[position]
                tab.customView = inflate.root
            }.attach()
        }
    }

    override fun initListener() {
        // The back arrow closes the activity.
        binding.ivBack.setOnClickListener {
            finish()
        }
    }
}
