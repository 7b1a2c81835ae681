/*
 * Stand-in for the OpenVPN engine module (com.module.proxyvpn, not served by any registry): a small
 * engine with only the members this app calls. It tries each connection of the profile for real
 * (a TCP connect, or a UDP datagram that must come back) and opens no tunnel device.
 */
package com.module.proxyvpn.core;

public enum ConnectionStatus {
    LEVEL_START,
    LEVEL_CONNECTING_NO_SERVER_REPLY_YET,
    LEVEL_CONNECTING_SERVER_REPLIED,
    LEVEL_CONNECTED,
    LEVEL_AUTH_FAILED,
    LEVEL_NOTCONNECTED,
    UNKNOWN_LEVEL
}
