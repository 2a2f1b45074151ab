/*
 * Pair of ints for payment-password errors, holding how many wrong tries have been made and the
 * maximum allowed; nothing here compares them or limits the count.
 */
package com.pelrevel.nim.api.result.entity;

public class PwdErrorEntity {
    private int errPayPwdCount;
    private int maxPwdErrCount;

    public int getErrPayPwdCount() {
        return errPayPwdCount;
    }

    public int getMaxPwdErrCount() {
        return maxPwdErrCount;
    }

    public void setErrPayPwdCount(int errPayPwdCount) {
        this.errPayPwdCount = errPayPwdCount;
    }

    public void setMaxPwdErrCount(int maxPwdErrCount) {
        this.maxPwdErrCount = maxPwdErrCount;
    }
}
