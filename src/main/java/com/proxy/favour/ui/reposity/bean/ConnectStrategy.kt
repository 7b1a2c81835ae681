package com.proxy.favour.ui.reposity.bean

/**
 * Each mode config adds one connection: policyType 1 is TCP, any other UDP.
 */
data class ConnectStrategy(val modeConfigs: List<ModeConfig>)

/**
 * policyTimeout is the connect timeout in seconds; 0 means the default.
 */
data class ModeConfig(val policyType: Int, val policyTimeout: Int)
