/*
 * Sends the app to the background and brings it back twice. The first time the privacy page is on
 * top, and returning leaves it there. The second time is after consent, and returning brings up
 * the splash, which then leads back to the main screen.
 */
package com.proxy.favour.jobs

import com.proxy.favour.R
import com.proxy.favour.host.Device
import com.proxy.favour.ui.activity.MainActivity
import com.proxy.favour.ui.activity.PrivacyPolityActivity
import com.proxy.favour.ui.activity.StartActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Coming back from the background opens the splash, but not over the privacy page. */
@RunWith(RobolectricTestRunner::class)
class ReturnFromBackgroundTest {
    private val device = Device()

    @After
    fun close() = device.close()

    @Test
    fun returnOpensTheSplashOverTheMainScreenButNotOverThePrivacyPage() {
        // On a fresh install the launch opens the privacy page, which the first return must keep
        // on top.
        device.launch()
        device.home()
        device.returnToApp()
        assertTrue(device.top is PrivacyPolityActivity)

        device.click(device.top.findViewById(R.id.privacy_agree))
        device.until("the main screen") { device.top is MainActivity }
        // Runs the simulated clock a second further, so work posted during the switch to the main
        // screen gets its time before the app goes home.
        device.advance(1000)
        device.home()
        device.returnToApp()
        assertTrue(device.top is StartActivity)
        device.until("the main screen") { device.top is MainActivity }
        device.advance(1000)
    }
}
