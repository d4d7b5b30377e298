package com.brirorix.grammar.utils

import android.content.Context

/**
 * Expiry is stored as epoch milliseconds. A missing key reads as 0, which always counts as
 * expired.
 */
object PremiumExpiryUtils {

    private const val PREFS_NAME = "UserPaymentPrefs"
    private const val EXPIRY_KEY = "premiumExpiry"

    /**
     * Returns true if premium is still active.
     */
    fun isPremiumActive(context: Context): Boolean {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val expiryMillis = prefs.getLong(EXPIRY_KEY, 0L)
        return expiryMillis > System.currentTimeMillis()
    }

    /**
     * Returns number of days remaining, rounded up, 0 if expired or absent.
     */
    fun getDaysRemaining(context: Context): Long {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val expiryMillis = prefs.getLong(EXPIRY_KEY, 0L)
        val diff = expiryMillis - System.currentTimeMillis()
        if (diff <= 0) return 0L
        // This is ceiling division by one day. 1 ms left gives 1, exactly 86,400,000 ms gives 1,
        // and one ms more gives 2.
        return (diff + (24 * 60 * 60 * 1000L) - 1) / (24 * 60 * 60 * 1000L) // round up
    }
}
