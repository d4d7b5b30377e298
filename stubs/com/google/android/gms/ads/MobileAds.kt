// Stand-in for Google Mobile Ads (stubs/): an ad service is not rebuilt here. Nothing is fetched
// and nothing is drawn; it only lets the app's ad code run (see interstitial/InterstitialAd.kt).
package com.google.android.gms.ads

import android.content.Context

object MobileAds {
    /**
     * Does nothing here, while the real SDK starts its initialization.
     */
    @JvmStatic
    fun initialize(context: Context) {
    }
}

class AdRequest private constructor() {
    class Builder {
        fun build(): AdRequest = AdRequest()
    }
}

open class AdError

class LoadAdError : AdError()

abstract class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
}
