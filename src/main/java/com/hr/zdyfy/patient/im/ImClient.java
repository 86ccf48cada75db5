package com.hr.zdyfy.patient.im;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The connection to the IM server, which keeps each account's messages until they are fetched.
 * SERVER_URL is a setting: the system property "im.server.url", else the IM stand-in on this machine.
 * send is called from the main thread too: its request goes out on the client's own thread, and send
 * waits for the answer. poll blocks: run it off the main thread.
 */
public class ImClient {

    public static String SERVER_URL = System.getProperty("im.server.url", "http://127.0.0.1:8090/");
    private static final ImClient INSTANCE = new ImClient();
    private final OkHttpClient client = new OkHttpClient();
    private final ExecutorService sender = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "im-send");
        thread.setDaemon(true);
        return thread;
    });

    public static ImClient getInstance() {
        return INSTANCE;
    }

    /** Sends a message (the JSON of an IMMessageInfo) to an account; false when it did not get there. */
    public boolean send(String content, String to, String domain) {
        final RequestParams params = new RequestParams();
        params.put("to", to);
        params.put("domain", domain);
        params.put("content", content);
        try {
            String answer = sender.submit(new Callable<String>() {
                @Override
                public String call() throws Exception {
                    return post("send", params);
                }
            }).get();
            return "1".equals(new JsonParser().parse(answer).getAsJsonObject().get("resCode").getAsString());
        } catch (Exception e) {
            ImLogger.getInstance().log("send failed: " + e);
            return false;
        }
    }

    /** The messages waiting for an account, each the JSON of an IMMessageInfo; they are fetched once. */
    public List<String> poll(String account) {
        List<String> messages = new ArrayList<>();
        RequestParams params = new RequestParams();
        params.put("account", account);
        try {
            JsonArray data = new JsonParser().parse(post("poll", params)).getAsJsonObject().getAsJsonArray("data");
            for (JsonElement message : data) {
                messages.add(message.getAsString());
            }
        } catch (Exception e) {
            ImLogger.getInstance().log("poll failed: " + e);
        }
        return messages;
    }

    private String post(String path, RequestParams params) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (java.util.Map.Entry<String, Object> entry : params.entrySet()) {
            form.add(entry.getKey(), entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
        }
        Request request = new Request.Builder().url(SERVER_URL + path).post(form.build()).build();
        try (Response response = client.newCall(request).execute()) {
            return response.body() == null ? "" : response.body().string();
        }
    }
}
