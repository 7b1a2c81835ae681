/*
 * Gathers device, locale, telephony and package details for network requests. Each getter reads
 * the app context through App.appContext() on every access, while networkParams copies them once
 * into a JsonObject when the Network companion is first used. Failing lookups fall back to fixed
 * values ("1.0.0", 0, "" or 0L) instead of throwing, so building the parameters does not fail on
 * them. Comm holds plain string constants.
 */
package com.proxy.favour.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import com.google.gson.JsonObject
import androidx.core.content.pm.PackageInfoCompat

interface Const {
    interface Network {
        companion object {

            /**
             * 语言配置
             */
            val lang: String
                get() {

                    // From API 24 the configuration holds a locale list, and index 0 is the top
                    // preference; older releases only have the single locale field. Either way
                    // only the language part is returned, so an en-US locale gives "en".
                    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        App.appContext().resources.configuration.locales[0].language
                    } else {
                        App.appContext().resources.configuration.locale.language
                    }
                }

            /**
             *  安卓id
             */
            private val andriodNum: String
                /**
                 * The lint suppression only silences the hardware-identifier warning; ANDROID_ID
                 * is read again on each access.
                 */
                @SuppressLint("HardwareIds")
                get() = Settings.Secure.getString(App.appContext().contentResolver, Settings.Secure.ANDROID_ID)

            /**
             * 包名
             */
            val pkg_name: String
                get() {
                    return App.appContext().packageName

                }

            /**
             * 系统时间
             */
            private val dateTimes: Long
                get() = System.currentTimeMillis()

            /**
             * 版本号
             */
            val versionName: String
                get() {
                    // If the package lookup throws, "1.0.0" is returned instead.
                    return try {
                        val packageManager: PackageManager =
                            App.appContext().packageManager
                        val packInfo: PackageInfo =
                            packageManager.getPackageInfo(pkg_name, 0)
                        return packInfo.versionName
                    } catch (e: Exception) {
                        "1.0.0"
                    }
                }


            /**
             * 版本code
             */
            val verCode: Int
                get() {
                    // Stays 0 when the lookup throws, since the catch block is empty.
                    var versionCode = 0
                    try {
                        val packageManager: PackageManager = App.appContext().packageManager
                        val packInfo: PackageInfo =
                            packageManager.getPackageInfo(pkg_name, 0)
                        // On API 28 and up the long version code is narrowed with toInt(), which
                        // keeps only the low 32 bits: a long code of 4294967301 (major 1, code 5)
                        // becomes 5.
                        versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            PackageInfoCompat.getLongVersionCode(packInfo).toInt()
                        } else {
                            packInfo.versionCode
                        }
                    } catch (e: java.lang.Exception) {

                    }
                    return versionCode
                }

            /**
             * 当前手机系统sdk版本号
             */
            private val sdk: Int
                get() = Build.VERSION.SDK_INT

            /**
             * 当前国家配置
             */
            val national: String
                get() {
                    // Returns the SIM's country ISO code, the same value simCountryIos reads; any
                    // exception gives an empty string.
                    return try {
                        val tm = App.appContext()
                            .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                        tm.simCountryIso
                    } catch (e: Exception) {
                        ""
                    }
                }

            /**
             * 网络运营商
             */
            private val landNet: String
                get() {
                    return try {
                        val tm = App.appContext()
                            .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                        // Falls back to the SIM operator only when the network operator string is
                        // empty; any exception yields "".
                        return if (tm.networkOperator.isEmpty()) {
                            tm.simOperator
                        } else {
                            tm.networkOperator
                        }
                    } catch (e: Exception) {
                        ""
                    }
                }

            /**
             * SIM卡国家代码
             */
            private val simCountryIos: String
                get() {
                    return try {
                        val tm = App.appContext()
                            .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                        tm.simCountryIso
                    } catch (e: Exception) {
                        ""
                    }
                }

            /**
             * 应用安装时间
             */
            private val startAppTime: Long
                get() {
                    // First install time in milliseconds as the package manager reports it, or 0L
                    // if the lookup throws.
                    return try {
                        App.appContext().packageManager.getPackageInfo(pkg_name, 0).firstInstallTime
                    } catch (e: Exception) {
                        0L
                    }
                }

            /**
             * 公共的网络请求参数
             */
            var networkParams: JsonObject = run {
                // Runs once, at companion initialization, so every value here, the dateTimes
                // timestamp included, is fixed at that moment; later reads return the same object
                // unless the var is reassigned. App.appContext() must already work when any
                // Const.Network member is first used.
                val jsonObject = JsonObject()
                jsonObject.addProperty("pkg_name", pkg_name)
                jsonObject.addProperty("verCode", verCode)
                jsonObject.addProperty("andriodNum", andriodNum)
                jsonObject.addProperty("ad_num", "")
                jsonObject.addProperty("sdk", sdk)
                jsonObject.addProperty("lang", lang)
                jsonObject.addProperty("national", national)
                jsonObject.addProperty("dateTimes", dateTimes)
                jsonObject.addProperty("landNet", landNet)
                jsonObject.addProperty("simCountryIos", simCountryIos)
                jsonObject.addProperty("startAppTime", startAppTime)
                jsonObject
            }


        }
    }

    /**
     * Compile-time string constants: the two .txt values are file names and the rest are fixed
     * identifiers. A const val is inlined into each caller, so changing a value changes what every
     * caller uses.
     */
    interface Comm {
        companion object {
            const val FIRST_START = "FIRST_START"

            const val BEST_COUNTRY = "best_conutry"

            const val VPS_FILE = "vps.txt"
            const val CONFIG_FILE = "config.txt"

            const val START_TIME = "START_TIME"


            // Guider
            const val IS_NATURE = "IS_NATURE"
            const val GUIDER = "GUIDER"

            // openAd
            const val FIRST_SHOW_OPENAD = "FIRST_SHOW_OPENAD"

            const val FIRST_INSTALL = "FIRST_INSTALL"

        }
    }
}
