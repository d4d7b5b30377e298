/*
 * Holds one update's version, download link, release notes and force flag.
 */
package com.brirorix.grammar.utils

data class UpdateInfo(
    val versionCode: Int,
    val versionName: String,
    val downloadUrl: String,
    val releaseNotes: List<String>,
    val forceUpdate: Boolean
)
