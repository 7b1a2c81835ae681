/*
 * Runs the splash screen. On a first install it sends the user to the privacy screen. Otherwise it
 * logs a launch event on a cold start and loads the start and home ads once config arrives. A
 * progress bar fills over the splash time and speeds up once both ads are ready. When the bar
 * ends, the screen either opens MainActivity or asks AdManager for the start ad, which comes back
 * through the FullAdCallBack methods.
 */
package com.proxy.favour.ui.activity

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import app.databinding.ActivityStartBinding
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.module.proxyvpn.vpncore.VpnListener
import com.module.proxyvpn.vpncore.base.VPN
import com.proxy.favour.ui.App
import com.proxy.favour.ui.Const
import com.proxy.favour.ui.advert.AdDetailWrapper
import com.proxy.favour.ui.advert.AdManager
import com.proxy.favour.ui.advert.callback.FullAdCallBack
import com.proxy.favour.ui.reposity.Repository
import com.proxy.favour.ui.util.sp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StartActivity : BaseActivity() , FullAdCallBack  {

    private var progressObjectAnimator: ObjectAnimator? = null
    private lateinit var startBinding:ActivityStartBinding
    /**
     * Goes straight to MainActivity from the background. The ad is skipped only while both the
     * repository flag and the stored flag are false. The stored flag is written true on every
     * call, so any later call takes the ad path and gets its answer in getFullAd.
     */
    private fun displayOpenAd(adSpace: String, packageContext: Context, cls: Class<*>) {
        if (App.isBackground) {
            startActivity(Intent(this@StartActivity, MainActivity::class.java)).also {
                finish()
            }
            return
        }
        if (!Repository.firstopenShowAd && !sp.getBoolean(Const.Comm.FIRST_SHOW_OPENAD, false)) {
            lifecycleScope.launch {
                startActivity(Intent(this@StartActivity, MainActivity::class.java)).also {
                    finish()
                }
            }
        } else {
            AdManager.setFullCallBack(this@StartActivity)
            AdManager.getAdFromPool(adSpace)
        }
        sp.edit {
            putBoolean(Const.Comm.FIRST_SHOW_OPENAD, true)
        }
    }

    private val splashTime: Long
        /**
         * The stored value is in seconds, so the default 10 gives 10000 ms.
         */
        private get() = sp.getInt(Const.Comm.START_TIME, 10) * 1000L

    private fun setProgressObjectAnimator() {
        // Built only once, so later onResume calls reuse and resume the same animator instead of
        // restarting the bar.
        if (progressObjectAnimator == null) {
            // Animates the bar's progress from 0 to 1000 over splashTime.
            progressObjectAnimator = ObjectAnimator.ofInt(startBinding.progress, "progress", 0, 1000)
                .setDuration(splashTime)
            progressObjectAnimator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // The end of the bar, whether reached normally or sped up, is the single point
                    // that leaves the splash.
                    displayOpenAd(AdManager.AD_START, this@StartActivity, MainActivity::class.java)
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
            // When this animator starts, it cancels any other ObjectAnimator running on the same
            // target and property.
            progressObjectAnimator?.setAutoCancel(true)
            progressObjectAnimator?.start()
        }

    }

    private fun setUpProgress() {
        try {
            setProgressObjectAnimator()
            // onResume calls this each time, so the observer is not registered again if one is
            // already active.
            if (AdManager.startLiveData.hasActiveObservers()) {
                return
            }
            AdManager.startLiveData.observe(this@StartActivity
            ) { aBoolean: Boolean? ->
                // Once both ads are ready, run the remaining progress eight times faster
                if (AdManager.canSpeedFlag.contains(AdManager.AD_HOME)
                    && AdManager.canSpeedFlag.contains(AdManager.AD_START)
                ) {
                    // Removing the observer makes the speed-up run only once.
                    AdManager.startLiveData.removeObservers(this@StartActivity)
                    if (progressObjectAnimator != null) {
                        // Starts from the bar's current value so it does not jump back to 0.
                        progressObjectAnimator!!.setIntValues(
                            startBinding.progress.progress,
                            1000
                        )
                    }
                    // Worked example: with the default 10000 ms splash and 4000 ms already played,
                    // the remaining 6000 ms shrink to 750 ms, played from their start.
                    progressObjectAnimator?.setDuration(
                        (splashTime - if (progressObjectAnimator == null) 0L else progressObjectAnimator!!.currentPlayTime) / 8
                    )?.apply { currentPlayTime = 0 }?.resume()
                }
            }
        } catch (e: Exception) {
        }
    }

    @RequiresApi(23)
    override fun doSomethingAfterOnCreate() {
        // FIRST_INSTALL defaults to true. The return skips the analytics event and the ad loading
        // until the privacy screen has been passed.
        if (sp.getBoolean(Const.Comm.FIRST_INSTALL, true)) {
            startActivity(
                Intent(
                    this@StartActivity,
                    PrivacyPolityActivity::class.java
                )
            )
            finish()
            return
        }
        if (App.isCold) {
            App.firebaseAnalytics.logEvent("Launch_show", ParametersBuilder().bundle)
        }

        Repository.configLiveData.observe(this
        ) {
            // Clearing isCold on the first config emission limits ad loading to once per process.
            // On that same emission isCold is already false, so the pool check below can run right
            // away.
            if (App.isCold) {
                App.isCold = false
                AdManager.loadAds( AdManager.AD_START, AdManager.AD_HOME)
            }
            if (!App.isCold && VpnListener.curVpnState === VPN.VPNState.CONNECTED) {
                // Runs only while the VPN state is CONNECTED.
                AdManager.checkAdPool()
            }
        }

    }

    override fun getContentView(): View {
        startBinding = ActivityStartBinding.inflate(layoutInflater)
        return startBinding.root
    }
    /**
     * A null wrapper means there is no ad to show, so navigation goes straight to MainActivity.
     */
    override fun getFullAd(adDetailWrapper: AdDetailWrapper?) {
        if (adDetailWrapper != null) {
            adDetailWrapper.showAdMaterial(this@StartActivity)
        } else {
            startActivity(Intent(this@StartActivity, MainActivity::class.java)).also {
                finish()
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        AdManager.startLiveData.removeObservers(this@StartActivity)
    }
    /**
     * MainActivity is started first, and this screen finishes 800 ms later.
     */
    override fun onFullAdClose() {
        lifecycleScope.launch {
            startActivity(Intent(this@StartActivity, MainActivity::class.java))
            delay(800)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            // Creates the animator and observer if needed, then continues the bar from where
            // onStop paused it.
            setUpProgress()
            if (progressObjectAnimator != null) {
                progressObjectAnimator!!.resume()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        if (progressObjectAnimator != null) {
            // Pausing here keeps the splash time from running out, and the ad from being
            // requested, while the screen is not visible.
            progressObjectAnimator!!.pause()
        }
    }

}
