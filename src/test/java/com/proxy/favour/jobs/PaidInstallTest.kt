/*
 * Records a paid referrer, installs Chrome on the shadow package manager, and starts the app. It
 * waits for the backend config to set the blacklist to Chrome, then checks the non-organic flags,
 * the event, the back ads and the visible guide. Last, it stores a blacklist whose first package
 * is not installed and connects, expecting the tunnel to leave out only Chrome.
 */
package com.proxy.favour.jobs

import android.view.View
import com.module.proxyvpn.core.OpenVPNService
import com.module.proxyvpn.vpncore.util.VpnFilter
import com.proxy.favour.host.Device
import com.proxy.favour.host.PlayStore
import com.proxy.favour.ui.App
import com.proxy.favour.ui.activity.NodeInfoActivity
import com.proxy.favour.ui.reposity.Repository
import com.proxy.favour.ui.util.sp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** A paid install keeps the config's ad flags and package blacklist, which the tunnel applies. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PaidInstallTest {
    private lateinit var device: Device

    @After
    fun close() = device.close()

    @Test
    fun paidReferrerKeepsTheConfigsFlagsAndBlacklist() {
        PlayStore.install("utm_source=ads&utm_medium=cpc")
        device = Device()
        // Chrome has to be installed for the tunnel step, since a listed package that is missing
        // gets skipped.
        PlayStore.installApp(device.app.packageManager, "com.android.chrome")
        val main = device.startToMainScreen()
        // Waiting on the blacklist also waits for the fetched config, so the flags checked next
        // come from it.
        device.until("the backend's config") { VpnFilter.getBlackList(device.app) == setOf("com.android.chrome") }
        assertFalse(App.isNatureUser)
        assertFalse(sp.getBoolean("IS_NATURE", true))
        assertEquals("InstallSource {user=non-organic}", loggedEvent("InstallSource"))
        assertTrue(Repository.reportBackAdchoice && Repository.serviceListBackAdChoice)
        assertEquals(View.VISIBLE, main.mainBinding.guiderView.visibility)

        // an app on the list that is gone from the device is skipped; the ones after it still stay out
        VpnFilter.setBlackList(device.app, setOf("com.example.removed", "com.android.chrome"))
        device.click(main.mainBinding.networkSwitch)
        device.until("the node info") { device.top is NodeInfoActivity }
        // Compared as a list: exactly Chrome, and the missing package left no entry.
        assertEquals(listOf("com.android.chrome"), tunnelDisallowed(device.service(OpenVPNService::class.java)))
    }
}
