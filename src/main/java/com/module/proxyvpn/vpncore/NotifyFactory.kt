/*
 * Builds the Android notification that shows the current VPN connection state. Its text, icons and
 * tap action come from settings shared in the companion object. createNotify maps the state to a
 * string resource, uses notifyLogo both as the small icon and, decoded to a bitmap, as the large
 * icon, and attaches the PendingIntent from getConfigureIntent when there is one. notifyLogo and
 * vpnClass are global mutable fields, so they must be set before createNotify is called.
 */
package com.module.proxyvpn.vpncore

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import com.module.proxyvpn.R
import com.module.proxyvpn.vpncore.base.VPN.VPNState
import androidx.core.app.NotificationCompat

internal class NotifyFactory {

    /**
     * The when has no else branch, so adding a VPNState value stops compilation until a string is
     * mapped here.
     */
    private fun getVpnStatusString(vpnState: VPNState): Int {
        return when (vpnState) {
            VPNState.NOT_CONNECT -> {
                R.string.vpn_not_connected_2
            }
            VPNState.CONNECTED -> {
                R.string.vpn_connected
            }
            VPNState.CONNECTING -> {
                R.string.vpn_connecting
            }
            VPNState.CONNECT_FAIL -> {
                R.string.vpn_connect_fail
            }
        }
    }

    fun createNotify(ctx: Context, vpnState: VPNState): Notification {
        val largeIcon = BitmapFactory.decodeResource(
            ctx.resources, notifyLogo
        )
        val nbuilder = NotificationCompat.Builder(ctx, VpnStatusService.CHANNEL_ID)
        // The title and content text resolve the same resource, so the notification shows one
        // status string twice.
        val current = ctx.getString(getVpnStatusString(vpnState))
        val title = ctx.getString(
            getVpnStatusString(vpnState)
        )
        nbuilder.setSmallIcon(notifyLogo).setLargeIcon(largeIcon).setContentTitle(title).setContentText(current).setPriority(NotificationCompat.PRIORITY_DEFAULT)
        val configIntent = getConfigureIntent(ctx);
        if (configIntent != null){
            nbuilder.setContentIntent(configIntent);
        }
        return nbuilder.build()
    }


    companion object {
        var notifyLogo: Int = 0

        var vpnClass: Class<*>? = null

        fun getConfigureIntent(context: Context?): PendingIntent? {
            // Without a target activity the notification gets no tap action.
            if (vpnClass == null) return null
            val intent = Intent(context, vpnClass)
            return PendingIntent.getActivity(
                context, 0,
                intent, PendingIntent.FLAG_IMMUTABLE
            )
        }
    }
}
