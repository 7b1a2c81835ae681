/*
 * Loads a fixed-size banner into a new AdView built on the application context. Load failure,
 * impression and load success are forwarded to the callback set through addCallBackDsl.
 */
package com.proxy.favour.ui.advert

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.proxy.favour.ui.App

class BannerAd : BaseAd() {
    override fun loadAd(adId: String) {
        val adView = AdView(App.appContext())
        adView.setAdSize(AdSize.BANNER)
        adView.adUnitId = adId
        adView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                getAdCallBack().onAdLoadFail(loadAdError.code, loadAdError.message)
            }

            override fun onAdImpression() {
                super.onAdImpression()
                getAdCallBack().onAdShow()
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                // The AdView itself is passed on success; it already holds the ad and only needs
                // to be added to a layout.
                getAdCallBack().onAdLoadSuccess(adView)
            }
        }
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
    }
}
