/*
 * Static helpers with no shared state: image orientation and type detection, HTTP redirect
 * following for downloads, file path building and moving, a MediaStore URI check, and size and
 * density arithmetic. Orientation and type detection try each Glide header parser in list order
 * and return the first definite answer. Before that loop runs, the stream is wrapped so that it
 * supports mark.
 */
package app.equalizer;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.net.Uri;
import android.provider.MediaStore;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.downloader.httpclient.HttpClient;
import com.downloader.internal.ComponentHolder;
import com.downloader.request.DownloadRequest;

import g.d.a.m.i_2;
import g.d.a.m.k_2;
import g.d.a.m.l_2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class ImageUtils {

    /**
     * Euclid's algorithm, traced: gcd(12, 18) becomes gcd(18, 12), then gcd(12, 6), then gcd(6,
     * 0), which returns 6.
     */
    public static int gcd(int p, int q) {
        return q == 0 ? p : gcd(q, p % q);
    }

    public static void checkArgument(boolean expression, String errorMessage)
    {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    /**
     * Uses the system display density rather than a specific window's, so at density 2.0, 8dp
     * becomes 16px.
     */
    public static float dpToPx(float dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return dp * density;
    }

    public static int getOrientation(List<ImageHeaderParser> parsers, InputStream is, ArrayPool byteArrayPool) throws IOException {
        // A null stream gives -1, the same value as no parser finding an orientation.
        if (is == null) return -1;
        // mark is called below, so a stream that can't mark is wrapped in a buffered stream that
        // takes its buffers from the pool.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        // A reset stays valid while at most 5 * 1024 * 1024 = 5,242,880 bytes are read after this
        // mark.
        is.mark(5 * 1024 * 1024);
        return parseOrientation(parsers, new i_2(is, byteArrayPool));
    }


    public static int parseOrientation(List<ImageHeaderParser> parsers, k_2 imageHeaderParser) throws IOException {
        //noinspection ForLoopReplaceableByForEach
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            // The first result other than -1 wins, so an earlier parser shadows later ones; an
            // empty list yields -1.
            final int result = imageHeaderParser.a(parser);
            if (result != -1) {
                return result;
            }
        }
        return -1;
    }

    public static String joinPath(String path, String fileName) {
        StringBuilder sb = new StringBuilder();
        // No separator is trimmed: joinPath("a/", "b") gives "a//b" where the separator is '/'.
        sb.append(path).append(File.separator).append(fileName);
        return sb.toString();
    }

    public static HttpClient followRedirects(HttpClient result, DownloadRequest request) throws IOException, IllegalAccessException {
        int redirectCount = 0;
        int statusCode = result.getResponseCode();
        String location = result.getResponseHeader("Location");

        // Statuses 300, 301, 302, 303, 307 and 308 count as redirects; a first response outside
        // this set returns the given client unchanged.
        while (statusCode == 301 || statusCode == 302 || statusCode == 303 ||
                statusCode == 300 || statusCode == 307 || statusCode == 308) {

            if (location != null) {
                // The caller's request is overwritten with each Location, so afterwards it holds
                // the last URL followed.
                request.url = location;
                // Each hop connects with a fresh client from ComponentHolder, and that client's
                // response drives the next loop test.
                result = ComponentHolder.getInstance().getHttpClient();
                result.connect(request);
                statusCode = result.getResponseCode();
                location = result.getResponseHeader("Location");
            } else {
                throw new IllegalAccessException("Location is null");
            }
            // The count rises after each reconnect and is checked before the status, so the tenth
            // reconnect always throws, even if its response is not a redirect.
            if (++redirectCount >= 10) {
                throw new IllegalAccessException("Max redirection done");
            }
        }
        return result;
    }


    public static String tempFilePath(String path, String fileName) {
        StringBuilder sb = new StringBuilder();
        sb.append(path).append(File.separator).append(fileName);
        // Same path as joinPath plus a suffix: ("/d", "a.mp3") gives "/d/a.mp3.temp".
        return sb.toString() + ".temp";
    }

    public static ImageHeaderParser.ImageType getImageType(List<ImageHeaderParser> parsers, InputStream is, ArrayPool byteArrayPool) throws IOException {
        // A null stream is reported as UNKNOWN, the same as no parser recognising the data.
        if (is == null) return ImageHeaderParser.ImageType.UNKNOWN;
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        is.mark(5 * 1024 * 1024);
        return getImageTypeFrom(parsers, new g.d.a.m.f_2(is));
    }

    public static ImageHeaderParser.ImageType getImageTypeFrom(List<ImageHeaderParser> parsers, l_2 typeReader) throws IOException {
        //noinspection ForLoopReplaceableByForEach
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            final ImageHeaderParser.ImageType type = typeReader.a(parser);
            // The first type other than UNKNOWN wins, so an empty list yields UNKNOWN.
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static boolean isMediaUri(Uri uri) {

        if (uri == null) return false;

        // Only content URIs pass; file and http URIs are rejected here, before the authority is
        // checked.
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) return false;

        if (!MediaStore.AUTHORITY.equals(uri.getAuthority())) return false;

        return true;
    }


    public static void moveFile(String sourcePath, String destPath) throws IOException {

        File sourceFile = new File(sourcePath);
        boolean renamed = false;

        try {
            File destFile = new File(destPath);

            // An existing destination is removed first because File.renameTo's handling of an
            // existing target is platform dependent.
            if (destFile.exists()) {
                if (!destFile.delete()) throw new IOException("Deletion Failed");
            }

            // renameTo can fail across file systems, and no copy fallback is attempted, so a
            // failure throws "Rename Failed".
            renamed = sourceFile.renameTo(destFile);
            if(!renamed) throw new IOException("Rename Failed");
        } finally {
            // The source goes only once it stands at the destination; after a failure it stays.
            if (renamed && sourceFile.exists()) sourceFile.delete();
        }
    }

    public static boolean isWithinLimits(int width, int height) {
        // Integer.MIN_VALUE is rejected; other negative sizes fall through and pass.
        if ((width == Integer.MIN_VALUE)
                || (height == Integer.MIN_VALUE)) return false;
        // Both bounds are inclusive, so 512x384 passes and 513x1 fails.
        if (width > 512) return false;
        if (height > 384) return false;
        return true;
    }
}
