package com.hr.zdyfy.patient.bean;

/**
 * 查询更新返回对象
 */

public class InquireUpdateBean {

    private String apk_version_name;
    /**
     * Primitive ints read 0 when absent. A 0 version number or force flag cannot be told apart
     * from a missing field.
     */
    private int apk_newest_v_num;
    private String apk_download_addr;
    private String apk_clear_cache;
    private int force_update_flg;
    private String force_update_reason;

    /**
     * Getter names drop the underscores that the field names keep. Renaming a field changes what
     * gets filled, but the getter names stay the same.
     */
    public String getApkClearCache() {
        return apk_clear_cache;
    }

    public String getApkDownloadAddr() {
        return apk_download_addr;
    }

    public int getApkNewestVNum() {
        return apk_newest_v_num;
    }

    public String getApkVersionName() {
        return apk_version_name;
    }


    public int getForceUpdateFlg() {
        return force_update_flg;
    }

    public String getForceUpdateReason() {
        return force_update_reason;
    }
}
