/*
 * Picks the Singapore server from the list and lets the connect attempt fail. It then checks the
 * node info screen's fail state and the one report sent to the backend, with both tried ports
 * marked unjoined. Last, it checks that the fail view's change-server control leads back to the
 * server list.
 */
package com.proxy.favour.jobs

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.module.proxyvpn.vpncore.VpnListener
import com.module.proxyvpn.vpncore.base.VPN
import com.proxy.favour.R
import com.proxy.favour.host.Device
import com.proxy.favour.host.Server
import com.proxy.favour.ui.activity.NodeInfoActivity
import com.proxy.favour.ui.activity.ScanNetworkActivity
import com.proxy.favour.ui.activity.ServerListActivity
import com.proxy.favour.ui.reposity.network.ApiService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A server whose ports don't answer ends in the fail view, which offers another server. */
@RunWith(RobolectricTestRunner::class)
class ConnectFailTest {
    private val device = Device()

    @After
    fun close() = device.close()

    @Test
    fun unansweredServerEndsInTheFailViewWhoseChangeServerOpensTheList() {
        val main = device.startToMainScreen()
        device.click(main.mainBinding.server)
        val list = device.top<ServerListActivity>().findViewById<RecyclerView>(R.id.server_list_rv)
        device.click(device.row(list, "Singapore"))
        // Picking a row starts a connect at once, opening the check screen.
        assertTrue(device.top is ScanNetworkActivity)

        device.until("the failure") { VpnListener.curVpnState == VPN.VPNState.CONNECT_FAIL }
        device.until("the node info") { device.top is NodeInfoActivity }
        val node = device.top<NodeInfoActivity>()
        assertEquals("Connect failed", node.findViewById<TextView>(R.id.toolbar_title).text)
        assertEquals(View.VISIBLE, node.findViewById<View>(R.id.fail_title).visibility)
        assertEquals("SG-Singapore", node.findViewById<TextView>(R.id.node_info_server_detail).text)

        // The report is checked only once one exists; single() below also fails if a second one
        // was sent.
        device.until("the report") { Server.requests(ApiService.REPORT).isNotEmpty() }
        val ports = Server.requests(ApiService.REPORT).single().getAsJsonObject("serverObj").getAsJsonArray("portsInfo")
        // The report lists the ports in this order: 18449 with linkType 0, then 18059 with
        // linkType 1.
        assertEquals(listOf(18449 to 0, 18059 to 1), ports.map { it.asJsonObject["portNumber"].asInt to it.asJsonObject["linkType"].asInt })
        // joinStatus 0 on every port means none answered. A port that connected reports 1, as in
        // ConnectTest.
        assertTrue(ports.all { it.asJsonObject["joinStatus"].asInt == 0 })

        device.click(node.findViewById(R.id.optimal_tv))
        assertTrue(device.top is ServerListActivity)
    }
}
