/*
 * A RecyclerView adapter that exposes exactly `maxDigits` items, each a single-line TextView built
 * in code rather than inflated. `TimeViewHolder.bind` fills each item with its position, and a tap
 * reports that position through `onItemClick`.
 */
package info.weldanix.alarmclock.wakeup.compose

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

internal class DigitAdapter(
    private val maxDigits: Int,
    @field:ColorInt @param:ColorInt private val textColor: Int,
    private val padding: Float = 4f,
    private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<TimeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeViewHolder {
        val density = parent.context.resources.displayMetrics.density
        // Converts the dp padding to pixels and truncates it. For example, 4f at density 2.75
        // gives 11 px.
        val paddingPx = (padding * density).toInt()
        val textView = TextView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            gravity = Gravity.CENTER
            setPadding(paddingPx, 0, paddingPx, 0)
            setTextColor(textColor)
            // The `textSize` setter takes sp, so multiplying by density scales the size again: 10
            // at density 3 becomes 30 sp.
            textSize = 10 * density
            maxLines = 1
        }
        return TimeViewHolder(textView)
    }

    override fun onBindViewHolder(holder: TimeViewHolder, position: Int) {

        holder.bind(position)
        holder.itemView.setOnClickListener {
            // The listener captures the position that was current when this item was bound.
            onItemClick(position)
        }
    }

    override fun getItemCount() = maxDigits

}
