/*
 * Drives the first-run consent flow twice on one simulated device. Closing the privacy page raises
 * a confirmation dialog. Its negative button finishes the page without recording consent. Its
 * positive button leads on to the splash and clears the first-install flag. The second launch
 * shows the privacy page again only because the first pass left FIRST_INSTALL unset, so the two
 * halves must run in this order.
 */
package com.proxy.favour.jobs

import android.widget.TextView
import com.proxy.favour.R
import com.proxy.favour.host.Device
import com.proxy.favour.ui.activity.PrivacyPolityActivity
import com.proxy.favour.ui.activity.StartActivity
import com.proxy.favour.ui.util.sp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** On the first run, closing the privacy page asks to agree or exit. */
@RunWith(RobolectricTestRunner::class)
class PrivacyExitTest {
    private val device = Device()

    @After
    fun close() = device.close()

    @Test
    fun exitLeavesTheConsentOpenAndAgreeGoesOn() {
        val privacy = device.launch() as PrivacyPolityActivity
        device.click(privacy.findViewById(R.id.privacy_shut))
        val dialog = device.dialog!!
        assertEquals(privacy.getString(R.string.exit_confirm), dialog.findViewById<TextView>(R.id.dialog_text).text)
        device.click(dialog.findViewById(R.id.rate_btn_negative))
        assertTrue(privacy.isFinishing)
        // The default true also comes back when the key was never written, so this holds whether
        // nothing was saved or true was saved.
        assertTrue(sp.getBoolean("FIRST_INSTALL", true))

        val again = device.launch() as PrivacyPolityActivity
        device.click(again.findViewById(R.id.privacy_shut))
        device.click(device.dialog!!.findViewById(R.id.rate_tv_positive))
        device.until("the splash") { device.top is StartActivity }
        assertFalse(sp.getBoolean("FIRST_INSTALL", true))
    }
}
