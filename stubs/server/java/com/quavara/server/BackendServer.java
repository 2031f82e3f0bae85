/*
 * Stand-in for the app's backend servers, which can't be had here: one small HTTP server (the JDK's
 * com.sun.net.httpserver) on loopback that answers every path the app calls, from its own state (Db)
 * and the catalogue in catalog.json. Compiled with the tests; started by the tests and the start.
 */
package com.quavara.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

public final class BackendServer {

    private static BackendServer shared;

    public final Db db = new Db();
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final HttpServer http;
    private final Gson gson = new Gson();

    /** One server per JVM on a free port; points the app at it through the "quavara.server" setting. */
    public static synchronized BackendServer shared() {
        if (shared == null) {
            shared = start(0);
            System.setProperty("quavara.server", shared.url());
        }
        return shared;
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private BackendServer(int port) throws IOException {
        AccountRoutes.register(this);
        WalletRoutes.register(this);
        RechargeRoutes.register(this);
        ShoppingRoutes.register(this);
        BusRoutes.register(this);
        LoanRoutes.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Registers a route by the tail of its path, e.g. "Users/chkVersion". */
    public void route(String path, Route route) {
        routes.put(trim(path.toLowerCase(Locale.ROOT)), route);
    }

    private static String trim(String path) {
        while (path.endsWith("/")) path = path.substring(0, path.length() - 1);
        return path.startsWith("/") ? path.substring(1) : path;
    }

    private Route find(String path) {
        String p = trim(path.toLowerCase(Locale.ROOT));
        Route best = null;
        int bestLength = -1;
        for (Map.Entry<String, Route> e : routes.entrySet()) {
            String k = e.getKey();
            if ((p.equals(k) || p.endsWith("/" + k)) && k.length() > bestLength) {
                best = e.getValue();
                bestLength = k.length();
            }
        }
        return best;
    }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            Req req = new Req(ex);
            Route route = find(req.path);
            System.out.println("[server] " + req.method + " " + req.path + " " + req.params);
            if (route == null) {
                code = 404;
                out = gson.toJson(Route.fail("No such path: " + req.path)).getBytes(StandardCharsets.UTF_8);
            } else {
                Object reply = route.handle(req);
                if (reply instanceof Reply) {
                    type = ((Reply) reply).type;
                    out = ((Reply) reply).bytes;
                } else if (reply instanceof String) {
                    out = ((String) reply).getBytes(StandardCharsets.UTF_8);
                } else {
                    out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            out = gson.toJson(Route.fail(String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
