/*
 * Stand-in for the OpenVPN engine module (com.module.proxyvpn, not served by any registry): a small
 * engine with only the members this app calls. It tries each connection of the profile for real
 * (a TCP connect, or a UDP datagram that must come back) and opens no tunnel device.
 */
package com.module.proxyvpn.core;

/** One server endpoint; mConnectTimeout is in seconds. */
public class Connection {
    public String mServerName = "";
    public String mServerPort = "1194";
    public boolean mUseUdp = true;
    public int mConnectTimeout = 15;
}
