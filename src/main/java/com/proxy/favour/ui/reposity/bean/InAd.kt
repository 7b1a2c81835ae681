package com.proxy.favour.ui.reposity.bean

/**
 * One ad unit of a place: adNum is the unit id, format its type, adv_scale its weight.
 */
data class InAd(val adNum: String, val format: String, val adv_scale: Int)
