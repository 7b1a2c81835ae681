/*
 * Holds limits, flags, strings and a list of OuterConfig entries as read-only values. Only
 * connectStrategy may be left out, and it then defaults to null.
 */
package com.proxy.favour.ui.reposity.bean

data class ReturnConfigData(
    val clickMaxLimitNavAd:Int,
    val connectMaxLimit:Int,
    val firstConnectCry:String,
    val firstopenShowAd:Boolean,
    val getOtainGapTime:Int,
    val launchTimeMax:Int,
    val noPacakgeName:String,
    val outerConfigs:List<OuterConfig>,
    val reportBackAdchoice:Boolean,
    val serviceListBackAdChoice:Boolean,
    val connectStrategy: List<ConnectStrategy>? = null
    )
