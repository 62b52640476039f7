// Working replacement: Glide's RecyclableBufferedInputStream under its minified name, handing on to the served Glide.
package g.d.a.m.w.c;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.InputStream;

public class w extends RecyclableBufferedInputStream {
    public w(InputStream in, g.d.a.m.u.c0.b byteArrayPool) {
        super(in, byteArrayPool);
    }
}
