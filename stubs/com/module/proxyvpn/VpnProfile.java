/*
 * Stand-in for the OpenVPN engine module (com.module.proxyvpn, not served by any registry): a small
 * engine with only the members this app calls. It tries each connection of the profile for real
 * (a TCP connect, or a UDP datagram that must come back) and opens no tunnel device.
 */
package com.module.proxyvpn;

import com.module.proxyvpn.core.Connection;

/** A VPN profile: the servers to try, in order, and the credentials. */
public class VpnProfile {
    public String mName;
    public Connection[] mConnections = new Connection[0];
    public String mUsername;
    public String mPassword;
    public int mAuthenticationType;
    public boolean mCheckRemoteCN = true;
}
