/*
 * Stand-in for the OpenVPN engine module (com.module.proxyvpn, not served by any registry): a small
 * engine with only the members this app calls. It tries each connection of the profile for real
 * (a TCP connect, or a UDP datagram that must come back) and opens no tunnel device.
 */
package com.module.proxyvpn.core;

import android.net.TrafficStats;
import android.os.Process;

import com.module.proxyvpn.VpnProfile;
import com.module.proxyvpn.vpncore.VpnListener;
import com.module.proxyvpn.vpncore.base.VPN;

import java.io.Closeable;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Tries the profile's connections in order, each within its own timeout and all within
 * connectTime; the first that answers is the session. While it lasts, byte counts go out every
 * second.
 */
public class OpenVPNThreadv3 extends Thread {
    /** The timeout of one connection, in seconds. */
    public static int portTime = 15;
    /** The time all connections together may take, in seconds. */
    public static int connectTime = 30;

    private final OpenVPNService service;
    private final VpnProfile profile;
    private volatile Closeable session;

    OpenVPNThreadv3(OpenVPNService service, VpnProfile profile) {
        super("OpenVPNThreadv3");
        this.service = service;
        this.profile = profile;
    }

    @Override
    public void run() {
        long deadline = System.currentTimeMillis() + connectTime * 1000L;
        Connection connected = null;
        for (Connection connection : profile.mConnections) {
            long left = deadline - System.currentTimeMillis();
            if (isInterrupted() || left <= 0) {
                break;
            }
            VpnStatus.updateStateString("WAIT", connection.mServerName + ":" + connection.mServerPort,
                    ConnectionStatus.LEVEL_CONNECTING_NO_SERVER_REPLY_YET);
            long start = System.currentTimeMillis();
            boolean ok = attempt(connection, (int) Math.min(left, connection.mConnectTimeout * 1000L));
            long time = System.currentTimeMillis() - start;
            VPN.ConnectionInfo info = new VPN.ConnectionInfo(connection.mServerName, connection.mServerPort,
                    connection.mUseUdp ? 1 : 0, time, ok ? 1 : 0);
            VpnStatus.onMain(() -> VpnListener.INSTANCE.getConnectInfoList().add(info));
            if (ok) {
                connected = connection;
                break;
            }
        }
        if (isInterrupted()) {
            return;
        }
        if (connected == null) {
            service.onConnectFailed(this);
        } else if (service.onConnected(this, connected)) {
            countBytes();
        }
    }

    private boolean attempt(Connection connection, int timeoutMs) {
        try {
            InetSocketAddress address = new InetSocketAddress(connection.mServerName,
                    Integer.parseInt(connection.mServerPort.trim()));
            if (connection.mUseUdp) {
                DatagramSocket socket = new DatagramSocket();
                session = socket;
                socket.setSoTimeout(timeoutMs);
                socket.connect(address);
                byte[] probe = ("hello " + profile.mName).getBytes(StandardCharsets.UTF_8);
                socket.send(new DatagramPacket(probe, probe.length));
                DatagramPacket reply = new DatagramPacket(new byte[probe.length], probe.length);
                socket.receive(reply);
                return Arrays.equals(probe, Arrays.copyOf(reply.getData(), reply.getLength()));
            }
            Socket socket = new Socket();
            session = socket;
            socket.connect(address, timeoutMs);
            return true;
        } catch (IOException | RuntimeException e) {
            closeSession();
            return false;
        }
    }

    private void countBytes() {
        int uid = Process.myUid();
        VpnStatus.resetByteCount(TrafficStats.getUidRxBytes(uid), TrafficStats.getUidTxBytes(uid));
        while (!isInterrupted()) {
            try {
                sleep(1000);
            } catch (InterruptedException e) {
                return;
            }
            VpnStatus.updateByteCount(TrafficStats.getUidRxBytes(uid), TrafficStats.getUidTxBytes(uid));
        }
    }

    void closeSession() {
        Closeable current = session;
        session = null;
        if (current != null) {
            try {
                current.close();
            } catch (IOException ignored) {
            }
        }
    }
}
