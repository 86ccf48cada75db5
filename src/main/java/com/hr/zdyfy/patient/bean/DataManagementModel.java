package com.hr.zdyfy.patient.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 数据管理实体类
 */
public class DataManagementModel implements Serializable {
    /**
     * One class serves as list item, chart point, chart axis and container. The nested lists and
     * the xLine, yLine and voData fields form a tree of the same type, so serializing one node
     * also serializes everything under it.
     */
    private String strName;  //指标大类
    private String explain; //列表项说明
    /**
     * Here 1 means 检查 and 2 means 检验, while ConfirmOrderCheckBean.pretechnologyType uses 1 for 检验
     * and 2 for 检查. Do not copy codes between the two classes.
     */
    private int itemType; //检查项项目类型 1:检查，2检验,3,治疗
    private String remark; //列表项备注
    private String indexName; // 指标名称
    private String indexCode; // 指标code
    /**
     * Despite its name this holds the normal range text. The measurement unit is in unit.
     */
    private String indexUnit; //正常值
    /**
     * The boolean is named isSelect, with accessors isSelect() and setSelect(). A mapper that
     * reads keys by field name expects the key "isSelect".
     */
    private boolean isSelect; //选中状态
    private String value;
    /**
     * The codes are strings, so compare them as strings, e.g. "1".equals(type). Comparing with ==
     * or with an int will not match.
     */
    private String type;  //指标值类型：1文本，2下拉单选，3上传类检测，4下拉多取一(下拉不可编辑) 5时间 ,6：上传影像类检查
    private String color;
    private String height;
    private String weight;
    private int isNormal;
    private String indexKey; // 指标key
    private String indexValue; // 指标值--add
    private String indexType; // 指标值--request
    private String resultName; //异常指标名称
    private String result; // 结果内容
    private String resultIndex; // 异常指标code
    private String advice;  // 异常指标建议
    private String unit; // 指标检查单位
    private String indexData; // 指标结果
    /**
     * time is when the index was taken. date is only a label for the second x axis.
     */
    private String time, date; // time:获取指标时间，date用于创建双x轴图形数据的一系列的label
    private String patientIndexValueId; // 指标时间 //--add
    private String patientIndexId; // 指标类型 //--add
    private String phyInfo;
    private String phyValueId;
    private String physicalValue;
    private String errorMsg;//错误信息
    private String detailCode;  //指标type
    private String interval;//正常体检值
    /**
     * These default to 0 when absent, so a chart read from a model without them spans 0 to 0.
     */
    private float maxValue;       //曲线图最大跨度值
    private float minValue;       //曲线图最小跨度值
    private float avgCount;       //曲线图平均水平
    private double rate;
    /**
     * xData and yData are one plotted point. showVal1 and showVal2 are the texts above it.
     */
    private float xData;  //画图用到的data
    private float yData;
    private String showVal1;  //画图顶部text左
    private String showVal2;    //画图顶部text右
    private String label;    //画图刻度文本
    private String lineChartColor;    //画图刻度颜色
    private String hint;  //新增指标框文本
    private String detailName;
    private List<DataManagementModel> dataList;
    private List<DataManagementModel> charList;
    private List<DataManagementModel> lineChartData;
    /**
     * notAdd has no setter, so only deserialization fills it.
     */
    private List<DataManagementModel> latestAdd, notAdd;//体检箅子最近添加的指标, 未添加的指标
    private List<DataManagementModel> pictureList,picture;
    /**
     * The axes are nested models. The accessors are spelled setyLine and getyLine, and renaming
     * them to setYLine changes the bean property name from yLine to YLine.
     */
    private DataManagementModel yLine;
    private DataManagementModel xLine;
    /**
     * 基础信息系数
     */
    private DataManagementModel voData;

    /**
     * All lists start as null, not empty, so getters such as getDataList() return null until set.
     */
    public DataManagementModel(){}

    /**
     * Sets only the name and item type, for simple list entries. Every other field stays at its
     * default.
     */
    public DataManagementModel(String indexName, int itemType) {
        this.indexName = indexName;
        this.itemType = itemType;
    }

