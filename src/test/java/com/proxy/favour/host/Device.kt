package com.proxy.favour.host

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.module.proxyvpn.core.OpenVPNService
import com.module.proxyvpn.vpncore.VpnStatusService
import com.proxy.favour.R
import com.proxy.favour.ui.App
import com.proxy.favour.ui.activity.MainActivity
import com.proxy.favour.ui.activity.StartActivity
import com.proxy.favour.ui.reposity.Repository
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowVpnService
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/**
 * The Android system around the app, as Robolectric hosts it: it launches the activities the app
 * starts and finishes them as Android does, starts and binds the app's services, agrees in the
 * system's VPN consent dialog, answers permission requests, and keeps the intents that leave the
 * app (store, share, mail).
 * Time runs on the main looper's clock, in steps, while the app's threads run in real time.
 */
class Device {
    val app: Application = RuntimeEnvironment.getApplication()
    private val stack = mutableListOf<ActivityController<out Activity>>()
    private val services = mutableMapOf<String, ServiceController<out Service>>()

    /** Intents for other apps: the store, the share sheet, mail. */
    val external = mutableListOf<Intent>()

    /** Hears each screen as it comes to the front. */
    var onScreen: (Activity) -> Unit = {}

    /** What the user answers when the app asks for a permission. */
    var grantPermissions = true
    private val answered = mutableSetOf<ShadowActivity.PermissionsRequest>()

    init {
        // frames come only as the device's clock runs, not on every idle
        ShadowChoreographer.setPaused(true)
        // a fresh install: the user has not yet agreed to the app's VPN
        ShadowVpnService.setPrepareResult(Intent().setComponent(VPN_DIALOG))
        bindable(OpenVPNService::class.java, OpenVPNService.START_SERVICE)
        bindable(VpnStatusService::class.java, null)
    }

    val top: Activity get() = stack.last().get()

    inline fun <reified T : Activity> top(): T {
        val activity = top
        check(activity is T) { "top is ${activity.javaClass.simpleName}, not ${T::class.java.simpleName}" }
        return activity
    }

    fun <T : Service> service(cls: Class<T>): T = cls.cast(services.getValue(cls.name).get())

    /** Taps the launcher icon. */
    fun launch(): Activity = open(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setClass(app, StartActivity::class.java))

    /** A first start: the launcher icon, Agree on the privacy page, then the splash until the main screen. */
    fun startToMainScreen(): MainActivity {
        launch()
        click(top.findViewById(R.id.privacy_agree))
        until("the main screen") { top is MainActivity }
        until("a selected server") { Repository.selectedServerLiveData.value != null }
        advance(1000)
        return top()
    }

    /** The back button. */
    fun back() {
        @Suppress("DEPRECATION")
        top.onBackPressed()
        advance(300)
    }

    /** Opens an activity as Android does for an intent from outside the app. */
    fun open(intent: Intent): Activity {
        show(intent)
        settle()
        return top
    }

    /** Taps the view, then gives the screen the moment a person takes before the next tap. */
    fun click(view: View) {
        check(view.isShown) { "not shown: $view" }
        view.performClick()
        advance(300)
    }

    val dialog: Dialog? get() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** Runs the main looper and the system for the given time on the device's clock. */
    fun advance(millis: Long, stepMillis: Long = STEP) {
        var left = millis
        while (left > 0) {
            val step = minOf(stepMillis, left)
            Thread.sleep(2)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            system()
            draw()
            left -= step
        }
        settle()
    }

