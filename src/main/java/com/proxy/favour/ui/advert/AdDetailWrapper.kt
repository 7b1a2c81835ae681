/*
 * Holds one loaded ad for a placement and shows it according to its concrete type. Assigning adObj
 * marks loading as finished and records whether the VPN is connected at that moment. When it is
 * connected and Repository.isBanPkg is false, the assignment also attaches paid-event listeners.
 * Those listeners send each reported ad value to the report service in the background. Both id and
 * adtype must be set before a paid event fires, because the report reads them.
 */
package com.proxy.favour.ui.advert

import android.app.Activity
import android.view.ViewGroup
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.module.proxyvpn.vpncore.VpnListener
import com.module.proxyvpn.vpncore.base.VPN
import com.proxy.favour.R
import com.proxy.favour.ui.App
import com.proxy.favour.ui.Const
import com.proxy.favour.ui.model.MainViewModel
import com.proxy.favour.ui.reposity.Repository
import com.proxy.favour.ui.reposity.bean.InAd
import com.proxy.favour.ui.reposity.network.ServiceCreator
import kotlinx.coroutines.launch

class AdDetailWrapper(
    var place: String,
    var adButton: Boolean,
    var innAdList: List<InAd>,
    var adLoadingState: Boolean = false,
    var adRequestState: Boolean = false,
    var isConnectedVpn: Boolean = false,
) {
    lateinit var adtype: String
    lateinit var id: String
    /**
     * Backing field for adObj; reading adObj before the first assignment throws, as with any
     * lateinit property.
     */
    private lateinit var adObjValue: Any
    var value: Int = 0;

    var adObj: Any
        get() = adObjValue
        set(ad) {
            adObjValue = ad
            adLoadingState = false
            isConnectedVpn = VpnListener.curVpnState == VPN.VPNState.CONNECTED
            if (isConnectedVpn) {
                // Adds 100 on every assignment made while connected, so the total builds up:
                // starting from 0, two assignments while connected leave value at 200.
                this.value += 100
            }
            if (isConnectedVpn&&!Repository.isBanPkg) setVpsValueReport()
        }

    val adId: String
        get() = this.id

    /**
     * 展示广告
     */
    fun showAdMaterial(context: Activity, viewGroup: ViewGroup? = null, layoutRes: Int = R.layout.ad_native_small) {
        // Nothing is shown when adButton is false. Full-screen types show on the activity. Native
        // and banner ads need a non-null viewGroup and are skipped without notice when it is null.
        if (adButton) {
            when (val adObj = adObj) {
                is InterstitialAd -> {
                    adObj.show(context)
                }
                is NativeAd -> {
                    viewGroup?.apply { NavtiveAd.fillNavtiveMatrial(context, adObj, this, layoutRes) }
                }
                is AdView -> {
                    viewGroup?.apply { addView(adObj) }
                }
                is AppOpenAd -> {
                    adObj.show(context)
                }
            }
        }
    }


    /**
     * 设置vps value上报
     */
    private fun setVpsValueReport() {
        // Only interstitial, native and app-open ads get a paid listener; a banner AdView matches
        // no branch here.
        when (val adObj = adObjValue) {
            is InterstitialAd -> {
                adObj.onPaidEventListener = OnPaidEventListener { reportVpsValue(it) }
            }
            is NativeAd -> {
                adObj.onPaidEventListener = OnPaidEventListener { reportVpsValue(it) }
            }
            is AppOpenAd -> {
                adObj.onPaidEventListener = OnPaidEventListener { reportVpsValue(it) }
            }
        }
    }

    private fun reportVpsValue(adValue: AdValue) {
        App.scope.launch {
           try {
               // Copies the shared params so that adding adValuesDataList does not change
               // Const.Network.networkParams for later reports.
               val networkParams = Const.Network.networkParams.deepCopy()
               val adInfo = JsonObject()
               adInfo.addProperty("ip", MainViewModel.readyConnectEntity.hostIp)
               adInfo.addProperty("adunit", id)
               adInfo.addProperty("currencyCode", adValue.currencyCode)
               adInfo.addProperty("precisionType", adValue.precisionType)
               // valueMicros is in millionths of the currency unit, so a value of 0.25 is sent as
               // 250000.
               adInfo.addProperty("adValue", adValue.valueMicros)
               adInfo.addProperty("adPlatform", "admob")
               adInfo.addProperty("adlayout", adtype)
               val adValuesDataList = JsonArray()
               adValuesDataList.add(adInfo)
               networkParams.add("adValuesDataList", adValuesDataList)
               // Any exception from building or sending the report is caught and dropped, so a
               // failed report is not retried.
               ServiceCreator.createReport().vpsValuse(networkParams)
           }catch (e:Exception){
               // 上报失败时忽略
           }
        }
    }
}
