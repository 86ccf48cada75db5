package com.hr.zdyfy.patient.bean;

import java.util.List;

/** The parts of the body, front (positive) and back (negative), by composition. */
public class ObtainBodyLocationBean {
    private List<PositiveBean> positive;
    private List<NegativeBean> negative;

    public List<PositiveBean> getPositive() {
        return positive;
    }

    public List<NegativeBean> getNegative() {
        return negative;
    }

    public static class PositiveBean {
        private String compositionCode;
        private String displayFlag;
        private List<DataBeanX> data;

        public String getCompositionCode() {
            return compositionCode;
        }

        public String getDisplayFlag() {
            return displayFlag;
        }

        public List<DataBeanX> getData() {
            return data;
        }

        public static class DataBeanX {
            private String partCode;
            private String partName;
            private String displayFlag;

            public String getPartCode() {
                return partCode;
            }

            public String getPartName() {
                return partName;
            }

            public String getDisplayFlag() {
                return displayFlag;
            }
        }
    }

    public static class NegativeBean {
        private String compositionCode;
        private String displayFlag;
        private List<DataBean> data;

        public String getCompositionCode() {
            return compositionCode;
        }

        public String getDisplayFlag() {
            return displayFlag;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String partCode;
            private String partName;
            private String displayFlag;

            public String getPartCode() {
                return partCode;
            }

            public String getPartName() {
                return partName;
            }

            public String getDisplayFlag() {
                return displayFlag;
            }
        }
    }
}
