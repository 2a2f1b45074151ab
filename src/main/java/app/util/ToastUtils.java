/*
 * Shows the message as a toast when the app's notifications are enabled. Otherwise it shows the
 * message in the shared loading dialog and posts a main-looper task that, 3.5 seconds later,
 * dismisses whichever dialog LoadingDialogUtil then holds.
 */
package app.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.NotificationManagerCompat;

/**
 * @description: 消息提示：通知权限开启时弹出吐司，否则显示对话框并在3.5秒后关闭
 */
public class ToastUtils {

    public static void showMessage(Activity context, String message){
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        boolean isEnabled = manager.areNotificationsEnabled();
        if (isEnabled){
            com.pelrevel.library.widget.ToastUtils.showToast(context,message).show();
        }else {
            LoadingDialogUtil.showLoading(context,message);
            Handler mHandler = new Handler(Looper.getMainLooper());
            mHandler.postDelayed(new DismissLoadingTask(), 3500);
        }
    }
}
