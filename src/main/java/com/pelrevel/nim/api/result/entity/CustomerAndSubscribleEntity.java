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

    public void setCustomerList(List<CustomerListBean> customerList) {
        this.customerList = customerList;
    }

    public void setSubNums(List<SubNumsBean> subNums) {
        this.subNums = subNums;
    }

    public static class CustomerListBean {

    }

    public static class SubNumsBean {

    }
}
