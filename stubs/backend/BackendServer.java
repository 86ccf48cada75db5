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
    /** "files/<name>" -> the bytes uploaded under it, served back at that path. */
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private final Random random = new Random();
    private HttpServer server;
    private int nextId = 1000;

    public BackendServer() {
        this(findSeed());
    }

    /** A server seeded from the given JSON text (the format of seed.json). */
    public BackendServer(String seedJson) {
        // the seed's relative times: "{+1d yyyy-MM-dd}" is tomorrow, as the pattern writes it (m, h, d)
        java.util.regex.Matcher relative = java.util.regex.Pattern.compile("\\{([+-]\\d+[mhd] [^{}\"]+)\\}").matcher(seedJson);
        StringBuffer resolved = new StringBuffer();
        while (relative.find()) {
            relative.appendReplacement(resolved, java.util.regex.Matcher.quoteReplacement(time(relative.group(1))));
        }
        relative.appendTail(resolved);
        JsonObject seed = new JsonParser().parse(resolved.toString()).getAsJsonObject();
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
        byte[] file;
        synchronized (this) {
            file = files.get(endpoint);
        }
        if (file != null) {
            // an uploaded file, at the address its upload answered
            String type = java.net.URLConnection.guessContentTypeFromName(endpoint);
            exchange.getResponseHeaders().add("Content-Type", type == null ? "application/octet-stream" : type);
            exchange.sendResponseHeaders(200, file.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(file);
            }
            return;
        }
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
        return answer(endpoint, m, fields);
    }

    private JsonObject answer(String endpoint, JsonObject m, Map<String, String> fields) {
        if (m.has("cases")) {
            // "cases": [{"if": {sent field: value or [values]}, options...}]: the first case whose values the request holds has
            // its options used over the mapping's (e.g. one kind of password checked by SMS code)
            for (JsonElement c : m.getAsJsonArray("cases")) {
                boolean held = true;
                for (Map.Entry<String, JsonElement> f : c.getAsJsonObject().getAsJsonObject("if").entrySet()) {
                    // a null value: the field is not sent; {"pattern": regex}: the whole value sent matches it
                    held &= f.getValue().isJsonNull() ? !fields.containsKey(f.getKey())
                            : f.getValue().isJsonObject() ? fields.containsKey(f.getKey()) && fields.get(f.getKey()).matches(str(f.getValue().getAsJsonObject().get("pattern")))
                            : list(f.getValue()).contains(fields.get(f.getKey()));
                }
                if (held) {
                    JsonObject one = m.deepCopy();
                    one.remove("cases");
                    merge(one, c.getAsJsonObject()).remove("if");
                    return answer(endpoint, one, fields);
                }
            }
        }
        if (m.has("each") && fields.containsKey(str(m.get("each")))) {
            // "each": "field": the request is handled once per element of the JSON array sent in that field,
            // the element's fields over the others; the answer is the last one's (or the first refusal)
            JsonObject one = m.deepCopy();
            one.remove("each");
            String sent = fields.remove(str(m.get("each")));
            JsonObject last = envelope(okCode(m), okMsg(m), JsonNull.INSTANCE);
            for (JsonElement e : new JsonParser().parse(sent.isEmpty() ? "[]" : sent).getAsJsonArray()) {
                Map<String, String> f = new LinkedHashMap<>(fields);
                for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                    f.put(x.getKey(), str(x.getValue()));
                }
                last = answer(endpoint, one, f);
                if (!okCode(m).equals(str(last.get("resCode")))) {
                    return last;
                }
            }
            return last;
        }
        for (String f : list(m.get("base64"))) {
            // fields the app sends Base64-encoded (StringUtils.encrypt) are compared decoded
            if (fields.containsKey(f)) {
                fields.put(f, new String(java.util.Base64.getDecoder().decode(fields.get(f)), StandardCharsets.UTF_8));
            }
        }
        for (String f : list(m.get("unpack"))) {
            // "unpack": a field sent as a JSON object's text is taken as its fields
            if (fields.containsKey(f) && fields.get(f).trim().startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : new JsonParser().parse(fields.get(f)).getAsJsonObject().entrySet()) {
                    fields.put(e.getKey(), str(e.getValue()));
                }
            }
        }
        JsonObject failed = checkCodes(m, fields);
        if (failed != null) {
            return failed;
        }
        rename(fields, m);
        if (m.has("lookup")) {
            // "lookup": {"sent": {"from", "on", "take"}}: a sent value equal to a record of from's on-field is read as that
            // record's take-field (e.g. an account's id as its phone, which the account's records follow)
            for (Map.Entry<String, JsonElement> l : m.getAsJsonObject("lookup").entrySet()) {
                JsonObject spec = l.getValue().getAsJsonObject();
                String sent = fields.getOrDefault(l.getKey(), "");
                for (JsonElement r : collection(str(spec.get("from")))) {
                    if (!sent.isEmpty() && sent.equals(str(r.getAsJsonObject().get(str(spec.get("on")))))) {
                        fields.put(l.getKey(), str(r.getAsJsonObject().get(str(spec.get("take")))));
                        break;
                    }
                }
            }
        }
        for (String f : list(m.get("dates"))) {
            // "dates": a date sent as y-M or y-M-d is read zero-padded (2024-5 as 2024-05), as the server reads either
            if (fields.containsKey(f) && fields.get(f).matches("\\d{4}-\\d{1,2}(-\\d{1,2})?")) {
                String[] part = fields.get(f).split("-");
                StringBuilder padded = new StringBuilder(part[0]);
                for (int i = 1; i < part.length; i++) {
                    padded.append(part[i].length() == 1 ? "-0" : "-").append(part[i]);
                }
                fields.put(f, padded.toString());
            }
        }
        if (m.has("weekday")) {
            // "weekday": {"sent": "as"}: the weekday of the date sent (1 Sunday .. 7 Saturday) is also sent under "as"
            for (Map.Entry<String, JsonElement> w : m.getAsJsonObject("weekday").entrySet()) {
                try {
                    java.util.Calendar day = java.util.Calendar.getInstance();
                    day.setTime(new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).parse(fields.getOrDefault(w.getKey(), "")));
                    fields.put(str(w.getValue()), String.valueOf(day.get(java.util.Calendar.DAY_OF_WEEK)));
                } catch (java.text.ParseException e) {
                    // no date sent: no weekday
                }
            }
        }
        if (m.has("unset")) {
            // "unset": {"field": "value"}: that value sent counts as not sent (e.g. a filter cleared)
            for (Map.Entry<String, JsonElement> u : m.getAsJsonObject("unset").entrySet()) {
                if (str(u.getValue()).equals(fields.get(u.getKey()))) {
                    fields.remove(u.getKey());
                }
            }
        }
        String op = str(m.get("op"));
        JsonArray records = collection(m.has("collection") ? str(m.get("collection")) : endpoint);
        if (m.has("alsoIn")) {
            // "alsoIn": the records of another collection (or of each of a list) are looked in too (get, query, update)
            JsonArray both = new JsonArray();
            both.addAll(records);
            for (String c : list(m.get("alsoIn"))) {
                both.addAll(collection(c));
            }
            records = both;
        }
        if (m.has("expire")) {
            // "expire": {"at": "storedTime", "if": {...}, "set": {...}}: records whose time has passed, holding the
            // "if" values, get "set" (e.g. an unpaid order closed at its deadline)
            JsonObject expire = m.getAsJsonObject("expire");
            for (JsonElement r : records) {
                JsonObject o = r.getAsJsonObject();
                if (secondsUntil(str(o.get(str(expire.get("at"))))) == 0 && holds(o, expire.getAsJsonObject("if"))) {
                    setAll(o, expire);
                }
            }
        }
        JsonElement data = JsonNull.INSTANCE;
        JsonObject record = null;
        int total = 0;
        switch (op) {
            case "query": {
                JsonArray found = new JsonArray();
                for (JsonElement r : ordered(records, m, fields)) {
                    if (matches(r.getAsJsonObject(), fields, m) && exists(r.getAsJsonObject(), m, fields)) {
                        for (JsonObject copy : spread(r.getAsJsonObject(), m)) {
                            join(copy, m, fields);
                            collect(copy, m, fields);
                            derive(copy, m, fields);
                            found.add(copy);
                        }
                    }
                }
                if (m.has("days")) {
                    found = days(found, m.getAsJsonObject("days"), fields);
                }
                total = found.size();
                data = page(found, fields);
                if (m.has("groupBy")) {
                    // "groupBy": {value of the field: [records]}, e.g. a dictionary answered per type
                    JsonObject groups = new JsonObject();
                    for (String g : list(m.get("groups"))) {
                        // "groups": these groups are answered even when empty
                        groups.add(g, new JsonArray());
                    }
                    for (JsonElement r : data.getAsJsonArray()) {
                        String g = str(r.getAsJsonObject().get(str(m.get("groupBy"))));
                        if (!groups.has(g)) {
                            groups.add(g, new JsonArray());
                        }
                        groups.getAsJsonArray(g).add(r);
                    }
                    data = groups;
                    if (m.has("groupAs")) {
                        // "groupAs": ["key", "list"]: data = [{key: value, list: [records]}], in the order of the values
                        List<String> as = list(m.get("groupAs"));
                        JsonArray rows = new JsonArray();
                        for (String g : new java.util.TreeSet<>(groups.keySet())) {
                            JsonObject row = new JsonObject();
                            row.addProperty(as.get(0), g);
                            row.add(as.get(1), groups.get(g));
                            rows.add(row);
                        }
                        data = rows;
                    }
                }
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
                if (taken(records, fields, m)) {
                    return m.getAsJsonObject("takenAnswer").deepCopy();
                }
                List<JsonObject> found = new ArrayList<>();
                for (JsonElement r : records) {
                    if (matches(r.getAsJsonObject(), fields, m)) {
                        found.add(r.getAsJsonObject());
                    }
                }
                if (found.isEmpty() && op.equals("get") && m.has("blank")) {
                    // "blank": true (or {fields} it holds too): with none found, the answer is a record of the request's fields (not stored), filled by the joins and 'age'
                    JsonObject blank = m.get("blank").isJsonObject() ? m.getAsJsonObject("blank").deepCopy() : new JsonObject();
                    fields.forEach(blank::addProperty);
                    join(blank, m, fields);
                    age(blank, m);
                    found.add(blank);
                }
                if (found.isEmpty()) {
                    return m.has("notFound") ? m.getAsJsonObject("notFound").deepCopy() : envelope("0", "无数据", JsonNull.INSTANCE);
                }
                if (op.equals("update")) {
                    for (JsonObject r : found) {
                        JsonObject before = m.has("refile") ? r.deepCopy() : null;
                        JsonObject was = r.deepCopy();
                        store(r, fields, m, keys(m));
                        stamp(r, m);
                        join(r, m, fields);
                        exclusive(r, records, m);
                        adjust(r, m, fields, was);
                        age(r, m);
                        refile(r, before, m);
                    }
                } else if (op.equals("remove")) {
                    for (Iterator<JsonElement> it = records.iterator(); it.hasNext(); ) {
                        if (found.contains(it.next().getAsJsonObject())) {
                            it.remove();
                        }
                    }
                    for (JsonObject r : found) {
                        // "adjust" by a field: the removed record's amount is taken off (as if it held none)
                        JsonObject gone = r.deepCopy();
                        gone.remove(m.has("adjust") ? str(m.getAsJsonObject("adjust").get("by")) : "");
                        adjust(gone, m, fields, r);
                    }
                }
                record = found.get(0);
                data = op.equals("remove") ? JsonNull.INSTANCE : record.deepCopy();
                if (m.has("all") && m.get("all").getAsBoolean()) {
                    // "all": true: data = every record found (after the change), a list
                    JsonArray every = new JsonArray();
                    for (JsonObject r : found) {
                        every.add(r.deepCopy());
                    }
                    data = every;
                }
                if (op.equals("get")) {
                    for (JsonElement d : data.isJsonArray() ? data.getAsJsonArray() : java.util.Collections.singletonList(data)) {
                        join(d.getAsJsonObject(), m, fields);
                        collect(d.getAsJsonObject(), m, fields);
                        derive(d.getAsJsonObject(), m, fields);
                    }
                }
                total = found.size();
                break;
            }
            case "add": {
                record = m.has("upsert") ? existing(records, fields, list(m.get("upsert"))) : null;
                if (record != null) {
                    // "upsert": the record with the request's key fields is changed, not added again
                    store(record, fields, m, list(m.get("upsert")));
                    stamp(record, m);
                    join(record, m, fields);
                    exclusive(record, records, m);
                    data = record.deepCopy();
                    total = 1;
                    break;
                }
                if (taken(records, fields, m)) {
                    return m.getAsJsonObject("takenAnswer").deepCopy();
                }
                record = new JsonObject();
                store(record, fields, m, java.util.Collections.<String>emptyList());
                if (!record.has("id") || str(record.get("id")).isEmpty()) {
                    record.addProperty("id", String.valueOf(nextId++));
                }
                if (m.has("idAs")) {
                    record.add(str(m.get("idAs")), record.get("id"));
                }
                if (m.has("generate")) {
                    // "generate": {"field": "PREFIX"}: a number of its own per record, unless one was sent
                    for (Map.Entry<String, JsonElement> g : m.getAsJsonObject("generate").entrySet()) {
                        if (str(record.get(g.getKey())).isEmpty()) {
                            record.addProperty(g.getKey(), str(g.getValue()) + (nextId++));
                        }
                    }
                }
                stamp(record, m);
                join(record, m, fields);
                exclusive(record, records, m);
                adjust(record, m, fields, null);
                age(record, m);
                records.add(record);
                for (String c : list(m.get("copyTo"))) {
                    // "copyTo": the new record is also one of these collections' (e.g. a pending payment)
                    collection(c).add(record.deepCopy());
                }
                data = record.deepCopy();
                total = 1;
                break;
            }
            case "sms": {
                String code = String.format("%06d", random.nextInt(1000000));
                smsCodes.put(fields.get(keyField(m, "mobileTel")), code);
                if (m.has("codeTo")) {
                    // "codeTo": {"collection", "on": {"stored": "sent"}, "field"}: the records whose on-fields equal the
                    // request's (each sent) hold the code in field until the next (e.g. an SMS password's number)
                    JsonObject to = m.getAsJsonObject("codeTo");
                    for (JsonElement r : collection(str(to.get("collection")))) {
                        boolean same = true;
                        for (Map.Entry<String, JsonElement> on : to.getAsJsonObject("on").entrySet()) {
                            String sent = fields.getOrDefault(str(on.getValue()), "");
                            same &= !sent.isEmpty() && sent.equals(str(r.getAsJsonObject().get(on.getKey())));
                        }
                        if (same) {
                            r.getAsJsonObject().addProperty(str(to.get("field")), code);
                        }
                    }
                }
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
        if (m.has("wrap")) {
            // "wrap": "name": data = {"name": data} (after groupBy, pluck), for a bean holding the answer in a field
            JsonObject wrapped = new JsonObject();
            wrapped.add(str(m.get("wrap")), data);
            data = wrapped;
        }
        if (m.has("found") && data.isJsonObject()) {
            // "found": "field": data's field is 1 when the request found records, else 0 (e.g. haveNotPay)
            data.getAsJsonObject().addProperty(str(m.get("found")), total > 0 ? 1 : 0);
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
        if (!held(record, m)) {
            // "where": only records holding these values count
            return false;
        }
        if (m.has("ahead") && secondsUntil(str(record.get(str(m.get("ahead"))))) <= 0) {
            // "ahead": "storedTime": only records whose yyyy-MM-dd HH:mm:ss time is still to come count
            return false;
        }
        List<String> ignore = new ArrayList<>(list(m.get("ignore")));
        List<String> contains = list(m.get("contains"));
        String op = str(m.get("op"));
        if (m.has("range")) {
            // "range": {"sent": ">= stored"}: the stored value, cut to the sent one's length, compares as text
            for (Map.Entry<String, JsonElement> r : m.getAsJsonObject("range").entrySet()) {
                ignore.add(r.getKey());
                String want = fields.get(r.getKey());
                String[] spec = str(r.getValue()).trim().split("\\s+");
                String stored = str(record.get(spec[1]));
                if (want == null || want.isEmpty()) {
                    continue;
                }
                int c = stored.substring(0, Math.min(stored.length(), want.length())).compareTo(want);
                boolean in = spec[0].equals(">=") ? c >= 0 : spec[0].equals("<=") ? c <= 0 : spec[0].equals(">") ? c > 0 : c < 0;
                if (stored.isEmpty() || !in) {
                    return false;
                }
            }
        }
        if (m.has("search")) {
            // "search": {"sent": ["stored", ...]}: the sent text is held by one of those fields
            for (Map.Entry<String, JsonElement> s : m.getAsJsonObject("search").entrySet()) {
                ignore.add(s.getKey());
                String want = fields.get(s.getKey());
                boolean held = want == null || want.isEmpty();
                for (String f : list(s.getValue())) {
                    held |= str(record.get(f)).contains(want == null ? "" : want);
                }
                if (!held) {
                    return false;
                }
            }
        }
        for (String f : list(m.get("in"))) {
            // "in": the sent value is a comma-separated list that the record's field must be one of
            ignore.add(f);
            String want = fields.get(f);
            if (want != null && !java.util.Arrays.asList(want.split(",")).contains(str(record.get(f)))) {
                return false;
            }
            if (want == null && list(m.get("match")).contains(f)) {
                return false;
            }
        }
        if (m.has("match") || op.equals("update") || op.equals("remove")) {
            List<String> match = op.equals("update") || op.equals("remove") ? keys(m) : list(m.get("match"));
            for (String f : match) {
                if (ignore.contains(f)) {
                    continue;
                }
                String want = fields.get(f);
                // a key sent empty (or not sent) matches no record; an empty "contains" field matches all
                if (want == null || (want.isEmpty() && !contains.contains(f)) || !same(str(record.get(f)), want, contains.contains(f))) {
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

    /**
     * "unique": {"sent": ["stored", ...]}: (add, update) true when a record holds the sent value, not empty, in one of those fields;
     * nothing is then stored and "takenAnswer" is answered (e.g. a phone an account holds as its phone or as its id,
     * registered again, or taken by another's phone change). On an update the records its key selects don't count.
     */
    private static boolean taken(JsonArray records, Map<String, String> fields, JsonObject m) {
        if (!m.has("unique")) {
            return false;
        }
        for (Map.Entry<String, JsonElement> u : m.getAsJsonObject("unique").entrySet()) {
            String sent = fields.getOrDefault(u.getKey(), "");
            for (JsonElement r : records) {
                if (str(m.get("op")).equals("update") && matches(r.getAsJsonObject(), fields, m)) {
                    continue;
                }
                for (String f : list(u.getValue())) {
                    if (!sent.isEmpty() && sent.equals(str(r.getAsJsonObject().get(f)))) {
                        return true;
                    }
                }
            }
        }
        return false;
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
        if (m.has("values")) {
            // "values": {"field": {"sent": stored}}: a sent value stored as another JSON value
            for (Map.Entry<String, JsonElement> v : m.getAsJsonObject("values").entrySet()) {
                String sent = fields.get(v.getKey());
                if (sent != null && !key.contains(v.getKey()) && v.getValue().getAsJsonObject().has(sent)) {
                    record.add(v.getKey(), v.getValue().getAsJsonObject().get(sent).deepCopy());
                }
            }
        }
        if (m.has("pick")) {
            // "pick": {"field": {"from": "sent", "key": "k", "sep": "/"}}: the field gets the k values of the JSON array sent in "from", joined by sep
            for (Map.Entry<String, JsonElement> p : m.getAsJsonObject("pick").entrySet()) {
                JsonObject spec = p.getValue().getAsJsonObject();
                String sent = fields.get(str(spec.get("from")));
                if (sent == null || !sent.trim().startsWith("[")) {
                    continue;
                }
                List<String> values = new ArrayList<>();
                for (JsonElement e : new JsonParser().parse(sent).getAsJsonArray()) {
                    if (e.isJsonObject() && e.getAsJsonObject().has(str(spec.get("key")))) {
                        values.add(str(e.getAsJsonObject().get(str(spec.get("key")))));
                    }
                }
                if (spec.has("first") && values.size() > 1) {
                    // "first": true: the first value only (e.g. a chart point of a two-value index)
                    values = values.subList(0, 1);
                }
                record.addProperty(p.getKey(), String.join(spec.has("sep") ? str(spec.get("sep")) : "/", values));
            }
        }
        for (String f : list(m.get("list"))) {
            // "list": stored as a JSON array (JSON text as it is, "" empty, else the comma-separated values)
            String sent = fields.get(f);
            if (sent != null && !key.contains(f)) {
                JsonArray values = new JsonArray();
                if (sent.trim().startsWith("[")) {
                    values = new JsonParser().parse(sent).getAsJsonArray();
                } else if (!sent.isEmpty()) {
                    for (String s : sent.split(",")) {
                        values.add(s);
                    }
                }
                record.add(f, values);
            }
        }
        for (String f : list(m.get("number"))) {
            // "number": stored as a JSON number when it is one
            String sent = str(record.get(f));
            if (sent.matches("-?\\d+")) {
                record.addProperty(f, Long.parseLong(sent));
            } else if (sent.matches("-?\\d*\\.\\d+")) {
                record.addProperty(f, Double.parseDouble(sent));
            }
        }
    }

    /** "now": {"field": "[+15m ]pattern"}: the field gets the current time (shifted by m/h/d), as the pattern writes it. */
    private static void stamp(JsonObject record, JsonObject m) {
        if (!m.has("now")) {
            return;
        }
        JsonObject before = record.deepCopy();
        for (Map.Entry<String, JsonElement> n : m.getAsJsonObject("now").entrySet()) {
            // "{field}" in the pattern: the record's value of field before the stamping (e.g. the day with the time sent)
            java.util.regex.Matcher f = java.util.regex.Pattern.compile("\\{(\\w+)\\}").matcher(str(n.getValue()));
            StringBuffer spec = new StringBuffer();
            while (f.find()) {
                String value = str(before.get(f.group(1)));
                f.appendReplacement(spec, java.util.regex.Matcher.quoteReplacement(value.isEmpty() ? "" : "'" + value.replace("'", "''") + "'"));
            }
            f.appendTail(spec);
            record.addProperty(n.getKey(), time(spec.toString()));
        }
    }

    /** The current time as "[+15m ]pattern" writes it (shifted by m, h or d). */
    private static String time(String spec) {
        java.util.regex.Matcher shift = java.util.regex.Pattern.compile("^([+-]\\d+)([mhd])\\s+(.*)$").matcher(spec);
        long at = System.currentTimeMillis();
        String pattern = spec;
        if (shift.matches()) {
            long unit = shift.group(2).equals("m") ? 60000L : shift.group(2).equals("h") ? 3600000L : 86400000L;
            at += Long.parseLong(shift.group(1).replace("+", "")) * unit;
            pattern = shift.group(3);
        }
        return new java.text.SimpleDateFormat(pattern, java.util.Locale.CHINA).format(new java.util.Date(at));
    }

    /**
     * "join": [{"from", "on": {"field": "fromField"}, "take": {"field": "fromField"} | "*"}]: the record gets fields of
     * the first record of "from" whose fromFields equal its own (each not empty); "*" takes the fields it lacks.
     */
    private void join(JsonObject record, JsonObject m, Map<String, String> fields) {
        if (!m.has("join")) {
            return;
        }
        for (JsonElement j : m.getAsJsonArray("join")) {
            joinOne(record, j.getAsJsonObject(), fields);
        }
    }

    /**
     * One join spec on the record: an "on" key "=field" names the request's field, not the record's; "last": true takes
     * the last record found, not the first; a "take" key "a.b" sets the field b of the record's object a; "deep": true
     * joins each object nested in the record too.
     */
    private void joinOne(JsonObject record, JsonObject spec, Map<String, String> fields) {
        if (spec.has("deep") && spec.get("deep").getAsBoolean()) {
            for (Map.Entry<String, JsonElement> e : record.entrySet()) {
                JsonArray inner = new JsonArray();
                if (e.getValue().isJsonArray()) {
                    inner.addAll(e.getValue().getAsJsonArray());
                } else {
                    inner.add(e.getValue());
                }
                for (JsonElement x : inner) {
                    if (x.isJsonObject()) {
                        joinOne(x.getAsJsonObject(), spec, fields);
                    }
                }
            }
        }
        if (spec.has("any")) {
            anyOf(record, spec.getAsJsonObject("any"));
            return;
        }
        if (spec.has("split")) {
            joinList(record, spec);
            return;
        }
        JsonObject source = null;
        for (JsonElement r : ordered(collection(str(spec.get("from"))), spec, fields)) {
            if (held(r.getAsJsonObject(), spec) && joined(record, r.getAsJsonObject(), spec, fields)) {
                source = r.getAsJsonObject();
                if (!spec.has("last") || !spec.get("last").getAsBoolean()) {
                    break;
                }
            }
        }
        if (source == null) {
            // "otherwise": {"field": value}: no record of from was found: the record's field gets that value
            merge(record, spec.getAsJsonObject("otherwise"));
            return;
        }
        if (spec.has("mark")) {
            // "mark": {"field": value}: a record of from was found: the record's field gets that value
            for (Map.Entry<String, JsonElement> k : spec.getAsJsonObject("mark").entrySet()) {
                record.add(k.getKey(), k.getValue().deepCopy());
            }
        }
        if (!spec.has("take")) {
            return;
        }
        if (spec.get("take").isJsonPrimitive()) {
            for (Map.Entry<String, JsonElement> f : source.entrySet()) {
                if (!record.has(f.getKey())) {
                    record.add(f.getKey(), f.getValue().deepCopy());
                }
            }
            return;
        }
        for (Map.Entry<String, JsonElement> t : spec.getAsJsonObject("take").entrySet()) {
            if (source.has(str(t.getValue()))) {
                putAt(record, t.getKey().split("\\."), source.get(str(t.getValue())).deepCopy());
            }
        }
    }

    /**
     * A join {"any": {"in": list, "field": "a.b", "value": v, "else": w}}: a record whose list is not empty gets v in its
     * field while one of the list's objects holds v there, else w (e.g. a push group reads on while one of its notices is).
     */
    private static void anyOf(JsonObject record, JsonObject any) {
        JsonElement list = record.get(str(any.get("in")));
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            return;
        }
        String[] path = str(any.get("field")).split("\\.");
        boolean held = false;
        for (JsonElement x : list.getAsJsonArray()) {
            JsonElement at = x;
            for (int i = 0; i < path.length && at != null && at.isJsonObject(); i++) {
                at = at.getAsJsonObject().get(path[i]);
            }
            held |= str(any.get("value")).equals(str(at));
        }
        putAt(record, path, (held ? any.get("value") : any.get("else")).deepCopy());
    }

    /** Sets the field that the path "a.b" names (b of the record's object a, made where missing). */
    private static void putAt(JsonObject record, String[] path, JsonElement value) {
        JsonObject target = record;
        for (int i = 0; i < path.length - 1; i++) {
            if (!target.has(path[i]) || !target.get(path[i]).isJsonObject()) {
                target.add(path[i], new JsonObject());
            }
            target = target.getAsJsonObject(path[i]);
        }
        target.add(path[path.length - 1], value);
    }

    /** Whether the record's "on" fields (or the request's, "=field") equal the source's, each not empty. */
    private static boolean joined(JsonObject record, JsonObject source, JsonObject spec, Map<String, String> fields) {
        boolean same = true;
        for (Map.Entry<String, JsonElement> on : spec.getAsJsonObject("on").entrySet()) {
            String value = on.getKey().startsWith("=") ? fields.getOrDefault(on.getKey().substring(1), "") : str(record.get(on.getKey()));
            same &= !value.isEmpty() && value.equals(str(source.get(str(on.getValue()))));
        }
        return same;
    }

    /**
     * "within" (in a "collect"): {"sent", "at", "since": {value: "[-6d ]pattern"}}: the record's time at is not before the
     * start of the period the request's sent field names (the current time, shifted, as the pattern writes it; compared as
     * text); a value not listed (or none sent): every record.
     */
    private static boolean within(JsonObject record, JsonObject spec, Map<String, String> fields) {
        if (spec == null || !spec.getAsJsonObject("since").has(fields.getOrDefault(str(spec.get("sent")), ""))) {
            return true;
        }
        String start = time(str(spec.getAsJsonObject("since").get(fields.get(str(spec.get("sent"))))));
        return str(record.get(str(spec.get("at")))).compareTo(start) >= 0;
    }

    /**
     * "order": "field" (query; in a "join" or a "collect"): the records taken in the order of that field's text, those
     * equal as stored (e.g. values by their measuring time; with "last", the latest measured); none: as stored.
     * "sort": {"sent": {"value": "stored"}} (query): the value sent names the stored field the records are answered by,
     * the highest number first (none: last); other values: as stored.
     */
    private static List<JsonElement> ordered(JsonArray records, JsonObject spec, Map<String, String> fields) {
        List<JsonElement> out = new ArrayList<>();
        records.forEach(out::add);
        if (spec.has("order")) {
            String field = str(spec.get("order"));
            out.sort(java.util.Comparator.comparing((JsonElement r) -> str(r.getAsJsonObject().get(field))));
        }
        for (Map.Entry<String, JsonElement> s : spec.has("sort") ? spec.getAsJsonObject("sort").entrySet() : new JsonObject().entrySet()) {
            String by = str(s.getValue().getAsJsonObject().get(fields.getOrDefault(s.getKey(), "")));
            out.sort(java.util.Comparator.comparingDouble((JsonElement r) ->
                    r.getAsJsonObject().has(by) ? -r.getAsJsonObject().get(by).getAsDouble() : Double.MAX_VALUE));
        }
        return out;
    }

    /** The seconds left until a yyyy-MM-dd HH:mm:ss time, at least 0; -1 when it is none. */
    private static long secondsUntil(String time) {
        try {
            long until = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA).parse(time).getTime();
            return Math.max(0, (until - System.currentTimeMillis()) / 1000);
        } catch (java.text.ParseException e) {
            return -1;
        }
    }

    /** Whether a record holds the values of a spec's "where" ({field: value}). */
    private static boolean held(JsonObject record, JsonObject spec) {
        return holds(record, spec.getAsJsonObject("where"));
    }

    /** Whether a record holds these values (none: true); a list of values: the record holds one of them. */
    private static boolean holds(JsonObject record, JsonObject values) {
        boolean held = true;
        if (values != null) {
            for (Map.Entry<String, JsonElement> w : values.entrySet()) {
                boolean one = false;
                for (JsonElement v : w.getValue().isJsonArray() ? w.getValue().getAsJsonArray() : java.util.Collections.singletonList(w.getValue())) {
                    one |= str(v).equals(str(record.get(w.getKey())));
                }
                held &= one;
            }
        }
        return held;
    }

    /**
     * A join with "split": the record's one "on" field holds codes parted by split (and, with "text", a free text
     * after that separator): each "take" field gets the codes' values in "from", parted by split (or "joinWith"), then the text.
     */
    private void joinList(JsonObject record, JsonObject spec) {
        Map.Entry<String, JsonElement> on = spec.getAsJsonObject("on").entrySet().iterator().next();
        String value = str(record.get(on.getKey()));
        String text = "";
        if (spec.has("text") && value.contains(str(spec.get("text")))) {
            text = value.substring(value.indexOf(str(spec.get("text"))) + str(spec.get("text")).length());
            value = value.substring(0, value.indexOf(str(spec.get("text"))));
        }
        String split = str(spec.get("split"));
        for (Map.Entry<String, JsonElement> t : spec.getAsJsonObject("take").entrySet()) {
            List<String> names = new ArrayList<>();
            for (String code : value.split(java.util.regex.Pattern.quote(split))) {
                for (JsonElement r : collection(str(spec.get("from")))) {
                    JsonObject source = r.getAsJsonObject();
                    if (!code.isEmpty() && code.equals(str(source.get(str(on.getValue())))) && held(source, spec)) {
                        names.add(str(source.get(str(t.getValue()))));
                        break;
                    }
                }
            }
            if (!text.isEmpty()) {
                names.add(text);
            }
            record.addProperty(t.getKey(), String.join(spec.has("joinWith") ? str(spec.get("joinWith")) : split, names));
        }
    }

    /**
     * Answered records only: "collect": {"field": {"from", "on": {"field": "fromField"}}}: the field lists the records
     * of "from" whose fromFields equal the record's (each not empty; an "on" key "=field" names the request's), that hold
     * its "where"; "count": true: their number; "nest": {"field": ["f1", ...]}: the field is an object of those fields
     * of the record.
     */
    private void collect(JsonObject record, JsonObject m, Map<String, String> fields) {
        if (m.has("collect")) {
            for (Map.Entry<String, JsonElement> c : m.getAsJsonObject("collect").entrySet()) {
                JsonObject spec = c.getValue().getAsJsonObject();
                JsonArray found = new JsonArray();
                for (JsonElement r : ordered(collection(str(spec.get("from"))), spec, fields)) {
                    if (held(r.getAsJsonObject(), spec) && joined(record, r.getAsJsonObject(), spec, fields)
                            && within(r.getAsJsonObject(), spec.getAsJsonObject("within"), fields)) {
                        found.add(r.deepCopy());
                    }
                }
                if (spec.has("count") && spec.get("count").getAsBoolean()) {
                    // "count": true: the field is the number of the records found (e.g. an evaluation's tags)
                    record.addProperty(c.getKey(), found.size());
                } else {
                    record.add(c.getKey(), found);
                }
            }
        }
        if (m.has("items")) {
            // "items": {"field": {"from", "split", "sep", "as": [...], "keep": {"piece": regex}, "address": {"field": "piece"}}}: the
            // field lists an object per part of the record's from (parted by split), its pieces (parted by sep) named as; only the
            // parts whose pieces match keep; "address": that field is the stand-in's own address + the piece (e.g. a report's files)
            for (Map.Entry<String, JsonElement> i : m.getAsJsonObject("items").entrySet()) {
                JsonObject spec = i.getValue().getAsJsonObject();
                List<String> as = list(spec.get("as"));
                JsonArray items = new JsonArray();
                for (String part : str(record.get(str(spec.get("from")))).split(java.util.regex.Pattern.quote(str(spec.get("split"))))) {
                    String[] pieces = part.split(java.util.regex.Pattern.quote(str(spec.get("sep"))));
                    JsonObject item = new JsonObject();
                    for (int p = 0; p < as.size() && p < pieces.length; p++) {
                        item.addProperty(as.get(p), pieces[p]);
                    }
                    boolean kept = !part.isEmpty();
                    for (Map.Entry<String, JsonElement> k : spec.has("keep") ? spec.getAsJsonObject("keep").entrySet()
                            : new JsonObject().entrySet()) {
                        kept &= str(item.get(k.getKey())).matches(str(k.getValue()));
                    }
                    for (Map.Entry<String, JsonElement> a : spec.has("address") ? spec.getAsJsonObject("address").entrySet()
                            : new JsonObject().entrySet()) {
                        item.addProperty(a.getKey(), baseUrl() + str(item.get(str(a.getValue()))));
                    }
                    if (kept) {
                        items.add(item);
                    }
                }
                record.add(i.getKey(), items);
                if (spec.has("text")) {
                    // "text": {"piece", "sep"}: the field is instead a text of that piece of each item, parted by sep
                    StringBuilder joined = new StringBuilder();
                    for (JsonElement item : items) {
                        joined.append(joined.length() == 0 ? "" : str(spec.getAsJsonObject("text").get("sep")))
                                .append(str(item.getAsJsonObject().get(str(spec.getAsJsonObject("text").get("piece")))));
                    }
                    record.addProperty(i.getKey(), joined.toString());
                }
            }
        }
        if (m.has("countdown")) {
            // "countdown": {"field": "storedTime"}: the seconds left until that time (yyyy-MM-dd HH:mm:ss), at least 0;
            // a record without that time keeps its field
            // (["storedTime", "ms"]: in milliseconds)
            for (Map.Entry<String, JsonElement> c : m.getAsJsonObject("countdown").entrySet()) {
                List<String> spec = list(c.getValue());
                long seconds = secondsUntil(str(record.get(spec.get(0))));
                if (seconds >= 0) {
                    record.addProperty(c.getKey(), spec.contains("ms") ? seconds * 1000 : seconds);
                }
            }
        }
        if (m.has("nest")) {
            for (Map.Entry<String, JsonElement> n : m.getAsJsonObject("nest").entrySet()) {
                JsonObject nested = new JsonObject();
                for (String f : list(n.getValue())) {
                    if (record.has(f)) {
                        nested.add(f, record.get(f).deepCopy());
                    }
                }
                record.add(n.getKey(), nested);
            }
        }
    }

    /**
     * "exists": [{"from", "on": {"field": "fromField"}, "where"}] (query): only records for which one of these finds a record
     * of from (its on-fields equal, each not empty; "=field" names the request's) count, e.g. the doctors an account has seen.
     */
    private boolean exists(JsonObject record, JsonObject m, Map<String, String> fields) {
        if (!m.has("exists")) {
            return true;
        }
        for (JsonElement e : m.getAsJsonArray("exists")) {
            for (JsonElement r : collection(str(e.getAsJsonObject().get("from")))) {
                if (held(r.getAsJsonObject(), e.getAsJsonObject()) && joined(record, r.getAsJsonObject(), e.getAsJsonObject(), fields)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * "spread": {"field", "split", "sep", "as": [fields]} (query): a copy of the record per part of that field (parted by split),
     * the part's pieces (parted by sep) set as those fields; e.g. a reminder's times and doses of a day.
     */
    private static List<JsonObject> spread(JsonObject record, JsonObject m) {
        List<JsonObject> copies = new ArrayList<>();
        if (!m.has("spread")) {
            copies.add(record.deepCopy());
            return copies;
        }
        JsonObject spec = m.getAsJsonObject("spread");
        List<String> as = list(spec.get("as"));
        for (String part : str(record.get(str(spec.get("field")))).split(java.util.regex.Pattern.quote(str(spec.get("split"))))) {
            if (part.isEmpty()) {
                continue;
            }
            JsonObject copy = record.deepCopy();
            String[] pieces = part.split(java.util.regex.Pattern.quote(str(spec.get("sep"))));
            for (int i = 0; i < as.size() && i < pieces.length; i++) {
                copy.addProperty(as.get(i), pieces[i]);
            }
            copies.add(copy);
        }
        return copies;
    }

    /**
     * Answered records (get, query): "assign": {"field": "sent"}: the field takes the request's value (e.g. the day asked);
     * "daysLeft": {"field": "storedDate"}: the days from today until that date (yyyy-MM-dd...), at least 0.
     */
    private static void derive(JsonObject record, JsonObject m, Map<String, String> fields) {
        if (m.has("assign")) {
            for (Map.Entry<String, JsonElement> a : m.getAsJsonObject("assign").entrySet()) {
                if (fields.containsKey(str(a.getValue()))) {
                    record.addProperty(a.getKey(), fields.get(str(a.getValue())));
                }
            }
        }
        if (m.has("daysLeft")) {
            for (Map.Entry<String, JsonElement> d : m.getAsJsonObject("daysLeft").entrySet()) {
                try {
                    java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA);
                    long until = day.parse(str(record.get(str(d.getValue())))).getTime();
                    long today = day.parse(day.format(new java.util.Date())).getTime();
                    record.addProperty(d.getKey(), String.valueOf(Math.max(0, Math.round((until - today) / 86400000.0))));
                } catch (java.text.ParseException e) {
                    // no date stored: the field stays
                }
            }
        }
    }

    /**
     * "adjust": {"from", "on": {"field": "fromField"}, "field", "by"}: (add, update) the records of from joined to the
     * stored or changed record get by added to their numeric field (e.g. a device's count left, lowered by a booking);
     * "by" may name the record's own field, whose amount is added (e.g. a drug's total, raised by a batch added); on an
     * update, the change of that amount from the record as it was before (an edited batch), on a remove, its amount taken off.
     */
    private void adjust(JsonObject record, JsonObject m, Map<String, String> fields, JsonObject before) {
        if (!m.has("adjust")) {
            return;
        }
        JsonObject spec = m.getAsJsonObject("adjust");
        String field = str(spec.get("field"));
        for (JsonElement r : collection(str(spec.get("from")))) {
            JsonObject o = r.getAsJsonObject();
            if (joined(record, o, spec, fields) && o.has(field)) {
                java.math.BigDecimal by = spec.get("by").getAsJsonPrimitive().isString() ? amount(record, str(spec.get("by"))) : spec.get("by").getAsBigDecimal();
                if (before != null && spec.get("by").getAsJsonPrimitive().isString()) {
                    by = by.subtract(amount(before, str(spec.get("by"))));
                }
                o.addProperty(field, o.get(field).getAsBigDecimal().add(by));
            }
        }
    }

    /** A record's numeric field (none or empty: 0). */
    private static java.math.BigDecimal amount(JsonObject record, String field) {
        return str(record.get(field)).isEmpty() ? java.math.BigDecimal.ZERO : new java.math.BigDecimal(str(record.get(field)));
    }

    /**
     * "refile": {"field": "recordField"}: (update) the records of every collection whose field held the updated record's
     * recordField before the change get its new value (e.g. an account's patients and records follow its new number).
     */
    private void refile(JsonObject record, JsonObject before, JsonObject m) {
        if (before == null) {
            return;
        }
        for (Map.Entry<String, JsonElement> f : m.getAsJsonObject("refile").entrySet()) {
            String old = str(before.get(str(f.getValue())));
            JsonElement now = record.get(str(f.getValue()));
            if (old.isEmpty() || old.equals(str(now))) {
                continue;
            }
            for (JsonArray c : collections.values()) {
                for (JsonElement r : c) {
                    if (r != record && r.isJsonObject() && old.equals(str(r.getAsJsonObject().get(f.getKey())))) {
                        r.getAsJsonObject().add(f.getKey(), now.deepCopy());
                    }
                }
            }
        }
    }

    /**
     * "age": {"field": "stored"}: (add, update) the field gets the whole years since the date the stored field holds:
     * a yyyy-MM-dd date, or the birth date (yyyyMMdd) of an 18-digit ID card number.
     */
    private static void age(JsonObject record, JsonObject m) {
        if (!m.has("age")) {
            return;
        }
        for (Map.Entry<String, JsonElement> a : m.getAsJsonObject("age").entrySet()) {
            String from = str(record.get(str(a.getValue())));
            String born = from.matches("\\d{17}[\\dXx]") ? from.substring(6, 14)
                    : from.matches("\\d{4}-\\d{2}-\\d{2}.*") ? from.substring(0, 10).replace("-", "") : null;
            if (born != null) {
                record.addProperty(a.getKey(), java.time.Period.between(java.time.LocalDate.parse(born,
                        java.time.format.DateTimeFormatter.BASIC_ISO_DATE), java.time.LocalDate.now()).getYears());
            }
        }
    }

    /** "exclusive": {"field": {"value", "others", "scope": [...]}}: when the record holds value, the others in its scope get "others". */
    private static void exclusive(JsonObject record, JsonArray records, JsonObject m) {
        if (!m.has("exclusive")) {
            return;
        }
        for (Map.Entry<String, JsonElement> x : m.getAsJsonObject("exclusive").entrySet()) {
            JsonObject spec = x.getValue().getAsJsonObject();
            if (!str(spec.get("value")).equals(str(record.get(x.getKey())))) {
                continue;
            }
            for (JsonElement r : records) {
                boolean same = r.getAsJsonObject() != record;
                for (String s : list(spec.get("scope"))) {
                    same &= str(record.get(s)).equals(str(r.getAsJsonObject().get(s)));
                }
                if (same) {
                    r.getAsJsonObject().add(x.getKey(), spec.get("others").deepCopy());
                }
            }
        }
    }

    private static List<String> keys(JsonObject m) {
        return m.has("key") ? list(m.get("key")) : java.util.Collections.singletonList("id");
    }

    /**
     * "days": {"from", "to", "at", "empty"} (query): one record per day from the request's from date to its to date
     * (yyyy-MM-dd, both ends): the first found whose at field is that day, else a copy of empty with at = the day.
     */
    private static JsonArray days(JsonArray found, JsonObject spec, Map<String, String> fields) {
        JsonArray out = new JsonArray();
        try {
            java.text.SimpleDateFormat ymd = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA);
            java.util.Calendar day = java.util.Calendar.getInstance();
            day.setTime(ymd.parse(fields.getOrDefault(str(spec.get("from")), "")));
            java.util.Date last = ymd.parse(fields.getOrDefault(str(spec.get("to")), ""));
            for (; !day.getTime().after(last); day.add(java.util.Calendar.DATE, 1)) {
                String at = ymd.format(day.getTime());
                JsonObject record = null;
                for (JsonElement r : found) {
                    if (record == null && str(r.getAsJsonObject().get(str(spec.get("at")))).startsWith(at)) {
                        record = r.getAsJsonObject();
                    }
                }
                if (record == null) {
                    record = spec.has("empty") ? spec.getAsJsonObject("empty").deepCopy() : new JsonObject();
                    record.addProperty(str(spec.get("at")), at);
                }
                out.add(record);
            }
        } catch (java.text.ParseException e) {
            return found;
        }
        return out;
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

    private synchronized JsonObject upload(String contentType, byte[] body) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        java.util.regex.Matcher name = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(text);
        boolean named = name.find();
        // the name's UTF-8 bytes, read back as text; the address holds it URL-encoded, the path served is read decoded
        String decoded = named ? new String(name.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8) : "file";
        String prefix = (nextId++) + "_";
        String file;
        try {
            file = prefix + java.net.URLEncoder.encode(decoded, "UTF-8").replace("+", "%20");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        JsonObject record = new JsonObject();
        record.addProperty("file", file);
        record.addProperty("size", body.length);
        collection("uploads").add(record);
        if (named) {
            // the file part's bytes: after its headers, up to the next boundary (one byte per ISO-8859-1 char)
            int start = text.indexOf("\r\n\r\n", name.end()) + 4;
            int end = text.indexOf("\r\n--" + contentType.replaceFirst(".*boundary=\"?([^\";]+).*", "$1"), start);
            files.put("files/" + prefix + decoded, java.util.Arrays.copyOfRange(body, start, end < 0 ? body.length : end));
        }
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
