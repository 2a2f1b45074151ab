/*
 * Installs itself as the process-wide handler for uncaught exceptions. On a crash it writes a text
 * log of app and device details plus the stack trace into the app's private storage, relaunches
 * the splash screen and kills the process. init must run first, since it stores the Context that
 * collectDeviceInfo and saveCrashLog read and keeps the previous default handler.
 * uncaughtException drives the sequence: start a Looper thread, fill deviceInfo, write the log
 * from it, wait a second, restart.
 */
package com.pelrevel.nim.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.pelrevel.nim.App;
import com.pelrevel.nim.module.main.ui.SplashActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 全局异常捕获
 */

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    //单例
    private static CrashHandler instance;

    /**
     * Default handler that init replaced; it is only called back when the thrown value is null.
     */
    private Thread.UncaughtExceptionHandler defalutHandler;

    /**
     * Single worker thread on which a LooperRunnable is started each time a crash is handled.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();

    //上下文
    private Context context;

    //设备信息
    private Map<String, String> deviceInfo = new HashMap<>();
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-hh-mm-ss");

    private CrashHandler() {

    }

    public static CrashHandler getInstance() {
        if (instance == null) {
            synchronized (CrashHandler.class) {
                if (instance == null) {
                    instance = new CrashHandler();
                }
            }
        }
        return instance;
    }

    /**
     * Fills deviceInfo with versionName and versionCode from the package info, then one entry per
     * public Build field keyed by its name. A missing package stops it before the Build fields; a
     * refused field read stops the loop there, and entries already put stay. Needs init to have
     * set context.
     */
    private void collectDeviceInfo() {
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                // A null or empty version name is stored as a fixed placeholder text, so the key
                // is present whenever package info is found.
                String versionName = TextUtils.isEmpty(pi.versionName) ? "未设置版本名称" : pi.versionName;
                String versionCode = pi.versionCode + "";
                deviceInfo.put("versionName", versionName);
                deviceInfo.put("versionCode", versionCode);
            }
            Field[] fields = Build.class.getFields();
            if (fields != null && fields.length > 0) {
                for (Field field : fields) {
                    field.setAccessible(true);
                    // Build fields are static, so get(null) reads them without an instance.
                    deviceInfo.put(field.getName(), field.get(null).toString());
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the splash screen from the application object, then ends the current process so the
     * app comes back in a new one.
     */
    private void restartApp() {
        Intent intent = new Intent(App.getInstance(), SplashActivity.class);
        // NEW_TASK is required because the start comes from an application context, not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getInstance().startActivity(intent);
        //退出程序
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    //当程序中有未捕获的异常，系统会回调这个方法
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // A null throwable goes straight to the previous handler, if there was one; no log is
        // written and no restart happens.
        if (ex == null) {
            if (defalutHandler != null) {
                defalutHandler.uncaughtException(thread, null);
            }
        } else {
            //在子线程中启动Looper
            executor.execute(new LooperRunnable(this));
            //收集设备信息
            collectDeviceInfo();
            //输出异常信息
            saveCrashLog(ex);

            // Runs only after the log file is written, since saveCrashLog writes synchronously;
            // the one-second wait delays the restart and process kill.
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            restartApp();
        }


    }

    /**
     * Must be called before any crash, with the Context later used for package info and the files
     * directory.
     */
    public void init(Context context) {
        this.context = context;
        defalutHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * Builds the report in memory, then writes it in one go to files/crash under internal storage.
     * Write errors are printed and swallowed, so a failed save still leads on to the restart.
     */
    private void saveCrashLog(Throwable ex) {
        StringBuffer stringBuffer = new StringBuffer();
        for (Map.Entry<String, String> entry : deviceInfo.entrySet()) {
            stringBuffer.append(entry.getKey() + "=" + entry.getValue() + "\n");
        }
        stringBuffer.append("\n" + "-----Crash Log Begin-----" + "\n");
        StringWriter writer = new StringWriter();
        PrintWriter printerWriter = new PrintWriter(writer);
        ex.printStackTrace(printerWriter);
        // After the main trace, each cause is printed again on its own, walking getCause until it
        // returns null.
        Throwable cause = ex.getCause();
        while (cause != null) {
            cause.printStackTrace(printerWriter);
            cause = cause.getCause();
        }
        printerWriter.close();
        String result = writer.toString();
        stringBuffer.append(result);
        stringBuffer.append("\n" + "-----Crash Log End-----");
        // The name carries the crash time to the second; two crashes in the same second share a
        // name, and the later write replaces the earlier file.
        String crashLogName = "crash-" + dateFormat.format(new Date()) + ".log";
        //保存到内部存储
        {
            String crashFolerPath = context.getFilesDir() + File.separator + "crash";
            File crashFoler = new File(crashFolerPath);
            if (!crashFoler.exists()) {
                // The mkdirs result is not checked; if the folder can't be made, opening the file
                // below fails and is caught.
                crashFoler.mkdirs();
            }
            FileOutputStream fileOutputStream = null;
            try {
                fileOutputStream = new FileOutputStream(new File(crashFolerPath, crashLogName));
                // Text is encoded with the platform default charset.
                fileOutputStream.write(stringBuffer.toString().getBytes());
                fileOutputStream.flush();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
