// Plain stand-in for Google Mobile Ads (not served): a native ad's media content.
package g.i.b.d.f.a;

import android.graphics.drawable.Drawable;

public class eu {
    private final Drawable mainImage;

    public eu(Drawable mainImage) {
        this.mainImage = mainImage;
    }

    /** getMainImage */
    public Drawable a() {
        return mainImage;
    }
}
