/*
 * Measures download throughput by reading a remote file for about one second, shows the byte count
 * with a derived upload figure and a stored ping, then shows ads in a chain.
 * doSomethingAfterOnCreate starts runSpeedTest in lifecycleScope. runSpeedTest reads on the IO
 * dispatcher and switches to Main to fill the texts and call showSpeedResultUI, which it also does
 * on failure. showSpeedResultUI requests a full-screen ad; the native ad follows either when no
 * full ad is returned or when the full ad closes.
 */
package com.proxy.favour.ui.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.net.TrafficStats
import android.view.View
import android.view.animation.Animation
import androidx.lifecycle.lifecycleScope
import app.databinding.ActivitySpeedBinding
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.module.proxyvpn.vpncore.util.NetTraffics
import com.proxy.favour.R
import com.proxy.favour.ui.App
import com.proxy.favour.ui.advert.AdDetailWrapper
import com.proxy.favour.ui.advert.AdManager
import com.proxy.favour.ui.advert.callback.FullAdCallBack
import com.proxy.favour.ui.advert.callback.SmallAdCallBack
import com.proxy.favour.ui.model.MainViewModel
import com.proxy.favour.ui.util.NetworkPing
import java.io.BufferedInputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SpeedActivity : BaseActivity(), SmallAdCallBack, FullAdCallBack {

    /**
     * Assigned only in getContentView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivitySpeedBinding

    override fun doSomethingAfterOnCreate() {
        // Launched in lifecycleScope, so the test is cancelled if the activity is destroyed.
        lifecycleScope.launch {
            // Results stay hidden and the animation loops until showSpeedResultUI swaps the two
            // layouts.
            mBinding.speedLayout.visibility = View.INVISIBLE
            mBinding.lottieView.apply {
                setAnimation("speed.json")
                repeatCount = Animation.INFINITE
                playAnimation()
            }

            runSpeedTest()
        }

        mBinding.nodeToolbar.toolbarIcon.setOnClickListener { finish() }
        mBinding.layouts.setOnClickListener {
            App.firebaseAnalytics.logEvent("Report_speedtest_network", ParametersBuilder().bundle)
            // Navigates only when checkLocationPermission returns true; otherwise the same
            // navigation happens in onRequestPermissionsResult when request code 1 is granted.
            if (NetworkPing.checkLocationPermission(this)) {
                startActivity(Intent(this, NetworkActivity::class.java))
                finish()
            }
        }
    }

    private suspend fun runSpeedTest() {
        // Blocking connect and read calls run here, off the main thread.
        withContext(Dispatchers.IO) {
            try {
                val url = URL("http://lg-lax.fdcservers.net/10GBtest.zip")
                val urlConnection = url.openConnection() as HttpURLConnection
                urlConnection.connect()

                // Timing starts after connect, so connection setup is not part of the measured
                // window.
                val timeStart = System.currentTimeMillis()
                val bytesStart = TrafficStats.getUidTxBytes(applicationInfo.uid)

                val input: InputStream = BufferedInputStream(urlConnection.inputStream)
                // 1 MiB buffer; each read may fill only part of it, and bytesRead holds the actual
                // count.
                val data = ByteArray(1024 * 1024)
                var bytesRead: Int
                var totalBytesRead = 0L

                // Download for about one second and count the bytes received
                try {
                    // Elapsed time is checked after each read, so the window can run past one
                    // second by one read's duration; an early end of stream (-1) also stops the
                    // loop.
                    while (input.read(data).also { bytesRead = it } != -1) {
                        totalBytesRead += bytesRead.toLong()
                        val timeDuration = System.currentTimeMillis() - timeStart
                        if (timeDuration > 1000) {
                            break
                        }
                    }
                } finally {
                    // Runs even if a read throws; that exception then reaches the outer catch.
                    input.close()
                    urlConnection.disconnect()
                }

                val bytesEnd = TrafficStats.getUidTxBytes(applicationInfo.uid)
                val timeEnd = System.currentTimeMillis()

                val bytesDuration = bytesEnd - bytesStart
                val timeDuration = timeEnd - timeStart
                // Long division; a zero timeDuration throws ArithmeticException, which the outer
                // catch turns into showing the result screen.
                val speedMbps = (bytesDuration * 8) / timeDuration

                withContext(Dispatchers.Main) {
                    // For example, 5,000,000 bytes read gives an upload figure built from
                    // 1,000,000 bytes.
                    mBinding.download.text =
                        NetTraffics.humanReadableByteCount(totalBytesRead, true, resources)
                    // Upload is shown as a fixed fraction of the downloaded amount
                    mBinding.upload.text =
                        NetTraffics.humanReadableByteCount((totalBytesRead * 0.2).toLong(), true, resources)
                    // Ping is read from MainViewModel.readyConnectEntity, not measured in this
                    // method.
                    mBinding.delay.text =
                        "${MainViewModel.readyConnectEntity.ping}ms"
                    showSpeedResultUI()
                }
            } catch (e: Exception) {
                // Any failure still reveals the result layout, with whatever text its views
                // already hold.
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    showSpeedResultUI()
                }
            }
        }
    }

    private fun showIntAd() {
        // The callback is registered before the request, so getFullAd reaches this activity.
        AdManager.setFullCallBack(this)
        AdManager.getAdFromPool(AdManager.AD_FINISH)
    }

    private fun showNavAd() {
        lifecycleScope.launch {
            AdManager.setSmallCallBack(this@SpeedActivity)
            AdManager.getAdFromPool(AdManager.AD_HOME)

            delay(10 * 1000)
            // Hidden after ten seconds whether or not an ad arrived; cancelled if the activity is
            // destroyed first.
            mBinding.adNativePlace.root.visibility = View.INVISIBLE
        }
    }

    /**
     * Without super, back does nothing; the toolbar icon and the network link are the ways out.
     */
    override fun onBackPressed() {
    }

    fun showSpeedResultUI() {
        App.firebaseAnalytics.logEvent("Report_speedtest_show",  ParametersBuilder().bundle)
        mBinding.lottieLayout.visibility = View.GONE
        mBinding.speedLayout.visibility = View.VISIBLE
        showIntAd()
    }

    override fun getContentView(): View {
        mBinding = ActivitySpeedBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun getSmallAd(adDetailWrapper: AdDetailWrapper) {
        // Renders the native ad into adLayout using ad_native_big.
        adDetailWrapper.showAdMaterial(this, mBinding.adLayout, R.layout.ad_native_big)
    }

    override fun getFullAd(adDetailWrapper: AdDetailWrapper?) {
        // Null means no full ad, so the native ad is requested at once; otherwise it waits for
        // onFullAdClose.
        if (adDetailWrapper != null) {
            adDetailWrapper.showAdMaterial(this)
        } else {
            showNavAd()
        }
    }

    override fun onFullAdClose() {
        showNavAd()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1 is handled; a grant of the first permission opens NetworkActivity
        // and closes this screen.
        when (requestCode) {
            1 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivity(Intent(this, NetworkActivity::class.java))
                    finish()
                }
            }
        }
    }
}
