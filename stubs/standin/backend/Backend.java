/*
 * Stand-in for the app's backend server (ServiceCreator/ApiService), which can't be had: a small
 * server on loopback, on the JDK's own HTTP server. It decodes each request as DataCryInterceptor
 * encodes it, writes every decoded request to its record, answers GLOBAL and VPS from the data
 * files beside it (config.json, vps.json) and encodes each answer as DataCryInterceptor decodes it.
 * It also opens the VPN endpoints that its server list names on its own address (a TCP listener
 * and a UDP echo per port; a server on another address gets none), and answers any GET with a
 * stream of bytes, as the speed test's download through http.proxyHost/http.proxyPort.
 *
 *   java ... standin.backend.Backend [port] [data folder] [record file]
 */
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class Backend implements Closeable {
    public static final String HOST = "127.0.0.1";
    static final String GLOBAL = "/b/l/buldXhMR/t";
    static final String VPS = "/ZGvj/k/OzmdXhMR";
    static final String FEEDBACK = "/EVCy/fPWdXhMR";
    static final String REPORT = "/G4XKB8/jxjj/b2uz/dgrdXhMR/ty";
    static final String VPSVALUE = "/Oy35d/dcjdXhMR/e";
    // the keys the app's requests are encrypted with, and the keys its replies must use
    private static final String REQUEST_KEY = "ENCKEY00";
    private static final String REQUEST_IV = "ENCIV000";
    private static final String REPLY_KEY = "DECKEY00";
    private static final String REPLY_IV = "DECIV000";
    /** The most one download streams, in bytes. */
    private static final long DOWNLOAD_LIMIT = 256L << 20;

    private final Path dataDir;
    private final Path record;
    private final HttpServer server;
    private final List<Closeable> endpoints = new ArrayList<>();
    private int recorded;

    private Backend(int port, Path dataDir, Path record) throws IOException {
        this.dataDir = dataDir;
        this.record = record;
        Files.deleteIfExists(record);
        server = HttpServer.create(new InetSocketAddress(HOST, port), 0);
        server.setExecutor(Executors.newCachedThreadPool(daemon()));
        server.createContext("/", this::handle);
        server.start();
        openEndpoints();
    }

    public static Backend start(int port, Path dataDir, Path record) throws IOException {
        return new Backend(port, dataDir, record);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/standin/backend");
        Path record = Paths.get(args.length > 2 ? args[2] : "target/backend-record.jsonl");
        start(port, data, record);
        System.out.println("backend stand-in on http://" + HOST + ":" + port + "/, record " + record);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Every decoded request so far, one JSON object each: {"path": ..., "sign": ..., "body": ...}. */
    public List<JsonObject> records() throws IOException {
        List<JsonObject> all = new ArrayList<>();
        if (Files.exists(record)) {
            for (String line : Files.readAllLines(record, StandardCharsets.UTF_8)) {
                all.add(JsonParser.parseString(line).getAsJsonObject());
            }
        }
        return all;
    }

    @Override
    public void close() {
        server.stop(0);
        for (Closeable endpoint : endpoints) {
            try {
                endpoint.close();
            } catch (IOException ignored) {
            }
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if ("GET".equals(exchange.getRequestMethod())) {
                download(exchange);
                return;
            }
            String path = exchange.getRequestURI().getPath();
            String reply;
            switch (path) {
                case GLOBAL:
                    reply = data("config.json");
                    break;
                case VPS:
                    reply = data("vps.json");
                    break;
                case FEEDBACK:
                case REPORT:
                case VPSVALUE:
                    reply = null;
                    break;
                default:
                    exchange.sendResponseHeaders(404, -1);
                    return;
            }
            byte[] frame = gunzip(cipher(Cipher.DECRYPT_MODE, REQUEST_KEY, REQUEST_IV,
                    unhex(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.US_ASCII))));
            int signLength = frame[0] & 0xff;
            JsonObject entry = new JsonObject();
            entry.addProperty("path", path);
            entry.addProperty("sign", new String(frame, 1, signLength, StandardCharsets.UTF_8));
            entry.add("body", JsonParser.parseString(
                    new String(frame, 1 + signLength, frame.length - 1 - signLength, StandardCharsets.UTF_8)));
            int count = append(entry);
            if (reply == null) {
                reply = "{\"returnCode\":0,\"recorded\":" + count + "}";
            }
            byte[] body = hex(cipher(Cipher.ENCRYPT_MODE, REPLY_KEY, REPLY_IV,
                    gzip(reply.getBytes(StandardCharsets.UTF_8)))).getBytes(StandardCharsets.US_ASCII);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
        } catch (IOException | RuntimeException e) {
            exchange.sendResponseHeaders(400, -1);
        } finally {
            exchange.close();
        }
    }

    private synchronized int append(JsonObject entry) throws IOException {
        Files.write(record, (entry + "\n").getBytes(StandardCharsets.UTF_8),
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        return ++recorded;
    }

    private String data(String name) throws IOException {
        return new String(Files.readAllBytes(dataDir.resolve(name)), StandardCharsets.UTF_8);
    }

    /** Streams random bytes until the client stops reading, or the limit. */
    private static void download(HttpExchange exchange) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(200, DOWNLOAD_LIMIT);
        byte[] chunk = new byte[64 * 1024];
        new Random().nextBytes(chunk);
        try (OutputStream out = exchange.getResponseBody()) {
            for (long sent = 0; sent < DOWNLOAD_LIMIT; sent += chunk.length) {
                out.write(chunk);
            }
        } catch (IOException stoppedReading) {
            // the client has what it wanted
        }
    }

    /** A TCP listener and a UDP echo for each port of each server on this stand-in's address. */
    private void openEndpoints() throws IOException {
        InetAddress host = InetAddress.getByName(HOST);
        JsonObject vps = JsonParser.parseString(data("vps.json")).getAsJsonObject();
        for (JsonElement element : vps.getAsJsonObject("returnData").getAsJsonArray("serversList")) {
            JsonObject server = element.getAsJsonObject();
            if (!HOST.equals(server.get("host").getAsString())) {
                continue;
            }
            for (String field : new String[]{"ownerPort", "o_ports"}) {
                for (String entry : server.get(field).getAsString().split(",")) {
                    String[] parts = entry.trim().split(":");
                    if (parts.length != 2) {
                        continue;
                    }
                    int port = Integer.parseInt(parts[1].trim());
                    if (parts[0].equals("tcp")) {
                        openTcp(host, port);
                    } else if (parts[0].equals("udp")) {
                        openUdp(host, port);
                    }
                }
            }
        }
    }

    private void openTcp(InetAddress host, int port) throws IOException {
        ServerSocket listener = new ServerSocket(port, 50, host);
        endpoints.add(listener);
        daemon().newThread(() -> {
            while (!listener.isClosed()) {
                try {
                    Socket client = listener.accept();
                    daemon().newThread(() -> echo(client)).start();
                } catch (IOException closed) {
                    return;
                }
            }
        }).start();
    }

    private static void echo(Socket client) {
        try (Socket socket = client; InputStream in = socket.getInputStream(); OutputStream out = socket.getOutputStream()) {
            in.transferTo(out);
        } catch (IOException ignored) {
        }
    }

    private void openUdp(InetAddress host, int port) throws IOException {
        DatagramSocket socket = new DatagramSocket(new InetSocketAddress(host, port));
        endpoints.add(socket);
        daemon().newThread(() -> {
            byte[] buffer = new byte[2048];
            while (!socket.isClosed()) {
                try {
                    DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                    socket.receive(packet);
                    socket.send(new DatagramPacket(packet.getData(), packet.getLength(), packet.getSocketAddress()));
                } catch (IOException closed) {
                    return;
                }
            }
        }).start();
    }

    private static java.util.concurrent.ThreadFactory daemon() {
        return runnable -> {
            Thread thread = new Thread(runnable, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        };
    }

    static byte[] cipher(int mode, String key, String iv, byte[] input) {
        try {
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.US_ASCII), "DES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.US_ASCII)));
            return cipher.doFinal(input);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }

    static byte[] gzip(byte[] input) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream zip = new GZIPOutputStream(out)) {
            zip.write(input);
        }
        return out.toByteArray();
    }

    static byte[] gunzip(byte[] input) throws IOException {
        try (GZIPInputStream zip = new GZIPInputStream(new ByteArrayInputStream(input))) {
            return zip.readAllBytes();
        }
    }

    static String hex(byte[] bytes) {
        StringBuilder out = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            out.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return out.toString();
    }

    static byte[] unhex(String hex) {
        String text = hex.trim();
        if (text.length() % 2 != 0) {
            throw new IllegalArgumentException("odd hex length");
        }
        byte[] bytes = new byte[text.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
