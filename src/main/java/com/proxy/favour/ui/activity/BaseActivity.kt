/*
 * Base activity that fixes the setup order for subclasses: onCreate sets the view from
 * getContentView first, then calls doSomethingAfterOnCreate, so anything created while building
 * the view already exists there.
 */
package com.proxy.favour.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity: AppCompatActivity() {
    abstract fun getContentView(): View
    abstract fun doSomethingAfterOnCreate()
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getContentView())
        doSomethingAfterOnCreate()

    }

    fun displayNativeAd(adSpace: String, adPlace: ViewGroup, parent: ViewGroup) {


    }


    fun displayInterAd() {

    }
}
