/*
 * Models one post with its images, author, text, time, pointRatio figures and replies, and nests
 * ReplyInfoBean for each reply. The post text and each reply's text are bound to the names info
 * and reply through Gson's SerializedName, so Gson reads and writes those names while code uses
 * content. Setters let callers replace the id, author name, text and time after parsing.
 */
package com.pelrevel.nim.api.result.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FriendArticleNewEntity {

    private String id;
    private List<String> imgs;
    private String userId;
    private String account;
    private String userName;
    private String userPic;
    /**
     * Gson maps the serialized name info to this field, so renaming the field is harmless but
     * changing the annotation changes the key that is read.
     */
    @SerializedName("info")
    private String content;
    private String createTime;
    private int pubToCircle;
    private int pubToSquare;
    /**
     * pointRatioCount, pointRatioState and pointRatioUsers are separate fields, so nothing here
     * keeps the count equal to the list size.
     */
    private int pointRatioCount;
    private int pointRatioState;
    private List<String> pointRatioUsers;
    /**
     * replyCount is likewise independent of replyInfo, so callers should not assume it equals
     * replyInfo's size.
     */
    private int replyCount;
    private List<ReplyInfoBean> replyInfo;

    public String getId() {
        return id;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public String getAccount() {
        return account;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPic() {
        return userPic;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getPointRatioCount() {
        return pointRatioCount;
    }

    public int getPointRatioState() {
        return pointRatioState;
    }

    public List<String> getPointRatioUsers() {
        return pointRatioUsers;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public List<ReplyInfoBean> getReplyInfo() {
        return replyInfo;
    }

    /**
     * One reply with its own id, the momentId of its post, its author and a second name in
     * replyUserName; id, author name, text and time have setters.
     */
    public static class ReplyInfoBean {

        private String id;
        private String momentId;
        private String userId;
        private String userName;
        /**
         * Serialized as reply and read in code as content.
         */
        @SerializedName("reply")
        private String content;
        private String replyUserName;
        private String createTime;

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

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getReplyUserName() {
            return replyUserName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
