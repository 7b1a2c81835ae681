/*
 * Connects, returns to the main screen and presses the switch twice. The first press is cancelled
 * at the confirmation, which leaves the VPN connected. The second is confirmed, which disconnects,
 * shows the finish interstitial, opens node info titled Connection Break and changes the
 * notification text. Going back then leaves the switch unselected.
 */
package com.proxy.favour.jobs

import android.app.Notification
import android.widget.TextView
import com.module.proxyvpn.vpncore.VpnListener
import com.module.proxyvpn.vpncore.VpnStatusService
import com.module.proxyvpn.vpncore.base.VPN
import com.proxy.favour.R
import com.proxy.favour.host.Device
import com.proxy.favour.ui.activity.MainActivity
import com.proxy.favour.ui.activity.NodeInfoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The switch while connected asks first, then disconnects; the node info says so. */
@RunWith(RobolectricTestRunner::class)
class DisconnectTest {
    private val device = Device()

    @After
    fun close() = device.close()

    @Test
    fun disconnectAsksThenShowsConnectionBreak() {
        // main is re-read after each back, so later clicks reach the activity now on top.
        var main = device.startToMainScreen()
        device.click(main.mainBinding.networkSwitch)
        device.until("the node info") { device.top is NodeInfoActivity }
        assertEquals(VPN.VPNState.CONNECTED, VpnListener.curVpnState)
        device.back()
        main = device.top()
        // A selected switch is how the main screen shows a connection; the last line checks it is
        // cleared after the disconnect.
        assertTrue(main.mainBinding.networkSwitch.isSelected)

        device.click(main.mainBinding.networkSwitch)
        // On the confirmation dialog, the negative button cancels. The positive one, used on the
        // next press, disconnects.
        device.click(device.dialog!!.findViewById(R.id.rate_btn_negative))
        assertEquals(VPN.VPNState.CONNECTED, VpnListener.curVpnState)

        device.click(main.mainBinding.networkSwitch)
        // Counted just before confirming, so the check below sees the ad shown by this disconnect
        // and not the one shown by the earlier connect.
        val finishAds = adsShown("finish")
        device.click(device.dialog!!.findViewById(R.id.rate_tv_positive))
        device.until("the node info") { device.top is NodeInfoActivity }
        assertEquals(VPN.VPNState.NOT_CONNECT, VpnListener.curVpnState)
        assertEquals("Connection Break", device.top.findViewById<TextView>(R.id.toolbar_title).text)
        // the finish interstitial came between
        assertTrue(adsShown("finish") > finishAds)
        val notification = shadowOf(device.service(VpnStatusService::class.java)).lastForegroundNotification
        assertEquals(main.getString(R.string.vpn_not_connected_2), notification.extras.getString(Notification.EXTRA_TEXT))
        device.back()
        assertTrue(device.top is MainActivity)
        assertTrue(!device.top<MainActivity>().mainBinding.networkSwitch.isSelected)
    }
}
