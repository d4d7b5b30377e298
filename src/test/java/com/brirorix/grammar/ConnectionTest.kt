/*
 * Checks the main screen's connection gate, the retry button of the no-internet screen and the
 * update dialog. serve starts a loopback HTTP server for the version file and, once per JVM,
 * installs a URL handler that sends https requests for the test host to that server. startPremium
 * launches the main screen as a premium user and polls until a dialog appears or the check has
 * settled. requests counts answered requests, so a test can tell that the check ran even when no
 * dialog shows.
 */
package com.brirorix.grammar

import android.app.AlertDialog
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import java.net.URLConnection
import java.net.URLStreamHandler
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class ConnectionTest {

    private var server: HttpServer? = null
    private val requests = AtomicInteger()

    @After
    fun stopServer() {
        server?.stop(0)
    }

    /** Serves the version file on this machine; https://updates.example/ is led there. */
    private fun serve(status: Int, body: String) {
        // serve may run twice in one test, so the earlier server is stopped before a new one takes
        // its place.
        server?.stop(0)
        // Port 0 lets the system pick a free port on the loopback address.
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/grammar-version.json") { exchange ->
                val bytes = body.toByteArray()
                exchange.sendResponseHeaders(status, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
                // A request is counted only after its body is written, so a 404 counts as well.
                requests.incrementAndGet()
            }
            start()
        }
        // The handler is installed only once but reads this property on every connection, so it
        // always reaches the newest server.
        System.setProperty("updates.example.port", server!!.address.port.toString())
        // URL.setURLStreamHandlerFactory may be called only once per JVM, so a system property
        // records that it has been done; returning null leaves every protocol other than https
        // with its default handler.
        if (System.getProperty("updates.example.handler") == null) {
            System.setProperty("updates.example.handler", "set")
            URL.setURLStreamHandlerFactory { protocol ->
                if (protocol != "https") null else object : URLStreamHandler() {
                    override fun openConnection(url: URL): URLConnection {
                        if (url.host != "updates.example") throw IOException("tests reach no other host")
                        val port = System.getProperty("updates.example.port").toInt()
                        // Same path and query, sent over plain http to this machine.
                        return URL("http", "127.0.0.1", port, url.file).openConnection()
                    }
                }
            }
        }
    }

    /** Starts the main screen for a logged-in premium user with a connection and waits for the check. */
    private fun startPremium(): AlertDialog? {
        ShadowAlertDialog.reset()
        requests.set(0)
        // Premium for one more day: 86,400,000 ms.
        session(premium = true, expiry = System.currentTimeMillis() + 86_400_000L)
        online(true)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        var settled = 0
        // At most 500 rounds of idle plus a 10 ms sleep; once a request has been answered, 31
        // rounds without a dialog count as no dialog.
        for (i in 0 until 500) {
            idle()
            ShadowAlertDialog.getLatestAlertDialog()?.let { return it }
            if (requests.get() > 0 && ++settled > 30) return null
            Thread.sleep(10)
        }
        return null
    }

    @Test
    fun mainScreenSendsFreeUsersWithoutConnectionAway() {
        // A free user without a connection is sent to NoInternetActivity; with one, the main
        // screen stays and fills its list.
        session()
        online(false)
        val offline = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(NoInternetActivity::class.java.name, offline.started())

        online(true)
        val connected = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertNull(connected.started())
        assertTrue(connected.findViewById<RecyclerView>(R.id.recyclerViewLessons).adapter!!.itemCount > 0)
    }

    @Test
    fun tryAgainOpensMainScreenOnlyWithAConnection() {
        online(false)
        val screen = launch(NoInternetActivity::class.java)
        screen.findViewById<Button>(R.id.btnTryAgain).performClick()
        assertNull(screen.started())
        assertEquals("Still no internet connection.", ShadowToast.getTextOfLatestToast())

        online(true)
        screen.findViewById<Button>(R.id.btnTryAgain).performClick()
        assertEquals(MainActivity::class.java.name, screen.started())
    }

    @Test
    fun updateDialogOffersANewerVersion() {
        serve(200, """{"versionCode": 2, "versionName": "2.0", "downloadUrl": "https://updates.example/app.apk",
            "releaseNotes": ["New lessons", "Fixes"]}""")
        val dialog = startPremium()!!
        val message = shadowOf(dialog).message.toString()
        assertTrue(message.contains("Version: 2.0"))
        assertTrue(message.contains("• New lessons") && message.contains("• Fixes"))
        // The first dialog can be dismissed, since its negative button shows and it is cancelable;
        // forceUpdate in the second removes both.
        assertEquals(View.VISIBLE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).visibility)
        assertTrue(shadowOf(dialog).isCancelable)

        serve(200, """{"versionCode": 3, "versionName": "3.0", "downloadUrl": "https://updates.example/app.apk",
            "forceUpdate": true}""")
        val forced = startPremium()!!
        assertNotNull(forced.getButton(AlertDialog.BUTTON_POSITIVE))
        assertEquals(View.GONE, forced.getButton(AlertDialog.BUTTON_NEGATIVE).visibility)
        assertFalse(shadowOf(forced).isCancelable)
    }

    @Test
    fun noUpdateDialogForTheSameVersionOrAFailedRequest() {
        serve(200, """{"versionCode": 1, "versionName": "1.0", "downloadUrl": "https://updates.example/app.apk"}""")
        // A versionCode of 1 gives no dialog even though the file was fetched once, and a 404
        // gives none either.
        assertNull(startPremium())
        assertEquals(1, requests.get())

        serve(404, "missing")
        assertNull(startPremium())
        assertEquals(1, requests.get())
    }
}
