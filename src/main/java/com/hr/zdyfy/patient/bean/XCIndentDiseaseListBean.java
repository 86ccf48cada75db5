package com.hr.zdyfy.patient.bean;

import java.util.List;

/** A checkup package of an order and its items. */
public class XCIndentDiseaseListBean {
    private String packageName;
    private Integer itemTotal;
    private Double totalCost;
    private List<VoListBean> voList;

    public String getPackageName() {
        return packageName;
    }

    public Integer getItemTotal() {
        return itemTotal;
    }

    public Double getTotalCost() {
        return totalCost;
    }

    public List<VoListBean> getVoList() {
        return voList;
    }

    public static class VoListBean {
        private String itemName;
        private String itemPrice;

        public String getItemName() {
            return itemName;
        }

        public String getItemPrice() {
            return itemPrice;
        }
    }
}
