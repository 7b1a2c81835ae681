/*
 * Stand-in for the OpenVPN engine module (com.module.proxyvpn, not served by any registry): a small
 * engine with only the members this app calls. It tries each connection of the profile for real
 * (a TCP connect, or a UDP datagram that must come back) and opens no tunnel device.
 */
package com.module.proxyvpn.core;

import android.content.Context;

import com.module.proxyvpn.VpnProfile;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Keeps the profiles, and their names in the app's preferences. */
public class ProfileManager {
    private static final String PREFS = "vpn_profiles";
    private static ProfileManager instance;
    private final List<VpnProfile> profiles = new ArrayList<>();

    public static synchronized ProfileManager getInstance(Context ctx) {
        if (instance == null) {
            instance = new ProfileManager();
        }
        return instance;
    }

    public void addProfile(VpnProfile profile) {
        if (!profiles.contains(profile)) {
            profiles.add(profile);
        }
    }

    public void saveProfileList(Context ctx) {
        Set<String> names = new LinkedHashSet<>();
        for (VpnProfile profile : profiles) {
            names.add(String.valueOf(profile.mName));
        }
        ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putStringSet("names", names).apply();
    }

    public static void saveProfile(Context ctx, VpnProfile profile) {
        getInstance(ctx).addProfile(profile);
    }

    public static void setConntectedVpnProfileDisconnected(Context ctx) {
        ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove("connected").apply();
    }

    static void setConnectedVpnProfile(Context ctx, VpnProfile profile) {
        ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("connected", String.valueOf(profile.mName)).apply();
    }
}
