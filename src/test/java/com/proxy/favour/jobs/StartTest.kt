package com.proxy.favour.jobs

import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import com.proxy.favour.R
import com.proxy.favour.host.Device
import com.proxy.favour.ui.App
import com.proxy.favour.ui.activity.MainActivity
import com.proxy.favour.ui.activity.PrivacyPolityActivity
import com.proxy.favour.ui.activity.StartActivity
import com.proxy.favour.ui.advert.AdManager
import com.proxy.favour.ui.util.sp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The first start with its consent page, the splash, and later starts. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val device = Device()

    @After
    fun close() = device.close()

    @Test
    fun firstStartShowsThePrivacyPageThenTheSplashThenTheMainScreen() {
        val privacy = device.launch() as PrivacyPolityActivity
        assertEquals("file:///android_asset/PrivacyPolity.html",
            shadowOf(privacy.findViewById<WebView>(R.id.privacy_wv)).lastLoadedUrl)

        // the splash's ads are asked for late, as over a slow network
        App.isCold = false
        device.click(privacy.findViewById(R.id.privacy_agree))
        assertFalse(sp.getBoolean("FIRST_INSTALL", true))
        val progress = device.top<StartActivity>().findViewById<ProgressBar>(R.id.progress)
        device.advance(500)
        assertTrue(progress.progress in 1..999)
        // both ads ready two seconds in: the rest of the bar runs eight times faster, from where it stands
        device.advance(1500)
        AdManager.loadAds("start", "home")
        device.advance(300)
        assertTrue(progress.progress in 1..999)

        device.until("the main screen") { device.top is MainActivity }
        device.advance(1000)
        assertEquals(1000, progress.progress)
        // the backend's config asks for the start ad, which shows before the main screen
        assertEquals(1, adsShown("start"))
        assertEquals("Version:1.1.2", device.top<MainActivity>().mainBinding.versionTv.text.toString())

        // the next start skips the page; the drawer opens it with the close button only
        assertTrue(device.launch() is StartActivity)
        device.until("the main screen") { device.top is MainActivity }
        device.advance(1000)
        val main = device.top<MainActivity>()
        device.click(main.mainBinding.mainToolbar.icon)
        device.click(main.mainBinding.privacy)
        val later = device.top<PrivacyPolityActivity>()
        assertEquals(View.VISIBLE, later.findViewById<View>(R.id.privacy_shut).visibility)
        assertEquals(View.GONE, later.findViewById<View>(R.id.privacy_agree).visibility)
        device.click(later.findViewById(R.id.privacy_shut))
        assertTrue(device.top is MainActivity)
    }
}
