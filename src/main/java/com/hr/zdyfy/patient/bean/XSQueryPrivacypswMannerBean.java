package com.hr.zdyfy.patient.bean;

import java.util.List;

/**
 * mm and ys are null until set, and an absent list differs from an empty one.
 */
public class XSQueryPrivacypswMannerBean {
    private List<MmBean> mm;
    private List<YsBean> ys;

    public List<MmBean> getMm() {
        return mm;
    }

    public void setMm(List<MmBean> mm) {
        this.mm = mm;
    }

    public List<YsBean> getYs() {
        return ys;
    }

    public void setYs(List<YsBean> ys) {
        this.ys = ys;
    }

    public static class MmBean {
        private String name;
        private String extC2;
        private String encode;
        private String extC3;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getExtC2() {
            return extC2;
        }

        public void setExtC2(String extC2) {
            this.extC2 = extC2;
        }

        public String getEncode() {
            return encode;
        }

        public void setEncode(String encode) {
            this.encode = encode;
        }

        public String getExtC3() {
            return extC3;
        }

        public void setExtC3(String extC3) {
            this.extC3 = extC3;
        }
    }

    /**
     * Unlike MmBean, the field is lower-case extc2 and there is no extC3. The accessors still say
     * ExtC2, so matching by field name and matching by accessor name see different names.
     */
    public static class YsBean {
        private String name;
        private String encode;
        private String extc2;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getEncode() {
            return encode;
        }

        public void setEncode(String encode) {
            this.encode = encode;
        }

        public String getExtC2() {
            return extc2;
        }

        public void setExtC2(String extc2) {
            this.extc2 = extc2;
        }
    }
}
