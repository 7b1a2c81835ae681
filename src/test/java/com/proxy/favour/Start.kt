package com.proxy.favour

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.module.proxyvpn.vpncore.VpnListener
import com.module.proxyvpn.vpncore.base.VPN
import com.proxy.favour.host.Device
import com.proxy.favour.ui.activity.NodeInfoActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's start here (start.sh): Robolectric hosts it, with the backend stand-in on loopback
 * (started before the app, see HostSetup). A person's first session runs from the launcher icon:
 * the privacy page, the splash, the main screen, then the switch and the connection report. Each
 * screen is printed as it comes to the front: the activity and its visible texts.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun print(activity: Activity) =
        println("[screen] ${activity.javaClass.simpleName}: ${texts(activity.window.decorView).joinToString(" | ")}")

    @Test
    fun firstSession() {
        val device = Device()
        device.onScreen = ::print
        val main = device.startToMainScreen()
        print(main)
        device.click(main.mainBinding.networkSwitch)
        device.until("the node info", 60_000) { device.top is NodeInfoActivity }
        device.advance(5_000, 1_000)
        print(device.top)
        check(VpnListener.curVpnState == VPN.VPNState.CONNECTED)
        device.close()
    }
}
