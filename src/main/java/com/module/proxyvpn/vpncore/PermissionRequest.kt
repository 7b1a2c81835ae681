/*
 * Asks the user for VPN permission through a fragment with no view and reports the answer to a
 * callback. The static requestPermission attaches a new instance to the activity. Its onCreate
 * immediately launches the system consent intent. onActivityResult then turns the result code into
 * true or false, calls the callback and removes the fragment.
 */
package com.module.proxyvpn.vpncore

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.VpnService
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class PermissionRequest : Fragment() {
    private var permissionCallback: PermissionCallback? = null

    fun setPermissionCallback(permissionCallback: PermissionCallback?) {
        this.permissionCallback = permissionCallback
    }

    interface PermissionCallback {
        fun onResult(hasPermission: Boolean)
    }

    /**
     * The removal allows state loss so it can still run after the activity has saved its state.
     */
    private fun dismiss(){
        requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss()
    }

    private fun handlePermissionResult(hasPermission: Boolean){
        permissionCallback?.onResult(hasPermission)
        dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Retaining the instance keeps this object, and so permissionCallback, alive if the
        // activity is recreated while the system dialog is showing.
        retainInstance = true;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestPermission()
    }

    private fun requestPermission() {
        val intent: Intent = VpnService.prepare(requireContext())
        startActivityForResult(intent, VPN_PERMISSION_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes are ignored and leave the fragment attached.
        if (requestCode == VPN_PERMISSION_CODE) {
            // Any result other than RESULT_OK, including a cancel when the user backs out, is
            // reported as denied.
            if (resultCode == Activity.RESULT_OK) {
                handlePermissionResult(true)
            }
            else{
                handlePermissionResult(false)
            }
        }
    }

    companion object{
        const val VPN_PERMISSION_CODE = 1098;
        fun requestPermission(activity: FragmentActivity, callback: PermissionCallback) {
            val permissionRequest = PermissionRequest()
            permissionRequest.setPermissionCallback(callback)
            // The commit runs immediately, so onCreate and the consent dialog start before this
            // call returns. replace also removes any fragments already in the content container.
            activity.supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, permissionRequest).commitNowAllowingStateLoss()
        }
    }
}
