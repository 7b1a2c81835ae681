/*
 * Checks how the Facebook SDK's callback manager dispatches by request code. A callback registered
 * for LOGIN builds a LoginResult from the result intent's granted permissions when the result code
 * is OK. onActivityResult reports true for that code. A different code finds no callback, returns
 * false and leaves login as it was.
 */
package com.proxy.favour.library

import android.app.Activity
import android.content.Intent
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The callback manager routes an activity result to the callback for its request code. */
@RunWith(RobolectricTestRunner::class)
class FacebookTest {
    @Test
    fun resultForARegisteredCodeIsHandledAndOthersAreNot() {
        val manager = CallbackManager.Factory.create()
        var login: LoginResult? = null
        (manager as CallbackManagerImpl).registerCallback(LOGIN) { resultCode, data ->
            if (resultCode == Activity.RESULT_OK) {
                val token = AccessToken("token-1", "app-1", "user-1", listOf("email"), emptyList(), emptyList(),
                    null, null, null, null)
                // data!! holds only because the test always passes an intent that carries the
                // granted list.
                login = LoginResult(token, recentlyGrantedPermissions = data!!.getStringArrayListExtra("granted")!!.toSet(),
                    recentlyDeniedPermissions = emptySet())
            }
            // Returning true marks the result as handled, and onActivityResult passes that back
            // for the registered code.
            true
        }

        val data = Intent().putStringArrayListExtra("granted", arrayListOf("email"))
        assertTrue(manager.onActivityResult(LOGIN, Activity.RESULT_OK, data))
        assertEquals("token-1", login!!.accessToken.token)
        assertEquals(setOf("email"), login!!.recentlyGrantedPermissions)
        // LOGIN + 1 has no registered callback, so the manager reports the result as not handled.
        assertFalse(manager.onActivityResult(LOGIN + 1, Activity.RESULT_OK, data))
    }

    private companion object {
        const val LOGIN = 64206
    }
}
