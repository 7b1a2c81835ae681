/*
 * Turns core VpnStatus callbacks into an app-level VPNState and formatted byte-rate strings, as
 * one process-wide object. Each new state is written to curVpnState, stateFlow and, once bound, to
 * VpnStatusService through its binder, so collectors and the notification stay in step.
 * setBindVpnStatusService must run before byte counts arrive, since it sets the context used to
 * format them and is what registers the byte-count listener.
 */
package com.module.proxyvpn.vpncore

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder

import androidx.lifecycle.MutableLiveData

import com.module.proxyvpn.core.ConnectionStatus
import com.module.proxyvpn.core.VpnStatus
import com.module.proxyvpn.vpncore.base.VPN
import com.module.proxyvpn.vpncore.util.NetTraffics

import kotlinx.coroutines.flow.MutableStateFlow

object VpnListener : VpnStatus.StateListener, VpnStatus.ByteCountListener {
    /**
     * Assigned by setBindVpnStatusService; read in updateByteCount for resources.
     */
    lateinit var context: Context
    /**
     * Null until the status service binding connects; state changes before that reach only
     * curVpnState and stateFlow.
     */
    private var vpnStateBinder: VpnStatusService.VpnBinder? = null
    var curVpnState: VPN.VPNState = VPN.VPNState.NOT_CONNECT
    val stateFlow = MutableStateFlow(curVpnState)
    val connectInfoList = mutableListOf<VPN.ConnectionInfo>()

    val downLiveData = MutableLiveData<String>()
    val uploadLiveData = MutableLiveData<String>()

    init {
        // Runs once, on first access to the object, so state updates are received even before
        // setBindVpnStatusService is called.
        VpnStatus.addStateListener(this)
    }

    fun changeVpnState(vpnState: VPN.VPNState) {
        curVpnState = vpnState
        stateFlow.value = vpnState
        vpnStateBinder?.vpnStateChange(vpnState)
    }

    fun setBindVpnStatusService(context: Context) {
        this.context = context
        VpnStatus.addByteCountListener(this)
        val intent = Intent(context, VpnStatusService::class.java)
        context.bindService(intent, vpnStatusConnection, Context.BIND_AUTO_CREATE)
    }

    private val vpnStatusConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            vpnStateBinder = binder as VpnStatusService.VpnBinder
        }

        override fun onServiceDisconnected(name: ComponentName?) {

        }
    }

    /**
     * Formats diffIn and diffOut, the change since the previous report, not the running totals;
     * postValue may be called from any thread.
     */
    override fun updateByteCount(`in`: Long, out: Long, diffIn: Long, diffOut: Long) {
        val downStr = NetTraffics.humanReadableByteCount(diffIn, true, context.resources)
        val upStr = NetTraffics.humanReadableByteCount(diffOut, true, context.resources)
        downLiveData.postValue(downStr)
        uploadLiveData.postValue(upStr)
    }

    override fun setConnectedVPN(uuid: String?) {

    }

    override fun updateState(
        state: String?,
        logmessage: String?,
        localizedResId: Int,
        level: ConnectionStatus,
        intent: Intent?
    ) {
        // 连接失败后，只接受开始或已连接状态
        if (curVpnState == VPN.VPNState.CONNECT_FAIL && (level != ConnectionStatus.LEVEL_START && level != ConnectionStatus.LEVEL_CONNECTED)) {
            return
        }

        // Example: LEVEL_AUTH_FAILED maps to CONNECT_FAIL; a following LEVEL_NOTCONNECTED is then
        // dropped by the guard above, and a later LEVEL_START moves the state to CONNECTING.
        val vpnState = when (level) {
            ConnectionStatus.LEVEL_START,
            ConnectionStatus.LEVEL_CONNECTING_NO_SERVER_REPLY_YET,
            ConnectionStatus.LEVEL_CONNECTING_SERVER_REPLIED -> VPN.VPNState.CONNECTING

            ConnectionStatus.LEVEL_CONNECTED -> VPN.VPNState.CONNECTED

            ConnectionStatus.LEVEL_AUTH_FAILED, ConnectionStatus.UNKNOWN_LEVEL -> {
                VPN.VPNState.CONNECT_FAIL
            }

            ConnectionStatus.LEVEL_NOTCONNECTED -> VPN.VPNState.NOT_CONNECT
            else -> VPN.VPNState.NOT_CONNECT
        }
        curVpnState = vpnState
        stateFlow.value = vpnState
        vpnStateBinder?.vpnStateChange(vpnState)
    }
}
