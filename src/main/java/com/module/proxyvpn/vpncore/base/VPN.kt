/*
 * Holds VPN connection states and a record of one connection attempt.
 */
package com.module.proxyvpn.vpncore.base

interface VPN {
    enum class VPNState {
        CONNECTED, CONNECTING, CONNECT_FAIL, NOT_CONNECT
    }

    class ConnectionInfo(val server: String, val port: String, val useUdp: Int, val time: Long, val success: Int)
}
