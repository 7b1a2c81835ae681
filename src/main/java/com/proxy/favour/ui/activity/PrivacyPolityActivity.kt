/*
 * Shows a bundled privacy-policy page in a WebView and records the user's acceptance before going
 * on to the start screen. The shared isFirst flag picks the mode. When it is true, closing asks
 * for confirmation. When it is false, the close button is shown, the agree button is hidden and
 * closing just finishes. Both accepting paths set the first-install preference to false, then
 * start StartActivity and finish.
 */
package com.proxy.favour.ui.activity

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.databinding.ActivityPrivacyPolityBinding
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.proxy.favour.R
import com.proxy.favour.ui.App
import com.proxy.favour.ui.Const
import com.proxy.favour.ui.util.CommonDialog
import com.proxy.favour.ui.util.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PrivacyPolityActivity : BaseActivity() {

	companion object {
		/**
		 * Companion state, so it is shared by every instance of this screen, and nothing here
		 * changes it.
		 */
		var isFirst = true
	}

	private lateinit var privacyPolityBinding: ActivityPrivacyPolityBinding

	override fun getContentView(): View {
		privacyPolityBinding = ActivityPrivacyPolityBinding.inflate(layoutInflater)
		return privacyPolityBinding.root
	}

	override fun doSomethingAfterOnCreate() {}
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		App.firebaseAnalytics.logEvent("Privacy_show", ParametersBuilder().bundle)
		privacyPolityBinding.privacyShut.setOnClickListener {
			// On first run, the dialog's agree button saves the preference and moves on, while its
			// exit button leaves without saving it.
			if (!isFirst) finish()
			else {
				CommonDialog.Builder(this).setTitle(R.string.exit)
					.setDialogContentType(R.string.text)
					.setTextContent(R.string.exit_confirm)
					.setPositiveButton(R.string.agree) { dialog, _ ->
						CoroutineScope(Dispatchers.IO).launch {
							sp.edit().putBoolean(Const.Comm.FIRST_INSTALL, false).apply()
							dialog.cancel()
							startActivity(Intent(this@PrivacyPolityActivity, StartActivity::class.java))
							finish()
						}
					}.setNegativeButton(R.string.exit) { dialog, _ ->
						dialog.cancel()
						finish()
					}.create().show()
			}
		}
		if (!isFirst) {
			privacyPolityBinding.privacyShut.visibility = View.VISIBLE
			privacyPolityBinding.privacyAgree.visibility = View.GONE
		}

		privacyPolityBinding.privacyAgree.setOnClickListener {
			App.firebaseAnalytics.logEvent("Privacy_agree", ParametersBuilder().bundle)
			sp.edit().putBoolean(Const.Comm.FIRST_INSTALL, false).apply()
			startActivity(Intent(this, StartActivity::class.java))
			finish()
		}

		// Scales the agree button from 1 to 1.2 and back every 800 ms, repeating without end.
		ObjectAnimator.ofFloat(privacyPolityBinding.privacyAgree, "ScaleX", 1f, 1.2f, 1f).apply {
			repeatCount = ObjectAnimator.INFINITE
			duration = 800
			start()
		}

		privacyPolityBinding.privacyWebView.loadUrl("file:///android_asset/PrivacyPolity.html")
		// A transparent page lets the layout behind show through.
		privacyPolityBinding.privacyWebView.setBackgroundColor(Color.TRANSPARENT)
	}

	// Back navigation is disabled on this screen
	override fun onBackPressed() {

	}
}
