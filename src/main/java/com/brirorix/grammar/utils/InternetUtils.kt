/*
 * Tells a caller, through a callback, whether the active network offers internet capability.
 */
package com.brirorix.grammar.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object InternetUtils {

    /**
     * Reports whether the active network offers internet access, from ConnectivityManager alone;
     * no host is contacted.
     */
    fun checkInternet(context: Context, onResult: (Boolean) -> Unit) {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = connectivityManager.activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
        // The callback runs at once, and either no active network or no capabilities gives false.
        onResult(capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true)
    }
}
