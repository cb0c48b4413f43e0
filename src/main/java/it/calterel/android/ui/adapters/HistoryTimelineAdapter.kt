/*
 * Shows a fixed list of history entries in a RecyclerView, one item_timeline row per entry with
 * subject, formatted timestamp and user name. The list is given once to the constructor and the
 * adapter has no way to replace it, so the item count and positions stay as first bound.
 */
package it.calterel.android.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import it.calterel.android.R
import it.calterel.android.model.documents.history.HistoryItem
import it.calterel.core.utils.formatToTimelineDate
import it.calterel.core.utils.toDate

class HistoryTimelineAdapter(private val items: List<HistoryItem>) : RecyclerView.Adapter<HistoryTimelineAdapter.TimelineViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimelineViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_timeline, parent, false)
        return TimelineViewHolder(view)
    }

    override fun onBindViewHolder(holder: TimelineViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Every position returns 0, so all rows share one view type and one pool of recycled holders.
     */
    override fun getItemViewType(position: Int) = 0

    class TimelineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById<TextView>(R.id.title)
        val date: TextView = itemView.findViewById<TextView>(R.id.date)
        val username: TextView = itemView.findViewById<TextView>(R.id.username)

        fun bind(item: HistoryItem) {
            title.text = item.subject
            // The timestamp must match the pattern with milliseconds and a literal Z. If datetime
            // is null or parsing yields null, the text is set to null and the date view shows
            // nothing.
            date.text = item.datetime?.toDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")?.formatToTimelineDate()
            username.text = item.userName
        }
    }
}
