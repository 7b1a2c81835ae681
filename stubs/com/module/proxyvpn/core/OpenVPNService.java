/*
 * Stand-in for the OpenVPN engine module (com.module.proxyvpn, not served by any registry): a small
 * engine with only the members this app calls. It tries each connection of the profile for real
 * (a TCP connect, or a UDP datagram that must come back) and opens no tunnel device.
 */
package com.module.proxyvpn.core;

import android.content.Intent;
import android.net.VpnService;
import android.os.IBinder;

import java.net.InetAddress;
import java.net.UnknownHostException;

import com.module.proxyvpn.VpnProfile;
import com.module.proxyvpn.vpncore.util.VpnFilter;

/**
 * The VPN service: started, it connects with the profile VPNLaunchHelper hands it; bound with
 * START_SERVICE, it gives the binder whose stopVPN ends the connection.
 */
public class OpenVPNService extends VpnService {
    public static final String START_SERVICE = "de.blinkt.openvpn.START_SERVICE";

    private final IOpenVPNServiceInternal.Stub binder = new IOpenVPNServiceInternal.Stub() {
        @Override
        public boolean stopVPN(boolean replaceConnection) {
            return OpenVPNService.this.stopVPN();
        }
    };
    private OpenVPNThreadv3 thread;
    private VpnProfile profile;
    /** The tunnel's configuration as last built; no device is established from it. */
    Builder tunnelBuilder;

    @Override
    public IBinder onBind(Intent intent) {
        if (intent != null && START_SERVICE.equals(intent.getAction())) {
            return binder;
        }
        return super.onBind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        VpnProfile starting = VPNLaunchHelper.startingProfile;
        if (starting == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        stopThread();
        profile = starting;
        VpnStatus.updateStateString("START", profile.mName, ConnectionStatus.LEVEL_START);
        ProfileManager.setConnectedVpnProfile(this, profile);
        thread = new OpenVPNThreadv3(this, profile);
        thread.start();
        return START_NOT_STICKY;
    }

    /** Called on the engine thread when a connection answered; false once that thread was stopped. */
    synchronized boolean onConnected(OpenVPNThreadv3 from, Connection connection) {
        if (from != thread) {
            return false;
        }
        Builder builder = new Builder();
        builder.setSession(String.valueOf(profile.mName));
        try {
            builder.addAddress(InetAddress.getByName("10.8.0.2"), 24);
            builder.addRoute(InetAddress.getByName("0.0.0.0"), 0);
        } catch (UnknownHostException e) {
            throw new IllegalStateException(e);
        }
        new VpnFilter().applyFilter(this, builder);
        tunnelBuilder = builder;
        VpnStatus.setConnectedVpn(String.valueOf(profile.mName));
        VpnStatus.updateStateString("CONNECTED", connection.mServerName + ":" + connection.mServerPort,
                ConnectionStatus.LEVEL_CONNECTED);
        return true;
    }

    /** Called on the engine thread when no connection answered. */
    synchronized void onConnectFailed(OpenVPNThreadv3 from) {
        if (from != thread) {
            return;
        }
        thread = null;
        VpnStatus.updateStateString("NOPROCESS", "no server answered", ConnectionStatus.UNKNOWN_LEVEL);
        stopSelf();
    }

    private synchronized boolean stopVPN() {
        boolean running = stopThread();
        if (running) {
            VpnStatus.updateStateString("NOPROCESS", "stopped", ConnectionStatus.LEVEL_NOTCONNECTED);
        }
        stopSelf();
        return running;
    }

    private synchronized boolean stopThread() {
        OpenVPNThreadv3 running = thread;
        thread = null;
        tunnelBuilder = null;
        if (running == null) {
            return false;
        }
        running.interrupt();
        running.closeSession();
        return true;
    }

    @Override
    public void onRevoke() {
        stopVPN();
    }

    @Override
    public void onDestroy() {
        stopThread();
        super.onDestroy();
    }
}
