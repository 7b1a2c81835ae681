/*
 * Opens the settings screen by explicit intent and checks three outputs. The use-last switch sets
 * App.useLast and is saved to the datastore. The bug-report and feedback dialogs send mail
 * intents. The rating dialog sends four stars to the store page but turns two stars into a mail
 * dialog. The restart at the end checks that the switch state comes back from storage alone.
 */
package com.proxy.favour.jobs

import android.content.Intent
import android.widget.EditText
import android.widget.RatingBar
import android.widget.Switch
import com.proxy.favour.R
import com.proxy.favour.host.Device
import com.proxy.favour.ui.App
import com.proxy.favour.ui.activity.SettingActivity
import com.proxy.favour.ui.util.DatastoreUtils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The settings screen that Android opens: use-last switch, mails, rate us. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val device = Device()

    @After
    fun close() = device.close()

    private fun open(): SettingActivity =
        device.open(Intent().setClassName(device.app, SettingActivity::class.java.name)) as SettingActivity

    /**
     * Fills the open dialog's text field and confirms it. It then checks that the last outgoing
     * intent is a mail send of type message/rfc822 to the one support recipient, carrying exactly
     * that text. A dialog with dialog_edit must already be open.
     */
    private fun mail(text: String): Intent {
        device.dialog!!.findViewById<EditText>(R.id.dialog_edit).setText(text)
        device.click(device.dialog!!.findViewById(R.id.rate_tv_positive))
        val mail = device.external.last()
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals("message/rfc822", mail.type)
        assertEquals(listOf("support@favour.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertEquals(text, mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString())
        return mail
    }

    private fun rate(settings: SettingActivity, stars: Float) {
        device.click(settings.findViewById(R.id.setting_rate_us))
        device.dialog!!.findViewById<RatingBar>(R.id.dialog_star).rating = stars
        device.click(device.dialog!!.findViewById(R.id.rate_tv_positive))
    }

    @Test
    fun useLastIsKeptAndMailsAndRatingGoOut() {
        var settings = open()
        device.click(settings.findViewById<Switch>(R.id.setting_use_last_switch))
        assertTrue(App.useLast)
        // The save is asynchronous, so the test polls the datastore until it reads true instead of
        // reading it once.
        device.until("the saved switch") { runBlocking { DatastoreUtils.instance.getBoolean(DatastoreUtils.useLast) } }

        device.click(settings.findViewById(R.id.setting_report_bug))
        mail("the switch flickers")
        device.click(settings.findViewById(R.id.setting_send_feed_back))
        mail("thanks")

        rate(settings, 4f)
        assertEquals(settings.getString(R.string.app_store_address), device.external.last().dataString)
        rate(settings, 2f)
        // Two stars opened a mail dialog instead of the store, which is what lets the mail helper
        // fill and send it.
        mail("two stars because")

        // after a restart (a new process: the app's statics at their defaults) the switch shows the choice again
        device.back()
        // Resetting this static by hand mimics a new process; without it App.useLast would still
        // be true and the wait below would pass with nothing loaded from storage.
        App.useLast = false
        App.isBackground = false
        device.restartApp()
        device.until("the loaded choice") { App.useLast }
        settings = open()
        assertTrue(settings.findViewById<Switch>(R.id.setting_use_last_switch).isChecked)
    }
}
