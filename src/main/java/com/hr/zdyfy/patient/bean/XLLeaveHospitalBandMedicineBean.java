package com.hr.zdyfy.patient.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 出院带药返回
 */
public class XLLeaveHospitalBandMedicineBean {

    /**
     * Either part may be null when absent, so check each one before use.
     */
    private ResBeanBean resBean;
    private ResListVoBean resListVo;

    public ResListVoBean getResListVo() {
        return resListVo;
    }

    public ResBeanBean getResBean() {
        return resBean;
    }

    public static class ResBeanBean {

        private String notice;    //注意事项
        private String deptName;  //科室名称
        private String inDate;   //入院时间
        private String outDate;  //出院时间
        /**
         * The age is text here, unlike the Integer age in XKSurgeryRecordParticularsBean.
         */
        private String age;      //年龄

        public String getDeptName() {
            return deptName;
        }

        public String getAge() {
            return age;
        }

        public String getOutDate() {
            return outDate;
        }

        public String getInDate() {
            return inDate;
        }

        public String getNotice() {
            return notice;
        }
    }

    public static class ResListVoBean {

        private List<ListBean> list;
        /**
         * listNo applies to the whole list, not to each item in it.
         */
        private String listNo;   //处方号

        public String getListNo() {
            return listNo;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Only ListBean is Serializable, so a single item can go into a Bundle but neither the
         * outer bean nor ResListVoBean can.
         */
        public static class ListBean implements Serializable{

            private String specs;

            private String useName;
            private String priceUnit;
            /**
             * The quantity is a string, so parse it before any arithmetic.
             */
            private String qtyTot;
            private String zysx;
            private String itemName;
            public String getItemName() {
                return itemName;
            }

            public String getSpecs() {
                return specs;
            }

            public String getQtyTot() {
                return qtyTot;
            }

            public String getUseName() {
                return useName;
            }

            public String getZysx() {
                return zysx;
            }

            public String getPriceUnit() {
                return priceUnit;
            }

        }
    }
}
