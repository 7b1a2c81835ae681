package com.proxy.favour.host;

import android.content.pm.PackageManager;
import android.net.VpnService;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's VPN tunnel configuration: an app kept out of the VPN must be installed, as the
 * system's package manager checks on a device.
 */
@Implements(VpnService.Builder.class)
public class DeviceVpnBuilder {
    @RealObject
    private VpnService.Builder realBuilder;
    private final List<String> disallowed = new ArrayList<>();

    @Implementation
    protected VpnService.Builder addDisallowedApplication(String packageName)
            throws PackageManager.NameNotFoundException {
        RuntimeEnvironment.getApplication().getPackageManager().getApplicationInfo(packageName, 0);
        disallowed.add(packageName);
        return realBuilder;
    }

    /** The apps this configuration keeps out of the VPN. */
    public List<String> getDisallowedApplications() {
        return disallowed;
    }
}
