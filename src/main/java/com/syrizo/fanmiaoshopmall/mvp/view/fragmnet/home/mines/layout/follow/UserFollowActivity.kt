/*
 * Shows two UserFollowFragment pages in a ViewPager2 that stays in step with a tab strip. initView
 * sets the shared adapter on the pager and restyles each tab's custom view as the selection
 * changes. It then attaches a TabLayoutMediator that builds those custom views from tabTitles, so
 * tabTitles is filled first because the mediator reads it by index.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.layout.follow

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.rallafen.mall.common.base.BaseActivity
import com.syrizo.fanmiaoshopmall.R
import com.syrizo.fanmiaoshopmall.databinding.ActivityUserFollowBinding
import com.syrizo.fanmiaoshopmall.databinding.CustomTabViewBinding
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.layout.BaseFragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class UserFollowActivity : BaseActivity() {
    private lateinit var tabTitles: Array<String>
    /**
     * Lazy, so onCreate and initView share one inflated view tree, whichever of them touches it
     * first.
     */
    private val binding: ActivityUserFollowBinding by lazy {
        ActivityUserFollowBinding.inflate(layoutInflater)
    }
    /**
     * The order matches tabTitles: position 0 is store and position 1 is author.
     */
    private val fragments = listOf(
        UserFollowFragment.newInstance(0),
        UserFollowFragment.newInstance(1)
    )
    private val adapter by lazy { BaseFragmentStateAdapter(this, fragments) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun getLayoutResId() = R.layout.activity_user_follow

    override fun initView() {
        tabTitles = arrayOf(getString(R.string.store), getString(R.string.author))
        binding.viewPage.adapter = adapter
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.apply {
                    val tvTitle = findViewById<TextView>(R.id.tv_title)!!
                    val ivIndex = findViewById<ImageView>(R.id.iv_index)!!
                    // Selected tabs get 18sp bold text and a visible indicator; unselected tabs go
                    // back to 16sp normal text.
                    tvTitle.setTextColor(getColor(R.color.color_333333))
                    tvTitle.textSize = 18f
                    tvTitle.setTypeface(null, Typeface.BOLD)
                    ivIndex.visibility = View.VISIBLE
                    // Moves the pager to the tapped tab's index.
                    binding.viewPage.currentItem = tab.position
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.apply {
                    val tvTitle = findViewById<TextView>(R.id.tv_title)!!
                    val ivIndex = findViewById<ImageView>(R.id.iv_index)!!
                    tvTitle.setTextColor(getColor(R.color.color_333333))
                    tvTitle.setTextColor(getColor(R.color.color_333333))
                    tvTitle.textSize = 16f
                    tvTitle.setTypeface(null, Typeface.NORMAL)
                    // INVISIBLE keeps the indicator's space, so deselecting a tab does not change
                    // its size.
                    ivIndex.visibility = View.INVISIBLE
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
        // attach() calls this block once per adapter item, so i is 0 or 1 here.
        TabLayoutMediator(binding.tabLayout, binding.viewPage) { tab: TabLayout.Tab, i ->
            val itemBinding = CustomTabViewBinding.inflate(this.layoutInflater)
            // tabTitles needs an entry for every fragment, or this index goes out of bounds.
            itemBinding.tvTitle.text = tabTitles[i]
            tab.customView = itemBinding.root
        }.attach()
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }
    }
}
