/*
 * Checks a phone number and 4-digit PIN against a Firestore user document and, on success, starts
 * a local session. The login button validates the input, then loginUser reads users/<phone> and
 * rejects the attempt in a fixed order: no document, wrong PIN hash, then an installation id that
 * differs from the one stored on this device. Only after all three checks pass does
 * saveLoginSession write the login and premium flags into SharedPreferences. MainActivity then
 * reads those flags, so the session must be saved before navigateToHome runs.
 */
package com.brirorix.grammar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.firestore.FirebaseFirestore
import com.brirorix.grammar.utils.hashPin
import java.util.UUID

class LoginActivity : AppCompatActivity() {

    /**
     * One Firestore instance is reused for every login attempt made from this screen.
     */
    private val firestore = FirebaseFirestore.getInstance()
    private lateinit var phoneNumberInput: EditText
    private lateinit var pinNumberInput: EditText
    private lateinit var loginButton: Button
    private lateinit var registerButton: Button
    private lateinit var progressBar: ProgressBar
    private lateinit var contactNumber: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        phoneNumberInput = findViewById(R.id.phoneNumberInput)
        pinNumberInput = findViewById(R.id.pinNumberInput)
        loginButton = findViewById(R.id.loginButton)
        registerButton = findViewById(R.id.registerButton)
        progressBar = findViewById(R.id.progressBar)
        contactNumber = findViewById(R.id.contactNumber)

        loginButton.setOnClickListener {
            // Surrounding spaces are trimmed so that pasted values still match the strict patterns
            // below.
            val phoneNumber = phoneNumberInput.text.toString().trim()
            val pinNumber = pinNumberInput.text.toString().trim()

            // The phone number must be "0" followed by exactly nine digits, so "0712345678" passes
            // and "712345678" fails; the PIN must be exactly four digits.
            if (phoneNumber.isNotEmpty() && isValidPhoneNumber(phoneNumber) &&
                pinNumber.isNotEmpty() && isValidPinNumber(pinNumber)) {
                loginUser(phoneNumber, pinNumber)
            } else {
                Toast.makeText(this, "Enter valid phone number and 4-digit PIN.", Toast.LENGTH_SHORT).show()
            }
        }

        registerButton.setOnClickListener {
            startActivity(Intent(this, RegistrationActivity::class.java))
            // finish() removes the login screen from the back stack, so Back from registration
            // does not return here.
            finish()
        }
    }

    private fun loginUser(phoneNumber: String, pinNumber: String) {
        // Each Firestore listener below hides the bar before doing anything else, so every outcome
        // clears it.
        showProgressBar()

        // The phone number is the document id, so a registered number maps to exactly one user
        // record.
        firestore.collection("users").document(phoneNumber).get()
            .addOnSuccessListener { document ->
                hideProgressBar()
                if (document.exists()) {

                    val savedHash = document.getString("hashedPin") ?: ""
                    val enteredHash = hashPin(pinNumber)

                    // The PIN is checked before the device binding, so a wrong PIN never reveals
                    // whether the account is bound to another device.
                    if (enteredHash != savedHash) {
                        Toast.makeText(this, "Incorrect PIN.", Toast.LENGTH_LONG).show()
                        return@addOnSuccessListener
                    }

                    val savedInstallationId = document.getString("installationId")
                    val currentInstallationId = getCurrentInstallationId()

                    // If the stored document has no installationId, the null value never equals
                    // the generated id, so the login is refused.
                    if (savedInstallationId != currentInstallationId) {
                        // The message goes into a persistent TextView instead of a toast, so it
                        // stays on screen.
                        contactNumber.text = "This account is registered on another device. Contact support at 0700 000 000."
                        return@addOnSuccessListener
                    }

                    // premiumExpiry is compared with System.currentTimeMillis(), so it is treated
                    // as epoch milliseconds; a missing field becomes 0 and counts as not premium.
                    val premiumExpiry = document.getLong("premiumExpiry") ?: 0L
                    val currentTime = System.currentTimeMillis()
                    val isPremium = premiumExpiry > currentTime
                    // The expiry is saved even when it has already passed, so later code can still
                    // read the old value from UserPaymentPrefs.
                    saveLoginSession(phoneNumber, isPremium, premiumExpiry)

                    Toast.makeText(this, "Welcome Back!", Toast.LENGTH_LONG).show()
                    navigateToHome()

                } else {
                    Toast.makeText(this, "Phone number not registered.", Toast.LENGTH_LONG).show()
                    navigateToRegistration()
                }
            }
            .addOnFailureListener {
                hideProgressBar()
                Toast.makeText(this, "Network error: ${it.message}", Toast.LENGTH_LONG).show()
            }
    }

    /**
     * The id is created once and kept in DevicePrefs, so repeated calls return the same value; if
     * that store is emptied, a new random UUID is made and the device-binding check above then
     * fails.
     */
    private fun getCurrentInstallationId(): String {
        val sharedPref = getSharedPreferences("DevicePrefs", Context.MODE_PRIVATE)
        var id = sharedPref.getString("installationId", null)
        if (id == null) {
            id = UUID.randomUUID().toString()
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so an immediate second call already sees the new id.
            sharedPref.edit().putString("installationId", id).apply()
        }
        return id
    }

    private fun isValidPhoneNumber(phoneNumber: String): Boolean {
        val pattern = "^0\\d{9}$".toRegex()
        return phoneNumber.matches(pattern)
    }

    private fun isValidPinNumber(pin: String): Boolean {
        val pattern = "^\\d{4}$".toRegex()
        return pin.matches(pattern)
    }

    /**
     * Session flags and the premium expiry go to separate preference files; LogoutActivity clears
     * only UserPrefs.
     */
    private fun saveLoginSession(phoneNumber: String, isPremium: Boolean, premiumExpiry: Long) {
        val userPrefs = getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
        userPrefs.edit()
            .putBoolean("isLoggedIn", true)
            .putBoolean("isPremium", isPremium)
            .putString("phoneNumber", phoneNumber)
            .apply()

        val pref = getSharedPreferences("UserPaymentPrefs", Context.MODE_PRIVATE)
        pref.edit().putLong("premiumExpiry", premiumExpiry).apply()
    }
    private fun navigateToHome() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    private fun navigateToRegistration() {
        startActivity(Intent(this, RegistrationActivity::class.java))
        finish()
    }

    private fun showProgressBar() {
        progressBar.visibility = View.VISIBLE
    }

    private fun hideProgressBar() {
        progressBar.visibility = View.GONE
    }
}
