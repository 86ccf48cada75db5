package com.hr.zdyfy.patient.util.zxingutil.bean;

import com.hr.zdyfy.patient.R;

import java.io.Serializable;

/**
 * 扫码框的颜色 (颜色资源; 边框为 -1 时不画)
 */
public class ZxingConfig implements Serializable {

    private int cornerColor = R.color.colorAccent;
    private int frameLineColor = -1;
    private int scanLineColor = R.color.colorAccent;

    public int getCornerColor() {
        return cornerColor;
    }

    public int getFrameLineColor() {
        return frameLineColor;
    }

    public int getScanLineColor() {
        return scanLineColor;
    }
}
