package com.hr.zdyfy.patient.bean;

import java.util.List;

/**
 * 挂号缴费时获取账户收藏医生
 */
public class AccountCollectionBean {

    /**
     * One object, not a list. It carries both the favourite-doctor list and the
     * favourite-department list, and is null when absent.
     */
    private AccountCollection accoutCollectionList;

    public AccountCollection getAccoutCollection() {
        return accoutCollectionList;
    }

    /**
     * 类型列表
     */
    private List<CollectionSort> collectionSortList;

    public List<CollectionSort> getCollectionSortList() {
        return collectionSortList;
    }

    /**
     * An encode and name pair for one favourite type. The list of these is null, not empty, when
     * absent.
     */
    public static class CollectionSort {

        /**
         * 编码
         */
        private String encode;
        /**
         * 名称
         */
        private String name;

        public String getEncode() {
            return encode;
        }

        public String getName() {
            return name;
        }
    }

    public static class AccountCollection {


        /**
         * 当前登录的账号对应的收藏医生列表
         */
        private List<AccountCollectionDoctorBean> emplAccoutCollectionList;

        public List<AccountCollectionDoctorBean> getEmplAccoutCollectionList() {
            return emplAccoutCollectionList;
        }

        public List<AccountCollectionDepartmentBean> getDeptAccoutCollectionList() {
            return deptAccoutCollectionList;
        }

        /**
         * 当前登录的账号对应的收藏科室列表
         */
        private List<AccountCollectionDepartmentBean> deptAccoutCollectionList;

    }
}
