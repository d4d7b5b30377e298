/*
 * Drives the registration, login and logout screens under Robolectric and checks where each one
 * sends the user, the toasts it shows, the users documents in Firestore and the UserPrefs values.
 * submit fills the phone and PIN fields of a freshly launched screen and presses its button. Most
 * tests register a number, end the session with endSession and then log in again. Each test uses
 * its own phone number, so no two tests read or write the same document.
 */
package com.brirorix.grammar

import android.content.Context
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.brirorix.grammar.utils.loadInterstitialAd
import com.brirorix.grammar.utils.showInterstitialAd
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountTest {

    private val users = FirebaseFirestore.getInstance().collection("users")

    /**
     * Every class other than LoginActivity is pressed through its register button; idle() follows
     * the click so the caller checks the outcome after it.
     */
    private fun submit(activity: Class<out android.app.Activity>, phone: String, pin: String): android.app.Activity {
        val screen = launch(activity)
        screen.findViewById<EditText>(R.id.phoneNumberInput).setText(phone)
        screen.findViewById<EditText>(R.id.pinNumberInput).setText(pin)
        val button = if (activity == LoginActivity::class.java) R.id.loginButton else R.id.registerButton
        screen.findViewById<Button>(button).performClick()
        idle()
        return screen
    }

    /**
     * found stays null until the success listener runs, so a read that has not completed by the
     * end of idle() ends in a NullPointerException at the return.
     */
    private fun exists(phone: String): Boolean {
        var found: Boolean? = null
        users.document(phone).get().addOnSuccessListener { found = it.exists() }
        idle()
        return found!!
    }

    /**
     * Clears every UserPrefs key with commit(), which writes before returning, so the next screen
     * starts without a session.
     */
    private fun endSession() = app.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE).edit().clear().commit()

    @Test
    fun freshInstallStartsAtLogin() {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val main = Robolectric.buildActivity(MainActivity::class.java, launcher).setup().get()
        assertEquals(LoginActivity::class.java.name, main.started())
    }

    @Test
    fun registeredNumberLogsInAgainAfterANewSession() {
        assertEquals(MainActivity::class.java.name, submit(RegistrationActivity::class.java, "0712000001", "4321").started())
        assertTrue(exists("0712000001"))
        endSession()
        assertEquals(MainActivity::class.java.name, submit(LoginActivity::class.java, "0712000001", "4321").started())
        // Each default is the opposite of the expected value, so an assertion passes only if its
        // key was written.
        val prefs = app.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
        assertTrue(prefs.getBoolean("isLoggedIn", false))
        assertFalse(prefs.getBoolean("isPremium", true))
    }

    @Test
    fun registeringATakenNumberGoesToLogin() {
        submit(RegistrationActivity::class.java, "0712000002", "1111")
        endSession()
        val again = submit(RegistrationActivity::class.java, "0712000002", "2222")
        // A second registration of a number is refused and routed to login, whatever PIN it
        // carries.
        assertEquals(LoginActivity::class.java.name, again.started())
        assertEquals("Phone number already registered.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun loginRefusesWrongPinOtherDeviceAndSendsUnknownNumbersToRegistration() {
        submit(RegistrationActivity::class.java, "0712000003", "1234")
        endSession()

        val wrongPin = submit(LoginActivity::class.java, "0712000003", "9999")
        assertNull(wrongPin.started())
        assertEquals("Incorrect PIN.", ShadowToast.getTextOfLatestToast())

        // A number with no document goes to registration instead.
        assertEquals(RegistrationActivity::class.java.name, submit(LoginActivity::class.java, "0799999999", "1234").started())

        // With installationId rewritten, the stored account belongs to another installation;
        // idle() runs between the write and the login.
        users.document("0712000003").update("installationId", "another-installation")
        idle()
        val otherDevice = submit(LoginActivity::class.java, "0712000003", "1234")
        assertNull(otherDevice.started())
        assertTrue(otherDevice.findViewById<TextView>(R.id.contactNumber).text.contains("another device"))
    }

    @Test
    fun futurePremiumExpiryLogsInAsPremium() {
        submit(RegistrationActivity::class.java, "0712000004", "1234")
        endSession()
        // Five days ahead: 5 × 24 × 60 × 60 × 1000 = 432,000,000 ms, with the last factor making
        // the product a Long.
        val expiry = System.currentTimeMillis() + 5 * 24 * 60 * 60 * 1000L
        users.document("0712000004").update("premiumExpiry", expiry)
        idle()
        assertEquals(MainActivity::class.java.name, submit(LoginActivity::class.java, "0712000004", "1234").started())
        assertTrue(app.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE).getBoolean("isPremium", false))
        // The same expiry is also stored unchanged in UserPaymentPrefs.
        assertEquals(expiry, app.getSharedPreferences("UserPaymentPrefs", Context.MODE_PRIVATE).getLong("premiumExpiry", 0))
    }

    @Test
    fun emptyOrShortPinOnlyShowsTheValidationToast() {
        // Each screen refuses both the empty PIN and the two-digit one with its own toast, and no
        // document is ever created for the number.
        for (pin in listOf("", "12")) {
            val screen = submit(RegistrationActivity::class.java, "0712000005", pin)
            assertNull(screen.started())
            assertEquals("Please enter a valid phone number (10 digits starting with 0).", ShadowToast.getTextOfLatestToast())
            val login = submit(LoginActivity::class.java, "0712000005", pin)
            assertNull(login.started())
            assertEquals("Enter valid phone number and 4-digit PIN.", ShadowToast.getTextOfLatestToast())
        }
        assertFalse(exists("0712000005"))
    }

    @Test
    fun logoutFromTheDashboardEndsTheSession() {
        session()
        online(true)
        val dashboard = launch(UserProfileActivity::class.java)
        dashboard.findViewById<Button>(R.id.btnLogout).performClick()
        // The logout screen and then the main screen are built from the intents their predecessors
        // started, following the chain of screens.
        val logout = Robolectric.buildActivity(LogoutActivity::class.java, dashboard.startedIntent(LogoutActivity::class.java)).setup().get()
        assertFalse(app.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE).getBoolean("isLoggedIn", false))
        val main = Robolectric.buildActivity(MainActivity::class.java, logout.startedIntent(MainActivity::class.java)).setup().get()
        assertEquals(LoginActivity::class.java.name, main.started())
    }

    @Test
    fun interstitialCallbackRunsAfterDismissalOrAtOnceWithoutAnAd() {
        val activity = launch(ActivationActivity::class.java)
        loadInterstitialAd(activity)
        idle()
        var dismissed = 0
        // With an ad loaded, the callback is not run inside showInterstitialAd; after one
        // main-looper task it has run once.
        showInterstitialAd(activity) { dismissed++ }
        assertEquals(0, dismissed)
        shadowOf(android.os.Looper.getMainLooper()).runOneTask()
        assertEquals(1, dismissed)
        // The slot is empty until the preloaded ad arrives.
        showInterstitialAd(activity) { dismissed++ }
        assertEquals(2, dismissed)
        // An ad that fails to show lets the caller go on too.
        idle()
        // After idle() the slot holds an ad again; its private top-level field is read by
        // reflection so that the ad's full-screen callback can be fired by hand.
        val ad = Class.forName("com.brirorix.grammar.utils.AdManagerKt").getDeclaredField("mInterstitialAd")
            .apply { isAccessible = true }.get(null) as InterstitialAd
        showInterstitialAd(activity) { dismissed++ }
        ad.fullScreenContentCallback!!.onAdFailedToShowFullScreenContent(AdError())
        assertEquals(3, dismissed)
    }
}
