/*
 * Shows mobile-money payment instructions and holds the logic that redeems an activation code for
 * premium time. On create it renders PaymentInfoUtils' default info, and each network button swaps
 * in that network's PaymentData through showPaymentInfo. verifyAndActivate runs one Firestore
 * transaction that checks the user record and the code record, extends premiumExpiry and marks the
 * code used. On success it caches the result in SharedPreferences through savePaidStatus and moves
 * to MainActivity; on failure it maps the thrown message to a toast.
 */
package com.brirorix.grammar

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import com.google.firebase.firestore.FirebaseFirestore
import com.brirorix.grammar.utils.PaymentData
import com.brirorix.grammar.utils.PaymentInfoUtils

class VerificationActivity : AppCompatActivity() {

    /**
     * These are set in onCreate before any listener is attached; reading a lateinit view earlier
     * would throw.
     */
    private lateinit var paymentTitle: TextView
    private lateinit var paymentNetwork: TextView
    private lateinit var paymentInstructions: TextView

    private lateinit var airtelMoneyButton: Button
    private lateinit var mPesaButton: Button
    private lateinit var mixxButton: Button
    private lateinit var haloPesaButton: Button
    private lateinit var tPesaButton: Button
    private lateinit var azamPesaButton: Button


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verification)

        paymentTitle = findViewById(R.id.paymentTitle)
        paymentNetwork = findViewById(R.id.paymentNetwork)
        paymentInstructions = findViewById(R.id.paymentInstructions)

        airtelMoneyButton = findViewById(R.id.airtelMoneyBtn)
        mPesaButton = findViewById(R.id.mPesaBtn)
        mixxButton = findViewById(R.id.mixxBtn)
        haloPesaButton = findViewById(R.id.haloPesaBtn)
        tPesaButton = findViewById(R.id.tPesaBtn)
        azamPesaButton = findViewById(R.id.azamPesaBtn)



        // Show default
        showPaymentInfo(PaymentInfoUtils.getDefaultInfo(this))

        airtelMoneyButton.setOnClickListener {
            showPaymentInfo(PaymentInfoUtils.getAirtelMoneyInfo(this))
        }
        mPesaButton.setOnClickListener {
            showPaymentInfo(PaymentInfoUtils.getMPesaInfo(this))
        }
        mixxButton.setOnClickListener {
            showPaymentInfo(PaymentInfoUtils.getMixByYassInfo(this))
        }
        haloPesaButton.setOnClickListener {
            showPaymentInfo(PaymentInfoUtils.getHaloPesaInfo(this))
        }
        tPesaButton.setOnClickListener {
            showPaymentInfo(PaymentInfoUtils.getTPesaInfo(this))
        }
        azamPesaButton.setOnClickListener {
            showPaymentInfo(PaymentInfoUtils.getAzamPesaInfo(this))
        }
    }


    /**
     * Returning early on null keeps the previously shown network's text instead of clearing it.
     */
    private fun showPaymentInfo(payment: PaymentData?) {

        if (payment == null) {
            return
        }

        paymentNetwork.text =
            HtmlCompat.fromHtml(payment.title, HtmlCompat.FROM_HTML_MODE_LEGACY)


        // Number each step and render its HTML as plain text
        val formattedSteps = payment.steps.mapIndexed { index, step ->
            val cleanedStep = HtmlCompat.fromHtml(step, HtmlCompat.FROM_HTML_MODE_LEGACY)
            "${index + 1}. $cleanedStep"
        }.joinToString("\n")

        // For steps "<b>Open</b> menu" and "Pay" this yields "1. Open menu" and then "2. Pay" on
        // its own line.
        paymentInstructions.text = formattedSteps
    }

    private fun verifyAndActivate(phoneNumber: String, inputCode: String) {
        val userRef = firestore.collection("vocabUsers").document(phoneNumber)
        val codeRef = firestore.collection("vocabActivationCodes").document(inputCode)

        // All reads happen before any write, as Firestore transactions require, so the two updates
        // commit together or not at all. Throwing any exception aborts the transaction, and its
        // message is what the failure listener's when compares against.
        firestore.runTransaction { transaction ->
            val userDoc = transaction.get(userRef)
            if (!userDoc.exists()) throw Exception("USER_NOT_REGISTERED")

            // A missing phoneNumber field becomes an empty string, which never equals a non-empty
            // phoneNumber argument, so such a record is rejected.
            val registeredPhone = userDoc.getString("phoneNumber") ?: ""
            if (registeredPhone != phoneNumber) throw Exception("PHONE_NUMBER_MISMATCH")

            val codeDoc = transaction.get(codeRef)
            if (!codeDoc.exists()) throw Exception("INVALID_CODE")

            val codePhone = codeDoc.getString("phoneNumber") ?: ""
            if (codePhone != phoneNumber) throw Exception("CODE_PHONE_MISMATCH")

            // A code without a used flag counts as unused.
            val used = codeDoc.getBoolean("used") ?: false
            if (used) throw Exception("CODE_ALREADY_USED")

            val now = System.currentTimeMillis()
            val currentExpiry = userDoc.getLong("premiumExpiry") ?: 0L
            // Remaining time is kept. With 5 days left, the new expiry lands 35 days from now. An
            // expired or missing value (0) restarts at now plus 30 days, i.e. plus 2,592,000,000
            // ms.
            val newExpiry = if (currentExpiry > now) {
                currentExpiry + PREMIUM_DURATION_DAYS * DAY_MILLIS
            } else {
                now + PREMIUM_DURATION_DAYS * DAY_MILLIS
            }

            transaction.update(userRef, mapOf("isPremium" to true, "premiumExpiry" to newExpiry))
            transaction.update(
                codeRef, mapOf(
                    "used" to true, "usedBy" to phoneNumber, "usedAt" to now
                )
            )

            // The transaction's return value becomes the success listener's argument.
            newExpiry
        }.addOnSuccessListener { newExpiry ->
            savePaidStatus(phoneNumber, newExpiry)
            Toast.makeText(
                this, "Activated successfully!", Toast.LENGTH_SHORT
            ).show()
            // Finishing stops back from returning to the payment screen after activation.
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }.addOnFailureListener { e ->
            when (e.message) {
                "INVALID_CODE" -> Toast.makeText(
                    this, "Invalid activation code",
                    Toast.LENGTH_SHORT
                ).show()

                "CODE_PHONE_MISMATCH" -> Toast.makeText(
                    this, "This activation code belongs to another phone number",
                    Toast.LENGTH_SHORT
                ).show()

                "USER_NOT_REGISTERED" -> Toast.makeText(
                    this, "User not registered",
                    Toast.LENGTH_SHORT
                ).show()

                "PHONE_NUMBER_MISMATCH" -> Toast.makeText(
                    this, "This activation code does not belong to this phone number",
                    Toast.LENGTH_SHORT
                ).show()

                "CODE_ALREADY_USED" -> Toast.makeText(
                    this, "This activation code has already been used",
                    Toast.LENGTH_SHORT
                ).show()

                else -> Toast.makeText(this, "Error: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The flag and phone go to UserPrefs, while the expiry goes to a separate UserPaymentPrefs
     * file. apply writes asynchronously, so the values are visible in memory at once but may reach
     * disk later.
     */
    private fun savePaidStatus(phoneNumber: String, premiumExpiry: Long) {
        val prefs = getSharedPreferences("UserPrefs", MODE_PRIVATE)
        prefs.edit().putBoolean("isPremium", true).putString("phoneNumber", phoneNumber).apply()
        getSharedPreferences("UserPaymentPrefs", MODE_PRIVATE).edit()
            .putLong("premiumExpiry", premiumExpiry).apply()
    }

    companion object {
        private const val PREMIUM_DURATION_DAYS = 30L
        /**
         * This is 86,400,000 ms. The trailing 1000L makes the product Long, so multiplying by
         * PREMIUM_DURATION_DAYS cannot overflow Int.
         */
        private const val DAY_MILLIS = 24 * 60 * 60 * 1000L
    }

    /**
     * Created when the activity object is constructed, before onCreate; only verifyAndActivate
     * uses it.
     */
    private val firestore = FirebaseFirestore.getInstance()
}
