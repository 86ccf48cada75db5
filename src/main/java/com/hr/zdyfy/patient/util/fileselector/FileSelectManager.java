package com.hr.zdyfy.patient.util.fileselector;

/**
 * 文件选择的请求码与结果键
 */
public class FileSelectManager {

    public static final int FILE_SELECT_REQUEST_CODE = 0x1101;
    /** 结果: ArrayList<String> 文件路径 */
    public static final String RESULT_PATHS = "selector_bundle_paths";
}
