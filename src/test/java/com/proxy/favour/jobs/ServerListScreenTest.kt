/*
 * Walks the server list screen, reached from the main screen. It checks the three tabs and their
 * row counts, waits for the native ad in row 1 and checks a fast ping's colour. It then refreshes
 * through the toolbar and takes the fast-server route to a connected node info screen. Last, it
 * picks another server while connected, which needs a confirmation. Repository's live data and the
 * server's request log are shared state read across all these steps.
 */
package com.proxy.favour.jobs

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.tabs.TabLayout
import com.module.proxyvpn.vpncore.VpnListener
import com.module.proxyvpn.vpncore.base.VPN
import com.proxy.favour.R
import com.proxy.favour.host.Device
import com.proxy.favour.host.Server
import com.proxy.favour.ui.activity.MainActivity
import com.proxy.favour.ui.activity.NodeInfoActivity
import com.proxy.favour.ui.activity.ScanNetworkActivity
import com.proxy.favour.ui.activity.ServerListActivity
import com.proxy.favour.ui.advert.AdManager
import com.proxy.favour.ui.reposity.Repository
import com.proxy.favour.ui.reposity.network.ApiService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The server list screen: tabs, ping colours, refresh, the fast server, choosing a server. */
@RunWith(RobolectricTestRunner::class)
class ServerListScreenTest {
    private val device = Device()

    @After
    fun close() = device.close()

    /**
     * Clicks the server button of the MainActivity on top and returns the list activity that
     * becomes top, so a MainActivity must be the top activity when this is called.
     */
    private fun openList(): ServerListActivity {
        device.click(device.top<MainActivity>().mainBinding.server)
        return device.top()
    }

    @Test
    fun tabsRefreshFastServerAndAConfirmedChoiceWhileConnected() {
        device.startToMainScreen()
        // the home ad is still on its way when the list opens: it shows in row 1 once it arrives
        AdManager.smallPool.clear()
        var screen = openList()
        val tabs = screen.findViewById<TabLayout>(R.id.server_tab)
        assertEquals(listOf("All", "Top", "More"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.server_tab_tv).text })
        val list = screen.findViewById<RecyclerView>(R.id.server_list_rv)
        assertEquals(4, list.adapter!!.itemCount)
        device.until("the list's ad") {
            list.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<ViewGroup>(R.id.ad_layout)?.getChildAt(0) is NativeAdView
        }
        // loopback answers ping within 200 ms: green
        val row = device.row(list, Repository.vpsMapLiveData.value!!.first().first)
        assertEquals(Color.parseColor("#8EFF48"), row.findViewById<TextView>(R.id.server_list_tv_time).currentTextColor)
        device.click(tabs.getTabAt(1)!!.view)
        // Top and More each show two rows while All shows four.
        assertEquals(2, list.adapter!!.itemCount)
        device.click(tabs.getTabAt(2)!!.view)
        assertEquals(2, list.adapter!!.itemCount)
        device.click(tabs.getTabAt(0)!!.view)
        assertEquals(4, list.adapter!!.itemCount)

        device.click(screen.findViewById(R.id.toolbar_refresh))
        assertEquals(View.VISIBLE, device.dialog!!.findViewById<View>(R.id.dialog_progress).visibility)
        // The refresh must reach the VPS endpoint a second time, after the fetch made at start,
        // and close its progress dialog before the test goes on.
        device.until("the list fetched again") { Server.requests(ApiService.VPS).size == 2 && device.dialog == null }

        // the fast server: the first group, then the check screen connects to it
        val fastest = Repository.vpsMapLiveData.value!!.first().second
        device.click(screen.findViewById(R.id.fast_server))
        assertTrue(Repository.isSelectFast)
        // The chosen server must come from the first group, the same group whose row was checked
        // green above.
        assertTrue(Repository.selectedServerLiveData.value in fastest)
        assertTrue(device.top is ScanNetworkActivity)
        device.until("the node info") { device.top is NodeInfoActivity }
        assertEquals(VPN.VPNState.CONNECTED, VpnListener.curVpnState)
        // Going back from the node info screen restores the main screen on top, which the next
        // openList call needs.
        device.back()

        // while connected, another server needs a confirmation
        screen = openList()
        // Takes a group in which no server is marked selected, so the click is a change of server
        // and must raise the confirmation dialog.
        val other = Repository.vpsMapLiveData.value!!.first { it.second.none { server -> server.isSelect } }
        device.click(device.row(screen.findViewById(R.id.server_list_rv), other.first))
        val dialog = device.dialog!!
        assertTrue(dialog.findViewById<TextView>(R.id.rate_title).text.endsWith("to ${other.second[0].abbr}?"))
        // a ping measured as 0 ms still picks the group's first server
        other.second[0].ping = 0f
        device.click(dialog.findViewById(R.id.rate_tv_positive))
        // After confirming, the selection is the group's first server even though its ping now
        // reads zero, and the app heads to the check screen again to connect.
        assertEquals(other.second[0].abbr, Repository.selectedServerLiveData.value!!.abbr)
        assertTrue(device.top is ScanNetworkActivity)
    }
}
