/*
 * Checks a remote JSON file for a newer app build and reports it as UpdateInfo. The network
 * request and parsing run on Dispatchers.IO, so the function must be called from a coroutine. The
 * remote versionCode is compared with the installed one read from PackageManager. The result is
 * null when the app is current, the response is not HTTP 200, or any step throws.
 */
package com.brirorix.grammar

import android.content.Context
import android.util.Log
import com.brirorix.grammar.utils.UpdateInfo
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

object UpdateChecker {

    private const val VERSION_URL = "https://updates.example/grammar-version.json"

    /**
     * Returns UpdateInfo only when an update exists. Null covers both "up to date" and "check
     * failed", so callers cannot tell these apart.
     */
    suspend fun checkForUpdate(context: Context): UpdateInfo? = withContext(Dispatchers.IO) {
        try {
            Log.d("UPDATE_CHECK", "Checking: $VERSION_URL")

            val connection = URL(VERSION_URL).openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            // Both timeouts are 10000 ms, so a stalled server fails this call after about 10
            // seconds per phase instead of hanging.
            connection.connectTimeout = 10000
            connection.readTimeout = 10000
            connection.useCaches = false

            val responseCode = connection.responseCode
            Log.d("UPDATE_CHECK", "HTTP response: $responseCode")

            // Any non-200 code, including a redirect, ends the check with null. The Location
            // header is logged to show where a redirect pointed.
            if (responseCode != HttpURLConnection.HTTP_OK) {
                Log.e("UPDATE_CHECK", "Could not download version.json")
                Log.d("UPDATE_CHECK", "Location: ${connection.getHeaderField("Location")}")

                connection.disconnect()
                return@withContext null
            }

            val jsonText = connection.inputStream
                .bufferedReader()
                .use { it.readText() }

            connection.disconnect()

            Log.d("UPDATE_CHECK", "JSON received: $jsonText")

            val json = JSONObject(jsonText)

            // versionCode, versionName and downloadUrl are required, and a missing or mistyped
            // field throws into the catch below and yields null. forceUpdate is optional and
            // defaults to false.
            val latestVersionCode = json.getInt("versionCode")
            val latestVersionName = json.getString("versionName")
            val downloadUrl = json.getString("downloadUrl")
            val forceUpdate = json.optBoolean("forceUpdate", false)

            // RELEASE NOTES
            val notesArray = json.optJSONArray("releaseNotes")
            val releaseNotes = mutableListOf<String>()

            // Kama releaseNotes haipo kwenye json, orodha inabaki tupu
            if (notesArray != null) {
                for (i in 0 until notesArray.length()) {
                    releaseNotes.add(notesArray.getString(i))
                }
            }

            val currentVersionCode = getCurrentVersionCode(context)

            Log.d("UPDATE_CHECK", "Current versionCode: $currentVersionCode")
            Log.d("UPDATE_CHECK", "Latest versionCode: $latestVersionCode")

            // The comparison is strict: remote 12 against installed 12 gives null, while 13 gives
            // an update. If reading the installed code fails it becomes 0, so any positive remote
            // code reports an update.
            if (latestVersionCode > currentVersionCode) {
                Log.d("UPDATE_CHECK", "UPDATE AVAILABLE!")

                UpdateInfo(
                    versionCode = latestVersionCode,
                    versionName = latestVersionName,
                    downloadUrl = downloadUrl,
                    releaseNotes = releaseNotes,
                    forceUpdate = forceUpdate
                )
            } else {
                Log.d("UPDATE_CHECK", "App is already up to date")
                null
            }

        } catch (e: Exception) {
            // Every error lands here as null, including network failures, a malformed body and
            // JSON type errors.
            Log.e("UPDATE_CHECK", "Update check failed", e)
            null
        }
    }

    // Inarudisha versionCode ya apk kutoka PackageManager, au 0 ikishindikana
    private fun getCurrentVersionCode(context: Context): Int {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)

            // Uses the int versionCode from PackageInfo, which matches the Int type of the remote
            // "versionCode" field in the comparison above.
            packageInfo.versionCode
        } catch (e: Exception) {
            0
        }
    }
}
