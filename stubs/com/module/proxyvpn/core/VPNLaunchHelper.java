/*
 * Stand-in for the OpenVPN engine module (com.module.proxyvpn, not served by any registry): a small
 * engine with only the members this app calls. It tries each connection of the profile for real
 * (a TCP connect, or a UDP datagram that must come back) and opens no tunnel device.
 */
package com.module.proxyvpn.core;

import android.content.Context;
import android.content.Intent;

import com.module.proxyvpn.VpnProfile;

public class VPNLaunchHelper {
    /** The profile OpenVPNService connects with: the caller's own object, as last started. */
    static volatile VpnProfile startingProfile;

    public static void startOpenVpn(VpnProfile profile, Context context) {
        startingProfile = profile;
        context.startService(new Intent(context, OpenVPNService.class));
    }
}
