package com.hr.zdyfy.patient.bean;

/**
 * Prescription line item. The capitalised field names are the incoming keys and must keep their
 * case.
 */
public class DetailsJsonBean {
    private String RecipeNO;
    private String SeqNO;
    private String MoOrder;
    private String ItemName;
    private double DoseOnce;
    private String DoseUnit;
    private double Qty;
    private double Price;
    private String PriceUnit;
    private double Cost;
    private String ComBo;
    private String ClassName;
    private String ExecDept;
    private String SPECS;

    /**
     * Takes fourteen arguments in fixed order, with several adjacent Strings, so swapping recipeNO
     * and seqNO still compiles. Only SPECS needs "this." because its parameter has the field's
     * exact name; the others differ by case. Cost is stored as passed, not computed: qty 2 at
     * price 3.5 does not force cost 7.0.
     */
    public DetailsJsonBean(String recipeNO, String seqNO, String moOrder, String itemName, double doseOnce, String doseUnit, double qty, double price, String priceUnit, double cost, String comBo, String className, String execDept, String SPECS) {
        RecipeNO = recipeNO;
        SeqNO = seqNO;
        MoOrder = moOrder;
        ItemName = itemName;
        DoseOnce = doseOnce;
        DoseUnit = doseUnit;
        Qty = qty;
        Price = price;
        PriceUnit = priceUnit;
        Cost = cost;
        ComBo = comBo;
        ClassName = className;
        ExecDept = execDept;
        this.SPECS = SPECS;
    }
    public String getExecDept() {
        return ExecDept;
    }

    public String getSPECS() {
        return SPECS;
    }

    public String getClassName() {
        return ClassName;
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

    public double getDoseOnce() {
        return DoseOnce;
    }

    public String getDoseUnit() {
        return DoseUnit;
    }

    public double getQty() {
        return Qty;
    }

    public double getPrice() {
        return Price;
    }

    public String getPriceUnit() {
        return PriceUnit;
    }

    public double getCost() {
        return Cost;
    }

    public String getComBo() {
        return ComBo;
    }


}
