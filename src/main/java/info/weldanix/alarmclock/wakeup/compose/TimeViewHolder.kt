/*
 * Recycler item holder that shows one number as text through addZero.
 */
package info.weldanix.alarmclock.wakeup.compose

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import extensions.addZero

class TimeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The cast requires the item's root view to be a TextView.
     */
    fun bind(digit: Int) {
        (itemView as TextView).text = digit.addZero()
    }
}
