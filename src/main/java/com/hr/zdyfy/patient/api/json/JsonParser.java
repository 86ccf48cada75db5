package com.hr.zdyfy.patient.api.json;

import com.hr.zdyfy.patient.medule.xsmodule.GsonUtils;

/**
 * Parses JSON into one bean type; the parsing is GsonUtils'.
 */
public class JsonParser<T> {

    public T fromJson(String json, Class<T> clazz) {
        return GsonUtils.fromJson(json, clazz);
    }
}
