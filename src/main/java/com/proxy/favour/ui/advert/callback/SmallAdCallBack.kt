/*
 * Hands a small ad's non-null wrapper to whoever requested it.
 */
package com.proxy.favour.ui.advert.callback

import com.proxy.favour.ui.advert.AdDetailWrapper

interface SmallAdCallBack {
    fun getSmallAd(adDetailWrapper: AdDetailWrapper)
}
