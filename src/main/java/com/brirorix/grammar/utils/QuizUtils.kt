package com.brirorix.grammar.utils

import android.graphics.Color
import android.view.View
import com.google.android.material.snackbar.Snackbar

object QuizUtils {

    /**
     * Returns a congratulatory message based on the score.
     * @param score The user's score.
     * @return A string congratulating the user based on their score.
     */
    fun getCongratulatoryMessage(score: Int): String {
        // Bands are inclusive and cover 0 to 100. A negative score or one above 100 falls to "Keep
        // Going". Scores 0 to 19 both give "Poor".
        return when (score) {
            in 0..9 -> "Poor"
            in 10..19 -> "Poor"
            in 20..29 -> "Fair"
            in 30..39 -> "Fairly Good"
            in 40..49 -> "Good"
            in 50..59 -> "Very Good"
            in 60..69 -> "Excellent"
            in 70..79 -> "Exceptional"
            in 80..89 -> "Near Perfect"
            in 90..100 -> "Perfect"
            else -> "Keep Going"
        }
    }

    /**
     * Returns a color corresponding to the score.
     * @param score The user's score.
     * @return The color value corresponding to the score.
     */
    fun getColorForCongratsMessage(score: Int): Int {
        // Uses the same bands as getCongratulatoryMessage, so a message and its colour change at
        // the same limits. Outside 0 to 100 the colour is black.
        return when (score) {
            in 0..9 -> Color.RED
            in 10..19 -> Color.RED
            in 20..29 -> Color.YELLOW
            in 30..39 -> Color.YELLOW
            in 40..49 -> Color.GREEN
            in 50..59 -> Color.GREEN
            in 60..69 -> Color.BLUE
            in 70..79 -> Color.CYAN
            in 80..89 -> Color.MAGENTA
            in 90..100 -> Color.GREEN
            else -> Color.BLACK
        }
    }

    /**
     * Displays a snackbar with the given message.
     * @param view The view used to display the snackbar.
     * @param message The message to display in the snackbar.
     */
    fun showSnackbar(view: View, message: String) {
        // The duration is fixed at LENGTH_LONG.
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
    }
}
