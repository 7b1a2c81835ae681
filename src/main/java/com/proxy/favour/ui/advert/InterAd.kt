/*
 * Loads an interstitial ad and relays load, display and close events to the callback from
 * addCallBackDsl.
 */
package com.proxy.favour.ui.advert

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.proxy.favour.ui.App

/**
 * 插屏-
 */
class InterAd : BaseAd() {
    override fun loadAd(adId: String) {
        // A fresh default request is built on each call, so every loadAd starts its own
        // independent load.
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(App.appContext(), adId, adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                getAdCallBack().onAdLoadFail(loadAdError.code, loadAdError.message)
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                super.onAdLoaded(interstitialAd)
                // The full-screen callback is attached before success is reported, so a caller
                // that shows the ad right away still receives onAdShow and onAdClose.
                setCallBack(interstitialAd)
                getAdCallBack().onAdLoadSuccess(interstitialAd)
            }
        })
    }

    private fun setCallBack(interstitialAd: InterstitialAd){
        interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                getAdCallBack().onAdClose()
            }

            // A failure to show is reported as a close, so the caller sees the same ending whether
            // the ad was dismissed or never appeared.
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                super.onAdFailedToShowFullScreenContent(adError)
                getAdCallBack().onAdClose()
            }

            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
                getAdCallBack().onAdShow()
            }

        }
    }
}
