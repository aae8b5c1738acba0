/*
 * Stand-in for maning's update library (com.maning.updatelibrary.InstallUtils), which no registry serves: downloads
 * an APK over HTTP into the app's cache (one download at a time, with progress), checks the permission to install
 * packages and hands the APK to the system installer through the FileProvider
 * "<application id>.updateFileProvider" (to be declared in the manifest, with a cache-path).
 * Callbacks run on the main thread.
 */
package com.maning.updatelibrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class InstallUtils {
    public interface DownloadCallBack {
        void onStart();

        void onComplete(String path);

        void onLoading(long total, long current);

        void onFail(Exception e);

        void cancle();
    }

    public interface InstallCallBack {
        void onSuccess();

        void onFail(Exception e);
    }

    public interface InstallPermissionCallBack {
        void onGranted();

        void onDenied();
    }

    private static final Handler main = new Handler(Looper.getMainLooper());
    private static volatile boolean downloading;
    private static volatile boolean cancelled;

    private final Context context;
    private String apkUrl;
    private String apkPath;
    private DownloadCallBack callBack;

    private InstallUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public static InstallUtils with(Context context) {
        return new InstallUtils(context);
    }

    public InstallUtils setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public InstallUtils setApkPath(String apkPath) {
        this.apkPath = apkPath;
        return this;
    }

    public InstallUtils setCallBack(DownloadCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public static boolean isDownloading() {
        return downloading;
    }

    /** Stops a running download; its callback gets cancle(). */
    public static void cancleDownload() {
        cancelled = true;
    }

    public void startDownload() {
        if (downloading) return;
        final DownloadCallBack cb = callBack;
        final File target = apkPath != null ? new File(apkPath)
                : new File(new File(context.getCacheDir(), "update"), "update.apk");
        final String url = apkUrl;
        downloading = true;
        cancelled = false;
        post(() -> { if (cb != null) cb.onStart(); });
        new Thread(() -> {
            try {
                if (url == null || url.isEmpty()) throw new IOException("no APK address");
                File dir = target.getParentFile();
                if (dir != null) dir.mkdirs();
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                try {
                    if (conn.getResponseCode() / 100 != 2) throw new IOException("HTTP " + conn.getResponseCode());
                    long total = conn.getContentLengthLong();
                    long current = 0;
                    try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                        byte[] buf = new byte[16 * 1024];
                        for (int n; (n = in.read(buf)) > 0; ) {
                            if (cancelled) {
                                downloading = false;
                                target.delete();
                                post(() -> { if (cb != null) cb.cancle(); });
                                return;
                            }
                            out.write(buf, 0, n);
                            current += n;
                            final long t = total > 0 ? total : current, c = current;
                            post(() -> { if (cb != null) cb.onLoading(t, c); });
                        }
                    }
                } finally {
                    conn.disconnect();
                }
                downloading = false;
                post(() -> { if (cb != null) cb.onComplete(target.getAbsolutePath()); });
            } catch (IOException | RuntimeException e) {
                downloading = false;
                post(() -> { if (cb != null) cb.onFail(e); });
            }
        }, "apk-download").start();
    }

    /** onGranted() when the app may install packages, else onDenied(). */
    public static void checkInstallPermission(Activity activity, InstallPermissionCallBack callBack) {
        boolean granted = Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                || activity.getPackageManager().canRequestPackageInstalls();
        if (granted) callBack.onGranted(); else callBack.onDenied();
    }

    public static void installAPK(Activity activity, String path, InstallCallBack callBack) {
        try {
            if (path == null || !new File(path).isFile()) throw new IOException("no APK at " + path);
            File apk = new File(path);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".updateFileProvider", apk);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(apk);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            if (callBack != null) callBack.onSuccess();
        } catch (Exception e) {
            if (callBack != null) callBack.onFail(e);
        }
    }

    private static void post(Runnable r) {
        main.post(r);
    }
}
