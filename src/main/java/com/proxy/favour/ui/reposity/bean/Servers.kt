/*
 * Describes one server with fixed connection fields. Its ping (default 1000) and isSelect (default
 * false) can be changed later. Because both are constructor properties, changing them changes
 * equals and hashCode.
 */
package com.proxy.favour.ui.reposity.bean

data class Servers(
    val abbr: String,
    val balanceRate: Int,
    val cityName: String,
    val cluster: String,
    val host: String,
    val icon: String,
    val o_ports: String,
    val ownerPort: String,
    val password: String,
    val remoteCountry: String,
    val serverSName: String,
    val serverValue: Int,
    val tports: String,
    val userName: String,
    var ping: Float = 1000F,
    var isSelect: Boolean = false
)
