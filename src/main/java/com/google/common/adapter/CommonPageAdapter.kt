/*
 * Hands a ViewPager fixed lists of fragments and titles by position; titles needs at least as many
 * entries as pages, and only the current fragment is resumed.
 */
package com.google.common.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pages of a ViewPager, each with its tab title.
 */
class CommonPageAdapter(fm: FragmentManager, val pages: List<Fragment>, val titles: List<String>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = pages.size

    override fun getItem(position: Int) = pages[position]

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
