/*
 * Reads the signing certificates of the app's own package through PackageManager. It takes the
 * first certificate and returns the Base64 form of its SHA digest. getRawSignatureStr is the entry
 * point and returns null when any step throws.
 */
package com.proxy.favour.ui.reposity.network

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.util.Base64
import androidx.annotation.RequiresApi
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object ApplySigningUtils {

    @RequiresApi(Build.VERSION_CODES.O)
    @Throws(NoSuchAlgorithmException::class)
    private fun getSignValidString(byteStr: ByteArray): String {

        // Hashes the raw certificate bytes; NO_WRAP keeps the Base64 result free of line breaks.
        var messageDigest = MessageDigest.getInstance("SHA")
        messageDigest.update(byteStr)
        return Base64.encodeToString(messageDigest.digest(), Base64.NO_WRAP)
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getRawSignature(context: Context, packageName: String?): Array<Signature>? {
        var packageInfo: PackageInfo? = null
        if (packageName != null) {
            val packageManager = context.packageManager
            packageInfo = packageManager.getPackageInfo(packageName,
                    PackageManager.GET_SIGNATURES)
        }
        // The package name must be non-null; with null, packageInfo stays null and this line
        // throws.
        return packageInfo!!.signatures
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun getRawSignatureStr(context: Context): String? {
        try {
            val signatures = getRawSignature(context, context.packageName)
            //如果有多个签名，则只取第一个
            val signatureStr = signatures!![0].toByteArray()
            return getSignValidString(signatureStr)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

    }
}
