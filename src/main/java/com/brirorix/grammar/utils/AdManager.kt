package com.brirorix.grammar.utils

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * This is one ad slot shared by the whole process. It stays null until a load succeeds, and is
 * cleared again after the ad is shown or fails to show.
 */
private var mInterstitialAd: InterstitialAd? = null

fun loadInterstitialAd(context: Context) {
    val adRequest = AdRequest.Builder().build()
    InterstitialAd.load(
        context,
        "ca-app-pub-3940256099942544/1033173712", // replace with your ad unit ID
        adRequest,
        object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                mInterstitialAd = interstitialAd
            }
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                mInterstitialAd = null
            }
        }
    )
}

/**
 * onAdDismissed runs after the ad closes or fails to show, or at once when no ad is loaded.
 */
fun showInterstitialAd(activity: Activity, onAdDismissed: () -> Unit) {
    if (mInterstitialAd != null) {
        mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                mInterstitialAd = null
                loadInterstitialAd(activity) // preload next
                onAdDismissed()
            }

            // An ad that fails to show clears the slot and lets the caller go on.
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                mInterstitialAd = null
                onAdDismissed()
            }
        }
        mInterstitialAd?.show(activity)
    } else {
        onAdDismissed()
    }
}
