/*
 * Acts as the home screen, which can only be reached with a stored session. onCreate first reads
 * UserPrefs and sends the user to LoginActivity when the login flag or the phone number is
 * missing. Otherwise it starts an asynchronous connectivity check, shows the topic list fragment
 * and wires the dashboard button. When the user is premium and online, an update check runs in
 * lifecycleScope and may show a dialog that can force the user to update.
 */
package com.brirorix.grammar

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.brirorix.grammar.utils.InternetUtils
import com.brirorix.grammar.utils.UpdateInfo
import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        val btnUserDashboard: Button = findViewById(R.id.btnDashboard)
        val sharedPreferences = getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
        val phoneNumber = sharedPreferences.getString("phoneNumber", null)
        val isLoggedIn = sharedPreferences.getBoolean("isLoggedIn", false)

        // The early return stops the fragment and button setup from running on an activity that is
        // already finishing.
        if (!isLoggedIn || phoneNumber == null) {
            navigateToLoginActivity()
            return
        }

        // Premium users with internet get update checks; free users without internet are sent to NoInternetActivity
        InternetUtils.checkInternet(this) { hasInternet ->
            runOnUiThread {
                val isPremium = sharedPreferences.getBoolean("isPremium", false)
                // Only two of the four cases act: online premium users get the update check and
                // offline free users are sent away; offline premium users and online free users
                // stay here.
                if (hasInternet && isPremium) {
                    checkForUpdates() // ✅ Check update only if logged in + premium + connected
                } else if (!hasInternet && !isPremium) {
                    startActivity(Intent(this, NoInternetActivity::class.java))
                }
            }
        }

        Toast.makeText(this, "Welcome Back!", Toast.LENGTH_SHORT).show()

        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, TopicListFragment())
                .commit()
        }

        btnUserDashboard.setOnClickListener {
            startActivity(Intent(this, UserProfileActivity::class.java))
        }
    }

    private fun navigateToLoginActivity() {
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    private fun checkForUpdates() {
        lifecycleScope.launch {
            // A null result means no dialog is shown; the coroutine is cancelled if the activity
            // is destroyed first.
            val updateInfo = UpdateChecker.checkForUpdate(this@MainActivity)
            if (updateInfo != null) {
                showUpdateDialog(updateInfo)
            }
        }
    }

    private fun showUpdateDialog(updateInfo: UpdateInfo) {
        // For example, version "2.1" with notes ["A","B"] adds "Version: 2.1", then "What's new:"
        // and the lines "• A" and "• B".
        val message = buildString {
            append("A new version of Brirorix-Grammar is available.\n\n")
            append("Version: ")
            append(updateInfo.versionName)

            if (updateInfo.releaseNotes.isNotEmpty()) {
                append("\n\nWhat's new:\n")
                updateInfo.releaseNotes.forEach { note ->
                    append("• ")
                    append(note)
                    append("\n")
                }
            }
        }

        val builder = AlertDialog.Builder(this)
        builder.setTitle("New update available")
        builder.setMessage(message)

        builder.setPositiveButton("UPDATE") { _, _ ->
            openDownloadPage(updateInfo.downloadUrl)
        }

        // For a forced update, the lack of a LATER button and of cancel-by-back or outside touch
        // leaves UPDATE as the only way out of the dialog.
        if (!updateInfo.forceUpdate) {
            builder.setNegativeButton("LATER", null)
        }

        // Prevent dismiss if force update
        builder.setCancelable(!updateInfo.forceUpdate)

        builder.show()
    }

    private fun openDownloadPage(downloadUrl: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl))
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(this, "Unable to open download link.", Toast.LENGTH_LONG).show()
        }
    }
}
