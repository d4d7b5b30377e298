/*
 * Holds a payment method's title, network name and ordered steps.
 */
package com.brirorix.grammar.utils

data class PaymentData(
    val title: String,
    val network: String,
    val steps: List<String>
)
