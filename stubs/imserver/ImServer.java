package imserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the IM server (the real one can't be had): on 127.0.0.1 it keeps each account's
 * messages until the account fetches them. POST "send" {to, domain, content} queues a message for
 * "to"; POST "poll" {account} answers {"resCode":"1","data":[the contents]} and empties the queue.
 * A test plays the doctor with deliver(to, content) and reads what the app sent with sentTo(to).
 */
public class ImServer {

    private HttpServer server;
    private final Map<String, List<String>> queues = new HashMap<>();
    private final Map<String, List<String>> sent = new HashMap<>();

    public ImServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/send", this::send);
        server.createContext("/poll", this::poll);
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Queues a message for an account, as if its sender's app had sent it. */
    public synchronized void deliver(String to, String content) {
        queues.computeIfAbsent(to, k -> new ArrayList<>()).add(content);
    }

    /** Every message sent to an account so far. */
    public synchronized List<String> sentTo(String to) {
        return new ArrayList<>(sent.getOrDefault(to, new ArrayList<>()));
    }

    private void send(HttpExchange exchange) throws IOException {
        Map<String, String> form = form(exchange);
        String to = form.get("to");
        if (to == null || to.isEmpty()) {
            answer(exchange, "{\"resCode\":\"0\",\"resMsg\":\"no receiver\"}");
            return;
        }
        synchronized (this) {
            deliver(to, form.get("content"));
            sent.computeIfAbsent(to, k -> new ArrayList<>()).add(form.get("content"));
        }
        answer(exchange, "{\"resCode\":\"1\",\"resMsg\":\"ok\"}");
    }

    private void poll(HttpExchange exchange) throws IOException {
        String account = form(exchange).get("account");
        List<String> messages;
        synchronized (this) {
            messages = queues.remove(account);
        }
        StringBuilder data = new StringBuilder("[");
        if (messages != null) {
            for (int i = 0; i < messages.size(); i++) {
                data.append(i > 0 ? "," : "").append(quote(messages.get(i)));
            }
        }
        answer(exchange, "{\"resCode\":\"1\",\"resMsg\":\"ok\",\"data\":" + data + "]}");
    }

    private static String quote(String s) {
        StringBuilder out = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') out.append('\\').append(c);
            else if (c < 0x20) out.append(String.format("\\u%04x", (int) c));
            else out.append(c);
        }
        return out.append('"').toString();
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
        }
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : bytes.toString("UTF-8").split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static void answer(HttpExchange exchange, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
