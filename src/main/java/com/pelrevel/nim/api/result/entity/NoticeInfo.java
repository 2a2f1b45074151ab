package com.pelrevel.nim.api.result.entity;

public class NoticeInfo {
}
