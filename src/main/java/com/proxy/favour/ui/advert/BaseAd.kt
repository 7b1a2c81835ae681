/*
 * Base for ad loaders: subclasses implement loadAd and report results through the callback built
 * by addCallBackDsl, which must run before any result arrives or getAdCallBack throws.
 */
package com.proxy.favour.ui.advert

import com.proxy.favour.ui.advert.callback.AdCallBack
import com.proxy.favour.ui.advert.callback.AdCallBackDsl

abstract class BaseAd {

    private lateinit var adCallBack: AdCallBack

    abstract fun loadAd(adId: String)

    fun addCallBackDsl(init: AdCallBackDsl.() -> Unit) {
        val adCallBackDsl = AdCallBackDsl()
        init(adCallBackDsl)
        adCallBack = adCallBackDsl
    }

    fun getAdCallBack(): AdCallBack {
        return adCallBack
    }
}
