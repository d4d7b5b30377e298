/*
 * Signs up a new account from a phone number and a 4-digit PIN. A click on the register button
 * checks both inputs, then registerUser reads the users document keyed by that phone number. If it
 * exists, the user is sent to the login screen; otherwise a user record and a six-digit activation
 * code record are written together in one batch. Only after that batch succeeds are the local
 * preferences marked as logged in and the home screen opened. A per-install ID kept in DevicePrefs
 * is stored in both records, tying them to this device.
 */
package com.brirorix.grammar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.firestore.FirebaseFirestore
import com.brirorix.grammar.utils.hashPin
import java.security.SecureRandom
import java.util.UUID

class RegistrationActivity : AppCompatActivity() {

    private lateinit var phoneNumberInput: EditText
    private lateinit var pinInput: EditText
    private lateinit var registerButton: Button
    private lateinit var loginButton: Button
    private lateinit var progressBar: ProgressBar

    private val firestore = FirebaseFirestore.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_registration)

        phoneNumberInput = findViewById(R.id.phoneNumberInput)
        pinInput = findViewById(R.id.pinNumberInput)
        registerButton = findViewById(R.id.registerButton)
        loginButton = findViewById(R.id.loginButton)
        progressBar = findViewById(R.id.progressBar)

        registerButton.setOnClickListener {
            val phoneNumber = phoneNumberInput.text.toString().trim()
            val pinNumber = pinInput.text.toString().trim()

            // Both regex checks must pass. An empty string would already fail either regex, so the
            // isNotEmpty calls only stop the check early. A bad number and a bad PIN both show the
            // same message.
            if (phoneNumber.isNotEmpty() && isValidPhoneNumber(phoneNumber) && pinNumber.isNotEmpty()
                && isValidPinNumber(pinNumber)) {
                registerUser(phoneNumber, pinNumber)
            } else {
                Toast.makeText(
                    this,
                    "Please enter a valid phone number (10 digits starting with 0).",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        loginButton.setOnClickListener {
            navigateToLoginActivity()
        }
    }

    /**
     * Registers a new user and its activation code in a single batch write.
     */
    private fun registerUser(phoneNumber: String, pinNumber: String) {
        // The bar stays visible until one of the three callbacks below hides it, so each exit path
        // has to call hideProgressBar.
        showProgressBar()

        // The phone number itself is the document ID, which is what lets the existence check below
        // catch a second registration of the same number.
        val userRef = firestore.collection("users").document(phoneNumber)
        // Read once before the network call, so the user record and the activation record get the
        // same value.
        val deviceId = getInstallationId()

        userRef.get().addOnSuccessListener { document ->
            if (document.exists()) {
                hideProgressBar()
                Toast.makeText(this, "Phone number already registered.", Toast.LENGTH_LONG).show()
                navigateToLoginActivity()
            } else {
                // 1. Prepare ID and Reference
                val generatedId = generatePaymentCode()
                // The generated code is also the document ID, so code 482913 would be stored at
                // activationCodes/482913.
                val activationRef = firestore.collection("activationCodes").document(generatedId)

                // 2. Prepare User Data
                val userData = hashMapOf(
                    "phoneNumber" to phoneNumber,
                    "hashedPin" to hashPin(pinNumber),
                    "isPremium" to false,
                    "premiumExpiry" to 0L,
                    "installationId" to deviceId
                )

                // 3. Prepare Activation Data
                val activationData = hashMapOf(
                    "phoneNumber" to phoneNumber,
                    "installationId" to deviceId,
                    "paymentCode" to generatedId,
                    "used" to false,
                    "createdAt" to System.currentTimeMillis()
                )

                // 4. Execute Atomic Batch Write
                // This saves the USER and the CODE at the exact same time.
                firestore.runBatch { batch ->
                    batch.set(userRef, userData)
                    batch.set(activationRef, activationData)
                }.addOnSuccessListener {
                    hideProgressBar()
                    // Local preferences are written only after the server confirms the batch, so a
                    // failed write leaves the device logged out.
                    updateSharedPreferences(phoneNumber)
                    Toast.makeText(this, "Registration successful.", Toast.LENGTH_SHORT).show()
                    navigateToHomeActivity()
                }.addOnFailureListener { e ->
                    hideProgressBar()
                    // A failed batch writes neither document, and the user stays on this form to
                    // try again.
                    Toast.makeText(this, "Error saving registration: ${e.message}", Toast.LENGTH_LONG).show()
                }
            }
        }.addOnFailureListener { e ->
            hideProgressBar()
            // Covers a failure of the first existence read. No write has been attempted at this
            // point.
            Toast.makeText(this, "Network error: ${e.message}", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Returns a random UUID kept in DevicePrefs. It is created on the first call and reused on
     * later launches until app data is cleared. apply() saves in the background, but later reads
     * in this process already see the new value.
     */
    private fun getInstallationId(): String {
        val prefs = getSharedPreferences("DevicePrefs", Context.MODE_PRIVATE)
        val existingId = prefs.getString("installationId", null)

        return if (existingId != null) {
            existingId // Return the ID we already created
        } else {
            // First time running app? Create a new one!
            val newId = UUID.randomUUID().toString()
            prefs.edit().putString("installationId", newId).apply()
            newId
        }
    }

    /**
     * For example, 0123456789 matches, while 123456789 (nine digits) and 01234 56789 (inner space)
     * do not.
     */
    private fun isValidPhoneNumber(phoneNumber: String): Boolean {
        // Ensures the number starts with '0' and is 10 digits long in total.
        val regex = "^0\\d{9}$".toRegex()
        return regex.matches(phoneNumber)
    }

    /**
     * For example, 0042 passes, while 123 and 12a4 fail.
     */
    private fun isValidPinNumber(pin: String): Boolean {
        // Ensures the PIN is exactly 4 digits (0-9).
        val regex = "^\\d{4}$".toRegex()
        return regex.matches(pin)
    }

    private fun generatePaymentCode(): String {
        // nextInt(900_000) yields 0 to 899999, so the result always runs from 100000 to 999999 and
        // is six digits with no leading zero.
        return (100_000 + SecureRandom().nextInt(900_000)).toString()
    }

    private fun updateSharedPreferences(phoneNumber: String) {
        // Copies the new server record's state into local storage: logged in and not premium, with
        // the expiry of 0 kept in a separate preferences file.
        getSharedPreferences("UserPrefs", MODE_PRIVATE).edit()
            .putString("phoneNumber", phoneNumber)
            .putBoolean("isPremium", false)
            .putBoolean("isLoggedIn", true)
            .apply()

        getSharedPreferences("UserPaymentPrefs", MODE_PRIVATE).edit()
            .putLong("premiumExpiry", 0L)
            .apply()
    }

    private fun navigateToHomeActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        // finish() removes the form from the back stack, so Back does not return to it after
        // registering.
        finish()
    }

    private fun navigateToLoginActivity() {
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    private fun showProgressBar() {
        progressBar.visibility = View.VISIBLE
    }

    private fun hideProgressBar() {
        progressBar.visibility = View.GONE
    }
}
