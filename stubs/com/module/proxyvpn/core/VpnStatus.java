/*
 * Stand-in for the OpenVPN engine module (com.module.proxyvpn, not served by any registry): a small
 * engine with only the members this app calls. It tries each connection of the profile for real
 * (a TCP connect, or a UDP datagram that must come back) and opens no tunnel device.
 */
package com.module.proxyvpn.core;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Hands the engine's state and byte counts to the listeners, on the main thread. */
public class VpnStatus {
    private static final List<StateListener> stateListeners = new CopyOnWriteArrayList<>();
    private static final List<ByteCountListener> byteCountListeners = new CopyOnWriteArrayList<>();
    private static long lastIn;
    private static long lastOut;

    public interface StateListener {
        void updateState(String state, String logmessage, int localizedResId, ConnectionStatus level, Intent intent);

        void setConnectedVPN(String uuid);
    }

    public interface ByteCountListener {
        void updateByteCount(long in, long out, long diffIn, long diffOut);
    }

    public static void addStateListener(StateListener listener) {
        if (!stateListeners.contains(listener)) {
            stateListeners.add(listener);
        }
    }

    public static void addByteCountListener(ByteCountListener listener) {
        if (!byteCountListeners.contains(listener)) {
            byteCountListeners.add(listener);
        }
    }

    static void updateStateString(String state, String message, ConnectionStatus level) {
        onMain(() -> {
            for (StateListener listener : stateListeners) {
                listener.updateState(state, message, 0, level, null);
            }
        });
    }

    static void setConnectedVpn(String uuid) {
        onMain(() -> {
            for (StateListener listener : stateListeners) {
                listener.setConnectedVPN(uuid);
            }
        });
    }

    /** Takes the running totals; each listener also gets what came since the last call. */
    static synchronized void updateByteCount(long in, long out) {
        long diffIn = Math.max(0, in - lastIn);
        long diffOut = Math.max(0, out - lastOut);
        lastIn = in;
        lastOut = out;
        onMain(() -> {
            for (ByteCountListener listener : byteCountListeners) {
                listener.updateByteCount(in, out, diffIn, diffOut);
            }
        });
    }

    static synchronized void resetByteCount(long in, long out) {
        lastIn = in;
        lastOut = out;
    }

    static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
