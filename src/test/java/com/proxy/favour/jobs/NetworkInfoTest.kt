/*
 * Puts the shadowed device on a Wi-Fi network and connects. It then taps the network entry on the
 * node info screen twice. The first time, with permissions refused, only the fine location request
 * appears and the screen stays. The second time, with permissions granted, the network screen
 * opens and shows SSID, IP, signal, BSSID and the security string. onWifi runs before the app
 * starts, so every later read sees this network.
 */
package com.proxy.favour.jobs

import android.Manifest
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.view.View
import android.widget.TextView
import com.proxy.favour.R
import com.proxy.favour.host.Device
import com.proxy.favour.ui.activity.NetworkActivity
import com.proxy.favour.ui.activity.NodeInfoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowWifiInfo

/** After the location permission, the network page shows the Wi-Fi the device is on. */
@RunWith(RobolectricTestRunner::class)
class NetworkInfoTest {
    private val device = Device()

    @After
    fun close() = device.close()

    /** The device is on Wi-Fi "HomeNet" (WPA2), at 192.168.1.23. */
    private fun onWifi() {
        // The active network is given Wi-Fi transport capabilities, so a Wi-Fi check on it passes.
        val connectivity = device.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        val info = ShadowWifiInfo.newInstance()
        // The SSID is stored in quotes as Android reports it; the screen shows "HomeNet" without
        // them.
        shadowOf(info).setSSID("\"HomeNet\"")
        shadowOf(info).setBSSID("aa:bb:cc:dd:ee:ff")
        shadowOf(info).setRssi(-52)
        shadowOf(info).setInetAddress(java.net.InetAddress.getByName("192.168.1.23"))
        val manager = device.app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        shadowOf(manager).setConnectionInfo(info)
        // From the scan capabilities "[WPA2-PSK-CCMP][ESS]", the screen shows "WPA2-PSK-CCMP".
        shadowOf(manager).setScanResults(listOf(ScanResult().apply { SSID = "HomeNet"; capabilities = "[WPA2-PSK-CCMP][ESS]" }))
    }

    @Test
    fun asksForLocationThenShowsTheWifi() {
        onWifi()
        device.click(device.startToMainScreen().mainBinding.networkSwitch)
        device.until("the node info") { device.top is NodeInfoActivity }
        val node = device.top<NodeInfoActivity>()

        // With grants off, the tap stops at the permission request and no new screen opens.
        device.grantPermissions = false
        device.click(node.findViewById(R.id.network_layout))
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION),
            shadowOf(node).lastRequestedPermission.requestedPermissions.toList())
        assertTrue(device.top is NodeInfoActivity)

        device.grantPermissions = true
        device.click(node.findViewById(R.id.network_layout))
        val network = device.top<NetworkActivity>()
        device.until("the network info") { network.findViewById<View>(R.id.network_layout).visibility == View.VISIBLE }
        assertEquals("HomeNet", network.findViewById<TextView>(R.id.wifi_tv).text)
        assertEquals("192.168.1.23", network.findViewById<TextView>(R.id.ip_tv).text)
        // An RSSI of -52 shows with a "dbm" suffix and no space.
        assertEquals("-52dbm", network.findViewById<TextView>(R.id.shgnai_tv).text)
        assertEquals("aa:bb:cc:dd:ee:ff", network.findViewById<TextView>(R.id.mac_tv).text)
        assertEquals("WPA2-PSK-CCMP", network.findViewById<TextView>(R.id.security_tv).text)
    }
}
