/*
 * Four message helpers share one routine that returns at once for messages under 3072 characters
 * and otherwise trims longer ones by stripping 3072-character leading slices until no more than
 * 3072 characters remain.
 */
package com.proxy.favour.ui.util

object LogUtil {

    private val tag = "LOG_UTIL"

    fun logD(message: String) {
        // A 3071-character message returns here, while one of exactly 3072 passes but skips the
        // loop.
        if (message.length < 3072) {
            return
        }
        var toLog = message
        while (toLog.length > 3072) {
            val logContent: String = toLog.substring(0, 3072)
            // replace removes every occurrence of the slice, not just the prefix, so one pass can
            // shorten the text by more than 3072 characters.
            toLog = toLog.replace(logContent, "")
        }
    }

    fun logW(message: String) {
        if (message.length < 3072) {
            return
        }
        var toLog = message
        while (toLog.length > 3072) {
            val logContent: String = toLog.substring(0, 3072)
            toLog = toLog.replace(logContent, "")
        }
    }

    fun logE(message: String) {
        if (message.length < 3072) {
            return
        }
        var toLog = message
        while (toLog.length > 3072) {
            val logContent: String = toLog.substring(0, 3072)
            toLog = toLog.replace(logContent, "")
        }
    }

    fun logI(message: String) {
        if (message.length < 3072) {
            return
        }
        var toLog = message
        while (toLog.length > 3072) {
            val logContent: String = toLog.substring(0, 3072)
            toLog = toLog.replace(logContent, "")
        }
    }

}
