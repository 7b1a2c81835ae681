/*
 * Runs the home screen of a VPN client. It starts the VPN core, mirrors the selected server and
 * the VPN state onto the connect switch, the network and speed shortcuts and an animated hint, and
 * opens the scan, network, speed, server list and info screens. Shown ads are handled through
 * SmallAdCallBack and FullAdCallBack, which AdManager calls back after setSmallCallBack or
 * setFullCallBack and getAdFromPool. mainBinding is shared by every method and must be inflated in
 * getContentView first. delayJob carries a single auto-disconnect timer from the CONNECTED state
 * until the next NOT_CONNECT.
 */
package com.proxy.favour.ui.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.net.VpnService
import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.content.edit
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.databinding.ActivityMainBinding
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.module.proxyvpn.vpncore.PermissionRequest
import com.module.proxyvpn.vpncore.VpnListener
import com.module.proxyvpn.vpncore.base.VPN
import com.proxy.favour.R
import com.proxy.favour.ui.App
import com.proxy.favour.ui.Const
import com.proxy.favour.ui.advert.AdDetailWrapper
import com.proxy.favour.ui.advert.AdManager
import com.proxy.favour.ui.advert.callback.FullAdCallBack
import com.proxy.favour.ui.advert.callback.SmallAdCallBack
import com.proxy.favour.ui.model.MainViewModel
import com.proxy.favour.ui.reposity.Repository
import com.proxy.favour.ui.util.CommonDialog
import com.proxy.favour.ui.util.NetworkPing
import com.proxy.favour.ui.util.getFlagBitmap
import com.proxy.favour.ui.util.sp
import com.proxy.favour.ui.weight.RateView
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainActivity : BaseActivity(), View.OnClickListener, SmallAdCallBack, FullAdCallBack {
    lateinit var mainBinding: ActivityMainBinding
    /**
     * Time in ms of the last accepted share click, used for a one-second debounce. The starting 0
     * lets the first click through.
     */
    private var clickTime = 0L
    /**
     * Kept so that the next showFinger call and onDestroy can cancel the running infinite
     * animation.
     */
    private var fingerAnimator: AnimatorSet? = null

    /**
     * Created on first use and scoped to this activity by ViewModelProvider, so the observers and
     * click handlers all share one instance.
     */
    internal val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(this, MainViewModel.MainViewModelFacotry()).get(MainViewModel::class.java)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1 is handled. An empty result array, as happens when the request is
        // cancelled, opens nothing.
        if (requestCode == 1) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivity(Intent(this, NetworkActivity::class.java))
            }
        }
    }

    /**
     * Both ad paths end at NodeInfoActivity: here after the full ad closes, and in getFullAd when
     * no ad is available.
     */
    override fun onFullAdClose() {
        startActivity(Intent(this@MainActivity, NodeInfoActivity::class.java))
    }

    override fun getSmallAd(adDetailWrapper: AdDetailWrapper) {
        // Hides the placeholder layout before the ad material is drawn into nativeAd.
        mainBinding.adNativeBinding.root.visibility = View.INVISIBLE
        adDetailWrapper.showAdMaterial(this@MainActivity, mainBinding.nativeAd)
    }

    override fun getFullAd(adDetailWrapper: AdDetailWrapper?) {
        if (adDetailWrapper != null) {
            adDetailWrapper.showAdMaterial(this@MainActivity)
        } else {
            // With no ad to show, the user goes straight on to the info screen.
            startActivity(Intent(this@MainActivity, NodeInfoActivity::class.java))
        }
    }

    /**
     * Back only closes an open drawer. super is not called, so the activity is not finished here.
     */
    override fun onBackPressed() {
        if (mainBinding.drawerLayout.isOpen) {
            mainBinding.drawerLayout.close()
        }
    }

    /**
     * Pending auto-disconnect job. It is non-null from the first CONNECTED emission until
     * NOT_CONNECT clears it.
     */
    var delayJob: Job? = null

    override fun getContentView(): View {
        // mainBinding is lateinit, so any access before this assignment throws.
        mainBinding = ActivityMainBinding.inflate(layoutInflater)
        return mainBinding.root
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun doSomethingAfterOnCreate() {
        App.firebaseAnalytics.logEvent("Homepage_show", ParametersBuilder().bundle)
        // Records that the app has been started at least once.
        sp.edit { putBoolean(Const.Comm.FIRST_START, false) }
        mainViewModel.initVpnCore(this)
        // The guide overlay appears only while GUIDER is still unset (default true) and the user
        // is not a nature user. Tapping it replays the connect-switch click, then hides and saves
        // false so it never appears again.
        if (sp.getBoolean(Const.Comm.GUIDER, true) && !App.isNatureUser) {
            mainBinding.guiderView.visibility = View.VISIBLE
            mainBinding.guiderView.setOnClickListener {
                App.firebaseAnalytics.logEvent("Home_connect_click", ParametersBuilder().bundle)
                mainBinding.networkSwitch.performClick()
                mainBinding.guiderView.visibility = View.GONE
                sp.edit {
                    putBoolean(Const.Comm.GUIDER, false)
                }
            }
        }
        // Listeners and observers are attached only after initVpnCore has run.
        initOnclick()
        setUpServerObserver()
        setUpVpnStateObserver()
        // Either condition alone shows the dialog. Its only button ends the activity stack and the
        // process.
        if (Const.Network.lang == "zh" || Const.Network.national == "cn") {
            CommonDialog
                .Builder(this)
                .setTitle(R.string.not_allowed)
                .setDialogContentType(R.string.text)
                .setTextContent(R.string.banned_region)
                .setNegativeButton(R.string.ok) { dialog, i ->
                    dialog.cancel()
                    finishAffinity()
                    System.exit(0)
                }
                .create()
                .show()
        }
    }

    /**
     * 设置点击事件
     */
    private fun initOnclick() {
        mainBinding.versionTv.text = "Version:${Const.Network.versionName}"
        mainBinding.mainToolbar.icon.setOnClickListener(this)
        mainBinding.networkSwitch.setOnClickListener(this)

        mainBinding.headerIvClose.setOnClickListener(this)

        mainBinding.node.setOnClickListener(this)
        mainBinding.server.setOnClickListener(this)

        mainBinding.rateUs.setOnClickListener(this)
        mainBinding.shareApp.setOnClickListener(this)
        mainBinding.feedback.setOnClickListener(this)
        mainBinding.privacy.setOnClickListener(this)
        mainBinding.networkView.setOnClickListener(this)
        mainBinding.speedView.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Each branch is chosen by comparing the clicked view with the binding's views. Views not
        // listed fall through with no action.
        when (v) {
            mainBinding.mainToolbar.icon -> {
                mainBinding.drawerLayout.open()
            }
            mainBinding.headerIvClose -> {
                mainBinding.drawerLayout.close()
            }
            mainBinding.rateUs -> {
                setUpRateUs()
            }
            mainBinding.shareApp -> {
                val currentTimeMillis = System.currentTimeMillis()
                // For example, a click at 5,500 ms after one accepted at 5,000 ms gives 500 < 1000
                // and is ignored, and clickTime stays 5,000.
                if (currentTimeMillis - clickTime < 1000) {
                    return
                }
                clickTime = currentTimeMillis
                // startActivity with ACTION_SEND and no chooser can throw when no app handles
                // text/plain. The exception is caught and only logged.
                try {
                    val url =
                        "https://play.google.com/store/apps/details?id=" + packageName
                    val shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    shareIntent.putExtra(Intent.EXTRA_TEXT, url)
                    shareIntent.type = "text/plain"
                    startActivity(shareIntent)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            mainBinding.privacy -> {
                PrivacyPolityActivity.isFirst = false
                startActivity(Intent(this, PrivacyPolityActivity::class.java))
            }
            mainBinding.feedback -> {
                startActivity(Intent(this, FeedbackActivity::class.java))
            }
            mainBinding.server -> {
                App.firebaseAnalytics.logEvent("Home_serverlist_lick", ParametersBuilder().bundle)
                startActivity(Intent(this, ServerListActivity::class.java))
            }
            mainBinding.networkSwitch -> {
                // When connected, the switch asks for confirmation before disconnecting. In any
                // other state it starts the connect flow.
                if (VpnListener.curVpnState == VPN.VPNState.CONNECTED) {
                    CommonDialog.Builder(this)
                        .setDialogContentType(R.string.text)
                        .setTitle("Are you sure you want to disconnect the VPN?")
                        .setPositiveButton("Disconnect") { dialog, i ->
                            dialog.cancel()
                            mainViewModel.disConnect()
                            App.firebaseAnalytics.logEvent("vpn_connected_click", ParametersBuilder().bundle)
                            // Requests the finish ad after disconnecting. Closing that ad, or
                            // having no ad, leads to NodeInfoActivity.
                            showIntAd()
                        }
                        .setNegativeButton(R.string.cancel) { dialog, i ->
                            dialog.cancel()
                        }
                        .create()
                        .show()
                } else {
                    // A non-null prepare intent means the user has not yet granted VPN consent, so
                    // permission is requested first and ScanNetworkActivity opens only on success.
                    if (VpnService.prepare(this@MainActivity) != null) {
                        PermissionRequest.requestPermission(
                            this,
                            object : PermissionRequest.PermissionCallback {
                                override fun onResult(isSucceed: Boolean) {
                                    if (isSucceed) {
                                        startActivity(
                                            Intent(
                                                this@MainActivity,
                                                ScanNetworkActivity::class.java
                                            )
                                        )
                                    }
                                }
                            })
                    } else {
                        startActivity(Intent(this@MainActivity, ScanNetworkActivity::class.java))
                        App.firebaseAnalytics.logEvent("Home_connect_click", ParametersBuilder().bundle)
                    }
                }
            }
            mainBinding.speedView -> {
                App.firebaseAnalytics.logEvent("Home_speedtest_click", ParametersBuilder().bundle)
                startActivity(Intent(this, SpeedActivity::class.java))
            }
            mainBinding.networkView -> {
                App.firebaseAnalytics.logEvent("Home_network_click", ParametersBuilder().bundle)
                // NetworkActivity opens here only if location permission is already held.
                // Otherwise the permission result for request code 1 opens it later.
                if (NetworkPing.checkLocationPermission(this@MainActivity)) {
                    startActivity(Intent(this@MainActivity, NetworkActivity::class.java))
                }
            }
        }
    }

    /**
     * 设置RateUs
     */
    private fun setUpRateUs() {
        val addressItem = getString(R.string.app_store_address)
        val builder = CommonDialog.Builder(this)
        builder.setDialogContentType(R.string.rate)
            .setTitle(R.string.rate_us)
            .setPositiveButton(R.string.ok) { dialog, i ->
                dialog.cancel()
                // The star count is read from the RateView inside the dialog's content view at the
                // moment OK is pressed.
                val ratingBar = builder.getContentView()?.findViewById<RateView>(R.id.dialog_star)
                val currentStar = ratingBar?.rating
                // Four or more stars opens the store address, so 4 opens it and 3 just closes the
                // dialog.
                if (currentStar!! >= 4) {
                    dialog.cancel()
                    val localIntent = Intent()
                    localIntent.action = Intent.ACTION_VIEW
                    localIntent.data = Uri.parse(addressItem)
                    this@MainActivity.startActivity(localIntent)
                }
            }
            .setNegativeButton(R.string.next_time, DialogInterface.OnClickListener { dialog, i ->
                dialog.cancel()
            }).create().show()
    }

    /**
     * 服务器数据变化观察
     */
    private fun setUpServerObserver() {
        // Every new selected server is passed to the ViewModel and redraws the flag and name on
        // the home card.
        Repository.selectedServerLiveData.observe(this) {
            mainViewModel.prepareServer(it)

            mainBinding.nodeFlagIv.setImageBitmap(getFlagBitmap(it.abbr))
            mainBinding.nodeNameTv.text = it.serverSName
        }
    }

    /**
     * Vpn状态变化观察
     */
    private fun setUpVpnStateObserver() {
        // 关注 vpnStateFlow 的状态变化
        lifecycleScope.launch {
            // The collector runs in lifecycleScope, so it stops when the activity is destroyed.
            mainViewModel.vpnStateFlow.collect {
                when (it) {
                    VPN.VPNState.NOT_CONNECT -> {
                        mainBinding.networkSwitch.isSelected = false
                        //展示小手
                        mainViewModel.stopTime()
                        delayJob?.cancel()
                        delayJob = null
                        showFinger()
                    }
                    VPN.VPNState.CONNECTING -> {
                        mainBinding.fingerIv.visibility = View.INVISIBLE
                    }
                    VPN.VPNState.CONNECT_FAIL -> {
                        // Unlike NOT_CONNECT, this branch leaves the timer and delayJob as they
                        // are.
                        mainBinding.networkSwitch.isSelected = false
                        mainViewModel.loadConnectReportByBody()
                        //展示小手
                        showFinger()
                    }
                    VPN.VPNState.CONNECTED -> {
                        mainBinding.networkSwitch.isSelected = true
                        // The network and speed shortcuts are visible only while connected.
                        // showFinger hides them again.
                        mainBinding.networkView.visibility = View.VISIBLE
                        mainBinding.networkTv.visibility = View.VISIBLE
                        mainBinding.speedView.visibility = View.VISIBLE
                        mainBinding.speedTv.visibility = View.VISIBLE
                        mainViewModel.timing()
                        mainViewModel.loadConnectReportByBody()
                        // 达到最长连接时长后自动断开
                        lifecycleScope.launch {
                            // Repeated CONNECTED emissions return here, so only one timer exists
                            // per connection.
                            if (delayJob != null) {
                                return@launch
                            }
                            // After Repository.connectMaxLimit ms the connection is dropped. For
                            // example, a limit of 3,600,000 disconnects after one hour.
                            delayJob = async {
                                delay(Repository.connectMaxLimit)
                                mainViewModel.disConnect()
                            }
                            delayJob?.join()
                        }
                    }
                }
            }
        }
    }

    /**
     * 显示一个小手
     */
    fun showFinger() {
        // 隐藏网络与测速入口，显示小手
        mainBinding.run {
            // Only the CONNECTED branch shows these four views again.
            networkView.visibility = View.GONE
            networkTv.visibility = View.GONE
            speedView.visibility = View.GONE
            speedTv.visibility = View.GONE
            fingerIv.visibility = View.VISIBLE
        }
        // 定义两个动画：一个沿 Y 轴向上移动 100 像素，一个沿 X 轴向左移动 100 像素
        val animatorY = ObjectAnimator.ofFloat(mainBinding.fingerIv, "translationY", 0f, -100f, 0f)
        // Both animators run 0 → -100 → 0 px, so the hand moves diagonally up-left and back once
        // per cycle.
        val animatorX = ObjectAnimator.ofFloat(mainBinding.fingerIv, "translationX", 0f, -100f, 0f)

        // 设置动画的持续无限循环
        animatorY.repeatCount = ObjectAnimator.INFINITE
        animatorX.repeatCount = ObjectAnimator.INFINITE

        // 创建一个动画集合，将两个动画组合在一起
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animatorX, animatorY) // 将两个动画同时播放
        // The duration set on the set applies to both children, so each full cycle takes 1000 ms
        // and then repeats.
        animatorSet.duration = 1000 // 设置动画的持续时间
        // Cancelling the previous set keeps repeated NOT_CONNECT or CONNECT_FAIL states from
        // stacking infinite animations on the same view.
        fingerAnimator?.cancel() // 停止上一次的动画
        fingerAnimator = animatorSet
        animatorSet.start() // 开始动画
    }

    private fun showIntAd() {
        // The callback is registered before the request, so getFullAd reaches this activity.
        AdManager.setFullCallBack(this)
        AdManager.getAdFromPool(AdManager.AD_FINISH)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the infinite hint animation so that it does not keep running after the activity is
        // gone.
        fingerAnimator?.cancel()
    }

    override fun onStop() {
        super.onStop()
        // A connection still in progress when the screen stops is cancelled and logged.
        if (VpnListener.curVpnState == VPN.VPNState.CONNECTING) {
            App.firebaseAnalytics.logEvent("vpn_conncting_click", ParametersBuilder().bundle)
            mainViewModel.disConnect()
        }
    }

    override fun onStart() {
        super.onStart()
        // The home ad is skipped while App.isBackground is set.
        if (App.isBackground){
            return
        }
        // The container is shown and cleared, and the ad is requested 200 ms later. The container
        // is hidden after about 10 more seconds unless the block is suspended earlier.
        lifecycleScope.launchWhenStarted {
            mainBinding.adNativeBinding.root.visibility = View.VISIBLE
            mainBinding.nativeAd.removeAllViews()
            delay(200)
            AdManager.setSmallCallBack(this@MainActivity)
            AdManager.getAdFromPool(AdManager.AD_HOME)
            delay(1000 * 10)
            mainBinding.adNativeBinding.root.visibility = View.INVISIBLE
        }
    }
}
