/*
 * Records an organic Play referrer before the app starts. It then checks the flags, the logged
 * install-source event, the back-ad switches, the package blacklist and the hidden guide, and
 * finally that the running tunnel leaves out the same packages. LazyApplication holds the app back
 * until the Device is built, which lets PlayStore.install come first; that is why device is
 * lateinit and created inside the test.
 */
package com.proxy.favour.jobs

import com.module.proxyvpn.core.OpenVPNService
import com.module.proxyvpn.vpncore.util.VpnFilter
import com.proxy.favour.host.Device
import com.proxy.favour.host.PlayStore
import com.proxy.favour.ui.App
import com.proxy.favour.ui.activity.NodeInfoActivity
import com.proxy.favour.ui.reposity.Repository
import com.proxy.favour.ui.util.sp
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** An organic install turns the back ads off and keeps Google's apps and itself out of the VPN. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OrganicInstallTest {
    private lateinit var device: Device

    @After
    fun close() = device.close()

    @Test
    fun organicReferrerSetsTheFlagsAndTheBlacklistThatTheTunnelApplies() {
        // Must run before Device() so the referrer is in place when the app first reads it.
        PlayStore.install("utm_source=google-play&utm_medium=organic")
        device = Device()
        val main = device.startToMainScreen()
        assertTrue(App.isNatureUser)
        assertTrue(sp.getBoolean("IS_NATURE", false))
        assertEquals("InstallSource {user=organic}", loggedEvent("InstallSource"))
        assertFalse(Repository.reportBackAdchoice || Repository.serviceListBackAdChoice)
        // Compared as a set, so order doesn't matter here.
        val blacklist = setOf("com.google.android.gms", "com.google.android.gsf", "com.android.vending", "com.proxy.favour")
        assertEquals(blacklist, VpnFilter.getBlackList(device.app))
        assertEquals(View.GONE, main.mainBinding.guiderView.visibility)

        device.click(main.mainBinding.networkSwitch)
        device.until("the node info") { device.top is NodeInfoActivity }
        // The live tunnel leaves out the same four packages as the stored list.
        assertEquals(blacklist, tunnelDisallowed(device.service(OpenVPNService::class.java)).toSet())
    }
}
