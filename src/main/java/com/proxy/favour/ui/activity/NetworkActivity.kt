/*
 * Plays a one-shot Lottie animation, then replaces it with a panel showing the current Wi-Fi
 * network's SSID, BSSID, signal strength, IPv4 address and security mode. Once the panel appears,
 * a full-screen ad is requested through the full-ad callback. If no full-screen ad is returned, or
 * after it closes, a native ad is requested and its view is hidden ten seconds later. Tapping the
 * panel opens SpeedActivity and finishes this screen, and the toolbar icon also finishes it.
 */
package com.proxy.favour.ui.activity

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope
import app.databinding.ActivityNetworkBinding
import com.proxy.favour.R
import com.proxy.favour.ui.App
import com.proxy.favour.ui.advert.AdDetailWrapper
import com.proxy.favour.ui.advert.AdManager
import com.proxy.favour.ui.advert.callback.FullAdCallBack
import com.proxy.favour.ui.advert.callback.SmallAdCallBack
import com.google.firebase.analytics.ktx.ParametersBuilder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NetworkActivity : BaseActivity(), SmallAdCallBack, FullAdCallBack {
    private lateinit var mBinding: ActivityNetworkBinding

    override fun getContentView(): View {
        mBinding = ActivityNetworkBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun doSomethingAfterOnCreate() {
        val lottieAnimationView = mBinding.lottieView
        lottieAnimationView.setAnimation("network.json")
        // A repeat count of zero plays the animation once, so onAnimationEnd fires once and builds
        // the panel once.
        lottieAnimationView.repeatCount = 0
        lottieAnimationView.playAnimation()
        lottieAnimationView.addAnimatorListener(object :Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                showNetworkUI()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })

    }

    private fun showNetworkUI() {
        App.firebaseAnalytics.logEvent("Report_network_show", ParametersBuilder().bundle)
        mBinding.layouts.setOnClickListener {
            App.firebaseAnalytics.logEvent("Report_network_speedtest", ParametersBuilder().bundle)
            startActivity(Intent(this, SpeedActivity::class.java))
            finish()
        }
        mBinding.toolbar.toolbarIcon.setOnClickListener { finish() }
        mBinding.lottieLayout.visibility = View.GONE
        mBinding.networkLayout.visibility = View.VISIBLE

        // On API 28 and above, Wi-Fi details are read only when the active network has Wi-Fi
        // transport. Below that, they are read from WifiManager without this check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWifiNameAboveMarshmallow()
        } else {
            getWifiNameBelowMarshmallow()
        }
        showIntAd()
    }

    private fun showIntAd() {
        AdManager.setFullCallBack(this)
        AdManager.getAdFromPool(AdManager.AD_FINISH)
    }

    private fun showNavAd() {
        // The coroutine is tied to the activity lifecycle, so the ten-second delay is cancelled if
        // the activity is destroyed. Otherwise the native ad view is hidden whether or not an ad
        // was shown.
        lifecycleScope.launch {
            AdManager.setSmallCallBack(this@NetworkActivity)
            AdManager.getAdFromPool(AdManager.AD_HOME)
            delay(10000L)
            mBinding.adNativeBinding.root.visibility = View.INVISIBLE
        }

    }


    @RequiresApi(Build.VERSION_CODES.M)
    private fun getWifiNameAboveMarshmallow() {
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCapabilities = connectivityManager.getNetworkCapabilities(
            connectivityManager.activeNetwork
        )
        // With no active network, or one without Wi-Fi transport, nothing is filled in and the
        // text views keep their layout values.
        if (networkCapabilities != null && networkCapabilities.hasTransport(
                NetworkCapabilities.TRANSPORT_WIFI
            )
        ) {
            val wifiManager = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
            val wifiInfo = wifiManager.connectionInfo
            showWifiInfoUI(wifiInfo, wifiManager)
        }
    }


    private fun getWifiNameBelowMarshmallow() {
        val wifiManager =
            applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo = wifiManager.connectionInfo
        showWifiInfoUI(wifiInfo, wifiManager)
    }

    private fun showWifiInfoUI(connectedWifiInfo: WifiInfo, wifiManager: WifiManager) {
        // Quotes are stripped so the name can match ScanResult.SSID in the security lookup below.
        val wifiName = connectedWifiInfo.ssid.replace("\"", "")
        val wifiMac = connectedWifiInfo.bssid
        val wifiRssi: Int = connectedWifiInfo.rssi
        val ip = intToIp(connectedWifiInfo.ipAddress)

        mBinding.ipTv.text = ip
        mBinding.wifiTv.text = wifiName
        mBinding.shgnaiTv.text = "${wifiRssi}dbm"
        mBinding.macTv.text = wifiMac

        // The capabilities string is cut at the first "]" and its "[" is removed, so
        // "[WPA2-PSK-CCMP][ESS]" becomes "WPA2-PSK-CCMP". If no scan result has this SSID,
        // securityTv is left unchanged.
        val securityMode = wifiManager.scanResults
            .find { it.SSID == wifiName }
            ?.capabilities
            ?.split("]")
            ?.first()
            ?.replace("[", "")
        if (securityMode != null) {
            mBinding.securityTv.text = securityMode
        }


    }

    /**
     * The address int holds the first octet in its low byte. For example, 0x0101A8C0 gives
     * 192.168.1.1. Masking each shifted value with 0xFF also keeps the octets correct when the int
     * is negative.
     */
    private fun intToIp(i: Int): String {
        return (i and 0xFF).toString() + "." + (i shr 8 and 0xFF) + "." + (i shr 16 and 0xFF) + "." + (i shr 24 and 0xFF)
    }

    /**
     * The empty body means the back button does nothing on this screen.
     */
    override fun onBackPressed() {

    }

    /**
     * A null wrapper means no full-screen ad was available, so the native ad is requested at once.
     */
    override fun getFullAd(adDetailWrapper: AdDetailWrapper?) {
        if(adDetailWrapper != null){
            adDetailWrapper.showAdMaterial(this)
        }else{
            showNavAd()
        }
    }

    override fun getSmallAd(adDetailWrapper: AdDetailWrapper) {
        adDetailWrapper.showAdMaterial(this,mBinding.adLayout,R.layout.ad_native_big)
    }

    /**
     * Closing the full-screen ad leads to the native ad, so the native ad follows in both cases.
     */
    override fun onFullAdClose() {
        showNavAd()
    }

}
