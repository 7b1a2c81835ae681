/*
 * Runs the system ping binary and parses its text summary: ping returns standard output only when
 * the process exits with 0, getTime reads the average round-trip from the "min/avg/max/mdev" line,
 * and getPacketLoss reads the text between "received," and "packet". The companion holds one
 * lazily created shared instance and a fine-location permission check that also asks for the
 * permission when it is missing.
 */
package com.proxy.favour.ui.util

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.io.IOException
import kotlin.math.roundToInt

class NetworkPing {

    fun getTime(input: String) =
        try {
            // Skipping 19 characters passes "min/avg/max/mdev = ": "rtt min/avg/max/mdev =
            // 10.1/20.6/30.2/4.0 ms" leaves "10.1/20.6/30.2/4.0 ms", field 1 is "20.6", and the
            // result is 21; any parse failure gives -1.
            var time: String =
                input.substring(input.indexOf("min/avg/max/mdev") + 19)
            time = time.split("/")[1]
            time.toDouble().roundToInt()
        } catch (e: Throwable) {
            -1
        }

    fun getPacketLoss(input: String): String {
        return try {
            val str = input.substring(input.indexOf("received,"))
            val loss = str
                .substring(9, str.indexOf("packet"))
            loss.replace("%", "")
        } catch (e: Exception) {
            e.printStackTrace()
            "100%"
        }
    }

    @Throws(IOException::class, InterruptedException::class)
    fun ping(ip: String, timeout: Int, count: Int): String {
        var result = ""
        val p: Process =
            Runtime.getRuntime().exec("/system/bin/ping -c $count -w $timeout $ip")
        // Output is read only after the process has exited, and only on exit code 0; any other
        // code returns an empty string.
        val ret: Int = p.waitFor()
        if (ret == 0) {
            val `is` = p.inputStream
            // The buffer is sized from the bytes available at this moment, and the text is kept
            // only if one read fills it completely.
            val buff = ByteArray(`is`.available())
            if (`is`.read(buff) == buff.size) {
                result = String(buff)
            }
            `is`.close()
        }
        p.destroy()
        return result
    }

    companion object {

        fun checkLocationPermission(context: Activity): Boolean {

            val isHasLocationPermission = ContextCompat.checkSelfPermission(
                context,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

            if (!isHasLocationPermission) {
                // Request code 1 identifies this request in the activity's permission result
                // callback.
                ActivityCompat.requestPermissions(
                    context, arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION), 1
                )
            }

            // The returned value is the result of the check made before requestPermissions is called.
            return isHasLocationPermission
        }

        val instance: NetworkPing by lazy { NetworkPing() }
    }

}
