package com.hr.zdyfy.patient.medule.xsmodule;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * The one Gson instance of the app and its parse/format helpers.
 */
public class GsonUtils {

    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
