/*
 * Holds the connection state shared by the app's screens and drives the VPN core through it.
 * Callers store a ReadyConnectEntity through prepareServer or the DNS fallback in initVpnCore.
 * startConnect then turns that entity and the connect strategy into VpnConnection entries and
 * starts the tunnel. loadConnectReportByBody later sends the per-port outcome from VpnListener.
 * The companion fields are shared by every instance, so the order matters: initVpnCore first, then
 * prepareServer, then startConnect, then the report. timing and stopTime publish an
 * elapsed-seconds counter through timeLiveData.
 */
package com.proxy.favour.ui.model

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.module.proxyvpn.vpncore.VpnHelper
import com.module.proxyvpn.vpncore.VpnListener
import com.module.proxyvpn.vpncore.base.VpnInstance
import com.module.proxyvpn.vpncore.entity.VpnConnection
import com.proxy.favour.R
import com.proxy.favour.ui.App
import com.proxy.favour.ui.Const
import com.proxy.favour.ui.reposity.Repository
import com.proxy.favour.ui.reposity.bean.Servers
import com.proxy.favour.ui.reposity.network.ServiceCreator

import java.net.InetAddress

import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

class MainViewModel : ViewModel() {

    companion object {

        /**
         * Set true by prepareServer or by the fallback in initVpnCore; startConnect does nothing
         * until it is true.
         */
        var isReadyConnectEntity = false
        /**
         * Reading this before either writer has stored it throws
         * UninitializedPropertyAccessException. The flag above guards startConnect, and the catch
         * in loadConnectReportByBody absorbs the error there.
         */
        lateinit var readyConnectEntity: ReadyConnectEntity
        /**
         * Assigned only by initVpnCore, which must run before disConnect or startConnect.
         */
        lateinit var vpnInstance: VpnInstance
        /**
         * Counter and its LiveData live in the companion, so every instance and observer sees the
         * same elapsed time.
         */
        var elapsedSeconds: Int = 0
        var timeLiveData = MutableLiveData<Int>()
        /**
         * Gates loadConnectReportByBody. Shared: the check screen's model starts the connection,
         * the main screen's model reports it.
         */
        private var canUpload = false
    }

    /**
     * Non-null only while timing runs; stopTime uses null to tell that no timer is active.
     */
    var timerJob: Job? = null
    val switchSrc = MutableLiveData<Int>()
    val nodeSpeedVisibility = MutableLiveData<Int>()
    /**
     * Lazily starts collecting on the first subscriber and keeps sharing until viewModelScope
     * ends. With replay 0, a late collector sees only states emitted after it subscribes.
     */
    val vpnStateFlow = VpnListener.stateFlow.shareIn(
        viewModelScope,
        started = SharingStarted.Lazily,
        replay = 0
    )

    init {
        switchSrc.value = R.drawable.ic_switch_close
        nodeSpeedVisibility.value = View.INVISIBLE
        // Each new model re-arms the report, so a fresh screen can send one report.
        canUpload = true
    }


    fun disConnect() {
        vpnInstance.disconnect()
    }

