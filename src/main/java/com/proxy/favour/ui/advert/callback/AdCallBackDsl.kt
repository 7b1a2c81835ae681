/*
 * Implements AdCallBack by storing optional lambdas, set through same-named configuration
 * functions, and invoking each one when its event fires. Load events are configured through
 * onLoadedFail and onLoadedSuccess but are reported through onAdLoadFail and onAdLoadSuccess.
 */
package com.proxy.favour.ui.advert.callback

class AdCallBackDsl : AdCallBack {
    private var onAdClick: (() -> Unit)? = null
    private var onAdClose: (() -> Unit)? = null
    private var onAdShow: (() -> Unit)? = null
    private var onAdShowFail: (() -> Unit)? = null
    private var onLoadedFail: ((Int, msg: String) -> Unit)? = null
    private var onLoadedSuccess: ((Any) -> Unit)? = null

    /**
     * Each setter overwrites the earlier handler, so only the last lambda given for an event runs.
     */
    fun onAdClick(method: (() -> Unit)) {
        onAdClick = method
    }

    fun onAdClose(method: () -> Unit) {
        onAdClose = method
    }


    /**
     * Safe calls mean an event with no handler set is silently dropped, not queued for later.
     */
    override fun onAdLoadFail(code: Int, msg: String) {
        onLoadedFail?.invoke(code, msg)
    }

    override fun onAdLoadSuccess(ad: Any) {
        onLoadedSuccess?.invoke(ad)
    }


    fun onAdShow(method: () -> Unit) {
        onAdShow = method
    }

    fun onAdShowFail(method: () -> Unit) {
        onAdShowFail = method
    }


    fun onLoadedFail(method: (Int, msg: String) -> Unit) {
        onLoadedFail = method
    }


    fun onLoadedSuccess(method: (Any) -> Unit) {
        onLoadedSuccess = method
    }

    override fun onAdClick() {
        onAdClick?.invoke()
    }

    override fun onAdClose() {
        onAdClose?.invoke()
    }

    override fun onAdShow() {
        onAdShow?.invoke()
    }

    override fun onAdShowFail() {
        onAdShowFail?.invoke()
    }
}
