// Stand-in for the NIM SDK (internal): runs one SDK call on a worker thread and hands its outcome to the
// callback on the main thread, whenever the callback is set.
package com.netease.nimlib.sdk;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public class NimFuture<T> implements AbortableFuture<T>, Runnable {

    private final Callable<T> task;
    private RequestCallback<T> callback;
    private boolean done;
    private boolean aborted;
    private T result;
    private int code;
    private Throwable error;
    private Future<?> running;

    public NimFuture(Callable<T> task) {
        this.task = task;
    }

    /** Starts the task on the SDK's worker threads. */
    public NimFuture<T> start(java.util.concurrent.ExecutorService threads) {
        running = threads.submit(this);
        return this;
    }

    /** A future that has already succeeded with the value. */
    public static <T> NimFuture<T> done(T value) {
        NimFuture<T> f = new NimFuture<>(null);
        f.finish(value, 200, null);
        return f;
    }

    @Override
    public void run() {
        try {
            finish(task.call(), 200, null);
        } catch (NimException e) {
            finish(null, e.code, null);
        } catch (java.io.IOException e) {
            // The service could not be reached: reported as a timeout, as the SDK does.
            finish(null, ResponseCode.RES_ETIMEOUT, null);
        } catch (Throwable e) {
            finish(null, 0, e);
        }
    }

    private void finish(T value, int c, Throwable e) {
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            result = value;
            code = c;
            error = e;
        }
        deliver();
    }

    private void deliver() {
        final RequestCallback<T> cb;
        synchronized (this) {
            if (!done || callback == null || aborted) {
                return;
            }
            cb = callback;
            callback = null;
        }
        NimCore.post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    cb.onException(error);
                } else if (code == 200) {
                    cb.onSuccess(result);
                } else {
                    cb.onFailed(code);
                }
            }
        });
    }

    @Override
    public void setCallback(RequestCallback<T> callback) {
        synchronized (this) {
            this.callback = callback;
        }
        deliver();
    }

    @Override
    public boolean abort() {
        synchronized (this) {
            if (done) {
                return false;
            }
            aborted = true;
        }
        if (running != null) {
            running.cancel(true);
        }
        return true;
    }
}
