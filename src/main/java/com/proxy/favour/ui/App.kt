/*
 * Sets up process-wide state when the app starts and tracks whether any activity is visible.
 * onCreate stores the instance for appContext, gets Firebase Analytics, registers itself for
 * activity callbacks and reads a signature string on API 26 and later. It then starts IO
 * coroutines that load a saved flag, add the advertising ID to the network parameters and run two
 * Repository cache loads. On a first run it also asks the Install Referrer service whether the
 * install was organic, then saves and logs the answer. Start and stop callbacks keep a running
 * count; when it reaches zero the app counts as backgrounded, and the next resumed activity sends
 * the user to StartActivity.
 */
package com.proxy.favour.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.content.edit
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.module.proxyvpn.vpncore.NotifyFactory
import com.proxy.favour.R
import com.proxy.favour.ui.activity.MainActivity
import com.proxy.favour.ui.activity.PrivacyPolityActivity
import com.proxy.favour.ui.activity.StartActivity
import com.proxy.favour.ui.advert.AdManager
import com.proxy.favour.ui.reposity.Repository
import com.proxy.favour.ui.reposity.network.ApplySigningUtils
import com.proxy.favour.ui.util.DatastoreUtils
import com.proxy.favour.ui.util.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class App : Application(), Application.ActivityLifecycleCallbacks {
    companion object {
        /**
         * Created on first use. SupervisorJob means one failing child coroutine does not cancel
         * the others.
         */
        val scope by lazy { CoroutineScope(Dispatchers.IO + SupervisorJob()) }
        fun appContext(): Application {
            // Before onCreate has stored the instance, this returns a newly constructed App that
            // onCreate has not run on.
            return context ?: App()
        }

        private var context: Application? = null
        lateinit var firebaseAnalytics: FirebaseAnalytics
        /**
         * Set by onActivityStopped when no started activity remains, and cleared by the next
         * onActivityResumed.
         */
        var isBackground = false
        var isNatureUser = false
        var useLast = false
        var isCold = true
        var sign = ""
    }

    /**
     * Activities that are started but not yet stopped. If A starts (1), B starts (2) and A stops
     * (1), the app stays in the foreground.
     */
    private var count = 0
    private var currentActivity: Activity? = null

    /**
     * The lookup blocks, so it runs on IO. Any exception gives an empty string instead of failing
     * the caller.
     */
    private suspend fun getGoogleId() = withContext(Dispatchers.IO) {
        return@withContext try {
            AdvertisingIdClient.getAdvertisingIdInfo(this@App).id.toString()
        } catch (_: Exception) {
            ""
        }
    }

    override fun onActivityPaused(activity: Activity) {
        AdManager.setSmallCallBack(null)
    }

    override fun onActivityResumed(activity: Activity) {
        if (isBackground) {
            isBackground = false
            // StartActivity and PrivacyPolityActivity are skipped so that returning to them does
            // not open another StartActivity on top.
            if (activity !is StartActivity&&activity !is PrivacyPolityActivity) {
                activity.startActivity(Intent(this, StartActivity::class.java))
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
        count++
    }

    override fun onActivityStopped(activity: Activity) {
        count--
        if (count <= 0) {
            isBackground = true
            AdManager.needShowNav = false
        }
    }

    override fun onCreate() {
        super.onCreate()
        context = this
        firebaseAnalytics = Firebase.analytics
        registerActivityLifecycleCallbacks(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // sign stays empty below API 26 or when the helper returns null.
            sign = ApplySigningUtils.getRawSignatureStr(this) ?: ""
        }
        scope.launch {
            useLast = DatastoreUtils.instance.getBoolean(DatastoreUtils.useLast)
        }
        scope.launch {
            // getGoogleId suspends here, so both cache loads start only after ad_num has been
            // added. They then run at the same time as children of this coroutine.
            Const.Network.networkParams.apply {
                addProperty("ad_num", getGoogleId())
            }
            launch {
                Repository.useCacheConfig()
            }
            launch {
                Repository.useCacheVps()
            }
        }

        // The default true means a first launch takes this branch. The false written at the end of
        // this branch is stored before the async result arrives, so later launches use the else
        // branch unless the callback saves true.
        if (sp.getBoolean(Const.Comm.IS_NATURE, true)) {
            val referrerClient = InstallReferrerClient.newBuilder(this).build()
            referrerClient.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    when (responseCode) {
                        InstallReferrerClient.InstallReferrerResponse.OK -> {
                            val referrerUrl: String? = try {
                                referrerClient.installReferrer.installReferrer
                            } catch (e: Exception) {
                                null
                            }

                            // With no referrer string, the current isNatureUser is saved and
                            // logged. It is false unless something set it earlier.
                            if (referrerUrl == null) {
                                sp.edit {
                                    putBoolean(Const.Comm.IS_NATURE, isNatureUser)
                                }
                                firebaseAnalytics.logEvent("InstallSource") {
                                    param("user", if (!isNatureUser) "non-organic" else "organic")
                                }
                            } else {
                                // A referrer such as "utm_source=x&utm_medium=organic" gives true.
                                // Any string without that substring gives false.
                                isNatureUser = referrerUrl.contains("utm_medium=organic")
                                sp.edit {
                                    putBoolean(Const.Comm.IS_NATURE, isNatureUser)
                                }
                                firebaseAnalytics.logEvent("InstallSource") {
                                    param("user", if (!isNatureUser) "non-organic" else "organic")
                                }
                            }
                        }

                        InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                            // API not available on the current Play Store app.
                            firebaseAnalytics.logEvent("InstallSource") {
                                param("user", "unknown")
                            }
                        }

                        InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                            // Connection couldn't be established.
                            firebaseAnalytics.logEvent("InstallSource") {
                                param("user", "unknown")
                            }
                        }

                        InstallReferrerClient.InstallReferrerResponse.DEVELOPER_ERROR -> {
                            firebaseAnalytics.logEvent("InstallSource") {
                                param("user", "unknown")
                            }
                        }
                    }
                    // Runs after every response code, including codes the when does not match.
                    referrerClient.endConnection()
                }

                override fun onInstallReferrerServiceDisconnected() {
                }
            })
            sp.edit {
                putBoolean(Const.Comm.IS_NATURE, false)
            }
        }
        else{
            // Reads back the flag saved by an earlier referrer check. It defaults to false if the
            // key is missing.
            isNatureUser =sp.getBoolean(Const.Comm.IS_NATURE, false)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
    }

    init {
        // The init block runs when the Application is constructed, before onCreate, so
        // NotifyFactory already has these values when later code reads them.
        NotifyFactory.vpnClass = MainActivity::class.java
        NotifyFactory.notifyLogo = R.drawable.ic_logo
    }
}
