// Working replacement for PRDownloader (not served): a download request. d(listener) downloads the URL
// into dirPath/fileName on the download queue's thread, telling start, progress and the outcome on the
// main looper.
package g.f.n;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class a {
    public String a_4;
    public final String dirPath;
    public final String fileName;
    /** OnStartOrResumeListener */
    public g.f.e_2 m;
    /** OnPauseListener */
    public g.f.c n;
    /** OnProgressListener */
    public g.f.d_2 k;

    public a(d_2 builder) {
        this.a_4 = builder.url;
        this.dirPath = builder.dirPath;
        this.fileName = builder.fileName;
    }

    /** start */
    public void d(g.f.b listener) {
        Handler main = new Handler(Looper.getMainLooper());
        g.f.m.b.a().execute(() -> {
            try {
                g.f.l.a client = (g.f.l.a) g.f.m.a.f.b();
                client.a(this);
                if (client.b() / 100 != 2) {
                    throw new java.io.IOException("HTTP " + client.b());
                }
                if (m != null) {
                    main.post(m::a);
                }
                long total = client.a_4.getContentLengthLong();
                File file = new File(dirPath, fileName);
                file.getParentFile().mkdirs();
                long current = 0;
                try (InputStream in = client.a_4.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int read; (read = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, read);
                        current += read;
                        if (k != null && total > 0) {
                            g.f.g_2 progress = new g.f.g_2(current, total);
                            main.post(() -> k.a(progress));
                        }
                    }
                }
                main.post(listener::a);
            } catch (Exception e) {
                main.post(() -> listener.b(new g.f.a(e)));
            }
        });
    }
}
