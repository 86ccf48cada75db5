package com.hr.zdyfy.patient.util.callback;

import java.util.HashMap;
import java.util.Map;

/**
 * 头像地址的内存缓存 (按账号)
 */
public class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();
    private final Map<String, String> cache = new HashMap<>();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /**
     * 缓存图片地址
     * @param replace 已有缓存时是否替换
     */
    public void saveToCache(String url, String key, int type, boolean replace, ValueCallback<String> callback) {
        String cacheKey = type + "_" + key;
        if (replace || !cache.containsKey(cacheKey)) {
            cache.put(cacheKey, url);
        }
        if (callback != null) {
            callback.onResult(cache.get(cacheKey));
        }
    }
}
