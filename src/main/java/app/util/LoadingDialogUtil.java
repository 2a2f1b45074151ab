/*
 * Keeps one static ToastDialog. showLoading creates and shows a new one for the given Activity
 * unless the held dialog is still showing, then sets its message. dismissLoading cancels a showing
 * dialog and clears the reference.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;

import com.pelrevel.library.widget.dialog.ToastDialog;

/**
 * @description: toaster dialog helper 简单的吐司对话框帮助类
 */
public class LoadingDialogUtil {

    private static ToastDialog loadingDialog;

    public static void showLoading(Activity ctx,String message){
        Dialog current = loadingDialog;
        if (current == null || !current.isShowing()){
            loadingDialog = new ToastDialog(ctx);
            loadingDialog.show();
        }
        loadingDialog.setMessage(message);

    }

    public static void dismissLoading() {
        Dialog current = loadingDialog;
        if (current != null && current.isShowing()){
            loadingDialog.cancel();
        }
        // Cleared in every case, so the next showLoading builds a fresh dialog.
        loadingDialog = null;
    }


}
