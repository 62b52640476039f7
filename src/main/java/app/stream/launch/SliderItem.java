package app.stream.launch;

/** A home banner: the category it opens (kind main_cat or sub_cat), its name and its image. */
public class SliderItem {
    public final String id;
    public final String catId;
    /**
     * kind decides how catId is read: main_cat or sub_cat.
     */
    public final String kind;
    public final String catName;
    public final String thumb;

    public SliderItem(String id, String catId, String kind, String catName, String thumb) {
        this.id = id;
        this.catId = catId;
        this.kind = kind;
        this.catName = catName;
        this.thumb = thumb;
    }
}
