package com.pelrevel.nim.api.result.entity;

import java.util.List;

public class FriendArticleNewEntity {

    private String id;
    private List<String> imgs;

    public String getId() {
        return id;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public static class ReplyInfoBean {

        private String id;
        private String momentId;
        private String userId;

        public String getId() {
            return id;
        }

        public String getMomentId() {
            return momentId;
        }

        public String getUserId() {
            return userId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMomentId(String momentId) {
            this.momentId = momentId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
