/*
 * Carries twenty String properties, with five of them prefixed GMT, each behind a getter and
 * setter that store or return the reference exactly as given. Nothing is parsed, validated or
 * cross-checked, so every field starts as null and any mix of values can coexist. Callers that
 * need times or counts as numbers must convert them themselves.
 */
package com.pelrevel.nim.api.result.entity;

public class RateAndTimeEntity {

    /**
     * The five GMT-prefixed fields are separate from the unprefixed closeTime, curTime,
     * lastResultTime, openTime and resultTime. No code here derives one from the other, so a
     * setter call updates only its own field and a pair can disagree.
     */
    private String GMTcloseTime;
    private String GMTcurTime;
    private String GMTlastResultTime;
    private String GMTopenTime;
    private String GMTresultTime;
    /**
     * Times are kept as raw strings, so String.compareTo orders two of them character by character
     * rather than by time unless the caller parses them first.
     */
    private String closeTime;
    private String curTime;
    private String gameDes;
    private String gameType;
    private String gameTypeName;
    /**
     * issueID, lastIssueID and lastResultIssueID are independent fields. Setting one leaves the
     * others untouched, so a reader must choose explicitly which one it wants.
     */
    private String issueID;
    private String issueNum;
    private String lastIssueID;
    private String lastResult;
    private String lastResultIssueID;
    private String lastResultTime;
    private String openTime;
    /**
     * resultCount is a String, so a count of 3 is held as "3" and must be parsed, for example with
     * Integer.parseInt, before any arithmetic. Parsing throws if the value is null or not numeric.
     */
    private String resultCount;
    private String resultTime;
    private String returnStr;

    /**
     * Every getter returns the stored reference as it is. It returns null when the matching setter
     * was never called or was given null.
     */
    public String getCloseTime() {
        return closeTime;
    }

    public String getCurTime() {
        return curTime;
    }

    public String getGMTcloseTime() {
        return GMTcloseTime;
    }

    public String getGMTcurTime() {
        return GMTcurTime;
    }

    public String getGMTlastResultTime() {
        return GMTlastResultTime;
    }

    public String getGMTopenTime() {
        return GMTopenTime;
    }

    public String getGMTresultTime() {
        return GMTresultTime;
    }

    public String getGameDes() {
        return gameDes;
    }

    public String getGameType() {
        return gameType;
    }

    public String getGameTypeName() {
        return gameTypeName;
    }

    public String getIssueID() {
        return issueID;
    }

    public String getIssueNum() {
        return issueNum;
    }

    public String getLastIssueID() {
        return lastIssueID;
    }

    public String getLastResult() {
        return lastResult;
    }

    public String getLastResultIssueID() {
        return lastResultIssueID;
    }

    public String getLastResultTime() {
        return lastResultTime;
    }

    public String getOpenTime() {
        return openTime;
    }

    public String getResultCount() {
        return resultCount;
    }

    public String getResultTime() {
        return resultTime;
    }

    public String getReturnStr() {
        return returnStr;
    }

    /**
     * Setters overwrite the field with no check and keep no earlier value, so calling one twice
     * leaves only the second argument.
     */
    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public void setCurTime(String curTime) {
        this.curTime = curTime;
    }

    public void setGMTcloseTime(String GMTcloseTime) {
        this.GMTcloseTime = GMTcloseTime;
    }

    public void setGMTcurTime(String GMTcurTime) {
        this.GMTcurTime = GMTcurTime;
    }

    public void setGMTlastResultTime(String GMTlastResultTime) {
        this.GMTlastResultTime = GMTlastResultTime;
    }

    public void setGMTopenTime(String GMTopenTime) {
        this.GMTopenTime = GMTopenTime;
    }

    public void setGMTresultTime(String GMTresultTime) {
        this.GMTresultTime = GMTresultTime;
    }

    public void setGameDes(String gameDes) {
        this.gameDes = gameDes;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public void setGameTypeName(String gameTypeName) {
        this.gameTypeName = gameTypeName;
    }

    public void setIssueID(String issueID) {
        this.issueID = issueID;
    }

    public void setIssueNum(String issueNum) {
        this.issueNum = issueNum;
    }

    public void setLastIssueID(String lastIssueID) {
        this.lastIssueID = lastIssueID;
    }

    public void setLastResult(String lastResult) {
        this.lastResult = lastResult;
    }

    public void setLastResultIssueID(String lastResultIssueID) {
        this.lastResultIssueID = lastResultIssueID;
    }

    public void setLastResultTime(String lastResultTime) {
        this.lastResultTime = lastResultTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public void setResultCount(String resultCount) {
        this.resultCount = resultCount;
    }

    public void setResultTime(String resultTime) {
        this.resultTime = resultTime;
    }

    public void setReturnStr(String returnStr) {
        this.returnStr = returnStr;
    }
}
