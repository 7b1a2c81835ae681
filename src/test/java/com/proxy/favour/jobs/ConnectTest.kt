/*
 * Follows one full connect from the main screen's switch through these steps in order: the check
 * screen, the connected state, and the node info screen with server name, flag and running timer.
 * Then come the backend report of the port used, the two rating outcomes, the foreground
 * notification, and the end of the connection at the time limit. Next it clears the connect
 * strategy, trims the selected server's own ports to their TCP part, and connects again to see
 * which port the second report names first. Repository, VpnListener and the status service are
 * shared state, so each step relies on the one before it.
 */
package com.proxy.favour.jobs

import android.app.Notification
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.module.proxyvpn.vpncore.VpnListener
import com.module.proxyvpn.vpncore.VpnStatusService
import com.module.proxyvpn.vpncore.base.VPN
import com.proxy.favour.R
import com.proxy.favour.host.Device
import com.proxy.favour.host.Server
import com.proxy.favour.ui.activity.MainActivity
import com.proxy.favour.ui.activity.NodeInfoActivity
import com.proxy.favour.ui.activity.ScanNetworkActivity
import com.proxy.favour.ui.reposity.Repository
import com.proxy.favour.ui.reposity.network.ApiService
import com.proxy.favour.ui.weight.RateView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Connect, the report, the node info rating, the notification, the time limit. */
@RunWith(RobolectricTestRunner::class)
class ConnectTest {
    private val device = Device()

    @After
    fun close() = device.close()

    @Test
    fun switchAsksConsentThenConnectsReportsAndShowsTheNodeInfo() {
        val main = device.startToMainScreen()
        // Read before the click, so the name and ports checked later belong to the server actually
        // in use.
        val server = Repository.selectedServerLiveData.value!!
        device.click(main.mainBinding.networkSwitch)
        // the system's consent dialog came first, then the check screen
        val scan = device.top<ScanNetworkActivity>()
        // After 1.1 s of simulated time, the check screen's network line is filled in.
        device.advance(1100)
        assertTrue(scan.findViewById<TextView>(R.id.scan_tv_network_details).text.startsWith("Available Network:"))

        device.until("connected") { VpnListener.curVpnState == VPN.VPNState.CONNECTED }
        device.until("the node info") { device.top is NodeInfoActivity }
        val node = device.top<NodeInfoActivity>()
        assertEquals(node.getString(R.string.connect_success), node.findViewById<TextView>(R.id.toolbar_title).text)
        assertEquals(server.serverSName, node.findViewById<TextView>(R.id.node_info_server_detail).text)
        assertTrue(node.findViewById<ImageView>(R.id.node_info_server_country_flag).drawable is BitmapDrawable)
        device.advance(3000, 500)
        // A plain string comparison works because the timer text is zero-padded, e.g. "00:00:04"
        // >= "00:00:03" but "00:00:02" is not.
        assertTrue(node.findViewById<TextView>(R.id.node_info_using_time_detail).text.toString() >= "00:00:03")

        // one report: the first mode config is TCP, on the server's first own TCP port, which answered
        val report = Server.requests(ApiService.REPORT).single().getAsJsonObject("serverObj")
        assertEquals(server.serverSName, report["alissRemote"].asString)
        val port = report.getAsJsonArray("portsInfo").single().asJsonObject
        // Takes the number between "tcp:" and the first comma, e.g. "tcp:443,udp:53" gives 443.
        assertEquals(server.ownerPort.substringAfter("tcp:").substringBefore(",").toInt(), port["portNumber"].asInt)
        assertEquals(1, port["joinStatus"].asInt)
        assertEquals(0, port["linkType"].asInt)

        // Four stars or more open the store, fewer hide the rating
        val rating = node.findViewById<RateView>(R.id.rate_view)
        // Calls the listener directly with fromUser true, as a user's drag would, instead of
        // setting the rating.
        rating.onRatingBarChangeListener.onRatingChanged(rating, 5f, true)
        device.advance(300)
        // single() also shows that no other outside intent has been sent so far.
        assertEquals(node.getString(R.string.app_store_address), device.external.single().dataString)
        rating.onRatingBarChangeListener.onRatingChanged(rating, 3f, true)
        device.advance(300)
        assertEquals(View.INVISIBLE, node.findViewById<View>(R.id.rate_layout).visibility)
        // Still one outside intent: three stars opened nothing.
        assertEquals(1, device.external.size)

        val notification = shadowOf(device.service(VpnStatusService::class.java)).lastForegroundNotification
        assertEquals(node.getString(R.string.vpn_connected), notification.extras.getString(Notification.EXTRA_TEXT))
        // The notification's tap target is the main screen.
        assertEquals(MainActivity::class.java.name,
            shadowOf(notification.contentIntent).savedIntent.component!!.className)

        // the config's connectMaxLimit (30 minutes) ends the connection
        device.advance(30 * 60 * 1000L, 60_000)
        assertEquals(VPN.VPNState.NOT_CONNECT, VpnListener.curVpnState)
        // The foreground notification stays after the time limit disconnects.
        assertNotNull(shadowOf(device.service(VpnStatusService::class.java)).lastForegroundNotification)

        // a config without a connect strategy, a server whose own ports name no UDP port: its
        // other UDP port stands in
        Repository.connectStrategy = null
        // Keeps only the part before the first comma, e.g. "tcp:443,udp:53" becomes "tcp:443", so
        // the server's own ports name no UDP port.
        Repository.selectedServerLiveData.postValue(server.copy(ownerPort = server.ownerPort.substringBefore(",")))
        device.back()
        device.click(device.top<MainActivity>().mainBinding.networkSwitch)
        device.until("connected again") { VpnListener.curVpnState == VPN.VPNState.CONNECTED }
        device.until("the second report") { Server.requests(ApiService.REPORT).size == 2 }
        val first = Server.requests(ApiService.REPORT).last().getAsJsonObject("serverObj").getAsJsonArray("portsInfo").first()
        // The first reported port now comes from o_ports, as the number after "udp:", e.g.
        // "udp:1194" gives 1194.
        assertEquals(server.o_ports.substringAfter("udp:").toInt(), first.asJsonObject["portNumber"].asInt)
    }
}
