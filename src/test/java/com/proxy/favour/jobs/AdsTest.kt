/*
 * Drives the app from start to the main screen and then through a connect. At each place it checks
 * which ad shows, what the paid-value requests sent to the backend carry, and how a third click on
 * a native ad stops later native loads. Each test instance builds one Device and closes it after
 * the test. The two helpers pick a native ad out of a container's direct children and take each
 * paid-value request's one data entry.
 */
package com.proxy.favour.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAdView
import com.proxy.favour.R
import com.proxy.favour.host.Device
import com.proxy.favour.host.Server
import com.proxy.favour.ui.activity.NodeInfoActivity
import com.proxy.favour.ui.advert.AdManager
import com.proxy.favour.ui.reposity.network.ApiService
import com.proxy.favour.ui.util.sp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** Ads by place as the screens show them, the paid-value report, the native click limit. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val device = Device()

    @After
    fun close() = device.close()

    /**
     * Only the container's direct children are searched, so a NativeAdView nested deeper is not
     * found. Null means no ad view has been added yet.
     */
    private fun nativeAdIn(container: ViewGroup): NativeAdView? =
        (0 until container.childCount).map { container.getChildAt(it) }.filterIsInstance<NativeAdView>().firstOrNull()

    /**
     * single() throws unless a request's adValuesDataList holds exactly one entry. The result
     * keeps request order, one entry per request.
     */
    private fun paidValues() = Server.requests(ApiService.VPSVALUE).map { it.getAsJsonArray("adValuesDataList").single().asJsonObject }

    @Test
    fun placesServeTheirAdsAndConnectedAdsReportTheirValue() {
        val main = device.startToMainScreen()
        assertEquals(1, adsShown("start"))
        device.until("the home ad") { nativeAdIn(main.mainBinding.nativeAd) != null }
        assertEquals("Sponsored: nav-home-1",
            nativeAdIn(main.mainBinding.nativeAd)!!.findViewById<TextView>(R.id.ad_headline).text)
        // An ad view sits in the nativeAd container, but the bound ad layout's root stays
        // INVISIBLE.
        assertEquals(View.INVISIBLE, main.mainBinding.adNativeBinding.root.visibility)
        // ads that loaded before the VPN connected report nothing
        assertTrue(paidValues().isEmpty())

        device.click(main.mainBinding.networkSwitch)
        device.until("the node info") { device.top is NodeInfoActivity }
        assertEquals(1, adsShown("finish"))
        val node = device.top<NodeInfoActivity>()
        val adLayout = node.findViewById<FrameLayout>(R.id.ad_layout)
        device.until("the report ad") { nativeAdIn(adLayout) != null }
        device.until("the paid values") { paidValues().size == 2 }
        // The wait above guarantees two entries for the destructuring. Sorting by adlayout puts
        // the interstitial first only if its adlayout string sorts before "nav".
        val (interstitial, native) = paidValues().sortedBy { it["adlayout"].asString }
        assertEquals("int-finish-1", interstitial["adunit"].asString)
        assertEquals(4000L, interstitial["adValue"].asLong)
        assertEquals("USD", interstitial["currencyCode"].asString)
        assertEquals("admob", interstitial["adPlatform"].asString)
        assertEquals("127.0.0.1", interstitial["ip"].asString)
        assertEquals("nav-report-1", native["adunit"].asString)
        assertEquals("nav", native["adlayout"].asString)

        // a click past the config's clickMaxLimitNavAd (2) stops native loads
        val cta = nativeAdIn(adLayout)!!.findViewById<View>(R.id.ad_cta)
        repeat(2) { device.click(cta) }
        assertTrue(AdManager.canShowLoadNav)
        device.click(cta)
        assertFalse(AdManager.canShowLoadNav)
        assertTrue(sp.getLong("navClick", 0) > 0)
        // Counts the nav load lines logged so far. An equal count after the forced reload means
        // that reload started no native load.
        val loads = ShadowLog.getLogsForTag("AdLog").count { it.msg.contains("类型:nav") && it.msg.contains(" load ") }
        // With the pool emptied, a pooled ad cannot explain the missing load. The count stays flat
        // because canShowLoadNav is false.
        AdManager.smallPool.clear()
        AdManager.loadAds("home", "report")
        // 500 ms of simulated time lets any load the call queued run before the recount.
        device.advance(500)
        assertEquals(loads, ShadowLog.getLogsForTag("AdLog").count { it.msg.contains("类型:nav") && it.msg.contains(" load ") })
    }
}
