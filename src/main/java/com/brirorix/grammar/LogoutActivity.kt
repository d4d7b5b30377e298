/*
 * Ends the session by clearing UserPrefs, then opens MainActivity, which finds no login flag and
 * sends the user on to LoginActivity.
 */
package com.brirorix.grammar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class LogoutActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Perform logout actions (clear SharedPreferences)
        logout()
    }

    private fun logout() {
        // Clear user session
        val sharedPreferences = getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
        // DevicePrefs is left untouched, so the installation id still matches on the next login.
        sharedPreferences.edit().clear().apply()

        // Redirect to MainActivity
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
