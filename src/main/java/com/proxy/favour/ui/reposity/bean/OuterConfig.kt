package com.proxy.favour.ui.reposity.bean

/**
 * One ad place: adLocation names it, closeSwitch true enables it, inAds lists its ad units.
 */
data class OuterConfig(val adLocation: String, val closeSwitch: Boolean, val inAds: List<InAd>)
