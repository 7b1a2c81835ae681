/*
 * Checks the main screen's server name, flag and version text, then opens and closes the drawer.
 * It rates with three stars and then four, shares the app, opens and leaves feedback, and finally
 * taps the guide overlay. The rate helper goes through the drawer each time, sets the dialog's
 * stars and presses its positive button. device.external collects outside intents across the whole
 * test, so the share intent is read as the last one, after the store intent.
 */
package com.proxy.favour.jobs

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.RatingBar
import com.proxy.favour.R
import com.proxy.favour.host.Device
import com.proxy.favour.ui.activity.FeedbackActivity
import com.proxy.favour.ui.activity.MainActivity
import com.proxy.favour.ui.activity.ScanNetworkActivity
import com.proxy.favour.ui.reposity.Repository
import com.proxy.favour.ui.util.sp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The main screen, its drawer, rate us and share, and the guide overlay. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val device = Device()

    @After
    fun close() = device.close()

    /**
     * The stars are set straight on the RatingBar, not by touch; the positive button then acts on
     * that value.
     */
    private fun rate(main: MainActivity, stars: Float) {
        device.click(main.mainBinding.mainToolbar.icon)
        device.click(main.mainBinding.rateUs)
        val dialog = device.dialog!!
        dialog.findViewById<RatingBar>(R.id.dialog_star).rating = stars
        device.click(dialog.findViewById(R.id.rate_tv_positive))
    }

    @Test
    fun serverVersionDrawerRateShareFeedbackAndTheGuide() {
        val main = device.startToMainScreen()
        val server = Repository.selectedServerLiveData.value!!
        assertEquals(server.serverSName, main.mainBinding.nodeNameTv.text)
        assertTrue(main.mainBinding.nodeFlagIv.drawable is BitmapDrawable)
        assertEquals("Version:1.1.2", main.mainBinding.versionTv.text)

        device.click(main.mainBinding.mainToolbar.icon)
        device.until("the drawer open") { main.mainBinding.drawerLayout.isOpen }
        device.click(main.mainBinding.headerIvClose)
        device.until("the drawer closed") { !main.mainBinding.drawerLayout.isOpen }

        rate(main, 3f)
        // Three stars send nothing outside, while four below open the store.
        assertTrue(device.external.isEmpty())
        rate(main, 4f)
        val store = device.external.single()
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(main.getString(R.string.app_store_address), store.dataString)

        device.click(main.mainBinding.mainToolbar.icon)
        device.click(main.mainBinding.shareApp)
        val share = device.external.last()
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.proxy.favour", share.getStringExtra(Intent.EXTRA_TEXT))

        device.click(main.mainBinding.mainToolbar.icon)
        device.click(main.mainBinding.feedback)
        assertTrue(device.top is FeedbackActivity)
        // Feedback is left through its toolbar icon before the guide is checked on the main
        // screen.
        device.click(device.top.findViewById(R.id.toolbar_icon))

        // a non-organic user sees the guide once; a tap on it is a tap on the switch
        assertEquals(View.VISIBLE, main.mainBinding.guiderView.visibility)
        device.click(main.mainBinding.guiderView)
        assertEquals(View.GONE, main.mainBinding.guiderView.visibility)
        // Defaulting to true means a missing GUIDER key fails here; only a stored false passes.
        assertFalse(sp.getBoolean("GUIDER", true))
        assertTrue(device.top is ScanNetworkActivity)
    }
}
