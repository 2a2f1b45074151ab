/*
 * Holds one article category with its name, ordering key, article totals and timestamps. seqId and
 * id are text, so sorting by seqId as given compares characters and puts 10 before 2; parse it
 * first for numeric order.
 */
package com.pelrevel.nim.api.result.entity;

public class ArticleType {
    /**
     * articleNotViewCount : 0
     * articleNum : 0
     * createTime : 2018-07-27 13:35:32
     * id : 903365580398384192
     * seqId : 1
     * typeName : 密码
     * updateTime : 2018-07-27 13:35:32
     */

    private int articleNotViewCount;
    /**
     * articleNum and articleNotViewCount are separate ints; nothing keeps the unviewed count at or
     * below the total.
     */
    private int articleNum;
    private String createTime;
    private String id;
    /**
     * Kept as text even though the sample value is a single digit.
     */
    private String seqId;
    private String typeName;
    private String updateTime;

    public int getArticleNotViewCount() {
        return articleNotViewCount;
    }

    public int getArticleNum() {
        return articleNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getSeqId() {
        return seqId;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setArticleNotViewCount(int articleNotViewCount) {
        this.articleNotViewCount = articleNotViewCount;
    }

    public void setArticleNum(int articleNum) {
        this.articleNum = articleNum;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSeqId(String seqId) {
        this.seqId = seqId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
