package app.common.lib.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's version and comparing it with another.
 */
public class VersionUtils {

    private VersionUtils() {
    }

    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Compares the installed version with version, part by dotted part as numbers.
     *
     * @return -1 when the installed one is older, 0 when the same, 1 when newer
     */
    public static int compareVersion(Context context, String version) {
        String[] current = getVersionName(context).split("\\.");
        String[] other = (version == null ? "" : version).split("\\.");
        int length = Math.max(current.length, other.length);
        for (int i = 0; i < length; i++) {
            int a = i < current.length ? toNumber(current[i]) : 0;
            int b = i < other.length ? toNumber(other[i]) : 0;
            if (a != b) {
                return a < b ? -1 : 1;
            }
        }
        return 0;
    }

    private static int toNumber(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
