package com.proxy.favour.jobs

import com.module.proxyvpn.vpncore.VpnListener
import com.module.proxyvpn.vpncore.base.VPN
import com.proxy.favour.R
import com.proxy.favour.host.Device
import com.proxy.favour.host.Server
import com.proxy.favour.ui.activity.MainActivity
import com.proxy.favour.ui.activity.NodeInfoActivity
import com.proxy.favour.ui.activity.PrivacyPolityActivity
import com.proxy.favour.ui.reposity.Repository
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ExploreTest {
    private val device = Device()

    @After
    fun close() = device.close()

    @Test
    fun explore() {
        ShadowLog.stream = System.out
        device.launch()
        device.click(device.top<PrivacyPolityActivity>().findViewById(R.id.privacy_agree))
        device.until("main screen") { device.top is MainActivity }
        device.until("server") { Repository.selectedServerLiveData.value != null }
        println("SERVER " + Repository.selectedServerLiveData.value)
        device.advance(2000)
        val main = device.top<MainActivity>()
        println("NODE " + main.mainBinding.nodeNameTv.text)
        println("PREPARE " + android.net.VpnService.prepare(main) + " state=" + VpnListener.curVpnState + " dialog=" + device.dialog)
        device.click(main.mainBinding.networkSwitch)
        println("EXT " + device.external + " dialog=" + device.dialog)
        println("TOP " + device.top)
        device.until("connected", 30000) { VpnListener.curVpnState == VPN.VPNState.CONNECTED }
        device.until("node info", 30000) { device.top is NodeInfoActivity }
        device.advance(3000)
        val node = device.top<NodeInfoActivity>()
        println("NODEINFO " + node.findViewById<android.widget.TextView>(R.id.node_info_server_detail).text + " " + node.findViewById<android.widget.TextView>(R.id.node_info_using_time_detail).text)
        println("REPORT " + Server.requests("/G4XKB8/jxjj/b2uz/dgrdXhMR/ty"))
        println("GLOBAL " + Server.requests("/b/l/buldXhMR/t"))
    }
}
