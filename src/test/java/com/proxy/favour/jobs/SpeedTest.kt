/*
 * Connects through the main screen's network switch and opens the speed screen from the node info
 * screen. It then waits until the result layout becomes visible. Download and upload must each
 * read as a number followed by bit/s with an optional k, M or G prefix. The delay must equal the
 * ping of the server the view model holds for connecting, followed by "ms".
 */
package com.proxy.favour.jobs

import android.view.View
import android.widget.TextView
import com.proxy.favour.R
import com.proxy.favour.host.Device
import com.proxy.favour.ui.activity.NodeInfoActivity
import com.proxy.favour.ui.activity.SpeedActivity
import com.proxy.favour.ui.model.MainViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The speed test downloads for about a second and shows download, upload and delay. */
@RunWith(RobolectricTestRunner::class)
class SpeedTest {
    private val device = Device()

    @After
    fun close() = device.close()

    @Test
    fun downloadsAndShowsTheRates() {
        device.click(device.startToMainScreen().mainBinding.networkSwitch)
        device.until("the node info") { device.top is NodeInfoActivity }
        device.click(device.top.findViewById(R.id.speed_layout))
        val speed = device.top<SpeedActivity>()
        device.until("the result") { speed.findViewById<View>(R.id.speed_layout).visibility == View.VISIBLE }

        // For example "12.5 Mbit/s" and "800 bit/s" match, while "12,5 Mbit/s" and "12.5Mbit/s" do
        // not.
        val rate = Regex("""[0-9.]+ [kMG]?bit/s""")
        val download = speed.findViewById<TextView>(R.id.download).text.toString()
        // Passing the download text as the message makes a failing run show what was displayed.
        assertTrue(download, rate.matches(download))
        assertTrue(rate.matches(speed.findViewById<TextView>(R.id.upload).text))
        assertEquals("${MainViewModel.readyConnectEntity.ping}ms", speed.findViewById<TextView>(R.id.delay).text)
    }
}
