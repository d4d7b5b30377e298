/*
 * Offers two actions that each recheck connectivity first: Try Again returns to MainActivity, and
 * Upgrade opens VerificationActivity. Both close this screen only when the check succeeds;
 * otherwise each shows its own toast.
 */
package com.brirorix.grammar

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.brirorix.grammar.utils.InternetUtils

class NoInternetActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_no_internet)

        val btnTryAgain: Button = findViewById(R.id.btnTryAgain)
        val btnUpgrade: Button = findViewById(R.id.btnUpgrade)

        btnTryAgain.setOnClickListener {
           InternetUtils.checkInternet(this) { hasInternet ->
               runOnUiThread {
                   if (hasInternet) {
                       startActivity(Intent(this, MainActivity::class.java))
                       // Finishing here keeps this screen off the back stack once connectivity is
                       // back.
                       finish()
                   } else {
                       Toast.makeText(this, "Still no internet connection.", Toast.LENGTH_SHORT).show()
                   }
               }
           }
        }

        btnUpgrade.setOnClickListener {
            InternetUtils.checkInternet(this) { hasInternet ->
                runOnUiThread {
                    if (hasInternet) {
                        startActivity(Intent(this, VerificationActivity::class.java))
                         // Upgrading also requires a connection, so the screen stays put when
                         // offline.
                         finish()
                    } else {
                        Toast.makeText(this, "Tafadhali washa data/internet ili kuendelea.", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
