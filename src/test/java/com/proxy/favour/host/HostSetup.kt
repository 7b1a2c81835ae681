package com.proxy.favour.host

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/** Before the app starts: its backend is up, unless the test class wants it down. */
class HostSetup : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        if (Server.upAtStart) Server.ensureUp() else Server.stop()
    }
}
