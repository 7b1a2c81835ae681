package com.proxy.favour.ui.reposity.bean

/**
 * The global config, as read from config.json, the cache file and the backend.
 */
data class ConfigBean(val returnData: ReturnConfigData)
