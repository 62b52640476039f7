package app.category.ui;

/** The video card whose blurred background a palette colour tints. */
public class CardHolderRef {
    /**
     * A final reference set once; the holder it points to can still change.
     */
    public final VideoListAdapter2.VideoViewHolder videoHolder;

    public CardHolderRef(VideoListAdapter2.VideoViewHolder videoHolder) {
        this.videoHolder = videoHolder;
    }
}
