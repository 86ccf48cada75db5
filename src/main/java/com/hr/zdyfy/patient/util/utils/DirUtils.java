package com.hr.zdyfy.patient.util.utils;

import java.io.File;

/**
 * 目录大小
 */
public class DirUtils {

    /** 目录下全部文件的字节数 */
    public static long getDirSize(String path) {
        return size(new File(path));
    }

    private static long size(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += size(child);
            }
        }
        return total;
    }
}
