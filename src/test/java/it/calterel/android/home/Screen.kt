package it.calterel.android.home

import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import it.calterel.android.AppHost
import it.calterel.android.R

/** What a user does and sees on the list screens, on top of AppHost. */

/** The texts shown inside one view. */
fun AppHost.textsIn(view: View): List<String> =
    all(view).filter { it is TextView && it.isShown && it.text.isNotEmpty() }.map { (it as TextView).text.toString() }

/** The view of the page a ViewPager2 shows now. */
fun AppHost.page(pagerId: Int): View {
    val pager = find<ViewPager2>(pagerId)
    val list = pager.getChildAt(0) as RecyclerView
    return list.findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
}

/** Scrolls a NestedScrollView (inside [root]) to its end, as a finger would, and lets the app load. */
fun AppHost.scrollToEnd(root: View, id: Int) {
    val scroll = all(root).first { it.id == id && it.isShown } as NestedScrollView
    scroll.scrollTo(0, scroll.getChildAt(0).measuredHeight - scroll.measuredHeight)
    settle()
}

/** Scrolls a RecyclerView to its last item. */
fun AppHost.scrollListToEnd(id: Int) {
    val list = find<RecyclerView>(id)
    list.scrollBy(0, 100_000)
    settle()
}

/** Pulls a SwipeRefreshLayout (inside [root]) down: it shows the spinner and tells its listener. */
fun AppHost.pullToRefresh(id: Int, root: View = top.window.decorView) {
    val layout = all(root).first { it.id == id && it.isShown } as SwipeRefreshLayout
    layout.isRefreshing = true
    val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
    (field.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    settle()
}

/** Clicks the shown text view with this id and text (or its clickable parent). */
fun AppHost.click(id: Int, text: String) {
    var target: View = all(top.window.decorView).first { it.id == id && it.isShown && (it as TextView).text.toString() == text }
    while (!target.isClickable && target.parent is View) target = target.parent as View
    target.performClick()
    settle()
}

/** Scrolls the home sections until the text view with this id and text shows. */
fun AppHost.scrollHomeTo(id: Int, text: String) {
    val list = find<RecyclerView>(R.id.home_items_list)
    for (position in 0 until list.adapter!!.itemCount) {
        if (all(top.window.decorView).any { it.id == id && it.isShown && (it as TextView).text.toString() == text }) return
        list.scrollToPosition(position)
        settle()
    }
}
