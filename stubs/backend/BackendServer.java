/*
 * BACKEND STAND-IN (not part of the app): a small HTTP server on 127.0.0.1 that plays the
 * hospital's server for runs and tests. It holds an in-memory store seeded from one data file,
 * stubs/backend/seed.json, and answers each endpoint (POST /<endpoint>, form fields) from what is
 * stored, in the app's envelope {"resCode","resMsg","data","total"}. The seed maps each endpoint to
 * a collection and an operation; an endpoint the seed does not name is answered by its name's verb
 * (get/query... list, add/save... store, update/modify... change, cancel/delete/unbind remove) on a
 * collection of its own name. SMS and captcha codes are issued here and can be read back by tests;
 * payments answer unpaid unless a test marks the order paid (markPaid).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class BackendServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** endpoint name -> its mapping ({"collection","op",...}), merged from every part of the seed. */
    private final Map<String, JsonObject> endpoints = new LinkedHashMap<>();
    /** collection name -> its records. */
    private final Map<String, JsonArray> collections = new LinkedHashMap<>();
    private final Map<String, String> smsCodes = new LinkedHashMap<>();
    private final Map<String, String> captchas = new LinkedHashMap<>();
    private final Map<String, JsonObject> forcedAnswers = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> lastRequests = new LinkedHashMap<>();
    private final Random random = new Random();
    private HttpServer server;
    private int nextId = 1000;

    public BackendServer() {
        this(findSeed());
    }

    /** A server seeded from the given JSON text (the format of seed.json). */
    public BackendServer(String seedJson) {
        JsonObject seed = new JsonParser().parse(seedJson).getAsJsonObject();
        for (Map.Entry<String, JsonElement> part : seed.entrySet()) {
            if (!part.getValue().isJsonObject()) {
                continue;
            }
            JsonObject p = part.getValue().getAsJsonObject();
            if (p.has("endpoints")) {
                for (Map.Entry<String, JsonElement> e : p.getAsJsonObject("endpoints").entrySet()) {
                    if (endpoints.containsKey(e.getKey())) {
                        System.err.println("backend: endpoint " + e.getKey() + " mapped twice; part " + part.getKey() + " wins");
                    }
                    endpoints.put(e.getKey(), e.getValue().getAsJsonObject());
                }
            }
            if (p.has("collections")) {
                for (Map.Entry<String, JsonElement> c : p.getAsJsonObject("collections").entrySet()) {
                    collection(c.getKey()).addAll(c.getValue().getAsJsonArray().deepCopy());
                }
            }
        }
    }

    // ---- life cycle -------------------------------------------------------------------------

    /** Starts on 127.0.0.1:port (0: any free port). */
    public BackendServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/": what the app's base URL setting is pointed at. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    // ---- what tests read and do -------------------------------------------------------------

    /** The last SMS code issued for this mobile number, or null. */
    public synchronized String lastSmsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** The last captcha issued for this key (account or mobile number), or null. */
    public synchronized String lastCaptcha(String key) {
        return captchas.get(key);
    }

    /** Marks paid every record of the collection whose field has this value; returns how many. */
    public synchronized int markPaid(String collection, String field, String value) {
        int n = 0;
        for (JsonElement r : collection(collection)) {
            if (value.equals(str(r.getAsJsonObject().get(field)))) {
                r.getAsJsonObject().addProperty("paid", true);
                n++;
            }
        }
        return n;
    }

    /** A copy of the records of a collection. */
    public synchronized JsonArray records(String collection) {
        return collection(collection).deepCopy();
    }

    /** The fields of the last request to this endpoint, or null. */
    public synchronized Map<String, String> lastRequest(String endpoint) {
        return lastRequests.get(endpoint);
    }

    /** From now on this endpoint answers {"resCode":code,"resMsg":message} (null code: as before). */
    public synchronized void setAnswer(String endpoint, String code, String message) {
        if (code == null) {
            forcedAnswers.remove(endpoint);
            return;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("resCode", code);
        answer.addProperty("resMsg", message);
        answer.add("data", JsonNull.INSTANCE);
        forcedAnswers.put(endpoint, answer);
    }

    // ---- HTTP -------------------------------------------------------------------------------

    private void handle(HttpExchange exchange) throws IOException {
        String endpoint = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        byte[] body = readAll(exchange.getRequestBody());
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        JsonObject answer;
        try {
            if (contentType.startsWith("multipart/")) {
                answer = upload(contentType, body);
            } else {
                Map<String, String> fields = parseForm(new String(body, StandardCharsets.UTF_8));
                String query = exchange.getRequestURI().getRawQuery();
                if (query != null) {
                    fields.putAll(parseForm(query));
                }
                answer = answer(endpoint, fields);
            }
        } catch (RuntimeException e) {
            answer = envelope("0", "stand-in error: " + e, JsonNull.INSTANCE);
        }
        byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** The answer to one request, from the store. */
    public synchronized JsonObject answer(String endpoint, Map<String, String> fields) {
        lastRequests.put(endpoint, new LinkedHashMap<>(fields));
        fields = new LinkedHashMap<>(fields);
        if (forcedAnswers.containsKey(endpoint)) {
            return forcedAnswers.get(endpoint).deepCopy();
        }
        JsonObject m = endpoints.containsKey(endpoint) ? endpoints.get(endpoint) : inferred(endpoint);
        for (String f : list(m.get("base64"))) {
            // fields the app sends Base64-encoded (StringUtils.encrypt) are compared decoded
            if (fields.containsKey(f)) {
                fields.put(f, new String(java.util.Base64.getDecoder().decode(fields.get(f)), StandardCharsets.UTF_8));
            }
        }
        JsonObject failed = checkCodes(m, fields);
        if (failed != null) {
            return failed;
        }
        rename(fields, m);
        String op = str(m.get("op"));
        JsonArray records = collection(m.has("collection") ? str(m.get("collection")) : endpoint);
        if (m.has("alsoIn")) {
            // "alsoIn": the records of another collection are looked in too (get, query, update)
            JsonArray both = new JsonArray();
            both.addAll(records);
            both.addAll(collection(str(m.get("alsoIn"))));
            records = both;
        }
        JsonElement data = JsonNull.INSTANCE;
        JsonObject record = null;
        int total = 0;
        switch (op) {
            case "query": {
                JsonArray found = new JsonArray();
                for (JsonElement r : records) {
                    if (matches(r.getAsJsonObject(), fields, m)) {
                        found.add(r.deepCopy());
                    }
                }
                total = found.size();
                data = page(found, fields);
                if (m.has("pluck")) {
                    JsonArray values = new JsonArray();
                    for (JsonElement r : data.getAsJsonArray()) {
                        values.add(r.getAsJsonObject().has(str(m.get("pluck"))) ? r.getAsJsonObject().get(str(m.get("pluck"))) : JsonNull.INSTANCE);
                    }
                    data = values;
                }
                break;
            }
            case "get":
            case "update":
            case "remove": {
                List<JsonObject> found = new ArrayList<>();
                for (JsonElement r : records) {
                    if (matches(r.getAsJsonObject(), fields, m)) {
                        found.add(r.getAsJsonObject());
                    }
                }
                if (found.isEmpty()) {
                    return m.has("notFound") ? m.getAsJsonObject("notFound").deepCopy() : envelope("0", "无数据", JsonNull.INSTANCE);
                }
                if (op.equals("update")) {
                    for (JsonObject r : found) {
                        store(r, fields, m, keys(m));
                    }
                } else if (op.equals("remove")) {
                    for (Iterator<JsonElement> it = records.iterator(); it.hasNext(); ) {
                        if (found.contains(it.next().getAsJsonObject())) {
                            it.remove();
                        }
                    }
                }
                record = found.get(0);
                data = op.equals("remove") ? JsonNull.INSTANCE : record.deepCopy();
                total = found.size();
                break;
            }
            case "add": {
                record = m.has("upsert") ? existing(records, fields, list(m.get("upsert"))) : null;
                if (record != null) {
                    // "upsert": the record with the request's key fields is changed, not added again
                    store(record, fields, m, list(m.get("upsert")));
                    data = record.deepCopy();
                    total = 1;
                    break;
                }
                record = new JsonObject();
                store(record, fields, m, java.util.Collections.<String>emptyList());
                if (!record.has("id") || str(record.get("id")).isEmpty()) {
                    record.addProperty("id", String.valueOf(nextId++));
                }
                if (m.has("idAs")) {
                    record.add(str(m.get("idAs")), record.get("id"));
                }
                records.add(record);
                data = record.deepCopy();
                total = 1;
                break;
            }
            case "sms": {
                String code = String.format("%06d", random.nextInt(1000000));
                smsCodes.put(fields.get(keyField(m, "mobileTel")), code);
                break;
            }
            case "captcha": {
                String code = String.format("%04d", random.nextInt(10000));
                captchas.put(fields.get(keyField(m, "account")), code);
                JsonObject answer = envelope(okCode(m), okMsg(m), JsonNull.INSTANCE);
                answer.addProperty(m.has("field") ? str(m.get("field")) : "validateNum", code);
                return merge(answer, m.getAsJsonObject("answer"));
            }
            case "value":
                data = m.has("data") ? m.get("data").deepCopy() : JsonNull.INSTANCE;
                break;
            default:
                throw new IllegalArgumentException("unknown op " + op + " of " + endpoint);
        }
        if (m.has("field") && data.isJsonObject()) {
            data = data.getAsJsonObject().has(str(m.get("field"))) ? data.getAsJsonObject().get(str(m.get("field"))) : JsonNull.INSTANCE;
        }
        JsonObject answer = envelope(okCode(m), okMsg(m), data);
        answer.addProperty("total", total);
        if (record != null && m.has("top") && m.get("top").getAsBoolean()) {
            for (Map.Entry<String, JsonElement> f : record.entrySet()) {
                if (!answer.has(f.getKey())) {
                    answer.add(f.getKey(), f.getValue().deepCopy());
                }
            }
        }
        boolean paid = record != null && record.has("paid") && record.get("paid").getAsBoolean();
        return merge(answer, paid && m.has("paidAnswer") ? m.getAsJsonObject("paidAnswer") : m.getAsJsonObject("answer"));
    }

    // ---- the operations' parts --------------------------------------------------------------

    /** A mapping for an endpoint the seed does not name, from the verb its name starts with. */
    private static JsonObject inferred(String endpoint) {
        JsonObject m = new JsonObject();
        String e = endpoint.toLowerCase();
        String op;
        if (e.matches("^(add|save|submit|create|generate|build|bind).*")) {
            op = "add";
        } else if (e.matches("^(update|modify|edit|set|change).*")) {
            op = "update";
        } else if (e.matches("^(cancel|delete|unbind|remove).*")) {
            op = "remove";
        } else if (e.matches("^(get|query|fetch|load|search|obtain|request).*")) {
            op = "query";
        } else {
            op = "value";
        }
        if (e.contains("pay") || e.contains("recharge")) {
            // A payment the seed does not describe is never paid.
            m.add("answer", envelope("-4", "未支付", JsonNull.INSTANCE));
            op = "value";
        }
        m.addProperty("op", op);
        return m;
    }

    /** The SMS code / captcha a mapping requires ({"requireSms":{"field","key"}}, "requireCaptcha"); null when right. */
    private JsonObject checkCodes(JsonObject m, Map<String, String> fields) {
        String[][] checks = {{"requireSms", "msgcode", "mobileTel"}, {"requireCaptcha", "validateNum", "account"}};
        for (String[] check : checks) {
            if (!m.has(check[0])) {
                continue;
            }
            JsonObject r = m.getAsJsonObject(check[0]);
            String field = r.has("field") ? str(r.get("field")) : check[1];
            String key = fields.get(r.has("key") ? str(r.get("key")) : check[2]);
            String issued = (check[0].equals("requireSms") ? smsCodes : captchas).get(key);
            if (issued == null || !issued.equals(fields.get(field))) {
                JsonObject failed = r.has("failAnswer") ? r.getAsJsonObject("failAnswer").deepCopy() : envelope("0", "验证码错误", JsonNull.INSTANCE);
                if (check[0].equals("requireCaptcha") && r.has("reissue") && !"false".equals(str(r.get("reissue")))) {
                    // the new code is answered as the captcha op answers one (validateNum), not under
                    // the request field the code was sent in; a string names another answer field
                    String code = String.format("%04d", random.nextInt(10000));
                    captchas.put(key, code);
                    failed.addProperty("true".equals(str(r.get("reissue"))) ? "validateNum" : str(r.get("reissue")), code);
                }
                return failed;
            }
        }
        return null;
    }

    /**
     * Whether a record answers a request: each request field that the record has, and that is
     * neither empty nor listed in the mapping's "ignore", must equal it. With "match" (query, get)
     * or "key" (update, remove; default ["id"]) only the listed fields count, each present and equal.
     */
    private static boolean matches(JsonObject record, Map<String, String> fields, JsonObject m) {
        if (m.has("where")) {
            // "where": only records holding these values count
            for (Map.Entry<String, JsonElement> w : m.getAsJsonObject("where").entrySet()) {
                if (!str(w.getValue()).equals(str(record.get(w.getKey())))) {
                    return false;
                }
            }
        }
        List<String> ignore = list(m.get("ignore"));
        List<String> contains = list(m.get("contains"));
        String op = str(m.get("op"));
        if (m.has("match") || op.equals("update") || op.equals("remove")) {
            List<String> match = op.equals("update") || op.equals("remove") ? keys(m) : list(m.get("match"));
            for (String f : match) {
                String want = fields.get(f);
                if (want == null || !same(str(record.get(f)), want, contains.contains(f))) {
                    return false;
                }
            }
            for (String f : contains) {
                // a "contains" field outside the match list counts when the request sends it
                String want = fields.get(f);
                if (!match.contains(f) && want != null && !want.isEmpty() && !same(str(record.get(f)), want, true)) {
                    return false;
                }
            }
            return true;
        }
        for (Map.Entry<String, String> f : fields.entrySet()) {
            if (f.getValue().isEmpty() || ignore.contains(f.getKey()) || !record.has(f.getKey())) {
                continue;
            }
            if (!same(str(record.get(f.getKey())), f.getValue(), contains.contains(f.getKey()))) {
                return false;
            }
        }
        return true;
    }

    /** A stored value against a requested one: equal, or (a "contains" field) holding it. */
    private static boolean same(String stored, String want, boolean contains) {
        return contains ? stored.contains(want) : stored.equals(want);
    }

    /** "rename": {"sent": "stored"} or {"sent": ["stored", ...]}: the request's field is used under the stored name(s). */
    private static void rename(Map<String, String> fields, JsonObject m) {
        if (!m.has("rename")) {
            return;
        }
        for (Map.Entry<String, JsonElement> r : m.getAsJsonObject("rename").entrySet()) {
            String value = fields.remove(r.getKey());
            if (value != null) {
                for (String to : list(r.getValue())) {
                    fields.put(to, value);
                }
            }
        }
    }

    /** The first record whose given fields all equal the request's (each sent, not empty), or null. */
    private static JsonObject existing(JsonArray records, Map<String, String> fields, List<String> key) {
        for (JsonElement r : records) {
            boolean same = !key.isEmpty();
            for (String f : key) {
                String want = fields.get(f);
                same &= want != null && !want.isEmpty() && want.equals(str(r.getAsJsonObject().get(f)));
            }
            if (same) {
                return r.getAsJsonObject();
            }
        }
        return null;
    }

    /** Stores the request's fields (but the key ones) in the record, then "set", then "assign" ({"stored": "sent"}). */
    private static void store(JsonObject record, Map<String, String> fields, JsonObject m, List<String> key) {
        for (Map.Entry<String, String> f : fields.entrySet()) {
            if (!key.contains(f.getKey())) {
                record.addProperty(f.getKey(), f.getValue());
            }
        }
        setAll(record, m);
        if (m.has("assign")) {
            for (Map.Entry<String, JsonElement> a : m.getAsJsonObject("assign").entrySet()) {
                if (fields.containsKey(str(a.getValue()))) {
                    record.addProperty(a.getKey(), fields.get(str(a.getValue())));
                }
            }
        }
    }

    private static List<String> keys(JsonObject m) {
        return m.has("key") ? list(m.get("key")) : java.util.Collections.singletonList("id");
    }

    /** The request's page (from 1) of rows records, when it asks for one. */
    private static JsonArray page(JsonArray found, Map<String, String> fields) {
        try {
            int page = Integer.parseInt(fields.get("page"));
            int rows = Integer.parseInt(fields.get("rows"));
            JsonArray out = new JsonArray();
            for (int i = (page - 1) * rows; i < Math.min(found.size(), page * rows); i++) {
                out.add(found.get(i));
            }
            return out;
        } catch (RuntimeException e) {
            return found;
        }
    }

    /**
     * Applies the mapping's "set" fields (constants every stored/changed record gets), then the "set" of each
     * "setWhen" rule whose "if" fields the record held before ([{"if": {...}, "set": {...}}]).
     */
    private static void setAll(JsonObject record, JsonObject m) {
        List<JsonObject> rules = new ArrayList<>();
        if (m.has("setWhen")) {
            for (JsonElement rule : m.getAsJsonArray("setWhen")) {
                boolean held = true;
                for (Map.Entry<String, JsonElement> f : rule.getAsJsonObject().getAsJsonObject("if").entrySet()) {
                    held &= str(f.getValue()).equals(str(record.get(f.getKey())));
                }
                if (held) {
                    rules.add(rule.getAsJsonObject());
                }
            }
        }
        if (m.has("set")) {
            rules.add(0, m);
        }
        for (JsonObject rule : rules) {
            for (Map.Entry<String, JsonElement> s : rule.getAsJsonObject("set").entrySet()) {
                record.add(s.getKey(), s.getValue().deepCopy());
            }
        }
    }

    private JsonObject upload(String contentType, byte[] body) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        java.util.regex.Matcher name = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(text);
        String file = (nextId++) + "_" + (name.find() ? name.group(1) : "file");
        JsonObject record = new JsonObject();
        record.addProperty("file", file);
        record.addProperty("size", body.length);
        collection("uploads").add(record);
        JsonObject answer = envelope("2", "上传成功", new JsonPrimitive(baseUrl() + "files/" + file));
        answer.addProperty("relativePath", "files/" + file);
        return answer;
    }

    // ---- helpers ----------------------------------------------------------------------------

    private JsonArray collection(String name) {
        JsonArray c = collections.get(name);
        if (c == null) {
            c = new JsonArray();
            collections.put(name, c);
        }
        return c;
    }

    private static JsonObject envelope(String code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("resCode", code);
        o.addProperty("resMsg", message);
        o.add("data", data);
        return o;
    }

    private static JsonObject merge(JsonObject answer, JsonObject over) {
        if (over != null) {
            for (Map.Entry<String, JsonElement> e : over.entrySet()) {
                answer.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        return answer;
    }

    private static String okCode(JsonObject m) {
        return m.has("okCode") ? str(m.get("okCode")) : "1";
    }

    private static String okMsg(JsonObject m) {
        return m.has("okMsg") ? str(m.get("okMsg")) : "成功";
    }

    private static String keyField(JsonObject m, String fallback) {
        return m.has("codeKey") ? str(m.get("codeKey")) : fallback;
    }

    private static String str(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static List<String> list(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                out.add(x.getAsString());
            }
        } else if (e != null && !e.isJsonNull()) {
            out.add(e.getAsString());
        }
        return out;
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            try {
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                fields.put(k, v);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return fields;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * The seed: the file the system property "backend.seed" names, else backend/seed.json on the
     * class path, else stubs/backend/seed.json under the working directory.
     */
    static String findSeed() {
        try {
            String path = System.getProperty("backend.seed");
            if (path != null) {
                return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
            }
            InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json");
            if (in != null) {
                try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    return new JsonParser().parse(r).toString();
                }
            }
            File file = new File(System.getProperty("user.dir"), "stubs/backend/seed.json");
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("backend: no seed (set -Dbackend.seed=.../stubs/backend/seed.json)", e);
        }
    }
}
