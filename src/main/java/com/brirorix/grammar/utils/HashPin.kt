/*
 * Hashes a PIN with SHA-256 and returns it as lowercase hex.
 */
package com.brirorix.grammar.utils

import java.security.MessageDigest

fun hashPin(pin: String): String {
    val bytes = MessageDigest.getInstance("SHA-256").digest(pin.toByteArray())
    return bytes.joinToString("") { "%02x".format(it) }
}
