/*
 * Serves a fixed, prebuilt list of fragments to a ViewPager2, so the page count is the list size
 * and page i shows list element i.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.layout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.rallafen.mall.common.base.BaseFragment

class BaseFragmentStateAdapter(
    fragmentActivity: FragmentActivity,
    private val fragmentList: List<BaseFragment>
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount() = fragmentList.size

    override fun createFragment(position: Int): Fragment = fragmentList[position]

}
