/*
 * Shows a report screen after a VPN connection attempt. It picks a connected, failed or
 * broken-connection layout from the current VPN state and fills in the server name and flag from
 * the view model. Moving on to the speed test, network check or server list closes this screen.
 * Back and the toolbar icon both go through showIntAd, which may show a full-screen ad before
 * returning to MainActivity. Elapsed connection time arrives as live data, a native ad is
 * requested into adLayout, and its placeholder is hidden after ten seconds.
 */
package com.proxy.favour.ui.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.module.proxyvpn.vpncore.VpnListener
import com.module.proxyvpn.vpncore.base.VPN
import com.proxy.favour.R
import com.proxy.favour.ui.App
import com.proxy.favour.ui.advert.AdDetailWrapper
import com.proxy.favour.ui.advert.AdManager
import com.proxy.favour.ui.advert.callback.FullAdCallBack
import com.proxy.favour.ui.advert.callback.SmallAdCallBack
import com.proxy.favour.ui.model.MainViewModel
import com.proxy.favour.ui.reposity.Repository
import com.proxy.favour.ui.util.NetworkPing
import com.proxy.favour.ui.util.getFlagBitmap
import app.databinding.ActivityNodeBinding
import java.text.SimpleDateFormat
import java.util.TimeZone
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NodeInfoActivity : BaseActivity(), SmallAdCallBack, FullAdCallBack {

    /**
     * Assigned in getContentView; every other member reads it, so that inflation has to happen
     * before any of them run.
     */
    private lateinit var nodeBinding: ActivityNodeBinding

    override fun getContentView(): View {
        nodeBinding = ActivityNodeBinding.inflate(layoutInflater)

        return nodeBinding.root
    }

    /**
     * setUpToolbar sets the success title first, so the failure branches below can overwrite it.
     */
    override fun doSomethingAfterOnCreate() {
        setUpToolbar()
        nodeBinding.speedLayout.setOnClickListener {
            App.firebaseAnalytics.logEvent("Report_success_speedtest_click", ParametersBuilder().bundle)
            startActivity(Intent(this, SpeedActivity::class.java))
            finish()
        }
        nodeBinding.networkLayout.setOnClickListener {
            App.firebaseAnalytics.logEvent("Report_success_network_click", ParametersBuilder().bundle)
            if (NetworkPing.checkLocationPermission(this)) {
                startActivity(Intent(this, NetworkActivity::class.java))
                finish()
            }
        }
        // The state is read only once here, so later VPN state changes do not redraw this screen.
        when (VpnListener.curVpnState) {
            VPN.VPNState.CONNECTED -> {
                showConnectedUI()
                App.firebaseAnalytics.logEvent("Vpn_report_success", ParametersBuilder().bundle)
            }
            VPN.VPNState.CONNECT_FAIL -> {
                App.firebaseAnalytics.logEvent("Vpn_report_fail", ParametersBuilder().bundle)
                showConnectFailUI()
                // Only the failed state offers the switch to the server list, and it also hides
                // the speed and network shortcuts.
                nodeBinding.optimalTv.visibility = View.VISIBLE
                nodeBinding.optimalTv.setOnClickListener {
                    App.firebaseAnalytics.logEvent("Report_fail_change_click", ParametersBuilder().bundle)
                    startActivity(Intent(this, ServerListActivity::class.java))
                    finish()
                }
                nodeBinding.speedLayout.visibility = View.GONE
                nodeBinding.networkLayout.visibility = View.GONE
            }
            else -> {
                App.firebaseAnalytics.logEvent("Vpn_report_disconnect", ParametersBuilder().bundle)
                showConnectFailUI()
                // Runs after showConnectFailUI, so this title replaces its "Connect failed" text.
                nodeBinding.nodeToolbar.toolbarTitle.text = "Connection Break"
            }
        }

        MainViewModel.timeLiveData.observe(this) {
            // The value is treated as seconds: it is scaled to milliseconds and formatted in GMT
            // so the device time zone adds no offset, e.g. 3725 becomes 01:02:05.
            val formatter = SimpleDateFormat("HH:mm:ss")
            formatter.timeZone = TimeZone.getTimeZone("GMT")
            val formatted: String = formatter.format(it * 1000)
            nodeBinding.nodeInfoUsingTimeDetail.text = formatted
        }

        // A rating of four stars or more opens the store page, a lower one hides the rating bar
        nodeBinding.rateView.setStarOnRating { star ->
            if (star >= 4) {
                val address = getString(R.string.app_store_address)
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(address)
                startActivity(intent)
            } else {
                nodeBinding.rateLayout.visibility = View.INVISIBLE
            }
        }

        // The callback is registered before the pool request so that getSmallAd can place the
        // native ad into adLayout.
        AdManager.setSmallCallBack(this)
        AdManager.getAdFromPool(AdManager.AD_REPORT)

        // The coroutine is tied to the activity lifecycle, so it stops if the activity is
        // destroyed before the ten seconds pass.
        lifecycleScope.launch {
            delay(10_000)
            nodeBinding.adNativePlace.root.visibility = View.GONE
        }
    }

    private fun setUpToolbar() {
        nodeBinding.nodeToolbar.toolbarTitle.text = getString(R.string.connect_success)
        nodeBinding.nodeToolbar.toolbarIcon.setOnClickListener { showIntAd() }
    }

    private fun showConnectFailUI() {
        nodeBinding.failTitle.visibility = View.VISIBLE
        nodeBinding.nodeToolbar.toolbarTitle.text = "Connect failed"
        // Without a ready entity, the server name and flag keep their layout defaults and only the
        // failure title changes.
        if (!MainViewModel.isReadyConnectEntity) return
        val entity = MainViewModel.readyConnectEntity
        nodeBinding.nodeInfoServerDetail.text = entity.serverName
        nodeBinding.nodeInfoServerCountryFlag.setImageBitmap(getFlagBitmap(entity.country))
    }

    private fun showConnectedUI() {
        // Unlike the failure path, this reads the entity without checking isReadyConnectEntity.
        val entity = MainViewModel.readyConnectEntity
        nodeBinding.nodeInfoServerDetail.text = entity.serverName
        nodeBinding.nodeInfoServerCountryFlag.setImageBitmap(getFlagBitmap(entity.country))
    }

    override fun getSmallAd(adDetailWrapper: AdDetailWrapper) {
        adDetailWrapper.showAdMaterial(this, nodeBinding.adLayout, R.layout.ad_native_big)
    }

    /**
     * A null wrapper means there is no ad, so the screen goes straight to MainActivity; otherwise
     * onFullAdClose does that once the ad closes.
     */
    override fun getFullAd(adDetailWrapper: AdDetailWrapper?) {
        if (adDetailWrapper != null) {
            adDetailWrapper.showAdMaterial(this)
        } else {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    private fun showIntAd() {
        // When this flag is off, no ad is requested and the user returns to MainActivity at once.
        if (Repository.reportBackAdchoice) {
            AdManager.setFullCallBack(this)
            AdManager.getAdFromPool(AdManager.AD_FINISH)
        } else {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    override fun onFullAdClose() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    /**
     * Back uses the same ad path as the toolbar icon instead of the default finish.
     */
    override fun onBackPressed() {
        showIntAd()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The array is empty when the request is cancelled, so it is checked before indexing.
        if (requestCode == 1 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startActivity(Intent(this, NetworkActivity::class.java))
            finish()
        }
    }
}
