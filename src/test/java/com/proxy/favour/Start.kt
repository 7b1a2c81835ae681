package com.proxy.favour

import android.widget.TextView
import com.module.proxyvpn.vpncore.VpnListener
import com.module.proxyvpn.vpncore.base.VPN
import com.proxy.favour.host.Device
import com.proxy.favour.ui.activity.NodeInfoActivity
import com.proxy.favour.ui.reposity.Repository
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's start here (start.sh): Robolectric hosts it, with the backend stand-in on loopback. A
 * person's first session: the launcher icon, the privacy page, the splash, the main screen, then
 * the switch, and the connection report. Each screen is printed as it shows.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun firstSession() {
        val device = Device()
        println("launcher -> ${device.launch().javaClass.simpleName}")
        val main = device.startToMainScreen()
        println("main screen: ${main.mainBinding.versionTv.text}, server ${main.mainBinding.nodeNameTv.text}")
        println("server list: " + Repository.vpsMapLiveData.value!!.joinToString { (country, servers) ->
            "$country (${servers.joinToString { "${it.serverSName} ${it.ping} ms" }})" })
        device.click(main.mainBinding.networkSwitch)
        println("switch -> ${device.top.javaClass.simpleName}")
        device.until("the node info", 60_000) { device.top is NodeInfoActivity }
        device.advance(5_000, 1_000)
        val node = device.top
        println("node info: ${VpnListener.curVpnState}, " +
            "${node.findViewById<TextView>(R.id.node_info_server_detail).text}, " +
            "connected for ${node.findViewById<TextView>(R.id.node_info_using_time_detail).text}")
        check(VpnListener.curVpnState == VPN.VPNState.CONNECTED)
        device.close()
    }
}
