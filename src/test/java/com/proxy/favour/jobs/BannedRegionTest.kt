/*
 * Fakes a Chinese SIM country, opens the main screen, and checks the banned-region dialog's texts
 * and its hidden positive button. It then presses the negative button under a SecurityManager that
 * turns System.exit into an exception, so the exit status can be read without ending the test JVM.
 */
package com.proxy.favour.jobs

import android.content.Context
import android.telephony.TelephonyManager
import android.view.View
import android.widget.TextView
import com.proxy.favour.R
import com.proxy.favour.host.Device
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** With a Chinese SIM the main screen says the region is banned, and OK ends the app. */
@RunWith(RobolectricTestRunner::class)
class BannedRegionTest {
    private val device = Device()

    @After
    fun close() = device.close()

    /**
     * checkExit may only throw SecurityException, so a subclass is what carries the status out of
     * System.exit.
     */
    private class Exit(val status: Int) : SecurityException()

    @Test
    fun cnSimShowsTheBannedRegionDialogWhoseOkEndsTheApp() {
        // Set before the app starts, so the main screen's region check already sees "cn".
        shadowOf(device.app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setSimCountryIso("cn")
        val main = device.startToMainScreen()
        val dialog = device.dialog!!
        assertEquals(main.getString(R.string.not_allowed), dialog.findViewById<TextView>(R.id.rate_title).text)
        assertEquals(main.getString(R.string.banned_region), dialog.findViewById<TextView>(R.id.dialog_text).text)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.rate_tv_positive).visibility)

        @Suppress("DEPRECATION")
        val system = System.getSecurityManager()
        @Suppress("DEPRECATION")
        System.setSecurityManager(object : SecurityManager() {
            override fun checkExit(status: Int) = throw Exit(status)
            // Allowing every other permission means only exit is blocked, and the old manager can
            // be set back.
            override fun checkPermission(perm: java.security.Permission?) {}
        })
        // exit stays null if the click returns without calling System.exit; the !! below then
        // fails the test.
        val exit = try {
            dialog.findViewById<View>(R.id.rate_btn_negative).performClick()
            null
        } catch (e: Exit) {
            e
        } finally {
            // Restored in finally so later tests don't have every exit turned into Exit.
            @Suppress("DEPRECATION")
            System.setSecurityManager(system)
        }
        assertEquals(0, exit!!.status)
        assertTrue(main.isFinishing)
    }
}
