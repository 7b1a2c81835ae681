/*
 * Runs a VPN connect attempt behind a scan screen: three status icons spin, the network check
 * settles two of them, and VPN states from the view model's vpnStateFlow settle the third.
 * doSomethingAfterOnCreate wires the toolbar, the animations, the state collector and the close
 * button, then starts a fresh connect if the state is NOT_CONNECT or CONNECT_FAIL. Success or
 * failure fills the result texts and requests an interstitial ad through AdManager. Both getFullAd
 * (when no ad arrives) and onFullAdClose then open NodeInfoActivity and finish this screen.
 */
package com.proxy.favour.ui.activity

import android.content.Intent
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import app.databinding.ActivityScanNetworkBinding
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.module.proxyvpn.vpncore.VpnListener
import com.module.proxyvpn.vpncore.base.VPN
import com.proxy.favour.R
import com.proxy.favour.ui.App
import com.proxy.favour.ui.advert.AdDetailWrapper
import com.proxy.favour.ui.advert.AdManager
import com.proxy.favour.ui.advert.callback.FullAdCallBack
import com.proxy.favour.ui.model.MainViewModel
import com.proxy.favour.ui.reposity.Repository
import com.proxy.favour.ui.util.CommonDialog
import com.proxy.favour.ui.util.PingUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ScanNetworkActivity : BaseActivity(), FullAdCallBack {
    /**
     * Assigned only in getContentView, and every other method reads it, so getContentView must run
     * before any of them.
     */
    lateinit var scanNetworkBinding: ActivityScanNetworkBinding
    /**
     * Built on first access with MainViewModelFacotry, so the view model is scoped to this
     * activity.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(this, MainViewModel.MainViewModelFacotry()).get(
            MainViewModel::class.java
        )
    }

    /**
     * Filled asynchronously while CONNECTING and read by showConnectedUI, so it stays 0.0 if the
     * result texts are written before that measurement returns.
     */
    var packetLoss = 0.0

    /**
     * Set only by the disconnect dialog; once it is true, the collector ignores NOT_CONNECT
     * instead of turning it into CONNECT_FAIL.
     */
    var userDisconnected = false

    /**
     * 旋转动画
     */
    private fun rotateAnim(imageView: View) {
        // A pivot of 0.5f relative to self spins the view around its own centre, one full turn
        // every 800 ms, repeating until clearAnimation is called.
        val animation = RotateAnimation(
            0.0f,
            360.0f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        animation.duration = 800
        animation.fillAfter = false
        animation.repeatMode = Animation.RESTART
        animation.interpolator = LinearInterpolator()
        animation.repeatCount = Animation.INFINITE
        imageView.startAnimation(animation)
    }

    private fun setUpClick() {
        // The icon is hidden, and this listener replaces the one set in setUpToolbar, because
        // setUpClick runs last in doSomethingAfterOnCreate.
        with(scanNetworkBinding.scanToolbar) {
            toolbarIcon.visibility = View.INVISIBLE
            toolbarIcon.setOnClickListener {
                // Only a connect in progress asks for confirmation; any other state closes the
                // screen without touching the VPN.
                if (VpnListener.curVpnState == VPN.VPNState.CONNECTING) {
                    CommonDialog.Builder(this@ScanNetworkActivity)
                        .setDialogContentType(R.string.text)
                        .setTitle("Are you sure you want to disconnect the VPN?")
                        .setPositiveButton("Disconnect") { dialog, _ ->
                            dialog.cancel()
                            //disconnect vpn
                            userDisconnected = true
                            // userDisconnected is set before disConnect, so the NOT_CONNECT that
                            // follows is not treated as a failure.
                            mainViewModel.disConnect()
                            finish()
                        }
                        .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.cancel() }
                        .create()
                        .show()
                } else {
                    finish()
                }
            }
        }
    }

    private fun setUpRotate() {
        with(scanNetworkBinding) {
            rotateAnim(scanIvNetworkStatus)
            rotateAnim(scanIvVpnService)
            rotateAnim(scanIvCommonWebsite)
        }
        // After one second the network and website icons stop and show a tick or a warning,
        // depending on PingUtil.haveNetwork. The VPN service icon keeps spinning until the state
        // collector settles it.
        lifecycleScope.launch {
            delay(1000)
            if (PingUtil.haveNetwork()) {
                scanNetworkBinding.scanTvNetworkDetails.visibility = View.VISIBLE
                scanNetworkBinding.scanTvNetworkDetails.text = "Available Network:" + PingUtil.getNetWorkType()
                scanNetworkBinding.scanIvNetworkStatus.clearAnimation()
                scanNetworkBinding.scanIvCommonWebsite.clearAnimation()
                scanNetworkBinding.scanIvNetworkStatus.setImageResource(R.drawable.ic_accomplish)
                scanNetworkBinding.scanIvCommonWebsite.setImageResource(R.drawable.ic_accomplish)
            } else {
                scanNetworkBinding.scanIvNetworkStatus.clearAnimation()
                scanNetworkBinding.scanIvCommonWebsite.clearAnimation()
                scanNetworkBinding.scanIvNetworkStatus.setImageResource(R.drawable.ic_warning)
                scanNetworkBinding.scanIvCommonWebsite.setImageResource(R.drawable.ic_warning)
            }
        }
    }


    private fun setUpToolbar() {
        // This listener calls onBackPressed, which is empty in this class, and setUpClick later
        // overrides it.
        scanNetworkBinding.scanToolbar.toolbarTitle.text = "Connecting"
        scanNetworkBinding.scanToolbar.toolbarIcon.setOnClickListener { onBackPressed() }
    }


    private fun setUpVpnStateObserver() {

        // Each server pushed to selectedServerLiveData is handed to prepareServer while this
        // activity is at least started.
        Repository.selectedServerLiveData.observe(this) {
            mainViewModel.prepareServer(it)
        }

        // launchWhenResumed suspends collection while the activity is paused, and the one-second
        // delay postpones handling of the first state.
        lifecycleScope.launchWhenResumed {
            delay(1000)
            mainViewModel.vpnStateFlow.collect {
                when (it) {
                    VPN.VPNState.CONNECTING -> {
                        App.firebaseAnalytics.logEvent("Vpn_connect", ParametersBuilder().bundle)
                        scanNetworkBinding.scanToolbar.toolbarTitle.text = "Connecting"

                        // Runs in its own coroutine, so measuring packet loss to
                        // readyConnectEntity.hostIp does not hold up the collector from receiving
                        // CONNECTED.
                        lifecycleScope.launch {
                            packetLoss =
                                PingUtil.getPacketLossRate( MainViewModel.readyConnectEntity.hostIp)
                        }
                    }
                    VPN.VPNState.CONNECTED -> {
                        App.firebaseAnalytics.logEvent("Vpn_connect_success", ParametersBuilder().bundle)
                        showConnectedUI()
                    }
                    VPN.VPNState.CONNECT_FAIL -> {
                        App.firebaseAnalytics.logEvent("Vpn_connect_fail", ParametersBuilder().bundle)
                        scanNetworkBinding.scanToolbar.toolbarTitle.text = "Connect Fail"
                        scanNetworkBinding.scanIvVpnService.clearAnimation()
                        scanNetworkBinding.scanIvVpnService.setImageResource(R.drawable.ic_warning)
                        scanNetworkBinding.scanLavScanStatus.cancelAnimation()
                        scanNetworkBinding.scanLavScanStatus.setImageResource(R.drawable.dynamic_scan_fail)
                        showConnectFailUI()

                    }
                    VPN.VPNState.NOT_CONNECT -> {
                        // When the user has confirmed a disconnect, `userDisconnected` is set and NOT_CONNECT
                        // is ignored. Otherwise a drop to NOT_CONNECT is turned into CONNECT_FAIL,
                        // so the failure branch above runs.
                        if (userDisconnected) return@collect else VpnListener.changeVpnState(VPN.VPNState.CONNECT_FAIL)
                    }
                    else -> {
                    }
                }
            }

        }
    }

    /**
     * Writes fixed failure figures, such as 100% packet loss and 1000ms latency, instead of
     * measured ones, then requests the ad.
     */
    fun showConnectFailUI() {
        scanNetworkBinding.scanTvVpnPacketLoss.text = "Packet loss:100%"
        scanNetworkBinding.scanTvVpnLatency.text = "Latency:1000ms"
        scanNetworkBinding.scanTvVpnDns.text = "DNS Leak test:Dangerous"
        scanNetworkBinding.scanDnsConnect.text = "System DNSConnectivity:fail"
        scanNetworkBinding.scanBypass.text = "Bypassing firewall:fail"
        scanNetworkBinding.scanTvNetworkDetails.visibility = View.VISIBLE
        scanNetworkBinding.scanTvNetworkDetails.text = "Available Network:" + PingUtil.getNetWorkType()
        showIntAd()
    }

    fun showConnectedUI() {
        // Polls canJumpDelay every 500 ms for up to 19 tries (i from 0 to 18), about 9.5 seconds
        // at most. The first true shows the ad at once and skips the result texts.
        lifecycleScope.launch {
            AdManager.checkAdPool()
            // This local flag only records whether an ad was shown during
            // the wait loop.
            var adShown = false
            for (i in 0..18) {
                delay(500)
                if (AdManager.canJumpDelay()) {
                    showIntAd()
                    adShown = true
                    break
                }
            }

            // Reached only when the wait ran out without a ready ad. For example, a packetLoss of
            // 2.5 renders as "Packet loss:2.5%". The ad is requested anyway afterwards.
            if (!adShown) {
                scanNetworkBinding.scanIvVpnService.clearAnimation()
                scanNetworkBinding.scanIvVpnService.setImageResource(R.drawable.ic_accomplish)
                scanNetworkBinding.scanLavScanStatus.cancelAnimation()
                scanNetworkBinding.scanLavScanStatus.setImageResource(R.drawable.dynamic_scan_accomplish)
                scanNetworkBinding.scanTvVpnPacketLoss.text = "Packet loss:" + packetLoss + "%"
                scanNetworkBinding.scanTvVpnLatency.text = "Latency:" + MainViewModel.readyConnectEntity.ping + "ms"
                scanNetworkBinding.scanTvVpnDns.text = "DNS Leak test:Secure"
                scanNetworkBinding.scanDnsConnect.text = "System DNS Connectivity:success"
                scanNetworkBinding.scanBypass.text = "Bypassing firewall:success"
                showIntAd()
            }
        }
    }

    /**
     * Registers this activity as the full-ad callback before asking the pool for the AD_FINISH ad,
     * so getFullAd and onFullAdClose are called back here.
     */
    private fun showIntAd() {
        AdManager.setFullCallBack(this)
        AdManager.getAdFromPool(AdManager.AD_FINISH)
    }

    /**
     * The empty override stops the system back action from closing the screen; the toolbar icon is
     * the way out.
     */
    override fun onBackPressed() {
    }

    override fun doSomethingAfterOnCreate() {
        setUpToolbar()
        setUpRotate()
        setUpVpnStateObserver()
        setUpClick()
        // Disconnects, waits 500 ms, then connects, so an idle or failed session is cleared before
        // the new attempt. A connect already under way is left alone.
        if (VpnListener.curVpnState == VPN.VPNState.NOT_CONNECT || VpnListener.curVpnState == VPN.VPNState.CONNECT_FAIL) {
            lifecycleScope.launch {
                mainViewModel.disConnect()
                delay(500)
                mainViewModel.startConnect()
            }
        }
    }

    override fun getContentView(): View {
        scanNetworkBinding = ActivityScanNetworkBinding.inflate(layoutInflater)
        return scanNetworkBinding.root
    }

    /**
     * A null wrapper means there is no ad, so the screen moves straight to NodeInfoActivity.
     * Otherwise the ad is shown and navigation waits for onFullAdClose.
     */
    override fun getFullAd(adDetailWrapper: AdDetailWrapper?) {
        adDetailWrapper?.apply {
            showAdMaterial(this@ScanNetworkActivity)
        } ?: kotlin.run {
            startActivity(Intent(this, NodeInfoActivity::class.java))
            finish()
        }
    }

    override fun onFullAdClose() {
        startActivity(Intent(this, NodeInfoActivity::class.java))
        finish()
    }
}
