/*
 * Activates premium access by matching an entered code against Firestore records.
 * verifyAndActivate reads phone_mappings/{phoneNumber} to find a uid, then reads
 * verification_codes/{uid}. Only when that document's paymentCode equals the input does it set
 * isPremium there, cache the paid status locally and open MainActivity. The second read is nested
 * in the first read's success listener, so it only starts once a uid has been found.
 */
package com.brirorix.grammar

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.firestore.FirebaseFirestore

class ActivationActivity : AppCompatActivity() {

    private val firestore = FirebaseFirestore.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verification)
    }

    private fun verifyAndActivate(phoneNumber: String, inputCode: String) {
        // Lookup UID by phone number
        firestore.collection("phone_mappings").document(phoneNumber)
            .get()
            .addOnSuccessListener { mappingDoc ->
                val uid = mappingDoc.getString("uid")
                // A missing mapping document, or one without a uid string, ends the flow here with
                // a toast.
                if (uid == null) {
                    Toast.makeText(this, "Phone not registered", Toast.LENGTH_SHORT).show()
                    return@addOnSuccessListener
                }

                // Get paymentCode from verification_codes/{uid}
                firestore.collection("verification_codes").document(uid)
                    .get()
                    .addOnSuccessListener { doc ->
                        val storedCode = doc.getString("paymentCode")
                        // The stored code is nullable and the input is not, so a missing
                        // paymentCode never matches and is reported as an invalid code.
                        if (storedCode == inputCode) {
                            // Mark user as premium
                            doc.reference.update("isPremium", true)
                            cachePaidStatus(phoneNumber)
                            Toast.makeText(this, "Activated successfully!", Toast.LENGTH_SHORT).show()
                            startActivity(Intent(this, MainActivity::class.java))
                            finish()
                        } else {
                            Toast.makeText(this, "Invalid activation code", Toast.LENGTH_SHORT).show()
                        }
                    }
            }
            .addOnFailureListener {
                Toast.makeText(this, "Error: ${it.message}", Toast.LENGTH_SHORT).show()
            }
    }

    /**
     * Writes isPremium and phoneNumber into the private UserPaymentPrefs file; apply commits
     * asynchronously.
     */
    private fun cachePaidStatus(phoneNumber: String) {
        val prefs = getSharedPreferences("UserPaymentPrefs", MODE_PRIVATE)
        prefs.edit()
            .putBoolean("isPremium", true)
            .putString("phoneNumber", phoneNumber)
            .apply()
    }
}
