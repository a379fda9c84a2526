/*
 * Adapts a PagedList to a ViewPager. The page count follows the list size, and each time a page is
 * created its position is recorded and the list is asked to load data near it before a subclass
 * builds the view. PagerCallback is a PagedList.Callback that turns every insert, remove or change
 * into notifyDataSetChanged. Because getItemPosition returns POSITION_NONE, the pager then
 * rebuilds every page.
 */
package com.telvono.beprojects.viewer.ui.adapters

import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedList
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.telvono.beprojects.viewer.ui.views.ProjectDetailsView
import java.util.TreeSet

/** ViewPager adapter that loads pages on demand using a PagedList as data */
abstract class AbstractPagedListPagerAdapter<T : Any> : PagerAdapter() {

  /**
   * Stays null until a list is assigned, and getCount reports 0 pages while it is null.
   */
  var pagedList: PagedList<T>? = null
  val pagerCallback = PagerCallback()
  /**
   * Holds the positions the pager currently has created, in sorted order. They are added in
   * instantiateItem and removed in destroyItem.
   */
  val visiblePositions = TreeSet<Int>()

  override fun getCount(): Int {
    return pagedList?.size ?: 0
  }

  override fun isViewFromObject(view: View, obj: Any): Boolean {
    return view == obj
  }

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    visiblePositions.add(position)
    // Asks the PagedList to page in data around this index, so neighbouring pages have data ready.
    pagedList?.loadAround(position)
    // The cast requires the container to be a ViewPager.
    return createView(container as ViewPager, position)
  }

  override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
    visiblePositions.remove(position)
    destroyView(container, obj)
  }

  override fun getItemPosition(obj: Any): Int {
    // Every page is recreated when the data set changes
    return POSITION_NONE
  }

  abstract fun createView(container: ViewPager, position: Int): ProjectDetailsView

  abstract fun destroyView(container: ViewGroup, obj: Any)

  inner class PagerCallback : PagedList.Callback() {

    override fun onInserted(position: Int, count: Int) {
      notifyDataSetChanged()
    }

    override fun onRemoved(position: Int, count: Int) {
      notifyDataSetChanged()
    }

    override fun onChanged(position: Int, count: Int) {
      notifyDataSetChanged()
    }
  }
}
