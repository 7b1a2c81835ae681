/*
 * Stores a set of package names in private shared preferences and excludes each of them from a VPN
 * while it is being built.
 */
package com.module.proxyvpn.vpncore.util

import android.content.Context
import android.content.SharedPreferences
import android.net.VpnService

import androidx.core.content.edit

class VpnFilter {
    companion object {
        const val TAG = "VpnFilter"
        const val APP_FILTER = "app_filter"
        const val APP_BLACK_LIST = "black_list"
        private fun getAppFilterSp(ctx: Context): SharedPreferences {
            return ctx.getSharedPreferences(APP_FILTER, Context.MODE_PRIVATE)
        }

        /**
         * A missing entry yields an empty set; null comes back only if reading the preferences
         * throws.
         */
        fun getBlackList(ctx: Context): Set<String>? {
            try {
                return getAppFilterSp(ctx).getStringSet(APP_BLACK_LIST, LinkedHashSet())
            } catch (e: Exception) {
                // Unreadable preferences yield no black list
            }
            return null
        }

        /**
         * Replaces the whole stored set in one edit.
         */
        fun setBlackList(ctx: Context, pkgNames: Set<String>) {
            try {
                getAppFilterSp(ctx).edit {
                    putStringSet(APP_BLACK_LIST, pkgNames)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Each stored package is passed to the builder as disallowed. One that throws, such as a
     * package that is not installed, is skipped so the rest still apply, and nothing happens when
     * no list can be read.
     */
    fun applyFilter(ctx: Context, builder: VpnService.Builder) {

        getBlackList(ctx)?.also {
            for (app in it) {
                try {
                    builder.addDisallowedApplication(app)
                } catch (e: Exception) {
                    // A package that cannot be excluded is skipped
                }
            }
        }
    }
}
