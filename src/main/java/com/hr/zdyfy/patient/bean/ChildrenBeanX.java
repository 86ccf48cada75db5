package com.hr.zdyfy.patient.bean;

import java.util.List;

/**
 * A parent menu node whose children are ChildrenBean items, giving a two-level tree.
 */
public class ChildrenBeanX {
    /**
     * attributes : {"pMenuOrder":"201607221429130539","pid":"01"}
     * id : 20170725100003845
     * text : 个体诊断辅助系统流程
     * children : [{"attributes":{"iconPath":"recruit-standard/images/workplace/accessmanage.png","menuOrder":"20171127225759523E","openState":"2","pid":"201611031621324316"},"id":"201707251000111764","text":"系统接入流程"},{"attributes":{"iconPath":"recruit-standard/images/workplace/accessmanage.png","menuOrder":"20171127225759522E","openState":"2","pid":"201611031621324316"},"id":"201707251000207669","text":"胸痛中心认证流程"}]
     */

    private AttributesBean attributes;
    private String id;
    private String text;
    /**
     * This list is null, not empty, when a node has no children.
     */
    private List<ChildrenBean> children;

    public AttributesBean getAttributes() {
        return attributes;
    }

    /**
     * Ids reach 17 digits, beyond int's 2147483647, and a String keeps them exact.
     */
    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public static class AttributesBean {
        /**
         * pMenuOrder : 201607221429130539
         * pid : 01
         */

        private String pMenuOrder;
        private String pid;

        public String getpMenuOrder() {
            return pMenuOrder;
        }

        public String getPid() {
            return pid;
        }
    }

}
