package com.hr.zdyfy.patient.bean;

import java.util.List;

/**
 * Three nested levels: index entry, result group and picture segments; any list stays null when
 * its key is absent.
 */
public class XUHealthDataManageBean {
    /**
     * patientIndexId : 3
     * indexCode : 6
     * indexName : 胃纤
     * indexData : 4.0
     * unit : aa
     * time : 0829 10:10
     * pictureList : [{"result":"正常","resultIndex":0,"picture":[{"resultName":"x>00","color":"#e62e00","rate":1,"interval":"aa"},{"resultName":"x>00","color":"#e62e00","rate":1,"interval":"aa"}]}]
     */

    private List<IndexListBean> indexList;

    public List<IndexListBean> getIndexList() {
        return indexList;
    }

    public static class IndexListBean {
        private String patientIndexId;
        /**
         * Not in the sample; stays null when the payload omits it.
         */
        private String patientIndexValueId;

        private String indexCode;
        private String indexName;
        /**
         * Kept as text, e.g. "4.0"; Integer.parseInt("4.0") throws, so parse with
         * Double.parseDouble.
         */
        private String indexData;
        private String unit;
        private String time;

        private List<PictureListBean> pictureList;

        public String getPatientIndexValueId() {
            return patientIndexValueId;
        }

        public String getIndexName() {
            return indexName;
        }

        public String getIndexCode() {
            return indexCode;
        }

        public String getUnit() {
            return unit;
        }

        public String getIndexData() {
            return indexData;
        }

        public String getTime() {
            return time;
        }

        public String getPatientIndexId() {
            return patientIndexId;
        }

        public List<PictureListBean> getPictureList() {
            return pictureList;
        }

        public static class PictureListBean {
            /**
             * result : 正常
             * resultIndex : 0
             * picture : [{"resultName":"x>00","color":"#e62e00","rate":1,"interval":"aa"},{"resultName":"x>00","color":"#e62e00","rate":1,"interval":"aa"}]
             */

            private String result;
            /**
             * Numeric text such as "0"; parse before comparing numerically.
             */
            private String resultIndex;
            private List<PictureBean> picture;

            public String getResult() {
                return result;
            }

            public String getResultIndex() {
                return resultIndex;
            }

            public List<PictureBean> getPicture() {
                return picture;
            }

            public static class PictureBean {
                /**
                 * resultName : x>00
                 * color : #e62e00
                 * rate : 1
                 * interval : aa
                 */

                private String resultName;
                /**
                 * Holds a "#rrggbb" string in the sample, e.g. "#e62e00".
                 */
                private String color;
                /**
                 * Boxed Double: a missing rate is null and unboxing it throws
                 * NullPointerException.
                 */
                private Double rate;
                private String interval;

                public String getResultName() {
                    return resultName;
                }

                public String getInterval() {
                    return interval;
                }

                public Double getRate() {
                    return rate;
                }

                public String getColor() {
                    return color;
                }
            }
        }
    }
}
