/*
 * Robolectric tests of the layouts, the payment screen and the small UI helpers. Most tests first
 * set the stored session or the connection with the support functions, launch one activity, then
 * act on its views and check text, visibility or the started intent. paymentInfoRules swaps in
 * Resources that serve a JSON string in place of the payment_info raw file, so getPaymentInfo's
 * parsing can be checked on fixed input.
 */
package com.brirorix.grammar

import android.content.ContextWrapper
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.viewbinding.ViewBinding
import com.brirorix.grammar.utils.PaymentInfoUtils
import com.brirorix.grammar.utils.QuizUtils
import com.brirorix.grammar.utils.SuccessSnackbar
import com.brirorix.grammar.utils.setupPremiumButton
import com.brirorix.grammar.utils.updateTitle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.io.InputStream

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {

    @Test
    fun everyBindingInflatesAndBindsItsLayout() {
        val screen = launch(ActivationActivity::class.java)
        // Reads the binding sources from the working directory; list() gives null when that folder
        // is missing. The count of 38 must change whenever a binding is added or removed.
        val names = File("src/main/java/com/brirorix/grammar/databinding").list()!!.map { it.removeSuffix(".java") }
        assertEquals(38, names.size)
        for (name in names) {
            // Calls each binding's static inflate(inflater, parent, attachToParent) by reflection,
            // hence the null receiver; with false, the FrameLayout only supplies layout
            // parameters.
            val binding = Class.forName("com.brirorix.grammar.databinding.$name")
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, screen.layoutInflater, FrameLayout(screen), false) as ViewBinding
            assertNotNull(name, binding.root)
        }
    }

    @Test
    fun paymentScreenShowsDefaultThenEachNetworksSteps() {
        val screen = launch(VerificationActivity::class.java)
        val network = screen.findViewById<TextView>(R.id.paymentNetwork)
        val instructions = screen.findViewById<TextView>(R.id.paymentInstructions)
        // Checks that the network label equals the info title with its HTML removed, and that the
        // instructions hold exactly one line per step, numbered from "1. ".
        val shows = { name: String ->
            val info = PaymentInfoUtils.getPaymentInfo(screen, name)!!
            assertEquals(HtmlCompat.fromHtml(info.title, 0).toString(), network.text.toString())
            val lines = instructions.text.lines()
            assertEquals(info.steps.size, lines.size)
            lines.forEachIndexed { i, line -> assertTrue(line, line.startsWith("${i + 1}. ")) }
        }
        // Before any button is pressed, the screen shows the Default entry.
        shows("Default")
        mapOf(
            R.id.airtelMoneyBtn to "AirtelMoney", R.id.mPesaBtn to "M-PESA", R.id.mixxBtn to "MIXX BY YAS",
            R.id.haloPesaBtn to "HALOPESA", R.id.tPesaBtn to "T-PESA", R.id.azamPesaBtn to "AZAM PESA"
        ).forEach { (button, name) ->
            screen.findViewById<Button>(button).performClick()
            shows(name)
        }
    }

    @Test
    fun paymentInfoRules() {
        // Asked for "TEST", the lookup finds payment_test, so the name is matched in lower case.
        // The expected steps show that the blank step_2 is skipped and that step_5, after the
        // missing step_4, is left out.
        val json = """{"12_airtel_payment_info": [{"network": "Test", "note": "n", "payment_test": "Pay by test",
            "payment_other": "later", "step_1": "one", "step_2": " ", "step_3": "three", "step_5": "five"}]}"""
        // This context's Resources map every identifier to R.raw.payment_info and open the JSON
        // above for any raw id, so the lookup reads this text instead of the packaged file.
        val context = object : ContextWrapper(app) {
            val fake = object : Resources(app.assets, app.resources.displayMetrics, app.resources.configuration) {
                override fun getIdentifier(name: String, defType: String, defPackage: String) = R.raw.payment_info
                override fun openRawResource(id: Int): InputStream = json.byteInputStream()
            }
            override fun getResources(): Resources = fake
        }
        val info = PaymentInfoUtils.getPaymentInfo(context, "TEST")!!
        assertEquals("Pay by test", info.title)
        assertEquals("Test", info.network)
        assertEquals(listOf("one", "three"), info.steps)
        // A name with no matching payment_ key gives null.
        assertNull(PaymentInfoUtils.getPaymentInfo(context, "Unknown"))
    }

    @Test
    fun dashboardShowsUnpaidOrPaidCardWithDaysLeft() {
        session(premium = false)
        val free = launch(UserProfileActivity::class.java)
        assertEquals(View.VISIBLE, free.findViewById<View>(R.id.unpaidCard).visibility)
        assertEquals(View.GONE, free.findViewById<View>(R.id.paidCard).visibility)
        // With no premium and an expiry of 0, the count shown is 0.
        assertEquals("0", free.findViewById<TextView>(R.id.daysRemaining).text.toString())

        // The expiry is 2 days and 1 hour ahead, or 176,400,000 ms; the test expects "3", so a
        // started day counts as a whole one.
        session(premium = true, expiry = System.currentTimeMillis() + 2 * 86_400_000L + 3_600_000L)
        val paid = launch(UserProfileActivity::class.java)
        assertEquals(View.VISIBLE, paid.findViewById<View>(R.id.paidCard).visibility)
        assertEquals(View.GONE, paid.findViewById<View>(R.id.unpaidCard).visibility)
        assertEquals("3", paid.findViewById<TextView>(R.id.daysRemaining).text.toString())
    }

    @Test
    fun dashboardUpgradeOpensPaymentsWhenConnected() {
        session()
        online(false)
        val dashboard = launch(UserProfileActivity::class.java)
        dashboard.findViewById<Button>(R.id.btnUpgrade).performClick()
        // While offline, the click starts nothing.
        assertNull(dashboard.started())
        online(true)
        dashboard.findViewById<Button>(R.id.btnUpgrade).performClick()
        dashboard.startedIntent(VerificationActivity::class.java)
    }

    @Test
    fun activationScreenOpens() {
        val screen = launch(ActivationActivity::class.java)
        assertNotNull(screen.findViewById<TextView>(R.id.paymentInstructions))
    }

    @Test
    fun snackbarsShowTheirMessages() {
        val screen = launch(ActivationActivity::class.java)
        val content = screen.findViewById<View>(android.R.id.content)
        // Idles so the posted snackbar is added, then searches the whole window for a TextView
        // with exactly that text.
        val shown = { text: String ->
            idle()
            assertTrue(text, screen.window.decorView.descendants().any { it is TextView && it.text.toString() == text })
        }
        SuccessSnackbar.showSuccess(content, R.string.app_name)
        shown(screen.getString(R.string.app_name))
        QuizUtils.showSnackbar(content, "Well done")
        shown("Well done")
        PaymentInfoUtils.showSnackbar(content, "Payment noted")
        shown("Payment noted")
    }

    @Test
    fun premiumButtonAndTitleHelpers() {
        val screen = launch(ActivationActivity::class.java)
        val button = Button(screen)
        val opened = mutableListOf<String>()
        // The flag chooses the label and which of the two actions a click runs: true runs the
        // first and false the second.
        setupPremiumButton(button, true, { opened += "premium" }, { opened += "free" })
        assertEquals("Open Feature", button.text.toString())
        button.performClick()
        setupPremiumButton(button, false, { opened += "premium" }, { opened += "free" })
        assertEquals("Premium \uD83D\uDD12", button.text.toString())
        button.performClick()
        assertEquals(listOf("premium", "free"), opened)

        val title = TextView(screen)
        updateTitle(1, title, mapOf(1 to "Nouns"))
        assertEquals("Nouns", title.text.toString())
        // A number missing from the map leaves the title empty.
        updateTitle(2, title, mapOf(1 to "Nouns"))
        assertEquals("", title.text.toString())
    }
}