    /** Waits, with the device's clock running, until the condition holds. */
    fun until(what: String, timeoutMillis: Long = 20_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP))
            system()
            draw()
        }
    }

    /** Sends the app to the background: its visible activity stops. */
    fun home() {
        stack.last().pause().stop()
        settle()
    }

    /** Brings the app back from the background. */
    fun returnToApp() {
        onScreen(stack.last().restart().resume().get())
        settle()
    }

    /**
     * A new process start: Android creates the app's Application again on the same storage. The
     * app's static state is not renewed here; a test resets what it reads.
     */
    fun restartApp() {
        val again = App()
        ReflectionHelpers.callInstanceMethod<Any>(ContextWrapper::class.java, again, "attachBaseContext",
            ReflectionHelpers.ClassParameter.from(Context::class.java, app.baseContext))
        again.onCreate()
        settle()
    }

    /** Stops the VPN engine and the screens, as when the process ends. */
    fun close() {
        (services[OpenVPNService::class.java.name]?.get() as OpenVPNService?)?.onRevoke()
        for (controller in stack.asReversed()) {
            runCatching { controller.pause().stop().destroy() }
        }
        stack.clear()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The window manager shows the activity's window, as on a device, so its views know they show. */
    private fun shown(activity: Activity) {
        val root = ReflectionHelpers.callInstanceMethod<Any>(activity.window.decorView, "getViewRootImpl") ?: return
        ReflectionHelpers.callInstanceMethod<Any>(root, "dispatchAppVisibility",
            ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, true))
    }

    /** A frame: the screen draws, which runs the scroll animations that drawing drives. */
    private fun draw() {
        val activity = stack.lastOrNull()?.get() ?: return
        val root = activity.window?.decorView ?: return
        if (root.isAttachedToWindow && root.windowVisibility != View.VISIBLE) shown(activity)
        if (root.width > 0 && root.height > 0) root.draw(canvas)
    }

    private val canvas = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))

    private fun settle() {
        shadowOf(Looper.getMainLooper()).idle()
        system()
    }

    /** What Android does between the app's steps. */
    private fun system() {
        var busy = true
        while (busy) {
            busy = false
            val system = shadowOf(app)
            system.nextStartedActivity?.let { show(it); busy = true }
            system.nextStartedService?.let { startService(it); busy = true }
            if (finishActivities()) busy = true
            if (answerPermissions()) busy = true
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun show(intent: Intent) {
        val component = intent.component
        if (component == VPN_DIALOG) {
            // the activity that asked: the one whose (consent) fragment is attached
            val requester = stack.map { it.get() }.lastOrNull {
                it is FragmentActivity && it.supportFragmentManager.fragments.isNotEmpty()
            } ?: stack.last().get()
            ShadowVpnService.setPrepareResult(null)
            shadowOf(requester).receiveResult(intent, Activity.RESULT_OK, null)
            return
        }
        if (component == null || component.packageName != app.packageName) {
            external += intent
            return
        }
        val cls = Class.forName(component.className).asSubclass(Activity::class.java)
        val existing = stack.firstOrNull { it.get().javaClass == cls }
        if (existing != null && app.packageManager.getActivityInfo(component, 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
            bringToFront(existing, intent)
            return
        }
        val below = stack.lastOrNull()
        below?.pause()
        val controller = Robolectric.buildActivity(cls, intent).setup()
        stack += controller
        onScreen(controller.get())
        if (below != null && !below.get().isFinishing) below.stop()
    }

    /** singleTask: the activities above the task's instance end, and it gets the intent. */
    private fun bringToFront(target: ActivityController<out Activity>, intent: Intent) {
        val above = stack.subList(stack.indexOf(target) + 1, stack.size).toList()
        above.lastOrNull()?.let { if (!it.get().isFinishing) it.pause() }
        stack.removeAll(above)
        onScreen(target.newIntent(intent).restart().resume().get())
        for (controller in above.asReversed()) controller.stop().destroy()
    }

    private fun answerPermissions(): Boolean {
        val activity = stack.lastOrNull()?.get() ?: return false
        val request = shadowOf(activity).lastRequestedPermission ?: return false
        if (!answered.add(request)) return false
        val permissions = request.requestedPermissions
        if (grantPermissions) shadowOf(app).grantPermissions(*permissions)
        val result = if (grantPermissions) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(request.requestCode, permissions, IntArray(permissions.size) { result })
        return true
    }

    private fun finishActivities(): Boolean {
        val finished = stack.filter { it.get().isFinishing }
        if (finished.isEmpty()) return false
        for (controller in finished) {
            val wasTop = controller === stack.last()
            stack.remove(controller)
            if (wasTop) {
                runCatching { controller.pause() }
                stack.lastOrNull()?.restart()?.resume()?.let { onScreen(it.get()) }
            }
            controller.stop().destroy()
        }
        return true
    }

    private fun startService(intent: Intent) {
        // another app's service runs in that app's process
        if (intent.component?.packageName != app.packageName) return
        val controller = services.getOrPut(intent.component!!.className) {
            Robolectric.buildService(Class.forName(intent.component!!.className).asSubclass(Service::class.java), intent).create()
        }
        controller.withIntent(intent).startCommand(0, services.size)
    }

    /** Creates the service and hands its binder to whoever binds it with this intent. */
    private fun bindable(cls: Class<out Service>, action: String?) {
        val intent = Intent(app, cls).setAction(action)
        val controller = Robolectric.buildService(cls, intent).create()
        services[cls.name] = controller
        val binder = controller.get().onBind(intent)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, cls), binder)
    }

    companion object {
        private const val STEP = 50L
        val VPN_DIALOG = ComponentName("com.android.vpndialogs", "com.android.vpndialogs.ConfirmDialog")
    }
}
