package com.pelrevel.nim.api.result.entity;

/**
 * 空数据对象
 */
public class EmptyData {

}
