/*
 * Keeps a foreground notification that shows the current VPN state. It is started through the
 * companion's startForeground, and each start command creates the notification channel and posts
 * the notification for VpnListener.curVpnState at once. Later state changes arrive through
 * VpnBinder and replace that notification under the same id.
 */
package com.module.proxyvpn.vpncore

import android.app.Notification
import android.app.NotificationChannel
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.module.proxyvpn.vpncore.base.VPN

class VpnStatusService : Service() {
    private val TAG = VpnStatusService::class.java.simpleName
    companion object {
        val ACTION_START_SERVICE = "ACTION_START_SERVICE"
        val NOTIFICATION_ID = 876
        val CHANNEL_ID = "openvpn_bg"

        fun startForeground(context: Context) {
            val intent = Intent(context, VpnStatusService::class.java)
            intent.action = ACTION_START_SERVICE
            // From Android O a service started this way must call startForeground shortly after
            // starting; onStartCommand does so through initNotifyManager.
            ContextCompat.startForegroundService(context, intent)
        }
    }

    private lateinit var notificationManager: NotificationManagerCompat
    private val binder = VpnBinder()

    /**
     * Lets a bound client such as VpnListener push state changes into this service.
     */
    inner class VpnBinder : Binder() {
        fun vpnStateChange(vpnState: VPN.VPNState) {
            this@VpnStatusService.vpnStateChange(vpnState)
        }
    }

    private fun showNotification(state: VPN.VPNState): Notification {
        return NotifyFactory().createNotify(this, state)
    }

    private fun vpnStateChange(vpnState: VPN.VPNState) {
        // Reuses id 1 so each state change replaces the existing notification instead of adding
        // another.
        startForeground(1, showNotification(vpnState))
    }

    fun initNotifyManager() {
        notificationManager = NotificationManagerCompat.from(this)
        // Channels exist only from Android O, and the channel must be created before the
        // notification using CHANNEL_ID is posted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "CHANNEL_NAME"
            val importance = NotificationManagerCompat.IMPORTANCE_LOW
            val channel = NotificationChannel(CHANNEL_ID, name, importance)
            notificationManager.createNotificationChannel(channel)
        }
        startForeground(1, showNotification(VpnListener.curVpnState))
    }

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        initNotifyManager()
        return super.onStartCommand(intent, flags, startId)
    }
}
