/*
 * Sends feedback through the drawer twice, once with the backend up and once with it down, and
 * reads the answer dialog's title each time. The first request's fields are checked against what
 * was entered. Last, it starts a send and closes the device before any answer, expecting no
 * dialog. The send helper needs the main screen on top and leaves it there, since the feedback
 * screen finishes once the dialog closes.
 */
package com.proxy.favour.jobs

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.proxy.favour.R
import com.proxy.favour.host.Device
import com.proxy.favour.host.Server
import com.proxy.favour.ui.activity.FeedbackActivity
import com.proxy.favour.ui.activity.MainActivity
import com.proxy.favour.ui.reposity.network.ApiService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Feedback goes to the backend; the dialog says whether it arrived. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    private val device = Device()

    @After
    fun close() = device.close()

    /**
     * type is the view id of a feedback category. The dialog title is the only outcome the helper
     * returns.
     */
    private fun send(type: Int, text: String): String {
        val main = device.top<MainActivity>()
        device.click(main.mainBinding.mainToolbar.icon)
        device.click(main.mainBinding.feedback)
        val feedback = device.top<FeedbackActivity>()
        device.click(feedback.findViewById(type))
        feedback.findViewById<EditText>(R.id.edit).setText(text)
        device.click(feedback.findViewById(R.id.send_tv))
        // The dialog is read only once one exists, since the answer follows the request.
        device.until("the answer") { device.dialog != null }
        val title = device.dialog!!.findViewById<TextView>(R.id.rate_title).text.toString()
        device.click(device.dialog!!.findViewById(R.id.rate_btn_negative))
        assertTrue(feedback.isFinishing)
        return title
    }

    @Test
    fun sendsTypeAndTextAndSaysWhetherItArrived() {
        device.startToMainScreen()
        assertTrue(send(R.id.slow_speed, "pages load slowly").startsWith("Successfully sent!"))
        val sent = Server.requests(ApiService.FEEDBACK).single()
        assertEquals("com.proxy.favour", sent["productName"].asString)
        assertEquals("", sent["countryCode"].asString)
        // The category chosen by R.id.slow_speed is sent as the text "slow speed".
        assertEquals("slow speed", sent["titles"].asString)
        assertEquals("pages load slowly", sent["feed_desc"].asString)

        Server.down {
            assertTrue(send(R.id.others, "again").startsWith("The submission of feedback failed"))
        }

        // the screen closes while the feedback is on its way: no answer shows on it
        val main = device.top<MainActivity>()
        device.click(main.mainBinding.mainToolbar.icon)
        device.click(main.mainBinding.feedback)
        // Clicked directly and closed at once, so the request is still on its way when the screens
        // go.
        device.top<FeedbackActivity>().findViewById<View>(R.id.send_tv).performClick()
        device.close()
        assertNull(device.dialog)
    }
}
