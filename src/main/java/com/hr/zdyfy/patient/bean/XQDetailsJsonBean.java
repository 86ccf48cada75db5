package com.hr.zdyfy.patient.bean;

//处方 处方项
public class XQDetailsJsonBean {
    /**
     * Every value here is text, including Qty, Price and Cost, so callers must parse them before
     * any arithmetic.
     */
    private String RecipeNO;
    private String SeqNO;

    private String MoOrder;
    private String ItemName;
    private String DoseOnce;
    private String DoseUnit;
    private String Qty;
    private String Price;
    private String PriceUnit;
    private String Cost;
    private String ComBo;
    private String ClassName;
    private String ExecDept;
    private String SPECS;

    /**
     * There are no setters, so values are fixed once the object is constructed; any field this
     * constructor leaves unassigned stays null.
     */
    public XQDetailsJsonBean(String recipeNO, String itemName, String qty, String doseUnit,
                             String price, String cost, String specs, String seqNO,
                             String moOrder, String execDept,String priceUnit) {
        RecipeNO = recipeNO;
        ItemName = itemName;
        Qty = qty;
        Cost = execDept;
        DoseUnit = doseUnit;
        Price = price;
    }

    public String getRecipeNO() {
        return RecipeNO;
    }

    public String getSeqNO() {
        return SeqNO;
    }

    public String getMoOrder() {
        return MoOrder;
    }

    public String getItemName() {
        return ItemName;
    }

    public String getDoseOnce() {
        return DoseOnce;
    }

    public String getDoseUnit() {
        return DoseUnit;
    }

    public String getQty() {
        return Qty;
    }

    public String getPrice() {
        return Price;
    }

    public String getPriceUnit() {
        return PriceUnit;
    }

    public String getCost() {
        return Cost;
    }

    public String getComBo() {
        return ComBo;
    }

    public String getClassName() {
        return ClassName;
    }

    public String getExecDept() {
        return ExecDept;
    }

    public String getSPECS() {
        return SPECS;
    }
}
