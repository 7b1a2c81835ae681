/*
 * Loads a portrait app open ad. Once it has loaded, the code attaches full-screen callbacks before
 * reporting success, so show and dismiss events reach the same callback object as the load result.
 * Dismissal and failure to show both report onAdClose, so a caller waiting for close carries on
 * either way; nothing here calls onAdShowFail.
 */
package com.proxy.favour.ui.advert

import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.proxy.favour.ui.App

class OpenAd : BaseAd() {
    override fun loadAd(adId: String) {
        val request = AdManagerAdRequest.Builder().build()
        AppOpenAd.load(
            App.appContext(),
            adId,
            request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            object :
                AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    getAdCallBack().onAdLoadFail(loadAdError.code, loadAdError.message)
                }

                // The full-screen callback is set before onAdLoadSuccess, so a receiver that shows
                // the ad immediately still gets its events.
                override fun onAdLoaded(ad: AppOpenAd) {
                    // Called when an app open ad has loaded.

                    ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent()
                            getAdCallBack().onAdClose()
                        }

                        // A show failure is reported as a close, not as onAdShowFail.
                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            super.onAdFailedToShowFullScreenContent(adError)
                            getAdCallBack().onAdClose()
                        }

                        override fun onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent()
                            getAdCallBack().onAdShow()
                        }
                    }
                    // The ad is passed as Any; a receiver casts it to AppOpenAd to show it.
                    getAdCallBack().onAdLoadSuccess(ad)
                }
            })
    }
}
