/*
 * Top-level helpers the Robolectric tests share. Tests set the stored session and the connection
 * before launch(), since the screens read them at setup. launch() then empties the queue of
 * started activities, so started() and startedIntent() see only starts caused by later clicks, and
 * each call takes one off the queue. rawJson() and questions() read the app's packaged raw JSON
 * for expected values.
 */
package com.brirorix.grammar

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** Shared steps of the tests: the app, the main looper, the connection and the stored session. */
val app: Application get() = RuntimeEnvironment.getApplication()

/** Runs the main looper's due work and lets a frame pass, so views are laid out. */
fun idle() {
    // Advances the paused main looper by 50 ms, so work posted for later than that stays queued.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
}

fun online(connected: Boolean) {
    val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val capabilities = ShadowNetworkCapabilities.newInstance()
    // When not connected, the capabilities stay empty, so the active network lacks INTERNET.
    if (connected) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
}

fun session(phone: String = "0711000000", premium: Boolean = false, expiry: Long = 0L) {
    // commit() rather than apply() writes at once, before the next activity reads these files.
    app.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE).edit()
        .putBoolean("isLoggedIn", true).putBoolean("isPremium", premium).putString("phoneNumber", phone).commit()
    app.getSharedPreferences("UserPaymentPrefs", Context.MODE_PRIVATE).edit().putLong("premiumExpiry", expiry).commit()
}

fun <T : Activity> launch(activity: Class<T>, vararg extras: Pair<String, String>): T {
    val intent = Intent(app, activity)
    extras.forEach { (key, value) -> intent.putExtra(key, value) }
    return Robolectric.buildActivity(activity, intent).setup().get().also {
        idle()
        while (shadowOf(app).nextStartedActivity != null) { /* drops the starts made so far, its own setup included */ }
    }
}

/** The class of the next activity the given one started, or null. */
fun Activity.started(): String? = shadowOf(this).nextStartedActivity?.component?.className

/** The intent of the next started activity, which must be of the given class. */
fun Activity.startedIntent(expected: Class<*>): Intent {
    val intent = shadowOf(this).nextStartedActivity
    org.junit.Assert.assertEquals(expected.name, intent?.component?.className)
    return intent
}

/**
 * An unknown name gives id 0, and opening raw resource 0 throws.
 */
fun rawJson(name: String): JSONObject =
    JSONObject(app.resources.openRawResource(app.resources.getIdentifier(name, "raw", app.packageName))
        .bufferedReader().use { it.readText() })

fun questions(topic: String, type: String, level: String): List<JSONObject> {
    // For example, ("NOUNS", "REARRANGE", "LEVEL_2") reads raw nouns_exercises, then the objects
    // NOUNS and REARRANGE, then the array LEVEL_2; a missing name throws JSONException.
    val array: JSONArray = rawJson("${topic.lowercase()}_exercises").getJSONObject(topic).getJSONObject(type).getJSONArray(level)
    return (0 until array.length()).map { array.getJSONObject(it) }
}

fun JSONArray.strings(): List<String> = (0 until length()).map { getString(it) }

/** Every view below the root, depth first. */
fun View.descendants(): List<View> =
    if (this is ViewGroup) listOf(this) + (0 until childCount).flatMap { getChildAt(it).descendants() } else listOf(this)
