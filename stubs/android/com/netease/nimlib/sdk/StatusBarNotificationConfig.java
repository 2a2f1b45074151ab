// Stands in for the NIM SDK's StatusBarNotificationConfig: how incoming messages show in the status bar.
package com.netease.nimlib.sdk;

public class StatusBarNotificationConfig {
    public boolean ring = true;
    public boolean vibrate = true;
    public boolean hideContent = false;
    public boolean downTimeToggle = false;
    public String downTimeBegin = "22:00";
    public String downTimeEnd = "08:00";
    public Class<? extends android.app.Activity> notificationEntrance;
}
