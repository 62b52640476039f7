// Working replacement: Glide's image type reader (ImageHeaderParserUtils) under its minified name.
package g.d.a.m;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public interface l_2 {
    ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException;
}
