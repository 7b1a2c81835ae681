/*
 * Shadows Settings.Secure so that ANDROID_ID always has a value. Both string lookups go through
 * withAndroidId, which leaves every other name and any stored value unchanged.
 */
package com.proxy.favour.host;

import android.content.ContentResolver;
import android.provider.Settings;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSettings;

/** The host device's secure settings: like every real device, it has an ANDROID_ID. */
@Implements(Settings.Secure.class)
public class DeviceSecureSettings extends ShadowSettings.ShadowSecure {
    public static final String ANDROID_ID = "5f2a9c0e7d41b3a8";

    @Implementation
    protected static String getString(ContentResolver resolver, String name) {
        return withAndroidId(name, ShadowSettings.ShadowSecure.getString(resolver, name));
    }

    @Implementation
    protected static String getStringForUser(ContentResolver resolver, String name, int userHandle) {
        return withAndroidId(name, ShadowSettings.ShadowSecure.getStringForUser(resolver, name, userHandle));
    }

    private static String withAndroidId(String name, String value) {
        // The fixed ID is used only when the stored value is null. A value stored under ANDROID_ID
        // still wins.
        return value == null && Settings.Secure.ANDROID_ID.equals(name) ? ANDROID_ID : value;
    }
}
