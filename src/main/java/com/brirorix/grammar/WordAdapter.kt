/*
 * Shows each word as a chip and lets a long-pressed chip be dragged onto another. The drag carries
 * the chip itself, whose tag holds its position, and the target chip reports both positions to
 * onMove.
 */
package com.brirorix.grammar

import android.os.Build
import android.view.DragEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip

class WordAdapter(
    private val items: List<String>,
    private val onMove: (from: Int, to: Int) -> Unit
) : RecyclerView.Adapter<WordAdapter.VH>() {

    inner class VH(val chip: Chip) : RecyclerView.ViewHolder(chip)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val chip = Chip(parent.context).apply {
            isClickable = true
            isLongClickable = true

        }
        return VH(chip)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val word = items[position]
        holder.chip.text = word
        // The drag listener reads this tag as the source index, and rebinding refreshes it on
        // recycled chips.
        holder.chip.tag = position // save current index

        // Drag start
        holder.chip.setOnLongClickListener {
            val shadow = View.DragShadowBuilder(it)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                it.startDragAndDrop(null, shadow, it, 0)
            } else {
                it.startDrag(null, shadow, it, 0)
            }
            true
        }

        // Drop anywhere on chip
        holder.chip.setOnDragListener { v, event ->
            val targetPos = holder.bindingAdapterPosition
            val draggedView = event.localState as? View ?: return@setOnDragListener true
            val draggedFrom = draggedView.tag as Int

            // A drop on the same position is ignored, and items is never reordered here.
            if (event.action == DragEvent.ACTION_DROP && draggedFrom != targetPos) {
                onMove(draggedFrom, targetPos)
            }
            // Returning true for every event, including the drag start, keeps this chip receiving
            // the later drop event.
            true
        }
    }

    override fun getItemCount() = items.size
}
