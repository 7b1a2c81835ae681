/*
 * Stand-in for the OpenVPN engine module (com.module.proxyvpn, not served by any registry): a small
 * engine with only the members this app calls. It tries each connection of the profile for real
 * (a TCP connect, or a UDP datagram that must come back) and opens no tunnel device.
 */
package com.module.proxyvpn.core;

import com.module.proxyvpn.VpnProfile;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/** Reads a client config: its remote lines, proto and auth-user-pass. */
public class ConfigParser {
    private final List<String[]> remotes = new ArrayList<>();
    private boolean client;
    private boolean udp = true;
    private boolean userPass;

    public static class ConfigParseError extends Exception {
        public ConfigParseError(String message) {
            super(message);
        }
    }

    public void parseConfig(Reader reader) throws IOException, ConfigParseError {
        BufferedReader lines = new BufferedReader(reader);
        String line;
        while ((line = lines.readLine()) != null) {
            String[] words = line.trim().split("\\s+");
            if (words[0].isEmpty() || words[0].startsWith("#") || words[0].startsWith(";")) {
                continue;
            }
            switch (words[0]) {
                case "client":
                    client = true;
                    break;
                case "proto":
                    udp = words.length < 2 || words[1].startsWith("udp");
                    break;
                case "auth-user-pass":
                    userPass = true;
                    break;
                case "remote":
                    if (words.length < 2) {
                        throw new ConfigParseError("remote without a host: " + line);
                    }
                    remotes.add(words);
                    break;
                default:
                    break;
            }
        }
    }

    public VpnProfile convertProfile() throws ConfigParseError {
        if (!client || remotes.isEmpty()) {
            throw new ConfigParseError("not a client config with a remote");
        }
        VpnProfile profile = new VpnProfile();
        profile.mConnections = new Connection[remotes.size()];
        for (int i = 0; i < remotes.size(); i++) {
            String[] remote = remotes.get(i);
            Connection connection = new Connection();
            connection.mServerName = remote[1];
            if (remote.length > 2) {
                connection.mServerPort = remote[2];
            }
            connection.mUseUdp = remote.length > 3 ? remote[3].startsWith("udp") : udp;
            profile.mConnections[i] = connection;
        }
        profile.mName = remotes.get(0)[1];
        profile.mAuthenticationType = userPass ? 5 : 0;
        return profile;
    }
}
