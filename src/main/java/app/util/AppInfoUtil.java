package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import com.pelrevel.nim.App;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * What the app tells the server about itself and the device. The app key, app secret and
 * channel come from the manifest's meta-data (APP_KEY, APP_SECRET, UMENG_CHANNEL).
 */
public class AppInfoUtil {

    private AppInfoUtil() {
    }

    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getAppVersionName() {
        Context context = App.getInstance();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getChannel() {
        return getMetaData("UMENG_CHANNEL");
    }

    public static String getAppKey() {
        return getMetaData("APP_KEY");
    }

    public static String getAppSecret() {
        return getMetaData("APP_SECRET");
    }

    /**
     * The login signature of a salt from the server: the MD5 (lower-case hex) of the salt
     * followed by the app secret.
     */
    public static String encrypt(String salt) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] digest = md5.digest((salt + getAppSecret()).getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    /**
     * App version, device and system, one line, for a feedback report.
     */
    public static String getAppInfo(Context context) {
        return "version:" + getAppVersionName()
                + ";device:" + getDeviceBrand() + " " + getDeviceModel()
                + ";android:" + Build.VERSION.RELEASE
                + ";deviceId:" + getDeviceId(context);
    }

    private static String getMetaData(String name) {
        Context context = App.getInstance();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            Object value = metaData == null ? null : metaData.get(name);
            return value == null ? "" : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
