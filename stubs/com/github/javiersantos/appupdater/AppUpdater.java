// Stand-in for the AppUpdater library: no network; the store's version comes from the system property appupdater.latestVersion.
package com.github.javiersantos.appupdater;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.github.javiersantos.appupdater.enums.UpdateFrom;

public class AppUpdater {
    private static final String LATEST_VERSION_PROPERTY = "appupdater.latestVersion";

    private final Context context;
    private UpdateFrom updateFrom = UpdateFrom.GOOGLE_PLAY;
    private String titleUpdate = "Update available";
    private String contentUpdate = "A new version of the app is available.";
    private String titleNoUpdate = "No update available";
    private String contentNoUpdate = "You have the latest version of the app.";
    private String buttonUpdate = "Update";
    private DialogInterface.OnClickListener updateListener;
    private String buttonDismiss = "Dismiss";
    private DialogInterface.OnClickListener dismissListener;
    private String buttonDoNotShowAgain;
    private int iconRes;
    private Boolean showAppUpdated = Boolean.FALSE;

    public AppUpdater(Context context) {
        this.context = context;
    }

    public AppUpdater setUpdateFrom(UpdateFrom updateFrom) {
        this.updateFrom = updateFrom;
        return this;
    }

    public AppUpdater setTitleOnUpdateAvailable(String title) {
        this.titleUpdate = title;
        return this;
    }

    public AppUpdater setContentOnUpdateAvailable(String content) {
        this.contentUpdate = content;
        return this;
    }

    public AppUpdater setTitleOnUpdateNotAvailable(String title) {
        this.titleNoUpdate = title;
        return this;
    }

    public AppUpdater setContentOnUpdateNotAvailable(String content) {
        this.contentNoUpdate = content;
        return this;
    }

    public AppUpdater setButtonUpdate(String text) {
        this.buttonUpdate = text;
        return this;
    }

    public AppUpdater setButtonUpdateClickListener(DialogInterface.OnClickListener listener) {
        this.updateListener = listener;
        return this;
    }

    public AppUpdater setButtonDismiss(String text) {
        this.buttonDismiss = text;
        return this;
    }

    public AppUpdater setButtonDismissClickListener(DialogInterface.OnClickListener listener) {
        this.dismissListener = listener;
        return this;
    }

    public AppUpdater setButtonDoNotShowAgain(String text) {
        this.buttonDoNotShowAgain = text;
        return this;
    }

    public AppUpdater setIcon(int drawableRes) {
        this.iconRes = drawableRes;
        return this;
    }

    public AppUpdater showAppUpdated(Boolean show) {
        this.showAppUpdated = show;
        return this;
    }

    public void start() {
        String latest = System.getProperty(LATEST_VERSION_PROPERTY);
        if (latest == null || latest.trim().isEmpty()) {
            return;
        }
        String installed;
        try {
            installed = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        boolean newer = compareVersions(latest, installed) > 0;
        if (!newer && !Boolean.TRUE.equals(showAppUpdated)) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> showDialog(newer));
    }

    private void showDialog(boolean newer) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (newer) {
            builder.setTitle(titleUpdate)
                    .setMessage(contentUpdate)
                    .setPositiveButton(buttonUpdate, updateListener)
                    .setNegativeButton(buttonDismiss, dismissListener);
            if (iconRes != 0) {
                builder.setIcon(iconRes);
            }
            if (buttonDoNotShowAgain != null) {
                builder.setNeutralButton(buttonDoNotShowAgain, null);
            }
        } else {
            builder.setTitle(titleNoUpdate)
                    .setMessage(contentNoUpdate)
                    .setPositiveButton(android.R.string.ok, null);
        }
        builder.show();
    }

    // Numeric part by part: "1.10" > "1.9"; a missing or non-numeric part counts as 0.
    private static int compareVersions(String a, String b) {
        String[] pa = a == null ? new String[0] : a.trim().split("\\.");
        String[] pb = b == null ? new String[0] : b.trim().split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            long x = i < pa.length ? leadingNumber(pa[i]) : 0;
            long y = i < pb.length ? leadingNumber(pb[i]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    private static long leadingNumber(String part) {
        int end = 0;
        while (end < part.length() && end < 18 && part.charAt(end) >= '0' && part.charAt(end) <= '9') {
            end++;
        }
        return end == 0 ? 0 : Long.parseLong(part.substring(0, end));
    }
}
