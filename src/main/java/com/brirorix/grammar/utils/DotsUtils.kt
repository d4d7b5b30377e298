package com.brirorix.grammar.utils

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.brirorix.grammar.R

/**
 * Converts dp to pixels.
 */
fun Int.dpToPx(context: Context): Int {
    // The result is truncated toward zero. For example, 8 dp gives 21 px at density 2.625 (21.0)
    // and 12 px at density 1.5.
    return (this * context.resources.displayMetrics.density).toInt()
}

/**
 * Sets up the dot indicators in the dotsContainer.
 */
fun setupDots(context: Context, dotsContainer: LinearLayout, count: Int) {
    // Clearing first lets this run again with a different count without leaving old dots behind.
    dotsContainer.removeAllViews()
    for (i in 0 until count) {
        val dot = View(context).apply {
            layoutParams = LinearLayout.LayoutParams(8.dpToPx(context), 8.dpToPx(context))
            background = ResourcesCompat.getDrawable(context.resources, R.drawable.dot_inactive, null)
            // updateDotIndicator looks dots up by this exact "dot_<index>" format.
            tag = "dot_$i" // Add tag for identification
        }
        dotsContainer.addView(dot)
    }
}

/**
 * Updates the dot indicators based on the current slide position.
 */
fun updateDotIndicator(position: Int, total: Int, dotsContainer: LinearLayout) {
    // A position outside 0 until total leaves every dot inactive, and missing tags are skipped.
    for (j in 0 until total) {
        dotsContainer.findViewWithTag<View>("dot_$j")?.setBackgroundResource(
            if (j == position) R.drawable.dot_active else R.drawable.dot_inactive
        )
    }
}

/**
 * Updates the dynamic title based on the slide position.
 */
fun updateTitle(position: Int, dynamicTitle: TextView, titleMap: Map<Int, String>) {
    // A position with no entry in the map clears the title.
    dynamicTitle.text = titleMap[position] ?: ""
}

/**
 * Updates the slide number text.
 */
fun updateSlideNumber(position: Int, total: Int, slideNumberText: TextView) {
    // position is zero-based, so the first slide shows as 1.
    slideNumberText.text = slideNumberText.context.getString(
        R.string.slide_number_format, position + 1, total
    )
}
