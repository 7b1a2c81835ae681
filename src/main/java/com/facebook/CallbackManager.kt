package com.facebook

import android.content.Intent
import com.facebook.internal.CallbackManagerImpl

/**
 * A single abstract method, so a lambda can implement it.
 */
fun interface CallbackManager {

    /**
     * @param requestCode The request code passed to startActivityForResult
     * @param resultCode The resultCode returned by the result Activity
     * @param data The Intent returned by the result Activity
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    /**
     * This is the parameters passed into an onActivityResult call
     * @param requestCode The request code passed to startActivityForResult
     * @param resultCode The resultCode returned by the result Activity
     * @param data The Intent returned by the result Activity
     */
    data class ActivityResultParameters(
        val requestCode: Int,
        val resultCode: Int,
        val data: Intent?
    )

    object Factory {
        @JvmStatic
        fun create(): CallbackManager = CallbackManagerImpl()
    }
}
