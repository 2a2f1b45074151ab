/*
 * Pairs two double sums, sumDay and sumAll, that are stored independently and each read 0.0 until
 * set; neither is derived from the other.
 */
package com.pelrevel.nim.api.result.entity;

public class UserStatisticMoneyEntity {
    private double sumDay;//当日总佣金
    private double sumAll;//总累计佣金

    public double getSumAll() {
        return sumAll;
    }

    public double getSumDay() {
        return sumDay;
    }

    public void setSumAll(double sumAll) {
        this.sumAll = sumAll;
    }

    public void setSumDay(double sumDay) {
        this.sumDay = sumDay;
    }
}
