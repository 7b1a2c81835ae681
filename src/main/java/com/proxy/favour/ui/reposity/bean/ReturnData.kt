/*
 * Holds two separate Servers lists, payArrays and serversList, as read-only values.
 */
package com.proxy.favour.ui.reposity.bean

data class ReturnData(val payArrays:List<Servers>,val serversList:List<Servers>)
