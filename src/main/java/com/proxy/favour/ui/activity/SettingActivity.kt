/*
 * Shows a settings screen with a toolbar, a "use last" switch and three rows that open dialogs.
 * getContentView inflates the binding, and onResume then wires the toolbar, the click listeners
 * and the switch. Row clicks go through onClick to the dialog builders. The report-bug and
 * feedback dialogs pass the typed text to an ACTION_SEND intent. The rating dialog either opens
 * the store address or chains into the feedback dialog, depending on the stars chosen.
 */
package com.proxy.favour.ui.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import app.databinding.ActivitySettingBinding
import com.proxy.favour.R
import com.proxy.favour.ui.App
import com.proxy.favour.ui.util.CommonDialog
import com.proxy.favour.ui.util.DatastoreUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingActivity : BaseActivity(),View.OnClickListener {

    /**
     * Assigned in getContentView; any setup that reads it before inflation would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var settingBinding: ActivitySettingBinding

    override fun doSomethingAfterOnCreate() {}

    override fun getContentView(): View {
        settingBinding = ActivitySettingBinding.inflate(layoutInflater)
        return settingBinding.root
    }

    private fun setUpToolBar() {
        settingBinding.toolbar.toolbarTitle.text = getString(R.string.setting)
        settingBinding.toolbar.toolbarIcon.setOnClickListener { onBackPressed() }
    }

    private fun setUpOnclick() {
        settingBinding.reportBug.setOnClickListener(this)
        settingBinding.sendFeedBack.setOnClickListener(this)
        settingBinding.rateUs.setOnClickListener(this)
    }

    private fun setUpUseLast() {
        // The switch state is copied from App.useLast before the listener is attached, so on the
        // first resume this sync does not trigger a save.
        settingBinding.useLastSwitch.isChecked = App.useLast
        // App.useLast changes at once and the write to the datastore happens later on an IO
        // coroutine. Each toggle starts its own scope, which is not tied to this activity's
        // lifecycle.
        settingBinding.useLastSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            App.useLast = isChecked
            // persist the choice off the main thread
            CoroutineScope(Dispatchers.IO).launch {
                DatastoreUtils.instance.saveBoolean(DatastoreUtils.useLast,isChecked)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // These run on every resume, and each call replaces the listeners set on the previous
        // resume rather than adding more.
        setUpToolBar()
        setUpOnclick()
        setUpUseLast()
    }

    private fun setUpReportBug() {
        val builder = CommonDialog.Builder(this)
        builder.setDialogContentType(R.string.edit)
            .setTitle(R.string.report_bug)
            .setPositiveButton(R.string.send)
            { dialog, _ ->
                dialog.cancel()
                // The edit view is looked up from the builder's content view only when Send is
                // pressed. If the lookup fails, edit is null and the intent carries a null text
                // extra.
                val editText = builder.getContentView()?.findViewById<EditText>(
                    R.id.dialog_edit
                )
                val edit = editText?.text
                // EXTRA_EMAIL takes an array, here holding a single address read from resources,
                // and the MIME type also comes from resources.
                val intent = Intent(Intent.ACTION_SEND)
                intent.putExtra(
                    Intent.EXTRA_EMAIL, arrayOf(getString(
                        R.string.app_email_address
                    ))
                )
                intent.putExtra(Intent.EXTRA_TEXT, edit)
                intent.type = getString(R.string.message_style)
                startActivity(intent)
            }
            .setNegativeButton(R.string.cancel) { dialog,_ ->  dialog.cancel() }
            .create()
            .show()
    }

    // send feedback
    private fun setUpFeedBack() {
        // Follows the same flow as setUpReportBug; only the title resource differs.
        val builder = CommonDialog.Builder(this)
        builder.setDialogContentType(R.string.edit)
            .setTitle(R.string.send_feedback)
            .setPositiveButton(R.string.send)
            { dialog, _ ->
                dialog.cancel()
                val editText = builder.getContentView()?.findViewById<EditText>(
                    R.id.dialog_edit
                )
                val edit = editText?.text
                val intent = Intent(Intent.ACTION_SEND)
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.app_email_address)))
                intent.putExtra(Intent.EXTRA_TEXT, edit)
                intent.type = getString(R.string.message_style)
                startActivity(intent)
            }
            .setNegativeButton(R.string.cancel) { dialog,_ ->  dialog.cancel() }
            .create()
            .show()
    }

    private fun setUpRateUs() {
        // The store address is read when the dialog is built but parsed into a Uri only after a
        // high rating.
        val uri = getString(R.string.app_store_address)
        val builder = CommonDialog.Builder(this)
        builder.setDialogContentType(R.string.rate)
            .setTitle(R.string.rate_us)
            .setPositiveButton(R.string.ok)
            { dialog, _ ->
                dialog.cancel()
                val starRatingBar = builder.getContentView()?.findViewById<RatingBar>(
                    R.id.dialog_star
                )
                // The double-bang requires the content view to contain dialog_star, otherwise a
                // NullPointerException is thrown. For example, 4.0 or 4.5 stars take the store
                // branch, while 3.5 takes the feedback branch.
                val rating = starRatingBar?.rating!!
                // high ratings go to the store, low ones to the feedback dialog
                if (rating >= 4) {
                    dialog.cancel()
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse(uri)
                    startActivity(intent)
                } else {
                    // The low-rating branch builds a second dialog with the same send flow as
                    // setUpFeedBack. The rating dialog was already cancelled at the start of this
                    // handler.
                    val feedbackBuilder = CommonDialog.Builder(this)
                    feedbackBuilder.setDialogContentType(R.string.edit)
                        .setTitle(R.string.send_feedback)
                        .setPositiveButton(R.string.send)
                        { dialog, _ ->
                            dialog.cancel()
                            // The lookup uses feedbackBuilder, not the outer builder, because the
                            // text lives in the new dialog's content view.
                            val editText = feedbackBuilder.getContentView()?.findViewById<EditText>(
                                R.id.dialog_edit
                            )
                            val edit = editText?.text
                            val intent = Intent(Intent.ACTION_SEND)
                            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.app_email_address)))
                            intent.putExtra(Intent.EXTRA_TEXT, edit)
                            intent.type = getString(R.string.message_style)
                            startActivity(intent)
                        }
                        .setNegativeButton(R.string.cancel) { dialog,_ ->  dialog.cancel() }
                        .create()
                        .show()
                }

            }
            .setNegativeButton(R.string.next_time) { dialog, _ -> dialog.cancel() }
            .create()
            .show()
    }

    /**
     * Views are matched against the binding's own row instances, and clicks from any other view
     * fall through to the empty branch.
     */
    override fun onClick(v: View?) {
        when(v) {
            settingBinding.reportBug -> setUpReportBug()
            settingBinding.sendFeedBack -> setUpFeedBack()
            settingBinding.rateUs -> setUpRateUs()
            else -> {}
        }
    }

}
