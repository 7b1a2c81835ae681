/*
 * Loads a Google Mobile Ads native ad for a given unit id and forwards load success, load failure,
 * click and impression events to the object returned by getAdCallBack. The companion function
 * renders an already loaded native ad: it inflates a NativeAdView template, fills and registers
 * its asset views, and makes it the only child of a container. Callers therefore load first and
 * fill only after success arrives.
 */
package com.proxy.favour.ui.advert

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.proxy.favour.R
import com.proxy.favour.ui.App

class NavtiveAd : BaseAd() {

    override fun loadAd(adId: String) {
        val adLoader = AdLoader.Builder(App.appContext(), adId)
            .forNativeAd {
                // The loaded NativeAd reaches the callback typed as Any, so a receiver must cast
                // it back to NativeAd before passing it to fillNavtiveMatrial.
                getAdCallBack().onAdLoadSuccess(it)
            }
            .withAdListener(object : AdListener() {
                override fun onAdClicked() {
                    getAdCallBack().onAdClick()
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    getAdCallBack().onAdLoadFail(adError.code, adError.message)
                }

                override fun onAdImpression() {
                    getAdCallBack().onAdShow()
                }
            })
            .build()
        // A plain request with no extras; the outcome arrives later through the handlers
        // registered above.
        adLoader.loadAd(
            AdRequest
                .Builder()
                .build()
        )
    }

    companion object {
        /**
         * templateId must be a layout whose root is a NativeAdView containing ad_headline,
         * ad_body, ad_icon, ad_cta and media_view. If the cast or any lookup fails, the exception
         * is caught and printed, and the container keeps its old content because removeAllViews
         * has not run yet.
         */
        fun fillNavtiveMatrial(
            context: Context,
            nativeAd: NativeAd, viewGroup: ViewGroup, templateId: Int
        ) {
            try {
                val layoutInflater =
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val adView = layoutInflater.inflate(templateId, null) as NativeAdView
                val headView: TextView = adView.findViewById(R.id.ad_headline)
                val bodyView: TextView = adView.findViewById(R.id.ad_body)
                val iconView: ImageView = adView.findViewById(R.id.ad_icon)
                val callToActionView: TextView = adView.findViewById(R.id.ad_cta)
                adView.mediaView = adView.findViewById(R.id.media_view)

                // Missing assets are made INVISIBLE rather than GONE, so they keep their space and
                // the template does not shift.
                if (nativeAd.headline == null) {
                    headView.visibility = View.INVISIBLE
                } else {
                    headView.text = nativeAd.headline
                }
                if (nativeAd.body == null) {
                    bodyView.visibility = View.INVISIBLE
                } else {
                    bodyView.text = nativeAd.body
                }
                if (nativeAd.icon == null) {
                    iconView.visibility = View.INVISIBLE
                } else {
                    iconView.setImageDrawable(nativeAd.icon!!.drawable)
                }
                if (nativeAd.callToAction == null) {
                    callToActionView.visibility = View.INVISIBLE
                } else {
                    callToActionView.text = nativeAd.callToAction
                }

                // The asset views are registered with the NativeAdView before setNativeAd, so the
                // SDK knows which views belong to the ad when it is bound.
                adView.headlineView = headView
                adView.bodyView = bodyView
                adView.iconView = iconView
                adView.callToActionView = callToActionView

                adView.setNativeAd(nativeAd)
                // Clearing the container first means a repeated call replaces the earlier ad
                // instead of stacking a second one.
                viewGroup.removeAllViews()
                viewGroup.addView(adView)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
