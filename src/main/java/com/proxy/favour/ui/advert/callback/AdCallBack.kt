/*
 * Lifecycle events an ad loader reports; a successful load delivers the ad untyped.
 */
package com.proxy.favour.ui.advert.callback

interface AdCallBack {
    fun onAdLoadFail(code: Int, msg: String)

    fun onAdClick()

    fun onAdShow()

    fun onAdShowFail()

    fun onAdClose()

    fun onAdLoadSuccess(ad: Any)

}
