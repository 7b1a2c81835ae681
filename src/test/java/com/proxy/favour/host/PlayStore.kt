/*
 * Prepares a Robolectric device with Google's store and services packages installed, and a
 * bindable install referrer service that answers with a given referrer. The package entries and a
 * resolve info make the service resolvable. The stub binder is then registered for the bind
 * intent, so a bind with that intent connects to it. installApp adds any other bare package.
 */
package com.proxy.favour.host

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.IBinder
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * A device with Google's apps: the Play Store, whose install referrer service tells how the app
 * was installed, and Play services. Call it before the app starts (@LazyApplication).
 */
object PlayStore {
    private const val STORE = "com.android.vending"
    private val referrerService = ComponentName(STORE, "com.google.android.finsky.externalreferrer.GetInstallReferrerService")

    /**
     * Must run before the app starts, because the app binds the referrer service during startup.
     */
    fun install(referrer: String) {
        val packages = Shadow.newInstanceOf("android.app.ApplicationPackageManager") as PackageManager
        for (name in listOf(STORE, "com.google.android.gms", "com.google.android.gsf")) {
            shadowOf(packages).installPackage(PackageInfo().apply {
                packageName = name
                @Suppress("DEPRECATION")
                versionCode = 83_000_000
                applicationInfo = ApplicationInfo().apply { packageName = name }
            })
        }
        // Uses an explicit component, and the resolve info below places that class in the store's
        // package, so resolving the bind intent finds it.
        val bind = Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(referrerService)
        shadowOf(packages).addResolveInfoForIntent(bind, ResolveInfo().apply {
            serviceInfo = ServiceInfo().apply { packageName = STORE; name = referrerService.className }
        })
        // Answers every request with a Bundle that holds the given referrer under
        // "install_referrer".
        val service = object : IGetInstallReferrerService.Stub() {
            override fun c(request: Bundle): Bundle = Bundle().apply { putString("install_referrer", referrer) }
        }
        // Registers the stub binder for the bind intent through the instrumentation's shadow,
        // called by reflection, so bindService with this intent gets the stub.
        ReflectionHelpers.callInstanceMethod<Any>(Shadow.extract(InstrumentationRegistry.getInstrumentation()),
            "setComponentNameAndServiceForBindServiceForIntent",
            ClassParameter.from(Intent::class.java, bind),
            ClassParameter.from(ComponentName::class.java, referrerService),
            ClassParameter.from(IBinder::class.java, service))
    }

    /** Another app on the device. */
    fun installApp(packages: PackageManager, name: String) {
        // Only the package name and application info are set. That is enough for
        // getApplicationInfo to succeed, which DeviceVpnBuilder.addDisallowedApplication requires.
        shadowOf(packages).installPackage(PackageInfo().apply {
            packageName = name
            applicationInfo = ApplicationInfo().apply { packageName = name }
        })
    }
}
