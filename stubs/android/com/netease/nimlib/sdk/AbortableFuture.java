// Stands in for the NIM SDK's AbortableFuture: an asynchronous SDK call (such as an upload) that can be stopped.
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> extends InvocationFuture<T> {
    boolean abort();
}
