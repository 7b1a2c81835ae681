package com.proxy.favour.jobs

import com.proxy.favour.R
import com.proxy.favour.host.Device
import com.proxy.favour.ui.activity.MainActivity
import com.proxy.favour.ui.activity.PrivacyPolityActivity
import com.proxy.favour.ui.activity.StartActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val device = Device()

    @After
    fun close() = device.close()

    @Test
    fun firstStartAsksConsentThenShowsTheMainScreen() {
        device.launch()
        val privacy = device.top<PrivacyPolityActivity>()
        device.click(privacy.findViewById(R.id.privacy_agree))
        device.top<StartActivity>()
        device.until("main screen") { device.top is MainActivity }
        val main = device.top<MainActivity>()
        assertEquals("Version:1.1.2", main.mainBinding.versionTv.text.toString())
    }
}
