/*
 * Builds the profile screen: it shows either a paid or an unpaid card plus the remaining premium
 * days, both read once from PremiumExpiryUtils during onCreate, and wires three buttons. Upgrade
 * and update-premium both open VerificationActivity, and logout opens LogoutActivity. Each button
 * first asks InternetUtils for connectivity and navigates only when the callback reports a
 * connection; otherwise a short toast asks the user to turn on data. Nothing is refreshed
 * afterwards, so a premium change while this screen stays open shows only after it is recreated.
 */
package com.brirorix.grammar

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.brirorix.grammar.utils.InternetUtils
import com.brirorix.grammar.utils.PremiumExpiryUtils

class UserProfileActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dashboard)

        val btnUpgrade = findViewById<Button>(R.id.btnUpgrade)
        val btnUpdatePremium = findViewById<Button>(R.id.btnUpdatePremium)
        val daysRemaining = findViewById<TextView>(R.id.daysRemaining)

        val paidCard = findViewById<View>(R.id.paidCard)
        val unpaidCard = findViewById<View>(R.id.unpaidCard)
        val btnLogout = findViewById<Button>(R.id.btnLogout)

        btnUpgrade.setOnClickListener {
            // The connectivity result arrives through a callback, so the work is posted with
            // runOnUiThread; activities then start and toasts show on the main thread whatever
            // thread delivers the result.
            InternetUtils.checkInternet(this) { connected ->
                runOnUiThread {
                    if (connected) {
                        startActivity(
                            Intent(
                                this@UserProfileActivity,
                                VerificationActivity::class.java
                            )
                        )
                        // Finishing removes this screen from the back stack, so pressing back from
                        // verification does not return here.
                        finish()
                    } else {
                        Toast.makeText(
                            this@UserProfileActivity,
                            "Tafadhali washa data/internet ili kuendelea.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }

        // Same flow as the upgrade button; both lead to the same verification screen.
        btnUpdatePremium.setOnClickListener {
            InternetUtils.checkInternet(this) { connected ->
                runOnUiThread {
                    if (connected) {
                        startActivity(
                            Intent(
                                this@UserProfileActivity,
                                VerificationActivity::class.java
                            )
                        )
                        finish()
                    } else {
                        Toast.makeText(
                            this@UserProfileActivity,
                            "Tafadhali washa data/internet ili kuendelea.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }

        btnLogout.setOnClickListener {
            InternetUtils.checkInternet(this) { connected ->
                runOnUiThread {
                    if (connected) {
                        startActivity(
                            Intent(
                                this@UserProfileActivity,
                                LogoutActivity::class.java
                            )
                        )
                        // Logout also closes this screen, so back cannot reopen the profile.
                        finish()
                    } else {
                        Toast.makeText(
                            this@UserProfileActivity,
                            "Tafadhali washa data/internet ili kuendelea.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }


        // Show the paid or unpaid card depending on premium status
        if (PremiumExpiryUtils.isPremiumActive(this)) {
            paidCard.visibility = View.VISIBLE
            unpaidCard.visibility = View.GONE
        } else {
            paidCard.visibility = View.GONE
            unpaidCard.visibility = View.VISIBLE
        }

        // Load remaining days
        val daysLeft = PremiumExpiryUtils.getDaysRemaining(this)
        // The count is shown as a bare number and is set whether or not premium is active, so this
        // view is filled on the unpaid-card path too.
        daysRemaining.text = "$daysLeft"
    }
}
