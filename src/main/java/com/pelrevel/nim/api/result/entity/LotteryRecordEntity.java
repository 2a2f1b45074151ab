/*
 * Holds one lottery result record as five String fields with plain accessors and no logic, and
 * every field is null until set.
 */
package com.pelrevel.nim.api.result.entity;

public class LotteryRecordEntity {

    private String issueId;
    /**
     * resultCount is text rather than a number, and resultsStr and returnStr are returned
     * unparsed, so splitting or counting their contents is left to the caller.
     */
    private String resultCount;
    private String resultDate;
    private String resultsStr;
    private String returnStr;

    public String getIssueId() {
        return issueId;
    }

    public String getResultCount() {
        return resultCount;
    }

    public String getResultDate() {
        return resultDate;
    }

    public String getResultsStr() {
        return resultsStr;
    }

    public String getReturnStr() {
        return returnStr;
    }

    public void setIssueId(String issueId) {
        this.issueId = issueId;
    }

    public void setResultCount(String resultCount) {
        this.resultCount = resultCount;
    }

    public void setResultDate(String resultDate) {
        this.resultDate = resultDate;
    }

    public void setResultsStr(String resultsStr) {
        this.resultsStr = resultsStr;
    }

    public void setReturnStr(String returnStr) {
        this.returnStr = returnStr;
    }
}
