package com.hr.zdyfy.patient.bean;

import java.util.List;

/** The push authorizations as the server sends them: groups of items, each with its state. */
public class PushAuthorizationModel {
    private List<ChildrenBeanX> children;

    public List<ChildrenBeanX> getChildren() {
        return children;
    }

    public static class ChildrenBeanX {
        private String id;
        private String text;
        private AttributesBean attributes;
        private List<ChildrenBean> children;

        public String getId() {
            return id;
        }

        public String getText() {
            return text;
        }

        public AttributesBean getAttributes() {
            return attributes;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public static class AttributesBean {
            private String state;

            public String getState() {
                return state;
            }
        }

        public static class ChildrenBean {
            private String id;
            private String text;
            private AttributesBeanX attributes;

            public String getId() {
                return id;
            }

            public String getText() {
                return text;
            }

            public AttributesBeanX getAttributes() {
                return attributes;
            }

            public static class AttributesBeanX {
                private String state;
                private String pid;

                public String getState() {
                    return state;
                }

                public String getPid() {
                    return pid;
                }
            }
        }
    }
}
