/*
 * Lists what a VPN engine offers: loading a certificate file, taking connections with optional
 * credentials, and starting or ending the connection.
 */
package com.module.proxyvpn.vpncore.base

import com.module.proxyvpn.core.ConfigParser
import com.module.proxyvpn.vpncore.entity.VpnConnection

interface VpnInstance {

    @Throws(ConfigParser.ConfigParseError::class)
    fun setCert(caFileName: String)

    fun startconnect()
    fun disconnect()
    fun setConnections(connections: List<VpnConnection>, userName:String="",userPwd:String="")

}
