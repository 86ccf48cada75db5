package com.hr.zdyfy.patient.bean;

import java.util.List;

/**
 * A leaf menu node. children is List<?>, so its elements must be cast or inspected before use.
 */
public class ChildrenBean {
    /**
     * attributes : {"iconPath":"recruit-standard/images/workplace/accessmanage.png","menuOrder":"20171127225759524E","openState":"2","pid":"02"}
     * id : 201707251010038210
     * text : 体检流程
     */

    private AttributesBeanX attributes;

    public AttributesBeanX getAttributes() {
        return attributes;
    }

    private String id;
    private String text;
    private List<?> children;

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public List<?> getChildren() {
        return children;
    }

    public static class AttributesBeanX {
        /**
         * iconPath : recruit-standard/images/workplace/accessmanage.png
         * menuOrder : 20171127225759524E
         * openState : 2
         * pid : 02
         */

        private String iconPath;
        private String menuOrder;
        private String openState;
        private String pid;

        public String getIconPath() {
            return iconPath;
        }

        public String getMenuOrder() {
            return menuOrder;
        }

        public String getOpenState() {
            return openState;
        }

        /**
         * pid is a String, which keeps leading zeros such as "02". An int would read it as 2.
         */
        public String getPid() {
            return pid;
        }
    }
}
