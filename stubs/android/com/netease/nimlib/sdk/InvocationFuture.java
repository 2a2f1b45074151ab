// Stands in for the NIM SDK's InvocationFuture: the handle of an asynchronous SDK call.
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
