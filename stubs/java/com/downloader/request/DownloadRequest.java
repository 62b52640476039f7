// Working replacement for PRDownloader (not served): DownloadRequest, a download request. start(listener)
// downloads the URL into dirPath/fileName on the download queue's thread, telling start, progress and the
// outcome on the main looper.
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.Progress;
import com.downloader.httpclient.DefaultHttpClient;
import com.downloader.internal.ComponentHolder;
import com.downloader.internal.DownloadRequestQueue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class DownloadRequest {
    public String url;
    public final String dirPath;
    public final String fileName;
    public OnStartOrResumeListener onStartOrResumeListener;
    public OnPauseListener onPauseListener;
    public OnProgressListener onProgressListener;

    public DownloadRequest(DownloadRequestBuilder builder) {
        this.url = builder.url;
        this.dirPath = builder.dirPath;
        this.fileName = builder.fileName;
    }

    /**
     * Returns nothing here, while PRDownloader's start returns the download's id. This stub always
     * writes the file from its first byte, with no pause or resume.
     */
    public void start(OnDownloadListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        DownloadRequestQueue.initialize().execute(() -> {
            try {
                DefaultHttpClient client = (DefaultHttpClient) ComponentHolder.getInstance().getHttpClient();
                client.connect(this);
                if (client.getResponseCode() / 100 != 2) {
                    throw new java.io.IOException("HTTP " + client.getResponseCode());
                }
                if (onStartOrResumeListener != null) {
                    main.post(onStartOrResumeListener::onStartOrResume);
                }
                long total = client.connection.getContentLengthLong();
                File file = new File(dirPath, fileName);
                file.getParentFile().mkdirs();
                long current = 0;
                try (InputStream in = client.connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int read; (read = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, read);
                        current += read;
                        if (onProgressListener != null && total > 0) {
                            Progress progress = new Progress(current, total);
                            main.post(() -> onProgressListener.onProgress(progress));
                        }
                    }
                }
                main.post(listener::onDownloadComplete);
            } catch (Exception e) {
                main.post(() -> listener.onError(new Error(e)));
            }
        });
    }
}
