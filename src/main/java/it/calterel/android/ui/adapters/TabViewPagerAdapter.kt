/*
 * Feeds a ViewPager2 from a list of ready fragments: the page count is the list size, and each
 * page is the fragment stored at its index.
 */
package it.calterel.android.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

open class TabViewPagerAdapter(fragmentActivity: FragmentActivity, var listOfFragments: List<Fragment>) :
    FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = listOfFragments.size

    override fun createFragment(position: Int): Fragment = listOfFragments[position]

}
