/*
 * Holds one private SharedPreferences file named from the package name plus "_sp", and loads a
 * country's flag bitmap from assets, falling back to the ICLAUNCHER image.
 */
package com.proxy.favour.ui.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.proxy.favour.ui.App
import com.proxy.favour.ui.Const

/**
 * Created when this file's top-level code is first initialized, so App.appContext must already be
 * usable by then.
 */
var sp = App.appContext().
getSharedPreferences(Const.Network.pkg_name + "_sp", Context.MODE_PRIVATE)

fun getFlagBitmap(country: String): Bitmap {
    return try {
        App.appContext()
            .assets.open("flag/$country.png").use { BitmapFactory.decodeStream(it) }
    } catch (e: Exception) {
        // The fallback has no handler of its own, so if this asset fails to open, the exception
        // escapes.
        App.appContext()
            .assets.open("flag/ICLAUNCHER.png").use { BitmapFactory.decodeStream(it) }
    }
}
