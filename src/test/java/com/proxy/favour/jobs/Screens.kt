package com.proxy.favour.jobs

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.proxy.favour.R
import com.proxy.favour.host.Device
import org.robolectric.shadows.ShadowLog

/** The analytics events the app logged, in order, with their parameters. */
fun loggedEvents(): List<String> = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg.substringBefore(" {") }

/** How many times an ad of the place has shown, as the app logs it. */
fun adsShown(place: String) = ShadowLog.getLogsForTag("AdLog").count { it.msg.startsWith("$place 展示") }

fun loggedEvent(name: String): String? =
    ShadowLog.getLogsForTag("FirebaseAnalytics").lastOrNull { it.msg.startsWith("$name {") }?.msg

/** The list's row that shows the text, scrolled into view. */
fun Device.row(list: RecyclerView, text: String): View {
    for (position in 0 until list.adapter!!.itemCount) {
        list.scrollToPosition(position)
        advance(100)
        val row = list.findViewHolderForAdapterPosition(position)?.itemView
        if (row?.findViewById<TextView>(R.id.server_list_rv_node_name)?.text == text) return row
    }
    error("no row shows $text")
}

/** The apps the engine's last tunnel configuration keeps out of the VPN. */
fun tunnelDisallowed(service: com.module.proxyvpn.core.OpenVPNService): List<String> {
    val builder = org.robolectric.util.ReflectionHelpers.getField<android.net.VpnService.Builder>(service, "tunnelBuilder")
    return org.robolectric.shadow.api.Shadow.extract<com.proxy.favour.host.DeviceVpnBuilder>(builder).disallowedApplications
}
