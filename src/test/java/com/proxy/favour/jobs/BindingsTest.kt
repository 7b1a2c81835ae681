/*
 * Inflates six generated view bindings from the application context alone. Each inflate throws if
 * a view its binding requires is missing from the layout, so the test passes just by returning.
 */
package com.proxy.favour.jobs

import android.view.LayoutInflater
import app.databinding.AdNativeBigBinding
import app.databinding.AdNativeSmallBinding
import app.databinding.MainDrawerItemBinding
import app.databinding.NodeInfoItemBinding
import app.databinding.RateLayoutBinding
import app.databinding.ServerTabItemBinding
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The layouts that no screen binds (their code inflates them by hand) still hold every view their bindings find. */
@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    @Test
    fun unscreenedBindingsFindAllTheirViews() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        RateLayoutBinding.inflate(inflater)
        ServerTabItemBinding.inflate(inflater)
        AdNativeBigBinding.inflate(inflater)
        AdNativeSmallBinding.inflate(inflater)
        MainDrawerItemBinding.inflate(inflater)
        NodeInfoItemBinding.inflate(inflater)
    }
}
