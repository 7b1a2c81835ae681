/*
 * Reports a full-screen ad closing and hands over a possibly null wrapper.
 */
package com.proxy.favour.ui.advert.callback

import com.proxy.favour.ui.advert.AdDetailWrapper

interface FullAdCallBack {
    fun onFullAdClose()
    fun getFullAd(adDetailWrapper: AdDetailWrapper?)
}
