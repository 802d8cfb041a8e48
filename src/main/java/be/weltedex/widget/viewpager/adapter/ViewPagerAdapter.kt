/*
 * Feeds a ViewPager from two parallel lists of fragments and tab titles, and every add or clear
 * touches both so one position indexes the same page in each. Titles are withheld while icon-only
 * mode is set.
 */
package be.weltedex.widget.viewpager.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.blankj.utilcode.util.CollectionUtils

class ViewPagerAdapter(manager: FragmentManager) : FragmentStatePagerAdapter(manager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val mFragmentList: MutableList<Fragment> = mutableListOf()
    private val mFragmentTitleList: MutableList<String?> = mutableListOf()
    private var isOnlyIcon: Boolean = false

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    fun addFragment(fragment: Fragment, title: String?) {
        mFragmentList.add(fragment)
        mFragmentTitleList.add(title)
    }

    fun addFragment(fragment: Fragment) {
        mFragmentList.add(fragment)
        // Keeps the title list the same length as the fragment list.
        mFragmentTitleList.add("")
    }


    fun setOnlyIcon(onlyIcon: Boolean) {
        isOnlyIcon = onlyIcon
    }

    fun clearAllFragment() {
        mFragmentList.clear()
        mFragmentTitleList.clear()
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Returns null in icon-only mode or before any page is added; otherwise returns the stored
        // title, which is empty for pages added without one.
        return if (!isOnlyIcon && !CollectionUtils.isEmpty(mFragmentTitleList)) mFragmentTitleList[position] else null
    }
}
