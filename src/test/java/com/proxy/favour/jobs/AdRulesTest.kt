/*
 * Tests AdManager's ad places against a Device started fresh for each test. The @Before step waits
 * until two GMS config logs have appeared, empties both pools, clears the full-ad flag, and
 * installs a callback that records each served ad. Each test declares its places through
 * updateAdConfigMap, loads or asks for ads, and checks the pools or what was served. @After closes
 * the device.
 */
package com.proxy.favour.jobs

import com.proxy.favour.host.Device
import com.proxy.favour.ui.advert.AdDetailWrapper
import com.proxy.favour.ui.advert.AdManager
import com.proxy.favour.ui.advert.callback.FullAdCallBack
import com.proxy.favour.ui.reposity.bean.InAd
import com.proxy.favour.ui.reposity.bean.OuterConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.ReflectionHelpers

/** The rules the ad places rest on: weights, fallback, switches, the VPN gate, serving by type. */
@RunWith(RobolectricTestRunner::class)
class AdRulesTest {
    private val device = Device()
    /**
     * A null entry here means a place was asked for an ad and got none.
     */
    private val served = mutableListOf<AdDetailWrapper?>()

    @Before
    fun config() {
        // this start applies its config twice, the bundled one, then the fetched one
        device.until("the config") { ShadowLog.getLogsForTag("GMS").size == 2 }
        // AdManager's pools and flag are static. Resetting them here makes each assertion see only
        // what its own test loads.
        AdManager.fullPool.clear()
        AdManager.smallPool.clear()
        AdManager.isShowingFullAd = false
        AdManager.setFullCallBack(object : FullAdCallBack {
            override fun onFullAdClose() {}
            override fun getFullAd(adDetailWrapper: AdDetailWrapper?) {
                served += adDetailWrapper
            }
        })
    }

    @After
    fun close() = device.close()

    /**
     * Wraps one place in a one-element list for updateAdConfigMap.
     */
    private fun place(name: String, enabled: Boolean, vararg ads: InAd) =
        AdManager.updateAdConfigMap(listOf(OuterConfig(name, enabled, ads.toList())))

    @Test
    fun loadsTheHeaviestAdFirstAndFallsBackWhenItFails() {
        // Weights 1 and 9: the weight-9 unit comes first. single() at 779 then demands exactly one
        // pooled ad, which must be the weight-1 unit.
        place("home", true, InAd("nav-light", "nav", 1), InAd("", "nav", 9))
        AdManager.loadAds("home")
        device.until("a home ad") { AdManager.smallPool.isNotEmpty() }
        assertEquals("nav-light", AdManager.smallPool.single().id)
    }

    @Test
    fun switchedOffPlacesAndPlacesThatWaitForTheVpnLoadNothing() {
        place("home", false, InAd("nav-a", "nav", 1))
        place("finish", true, InAd("int-a", "int", 1))
        // "home" is switched off. "finish" is switched on but, with no VPN connected, must still
        // leave both pools empty after 500 ms.
        AdManager.loadAds("home", "finish")
        device.advance(500)
        assertTrue(AdManager.smallPool.isEmpty() && AdManager.fullPool.isEmpty())
    }

    @Test
    fun aShownBannerReportsItsImpression() {
        place("home", true, InAd("ban-a", "ban", 1))
        AdManager.loadAds("home")
        device.until("a banner") { AdManager.smallPool.isNotEmpty() }
        // An activity gives the banner a content view to show in.
        val screen = device.launch()
        AdManager.smallPool.single().showAdMaterial(screen, screen.findViewById(android.R.id.content))
        device.advance(100)
        assertEquals(1, adsShown("home"))
    }

    @Test
    fun placesMissingFromTheFirstConfigLoadNothing() {
        // Clears the map as if no config had arrived yet, before "start" is declared alone.
        ReflectionHelpers.setStaticField(AdManager::class.java, "adConfigMap", null)
        place("start", true, InAd("open-a", "start", 1))
        AdManager.checkAdPool()
        device.until("an open ad") { AdManager.fullPool.isNotEmpty() }
        assertTrue(AdManager.smallPool.isEmpty())
    }

    @Test
    fun anOpenAdServesTheStartPlaceOnly() {
        place("start", true, InAd("open-a", "start", 1))
        AdManager.loadAds("start")
        device.until("an open ad") { AdManager.fullPool.isNotEmpty() }

        // The pool holds only the open ad, so asking for "finish" serves null.
        AdManager.getAdFromPool("finish")
        assertEquals(listOf<AdDetailWrapper?>(null), served)
        // Serving "start" hands over the open ad and takes it out of the pool.
        AdManager.getAdFromPool("start")
        assertEquals("open-a", served.last()!!.id)
        assertTrue(AdManager.fullPool.isEmpty())
    }
}
