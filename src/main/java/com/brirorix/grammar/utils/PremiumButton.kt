/*
 * Styles a button for premium or free use and routes its click to the matching action. Each call
 * replaces the previous listener.
 */
package com.brirorix.grammar.utils

import android.widget.Button

fun setupPremiumButton(
    button: Button,
    isPremium: Boolean,
    premiumAction: () -> Unit,
    freeAction: () -> Unit
) {
    if (isPremium) {
        button.alpha = 1f
        button.text = "Open Feature"
        button.setOnClickListener { premiumAction.invoke() }
    } else {
        button.alpha = 0.8f
        button.text = "Premium \uD83D\uDD12"
        button.setOnClickListener { freeAction.invoke() }
    }
}
