/*
 * Feedback screen: the user picks one of three categories, types a description and sends it with
 * the package name and SIM country through ServiceCreator. The send runs in a coroutine tied to
 * the activity lifecycle, and a dialog then reports success or failure; tapping OK on either one
 * closes the screen. The toolbar icon closes it without sending.
 */
package com.proxy.favour.ui.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.gson.JsonObject
import com.proxy.favour.R
import com.proxy.favour.ui.Const
import com.proxy.favour.ui.reposity.network.ServiceCreator
import com.proxy.favour.ui.util.CommonDialog
import app.databinding.ActivityFeedbackBinding
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class FeedbackActivity: BaseActivity() {
    /**
     * Assigned in getContentView, which BaseActivity.onCreate calls before
     * doSomethingAfterOnCreate, so the listeners set up there can use it.
     */
    lateinit var feedbackBinding: ActivityFeedbackBinding
    override fun getContentView(): View {
            feedbackBinding = ActivityFeedbackBinding.inflate(layoutInflater)
            return feedbackBinding.root
        }

    /**
     * Category text sent as titles. The default matches connIssue, which is preselected at
     * startup, and each tab click overwrites it.
     */
    var type = "connect issue"
    /**
     * Clears all three tabs before selecting the clicked view, so exactly one shows as selected.
     */
    private fun selectTab(view: View) {
        feedbackBinding.connIssue.isSelected = false
        feedbackBinding.slowSpeed.isSelected = false
        feedbackBinding.others.isSelected = false

        view.isSelected = true;
    }

    override fun doSomethingAfterOnCreate() {


        feedbackBinding.serverToolbar.toolbarTitle.text = "Feedback";
        feedbackBinding.sendTv.setOnClickListener(View.OnClickListener {
            // lifecycleScope cancels this coroutine when the activity is destroyed, which leads to
            // the CancellationException branch below.
            lifecycleScope.launch {
                try {
                    val jsonObject = JsonObject()
                    jsonObject.addProperty("productName", Const.Network.pkg_name)
                    // national is a getter, so the country is read fresh at send time, unlike the
                    // values cached in networkParams.
                    jsonObject.addProperty("countryCode", Const.Network.national)
                    jsonObject.addProperty("titles", type)
                    jsonObject.addProperty("feed_desc", feedbackBinding.edit.text.toString())
                    // The success dialog is only built if this call returns without throwing.
                    ServiceCreator.create().feedback(jsonObject)
                    CommonDialog.Builder(this@FeedbackActivity)
                        .setTitle("Successfully sent! We have received your feedback and thank you for your support.")
                        .setDialogContentType(R.string.text)
                        .setNegativeButton(R.string.ok) { dialog, _ ->
                            dialog.cancel()
                            finish();

                        }.create().show()
                } catch (e: CancellationException) {
                    // The screen was left first: no dialog, the cancellation goes on.
                    throw e
                } catch (e: Exception) {
                    // Any other exception from building or sending the request shows the retry
                    // message instead. Either dialog closes the screen when OK is tapped.
                    e.printStackTrace()
                    CommonDialog.Builder(this@FeedbackActivity)
                        .setTitle("The submission of feedback failed. Please try again later~")
                        .setDialogContentType(R.string.text)
                        .setNegativeButton(R.string.ok) { dialog, _ ->
                            dialog.cancel()
                            finish();
                        }.create().show()
                }
            }
        });
        feedbackBinding.serverToolbar.toolbarIcon.setOnClickListener(View.OnClickListener {
            finish();

        });

        feedbackBinding.connIssue.isSelected = true
        feedbackBinding.connIssue.setOnClickListener(View.OnClickListener {
            type = "connect issue"
            selectTab(it)
        })
        feedbackBinding.slowSpeed.setOnClickListener(View.OnClickListener {
            type = "slow speed"
            selectTab(it)
        })
        feedbackBinding.others.setOnClickListener(View.OnClickListener {
            type = "others"
            selectTab(it)
        })
    }
}
