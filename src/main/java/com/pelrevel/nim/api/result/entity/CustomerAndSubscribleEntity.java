/*
 * Carries two independent lists: customers with id, name and picture, and subscription numbers
 * with their descriptive, count, time and level fields. Both nested types expose getters only, and
 * either list stays null when nothing filled it.
 */
package com.pelrevel.nim.api.result.entity;

import java.util.List;

public class CustomerAndSubscribleEntity {

    private List<CustomerListBean> customerList;
    private List<SubNumsBean> subNums;

    public List<CustomerListBean> getCustomerList() {
        return customerList;
    }

    public List<SubNumsBean> getSubNums() {
        return subNums;
    }

    /**
     * One customer entry: user id, display name and picture url.
     */
    public static class CustomerListBean {

        private String userId;
        private String userName;
        private String userPic;

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserPic() {
            return userPic;
        }
    }

    /**
     * One subscription number with id, name, description, icon, article count, times, follow type
     * and level fields.
     */
    public static class SubNumsBean {

        private String id;
        private String name;
        private String desc;
        private String icon;
        /**
         * The count is a string, not a number, so it must be parsed before any arithmetic.
         */
        private String articleNum;
        private String createTime;
        private String updateTime;
        /**
         * Follow type and user level are strings, and this class defines no set of allowed values
         * for them.
         */
        private String followType;
        private String userLvl;
        private String userLvlName;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }

        public String getIcon() {
            return icon;
        }

        public String getArticleNum() {
            return articleNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getFollowType() {
            return followType;
        }

        public String getUserLvl() {
            return userLvl;
        }

        public String getUserLvlName() {
            return userLvlName;
        }
    }
}
