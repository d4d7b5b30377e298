/*
 * Builds a snackbar from a string resource, sets its background to the colorRed resource and its
 * message text to white, then shows it.
 */
package com.brirorix.grammar.utils

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.brirorix.grammar.R

object SuccessSnackbar {
    fun showSuccess(
        view: View,
        messageResId: Int,
        duration: Int = Snackbar.LENGTH_SHORT
    ) {
        val snackbar = Snackbar.make(view, view.context.getString(messageResId), duration)
        val context = view.context

        snackbar.view.setBackgroundColor(ContextCompat.getColor(context, R.color.colorRed))

        // Finds the message TextView through the Material library's snackbar_text id so that its
        // color can be changed.
        val snackbarText = snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        snackbarText.setTextColor(ContextCompat.getColor(context, R.color.white))

        snackbar.show()
    }
}
