/*
 * Wraps the VPN core for one FragmentActivity: at construction it loads a bundled config from
 * assets into a VpnProfile and saves it, and while the activity lives it stays bound to
 * OpenVPNService. Callers may replace the server list and credentials with setConnections, then
 * call startconnect, which asks for VPN permission when needed and launches the profile. Once the
 * binding connects, VpnStatusService is started in the foreground, and disconnect stops the tunnel
 * through the bound service interface. The profile field is shared by all these methods and is set
 * only by setCert.
 */
package com.module.proxyvpn.vpncore

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.VpnService
import android.os.IBinder

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.module.proxyvpn.VpnProfile
import com.module.proxyvpn.core.ConfigParser
import com.module.proxyvpn.core.Connection
import com.module.proxyvpn.core.IOpenVPNServiceInternal
import com.module.proxyvpn.core.OpenVPNService
import com.module.proxyvpn.core.OpenVPNThreadv3
import com.module.proxyvpn.core.ProfileManager
import com.module.proxyvpn.core.VPNLaunchHelper
import com.module.proxyvpn.vpncore.base.VpnInstance
import com.module.proxyvpn.vpncore.entity.VpnConnection

import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStreamReader

class VpnHelper(fragmentActivity: FragmentActivity) : VpnInstance, DefaultLifecycleObserver {
    private val TAG = VpnHelper::class.java.simpleName
    private var context: FragmentActivity? = null
    /**
     * Assigned only in setCert; if the asset read in init fails to open or parse, connect and
     * setConnections throw UninitializedPropertyAccessException on first use.
     */
    private lateinit var profile: VpnProfile
    private var mService: IOpenVPNServiceInternal? = null
    /**
     * Time in milliseconds of the last startconnect call that got past the debounce check.
     */
    private var nowTime = 0L

    private val mConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            mService = IOpenVPNServiceInternal.Stub.asInterface(service)
            // The status service is started only once the binding to OpenVPNService exists, so its
            // foreground notification appears after the VPN service is reachable.
            VpnStatusService.startForeground(context!!)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            mService = null
        }
    }

    init {
        context = fragmentActivity
        // Registering as an observer is what makes onCreate and onDestroy below run, binding the
        // service for the activity's lifetime.
        fragmentActivity.lifecycle.addObserver(this)

        try {
            val ism = context?.assets!!.open("2.ovpn")
            ism.use {
                val cert = it.readBytes()
                val str = cert.decodeToString()
                setCert(str)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun connect() {
        // Empties the shared list in VpnListener before each launch so nothing from an earlier
        // attempt is kept.
        VpnListener.connectInfoList.clear()
        VPNLaunchHelper.startOpenVpn(profile, context)
    }

    override fun disconnect() {
        ProfileManager.setConntectedVpnProfileDisconnected(context)
        // mService stays null until the binding connects, so in that window only the saved profile
        // is marked disconnected.
        mService?.stopVPN(false)
    }

    override fun startconnect() {
        // Calls within one second of the last accepted call are dropped: accepted at 5000 ms, a
        // call at 5800 ms is ignored (800 is not over 1000), one at 6001 ms goes through.
        if (System.currentTimeMillis() - nowTime > 1000) {
            // prepare returns null when VPN permission is already granted, so the launch happens
            // at once.
            val intent = VpnService.prepare(context)
            if (intent != null) {
                if (context != null) {
                    PermissionRequest.requestPermission(context!!, object : PermissionRequest.PermissionCallback {
                        override fun onResult(hasPermission: Boolean) {
                            if (hasPermission) {
                                connect()
                            }
                        }
                    })
                } else {
                    context!!.startActivity(intent)
                }
            } else {
                connect()
            }

            nowTime = System.currentTimeMillis()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        val intent = Intent(context, OpenVPNService::class.java)
        intent.action = "de.blinkt.openvpn.START_SERVICE"
        context!!.bindService(intent, mConnection, Context.BIND_AUTO_CREATE)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Undoes the bindService made in onCreate and stops the status service that
        // onServiceConnected started.
        context!!.unbindService(mConnection)
        context!!.stopService(Intent(context, VpnStatusService::class.java))
    }

    @Throws(ConfigParser.ConfigParseError::class)
    override fun setCert(str: String) {
        val cp = ConfigParser()
        try {
            val inputStream = ByteArrayInputStream(str.encodeToByteArray())
            val isr = InputStreamReader(inputStream)
            cp.parseConfig(isr)
            isr.close()
            // After convertProfile, remote CN checking is turned off and the authentication type
            // is forced to 5 before the profile is saved and added to the manager's list.
            profile = cp.convertProfile()
            profile.mCheckRemoteCN = false
            profile.mAuthenticationType = 5
            ProfileManager.saveProfile(context, profile)
            ProfileManager.getInstance(context).apply {
                addProfile(profile)
                saveProfileList(context)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun setConnections(
        connections: List<VpnConnection>,
        userName: String,
        userPwd: String
    ) {
        // Sums every connection's timeout; with timeouts 10 and 15, connectTime becomes 25 while
        // portTime ends up holding the last one, 15.
        var connectTime = 0
        val elements = connections.map {
            Connection().apply {
                mServerName = it.server
                mServerPort = it.port
                mUseUdp = it.useUdp
                mConnectTimeout = it.timeOut
                OpenVPNThreadv3.portTime = it.timeOut
                connectTime += it.timeOut
            }
        }
        OpenVPNThreadv3.connectTime = connectTime

        // An empty list keeps the previous profile name but still sets mConnections to an empty
        // array below.
        if (connections.isNotEmpty()) {
            profile.mName = connections[0].name
        }

        profile.run {
            mConnections = elements.toTypedArray()
            mUsername = userName
            mPassword = userPwd
            // Authentication type follows the credentials: 0 when the user name is null or blank,
            // otherwise 5.
            mAuthenticationType = if (mUsername.isNullOrBlank()) {
                0
            } else {
                5
            }
        }
    }

}
