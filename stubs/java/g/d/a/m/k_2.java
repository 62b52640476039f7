// Working replacement: Glide's orientation reader (ImageHeaderParserUtils) under its minified name.
package g.d.a.m;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public interface k_2 {
    int a(ImageHeaderParser parser) throws IOException;
}