    /**
     * This adds a hint and unit, for the input row of a new index. The value stays null until the
     * user fills it.
     */
    public DataManagementModel(String indexName, String detailCode, String unit, String hint, int itemType) {
        this.indexName = indexName;
        this.detailCode = detailCode;
        this.unit = unit;
        this.hint = hint;
        this.itemType = itemType;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setPatientIndexValueId(String patientIndexValueId) {
        this.patientIndexValueId = patientIndexValueId;
    }

    public void setPatientIndexId(String patientIndexId) {
        this.patientIndexId = patientIndexId;
    }

    public void setyLine(DataManagementModel yLine) {
        this.yLine = yLine;
    }

    public void setxLine(DataManagementModel xLine) {
        this.xLine = xLine;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCharList(List<DataManagementModel> charList) {
        this.charList = charList;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public float getMinValue() {
        return minValue;
    }

    public float getAvgCount() {
        return avgCount;
    }

    public String getShowVal1() {
        return showVal1;
    }

    public String getShowVal2() {
        return showVal2;
    }

    public float getxData() {
        return xData;
    }

    public float getyData() {
        return yData;
    }

    public String getLineChartColor() {
        return lineChartColor;
    }

    public String getDetailName() {
        return detailName;
    }

    public String getLabel() {
        return label;
    }

    public String getExplain() {
        return explain;
    }

    public String getDate() {
        return date;
    }

    public DataManagementModel getxLine() {
        return xLine;
    }

    public DataManagementModel getyLine() {
        return yLine;
    }

    public List<DataManagementModel> getCharList() {
        return charList;
    }

    public List<DataManagementModel> getLineChartData() {
        return lineChartData;
    }

    public void setPhysicalValue(String physicalValue) {
        this.physicalValue = physicalValue;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setResultIndex(String resultIndex) {
        this.resultIndex = resultIndex;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public DataManagementModel getVoData() {
        return voData;
    }

    public void setPictureList(List<DataManagementModel> pictureList) {
        this.pictureList = pictureList;
    }

    public void setPicture(List<DataManagementModel> picture) {
        this.picture = picture;
    }

    public String getPhyValueId() {
        return phyValueId;
    }

    public String getPhysicalValue() {
        return physicalValue;
    }

    public List<DataManagementModel> getDataList() {
        return dataList;
    }

    public String getIndexUnit() {
        return indexUnit;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public int getIsNormal() {
        return isNormal;
    }

    public String getIndexKey() {
        return indexKey;
    }

    public String getIndexValue() {
        return indexValue;
    }

    public String getIndexType() {
        return indexType;
    }

    public void setIndexCode(String indexCode) {
        this.indexCode = indexCode;
    }

    public void setLatestAdd(List<DataManagementModel> latestAdd) {
        this.latestAdd = latestAdd;
    }

    public void setIndexName(String indexName) {
        this.indexName = indexName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getStrName() {
        return strName;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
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

    public String getPatientIndexValueId() {
        return patientIndexValueId;
    }

    public String getPatientIndexId() {
        return patientIndexId;
    }

    public String getPhyInfo() {
        return phyInfo;
    }

    public String getAdvice() {
        return advice;
    }

    public String getResult() {
        return result;
    }

    public String getResultIndex() {
        return resultIndex;
    }

    public String getResultName() {
        return resultName;
    }

    public String getInterval() {
        return interval;
    }

    public String getColor() {
        return color;
    }

    public double getRate() {
        return rate;
    }

    public List<DataManagementModel> getLatestAdd() {
        return latestAdd;
    }

    public List<DataManagementModel> getNotAdd() {
        return notAdd;
    }

    public List<DataManagementModel> getPictureList() {
        return pictureList;
    }

    public List<DataManagementModel> getPicture() {
        return picture;
    }

    public String getDetailCode() {
        return detailCode;
    }

    public void setDetailCode(String detailCode) {
        this.detailCode = detailCode;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
