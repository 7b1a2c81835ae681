/*
 * Turns byte counters into localized text. Totals are shown in binary byte units, while
 * differences are halved and shown as bit rates in decimal units, and all four values go into one
 * string resource.
 */
package com.module.proxyvpn.vpncore.util

import android.content.Context
import android.content.res.Resources

import com.module.proxyvpn.R

import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

class NetTraffics {
    companion object {
        /**
         * The string resource receives its arguments in this order: total in, in-rate, total out,
         * out-rate.
         */
        fun getNetStat(context: Context,  bytesIn: Long, diffIn: Long, bytesOut: Long, diffOut: Long): String {
            return context.getString(R.string.bytecount,
                humanReadableByteCount(bytesIn, false, context.resources),
                humanReadableByteCount(diffIn / 2, true, context.resources),
                humanReadableByteCount(bytesOut, false, context.resources),
                humanReadableByteCount(diffOut / 2, true, context.resources))
        }
        fun humanReadableByteCount(bytes: Long, speed: Boolean, res: Resources): String? {
            val unit = if (speed) 1000 else 1024
            val value = if (speed) (bytes * 8).toDouble() else bytes.toDouble()
            return try {
                // exp is the floor of the logarithm in the chosen base, clamped to 0..3. A zero
                // value gives a negative infinite log, which clamps to 0, and anything past the
                // giga step stays in giga units. For example, 3,000,000 bytes gives exp 2 and
                // shows as 2.86 megabytes, while 1,500 bytes as a speed is 12,000 bits, exp 1,
                // shown as 12.0 kilobits per second.
                val exp = max(0, min((ln(value) / ln(unit.toDouble())).toInt(), 3))
                val unitValue = (value / unit.toDouble().pow(exp.toDouble())).toFloat()
                if (speed) {
                    when (exp) {
                        0 -> return res.getString(R.string.bits_per_second, unitValue)
                        1 -> return res.getString(R.string.kbits_per_second, unitValue)
                        2 -> return res.getString(R.string.mbits_per_second, unitValue)
                    }
                    return res.getString(R.string.gbits_per_second, unitValue)
                }
                when (exp) {
                    0 -> res.getString(R.string.volume_byte, unitValue)
                    1 -> res.getString(R.string.volume_kbyte, unitValue)
                    2 -> res.getString(R.string.volume_mbyte, unitValue)
                    else -> res.getString(R.string.volume_gbyte, unitValue)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }

        }

    }
}
