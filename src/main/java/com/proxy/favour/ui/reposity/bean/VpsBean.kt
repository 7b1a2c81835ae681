/*
 * Pairs an integer returnCode with its required ReturnData payload.
 */
package com.proxy.favour.ui.reposity.bean

data class VpsBean(
    val returnCode: Int,
    val returnData: ReturnData,
)
