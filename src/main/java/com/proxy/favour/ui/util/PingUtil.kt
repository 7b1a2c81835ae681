package com.proxy.favour.ui.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import android.text.TextUtils
import com.proxy.favour.ui.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.net.InetAddress
import java.util.Objects
import java.util.regex.Pattern

object PingUtil {


    fun haveNetwork(): Boolean {
        val netInfo = (App.appContext()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        // With no active network the result is false.
        return netInfo?.isConnectedOrConnecting ?: false
    }

    suspend fun getPacketLossRate(ipAddress: String) =
        withContext(Dispatchers.IO) {
            val command = "/system/bin/ping -c 5 $ipAddress"
            val process = Runtime.getRuntime().exec(command)
            val reader = BufferedReader(InputStreamReader(process.inputStream))
            val stringB = StringBuilder()
            // Lines are joined without separators, so the whole output becomes one line for the
            // regex below.
            var lineStr = reader.readLine()
            while (lineStr != null) {
                stringB.append(lineStr)
                lineStr = reader.readLine()
            }
            process.waitFor()
            reader.close()
            process.destroy()

            val lossRate = ".* ([0-9]*)% packet loss.*"
            val output = stringB.toString()
            val pattern = Regex(lossRate)
            // If nothing matches or the value is not a number, the rate is 100.0. For "5 packets
            // transmitted, 4 received, 20% packet loss", it is 20.0.
            pattern.find(output)?.groups?.get(1)?.value?.toDoubleOrNull() ?: 100.0
        }


    @Throws(IOException::class)
    fun checkDNS(): Boolean {

        val wifiManger = App.appContext().applicationContext
            .getSystemService(Context.WIFI_SERVICE) as WifiManager
        val ipAddr = wifiManger.connectionInfo.ipAddress
        val strIP = String.format("%d.%d.%d.%d",
            ipAddr and 0xff,
            ipAddr shr 8 and 0xff,
            ipAddr shr 16 and 0xff,
            ipAddr shr 24 and 0xff)
        var status = false
            val ipAddress = InetAddress.getByName("8.8.8.8")
            // A literal address needs no name lookup; isReachable waits up to 1000 ms.
            status = ipAddress.isReachable(1000)

        return status
    }


    fun getNetWorkType(): String {
        val cm = App.appContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Below API 23 the result is always "No Network".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val networkCapabilities = cm.getNetworkCapabilities(cm.activeNetwork)
            if (networkCapabilities != null) {
                // Transports are checked in order, so a network reporting both WiFi and VPN yields
                // "WIFI".
                return when {
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                        "WIFI"
                    }
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                        "Cellular"
                    }

                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> {
                        "VPN"
                    }
                    else -> {
                        "No Network"
                    }
                }
            } else {
                return "No Network"
            }
        } else {
            return "No Network"
        }
    }

    fun ping(url: String): Float {
        // The command runs through sh, so the host is single-quoted
        val result = execCommand(
            "ping -c 3 -i 0.2 -W 1 '${url.replace("'", "'\\''")}'"
        )
        if (!TextUtils.isEmpty(result)) {
            // Matches the summary "= 10.1/20.6/30.2/4.0 ms"; group 1 is the first number, so 10.1
            // is returned.
            val regex = "=\\s*([\\d\\.]+)/([\\d\\.]+)/([\\d\\.]+)/.*\\s*ms"
            val pattern = Pattern.compile(regex)
            val matcher = pattern.matcher(result!!)
            if (matcher.find()) {
                return Objects.requireNonNull(matcher.group(1)).toFloat()
            }
        }
        // Reached for null or empty output and for output with no summary, including error text
        // returned after a nonzero exit.
        return 1000f
    }

    /**
     * 执行单条命令
     * @param command 命令
     */
    private fun execCommand(
        command: String
    ): String? {
        // Putting the assignment before the command sets the library path for that command alone
        // inside the shell.
        return execCommand(
            arrayOf(
                "LD_LIBRARY_PATH=/vendor/lib*:/system/lib* $command"
            )
        )
    }

    /**
     * 执行多条命令
     * @param commands 命令数组
     */
    private fun execCommand(
        commands: Array<String>?
    ): String? {
        // Stays -1 if an exception occurs before waitFor, which makes the method return the error
        // text or null.
        var result = -1
        if (commands == null || commands.isEmpty()) {
            return ""
        }
        var process: Process? = null
        var successReader: BufferedReader? = null
        var errorReader: BufferedReader? = null
        var successMsg: StringBuilder? = null
        var errorMsg: StringBuilder? = null
        var os: DataOutputStream? = null
        try {
            process = Runtime.getRuntime().exec("sh")
            os = DataOutputStream(process.outputStream)
            for (command in commands) {
                if (command == null) {
                    continue
                }
                // donnot use os.writeBytes(commmand), avoid chinese charset error
                os.write(command.toByteArray())
                os.writeBytes("\n")
                os.flush()
            }
            // Without exit the shell keeps reading standard input and waitFor never returns.
            os.writeBytes("exit\n")
            os.flush()
            result = process.waitFor()
            successMsg = StringBuilder()
            errorMsg = StringBuilder()
            successReader =
                BufferedReader(InputStreamReader(process.inputStream))
            errorReader = BufferedReader(InputStreamReader(process.errorStream))
            var s: String?
            while (successReader.readLine().also { s = it } != null) {
                successMsg.append(s)
            }
            while (errorReader.readLine().also { s = it } != null) {
                errorMsg.append(s)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                os?.close()
                successReader?.close()
                errorReader?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            process?.destroy()
        }
        // When an exception hits before the builders exist, both are null and the caller gets
        // null.
        return if (result == 0) successMsg?.toString() else errorMsg?.toString()
    }
}
