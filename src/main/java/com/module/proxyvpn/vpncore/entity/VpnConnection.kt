/*
 * Describes one VPN endpoint, using UDP and a timeout of 15 by default.
 */
package com.module.proxyvpn.vpncore.entity

data class VpnConnection (
    val name: String,
    val server: String,
    val port: String,
    val useUdp: Boolean = true,
    val timeOut: Int = 15

    )