    /**
     * Returns a MainViewModel whatever modelClass is asked for, through an unchecked cast.
     */
    class MainViewModelFacotry : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return MainViewModel() as T
        }
    }


    /**
     * The lookup runs in App.scope rather than viewModelScope, so it is not cancelled when this
     * model is cleared.
     */
    fun initVpnCore(context: FragmentActivity) {
        vpnInstance = VpnHelper(context)
        VpnListener.setBindVpnStatusService(context)
        // Fall back to the default relay host unless a server has already been prepared
        App.scope.launch {
            try {
                val serverWebAlias = InetAddress.getByName("default.relay.example")
                // Checked after the blocking lookup, so a prepareServer that finished during the
                // lookup is kept and not overwritten.
                if (isReadyConnectEntity) {
                    return@launch
                }
                val readyConnectEntity = ReadyConnectEntity(
                    serverName = "serverWebAlias",
                    hostIp = serverWebAlias.hostAddress ?: "",
                    ping = 0,
                    country = "US"
                )
                // These ports go into the plain lists, so startConnect uses them only when the en
                // lists are empty.
                readyConnectEntity.tcpPorts.add("443")
                readyConnectEntity.udpPorts.add("119")
                isReadyConnectEntity = true
                MainViewModel.readyConnectEntity = readyConnectEntity
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Sends at most one report per arming of canUpload, and only when VpnListener has recorded at
     * least one port attempt.
     */
    fun loadConnectReportByBody() {
        viewModelScope.launch {
            try {
                if (VpnListener.connectInfoList.isEmpty() || !canUpload) {
                    return@launch
                }
                // Works on a deep copy, so the shared networkParams object keeps no per-connection
                // fields.
                val reportBody = Const.Network.networkParams.deepCopy()
                reportBody.addProperty("client_ip", readyConnectEntity.hostIp)
                val serverObj: JsonObject = JsonObject()
                serverObj.addProperty("connLink", 1)
                serverObj.addProperty("connValue", readyConnectEntity.ping)
                serverObj.addProperty("serverAddr", readyConnectEntity.hostIp)
                serverObj.addProperty("web_cou", readyConnectEntity.country)
                serverObj.addProperty("alissRemote", readyConnectEntity.serverName)
                val portsInfo = JsonArray()
                VpnListener.connectInfoList.forEach {
                    val item = JsonObject()
                    // Spaces are removed before parsing, so " 443" becomes 443. A non-numeric port
                    // throws, and the catch below drops the whole report.
                    item.addProperty("portNumber", it.port.replace(" ", "").toInt())
                    item.addProperty("joinStatus", it.success)
                    item.addProperty("fadeTime", it.time)
                    item.addProperty("linkType", it.useUdp)
                    portsInfo.add(item)
                }
                serverObj.add("portsInfo", portsInfo)
                reportBody.add("serverObj", serverObj)
                // Cleared before the delay, so a second call during the one-second wait returns
                // early instead of sending a duplicate.
                canUpload = false
                delay(1000)
                ServiceCreator.createReport().loadConnectReportByBody(reportBody)//上报
            } catch (e: Exception) {
                e.printStackTrace()
                canUpload = false

            }
        }
    }


    /**
     * The en lists take priority over the plain tcp/udp lists when startConnect picks a port. The
     * ping default of 1000 applies only when no value is given.
     */
    class ReadyConnectEntity(
        var serverName: String = "",
        var hostIp: String = "",
        var enTcpPorts: MutableList<String> = mutableListOf(),
        var enUdpPorts: MutableList<String> = mutableListOf(),
        var tcpPorts: MutableList<String> = mutableListOf(),
        var udpPorts: MutableList<String> = mutableListOf(),
        var passWord: String = "",
        var userName: String = "",
        var ping: Int = 1000,
        var country: String = ""
    ) {}

    /**
     * Parses comma-separated "proto:port" strings. For example, "tcp:443,udp:119" gives enTcpPorts
     * ["443"] and enUdpPorts ["119"]. Entries with neither prefix are dropped.
     */
    fun prepareServer(servers: Servers) {
        val readyConnectEntity = ReadyConnectEntity(
            serverName = servers.serverSName,
            hostIp = servers.host,
            ping = servers.ping.toInt(),
            country = servers.abbr,
            userName = servers.userName,
            passWord = servers.password
        )
        // A failure in either parse leaves that pair of lists as filled so far; the entity is
        // still stored.
        try {
            servers.ownerPort.split(",")
                .forEach {
                    if (it.contains("tcp:") && it.isNotEmpty()) {
                        readyConnectEntity.enTcpPorts.add(it.replace("tcp:", ""))
                    } else if (it.contains("udp:")) {
                        readyConnectEntity.enUdpPorts.add(it.replace("udp:", ""))
                    }
                }
        } catch (_: Exception) {}
        try {
            servers.o_ports.split(",").forEach {
                if (it.contains("tcp:") && it.isNotEmpty()) {

                    readyConnectEntity.tcpPorts.add(it.replace("tcp:", ""))
                } else if (it.contains("udp:")) {

                    readyConnectEntity.udpPorts.add(it.replace("udp:", ""))
                }
            }
        } catch (_: Exception) { }
        // The entity is stored before the flag is raised, so startConnect never sees the flag
        // without an entity.
        MainViewModel.readyConnectEntity = readyConnectEntity
        isReadyConnectEntity = true
    }


    /**
     * Builds one connection per mode config across all strategies: TCP when policyType is 1, UDP
     * otherwise. The port comes from the en list, else the plain list, else "103" for TCP or "118"
     * for UDP. Only TCP from the en list uses policyTimeout, with 0 meaning 15; every other case
     * uses 15.
     */
    fun startConnect() {
        if (!isReadyConnectEntity) {
            return
        }
        val connList = mutableListOf<VpnConnection>()
        // A non-null but empty strategy list yields no connections, because the fallback below
        // runs only for null.
        Repository.connectStrategy?.forEach {
            it.modeConfigs.forEach {
                if (it.policyType == 1) {
                    if (readyConnectEntity.enTcpPorts.isEmpty()) {
                        val vpnConnection = VpnConnection(
                            readyConnectEntity.serverName,
                            readyConnectEntity.hostIp,
                            if (readyConnectEntity.tcpPorts.isEmpty()) "103" else readyConnectEntity.tcpPorts.random(),
                            false, 15
                        )
                        connList.add(vpnConnection)
                    } else {
                        val vpnConnection = VpnConnection(
                            readyConnectEntity.serverName,
                            readyConnectEntity.hostIp,
                            readyConnectEntity.enTcpPorts.random(),
                            false, if (it.policyTimeout == 0) 15 else it.policyTimeout
                        )
                        connList.add(vpnConnection)
                    }
                } else {
                    if (readyConnectEntity.enUdpPorts.isEmpty()) {
                        val vpnConnection = VpnConnection(
                            readyConnectEntity.serverName,
                            readyConnectEntity.hostIp,
                            if (readyConnectEntity.udpPorts.isEmpty()) "118" else readyConnectEntity.udpPorts.random(),
                            true, 15
                        )
                        connList.add(vpnConnection)
                    } else {
                        val vpnConnection = VpnConnection(
                            readyConnectEntity.serverName,
                            readyConnectEntity.hostIp,
                            readyConnectEntity.enUdpPorts.random(),
                            true, 15
                        )
                        connList.add(vpnConnection)
                    }
                }
            }
        }
        // With no strategy, exactly two connections are built: UDP first, then TCP, from the en
        // lists, else the plain lists, else the fixed ports.
        if (Repository.connectStrategy == null) {
            val udpConnection = VpnConnection(
                readyConnectEntity.serverName,
                readyConnectEntity.hostIp,
                readyConnectEntity.enUdpPorts.randomOrNull() ?: readyConnectEntity.udpPorts.randomOrNull() ?: "118",
                true
            )
            connList.add(udpConnection)
            val vpnConnection = VpnConnection(
                readyConnectEntity.serverName,
                readyConnectEntity.hostIp,
                readyConnectEntity.enTcpPorts.randomOrNull() ?: readyConnectEntity.tcpPorts.randomOrNull() ?: "103",
                false
            )
            connList.add(vpnConnection)
        }
        // Connections and credentials must be set before startconnect, which uses them.
        vpnInstance.setConnections(
            connList,
            readyConnectEntity.userName,
            readyConnectEntity.passWord
        )
        // Re-arms the report so the next loadConnectReportByBody can send this attempt's results.
        canUpload = true
        vpnInstance.startconnect()

    }

    /**
     * Does nothing when no timer is running. Otherwise it cancels the timer and zeroes the counter
     * without posting a new value.
     */
    fun stopTime() {
        timerJob?.run {
            cancel()
            elapsedSeconds = 0
            timerJob = null
        }
    }

    /**
     * Resets the counter at once. After three ticks of about one second each, timeLiveData holds
     * 3.
     */
    fun timing() {
        elapsedSeconds = 0
        viewModelScope.launch {
            timerJob = async {
                // The repeat count is effectively endless; the loop ends only when stopTime
                // cancels it or viewModelScope is cleared.
                repeat(Int.MAX_VALUE) {
                    delay(1000)
                    elapsedSeconds++
                    timeLiveData.postValue(elapsedSeconds)
                }
            }
            timerJob?.start()
        }
    }


}
