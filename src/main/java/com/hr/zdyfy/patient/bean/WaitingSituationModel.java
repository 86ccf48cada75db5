package com.hr.zdyfy.patient.bean;

import java.util.List;

/** The waiting situation of a department: its rooms and the total headcount. */
public class WaitingSituationModel {
    private String headcount;
    private List<ListBean> list;

    public String getHeadcount() {
        return headcount;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String roomName;
        private String waitNum;
        private int itemType;

        public ListBean() {
        }

        public ListBean(String roomName, String waitNum, int itemType) {
            this.roomName = roomName;
            this.waitNum = waitNum;
            this.itemType = itemType;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getWaitNum() {
            return waitNum;
        }

        public void setWaitNum(String waitNum) {
            this.waitNum = waitNum;
        }

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
    }
}
