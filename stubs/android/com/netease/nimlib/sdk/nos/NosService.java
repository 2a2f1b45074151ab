// Stands in for the NIM SDK's NosService: uploads a file to the IM service's file store and returns its address.
package com.netease.nimlib.sdk.nos;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NimCore;

import java.io.File;
import java.util.concurrent.Callable;

public class NosService {

    public AbortableFuture<String> upload(final File file, final String mimeType) {
        return NimCore.async(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return NimCore.upload(file, mimeType);
            }
        });
    }
}
