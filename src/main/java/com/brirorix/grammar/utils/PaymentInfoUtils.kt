/*
 * Finds one entry in the JSON raw resource payment_info and turns it into a PaymentData. Each
 * public call rereads and reparses the file, and getPaymentInfo does so three times. Entries are
 * held in the array "12_airtel_payment_info" and are matched on their "network" field without
 * regard to case.
 */
package com.brirorix.grammar.utils

import android.content.Context
import android.view.View
import com.google.android.material.snackbar.Snackbar
import org.json.JSONArray
import org.json.JSONObject

object PaymentInfoUtils {

    private fun loadPaymentInfo(context: Context): JSONObject {
        // A name with no matching resource gives id 0, and opening that id throws.
        val rawResId = context.resources.getIdentifier(
            "payment_info",
            "raw",
            context.packageName
        )
        val inputStream = context.resources.openRawResource(rawResId)
        val json = inputStream.bufferedReader().use { it.readText() }
        return JSONObject(json)
    }

    private fun getPaymentArray(context: Context): JSONArray {
        val jsonObj = loadPaymentInfo(context)
        return jsonObj.getJSONArray("12_airtel_payment_info")
    }

    fun getPayment(context: Context, networkName: String): JSONObject? {
        val arr = getPaymentArray(context)
        for (i in 0 until arr.length()) {
            val payment = arr.getJSONObject(i)
            // The first entry whose network matches wins, so later duplicates are never reached.
            if (payment.optString("network").equals(networkName, ignoreCase = true)) {
                return payment
            }
        }
        return null
    }

    fun getPaymentNetwork(context: Context, networkName: String): String {
        val payment = getPayment(context, networkName) ?: return networkName

        val keys = payment.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            // The title is the value of the first payment_ key met while iterating, so
            // {"payment_x":"Pay here"} gives "Pay here". With no such key, the query name is
            // returned.
            if (key.startsWith("payment_")) {
                return payment.optString(key, networkName)
            }
        }

        return networkName
    }

    fun getPaymentSteps(context: Context, networkName: String): List<String> {
        val payment = getPayment(context, networkName) ?: return emptyList()
        val steps = mutableListOf<String>()

        var index = 1
        // Steps are read from step_1 upward and stop at the first missing number, so step_1,
        // step_2 and step_4 yield two steps. Blank steps are dropped without ending the loop.
        while (payment.has("step_$index")) {
            val step = payment.optString("step_$index", "")
            if (step.isNotBlank()) steps.add(step)
            index++
        }
        return steps
    }


    fun getPaymentInfo(context: Context, networkName: String): PaymentData? {
        val payment = getPayment(context, networkName) ?: return null
        val title = getPaymentNetwork(context, networkName)
        val steps = getPaymentSteps(context, networkName)

        return PaymentData(
            title = title,
            network = payment.optString("network", networkName),
            steps = steps
        )
    }


    fun getAirtelMoneyInfo(context: Context): PaymentData? = getPaymentInfo(context, "AirtelMoney")
    fun getMixByYassInfo(context: Context): PaymentData? = getPaymentInfo(context, "MIXX BY YAS")
    fun getMPesaInfo(context: Context): PaymentData? = getPaymentInfo(context, "M-PESA")
    fun getHaloPesaInfo(context: Context): PaymentData? = getPaymentInfo(context, "HALOPESA")
    fun getAzamPesaInfo(context: Context): PaymentData? = getPaymentInfo(context, "AZAM PESA")
    fun getTPesaInfo(context: Context): PaymentData? = getPaymentInfo(context, "T-PESA")
    fun getDefaultInfo(context: Context): PaymentData? = getPaymentInfo(context, "Default")

    fun showSnackbar(view: View, message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
    }

}
