/*
 * Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics, not served here): each
 * event goes to the log under the tag FirebaseAnalytics, with its parameters.
 */
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log

class FirebaseAnalytics internal constructor() {

    fun logEvent(name: String, params: Bundle?) {
        val values = params?.keySet()?.sorted()?.joinToString(", ") { "$it=${params.get(it)}" } ?: ""
        Log.i(TAG, "$name {$values}")
    }

    companion object {
        const val TAG = "FirebaseAnalytics"
    }
}
