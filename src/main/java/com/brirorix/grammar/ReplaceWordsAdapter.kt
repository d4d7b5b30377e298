/*
 * Shows each word of a mutable list as a styled chip and lets the user tap a chip or long-press to
 * drag it. A tap reports the chip's current adapter position through onWordClicked. A long press
 * hands the holder to startDrag. onItemMove reorders the shared list in place, notifies the
 * RecyclerView, then reports the move through onMove. Both gestures are ignored once hasAnswered
 * returns true.
 */
package com.brirorix.grammar

import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip

/**
 * items is the caller's own list and is reordered in place, so the caller sees every move without
 * a copy.
 */
class ReplaceWordsAdapter(
    private val items: MutableList<String>,
    private val onMove: (Int, Int) -> Unit,          // drop callback -> old -> new
    private val onWordClicked: (position: Int) -> Unit,       // chip click callback
    private val startDrag: (RecyclerView.ViewHolder) -> Unit,
    private var hasAnswered: () -> Boolean
) : RecyclerView.Adapter<ReplaceWordsAdapter.VH>() {

    inner class VH(val chip: Chip) : RecyclerView.ViewHolder(chip)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        /**
         * Chips are built in code rather than inflated, and every item gets the same look: white
         * fill, a 4-pixel lavender outline and dark text.
         */
        val chip = Chip(parent.context).apply {

            // Background: white
            chipBackgroundColor =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.colorWhite
                    )
                )

            // Border
            chipStrokeWidth = 4f
            chipStrokeColor =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.colorLavender
                    )
                )

            // Text color
            setTextColor(ContextCompat.getColor(context, R.color.colorBlackDark))

            // Enable touch
            isClickable = true
            isLongClickable = true
        }
        return VH(chip)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.chip.text = items[position]
        // The tag records the position at bind time, which can be out of date after a move. The
        // click handler reads bindingAdapterPosition instead.
        holder.chip.tag = position

        // on click chip: if not answered, forward the position to the click callback
        holder.chip.setOnClickListener {
            if (hasAnswered()) return@setOnClickListener
            val pos = holder.bindingAdapterPosition
            // NO_POSITION occurs while the holder is being removed or rebound, and the tap is
            // dropped.
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            onWordClicked(pos)
        }

        holder.chip.setOnLongClickListener {
            if (!hasAnswered()) startDrag(holder)
            // Returning true consumes the long press even after answering, so no click follows it.
            true
        }

    }

    /**
     * Called while dragging to live move items in the data list (keeps UX smooth)
     */
    fun onItemMove(from: Int, to: Int) {
        if (from == to) return
        // Remove, then insert. Moving index 0 to 2 in [a, b, c] gives [b, c] and then [b, c, a].
        val item = items.removeAt(from)
        items.add(to, item)
        notifyItemMoved(from, to)
        // Called only after the list and the RecyclerView are already updated.
        onMove(from, to)
    }


    override fun getItemCount(): Int = items.size
}
