package app.stream.launch;

/**
 * One row of the video list: a video as get_cat_videos describes it, or an ad row (kind "ads").
 * headers holds the video's key links (one or two, comma-separated) that resolve its stream path;
 * the path is then appended to url.
 */
public class VideoItem {
    /**
     * Every field is a plain String and stays null until set, numbers and flags included.
     */
    public String kind;
    public String title;
    public String url;
    public String thumbnail;
    public String userAgent;
    public String seekPlayer;
    public String headers;
    public String type;
    public String adTime;
    public String live;
}
