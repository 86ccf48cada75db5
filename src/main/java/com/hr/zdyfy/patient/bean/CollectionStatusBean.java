package com.hr.zdyfy.patient.bean;

public class CollectionStatusBean {

    /**
     *         收藏状态 0表示未删除 ，1表示已删除
     */

    public int getStatus() {
        // status defaults to 0, so an unset instance reads as not deleted.
        return status;
    }

    /**
     * accountCollectionList : {}
     * serial : 1
     * status : 1
     */
    private int status;
}
