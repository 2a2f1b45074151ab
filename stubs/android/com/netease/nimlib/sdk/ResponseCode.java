// Stands in for the NIM SDK's ResponseCode: the result codes its calls report.
package com.netease.nimlib.sdk;

public interface ResponseCode {
    short RES_SUCCESS = 200;
    short RES_EPASSWORD = 302;
    short RES_FORBIDDEN = 403;
    short RES_ENONEXIST = 404;
    short RES_ETIMEOUT = 408;
    short RES_EEXIST = 417;
    short RES_EXCEPTION = 1000;
}
