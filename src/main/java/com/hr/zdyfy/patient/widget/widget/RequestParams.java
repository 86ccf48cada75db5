package com.hr.zdyfy.patient.widget.widget;

import java.util.LinkedHashMap;

/**
 * The fields of one request to the server, in the order they were put. ApiService sends them
 * form-encoded; a null value is sent as an empty string.
 */
public class RequestParams extends LinkedHashMap<String, Object> {

    @Override
    public Object put(String key, Object value) {
        return super.put(key, value);
    }
}
