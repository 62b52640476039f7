package app.stream.launch;

public class StreamDetails {
    public String title;
    public String url;
    public String kind;
    public String extra;
}
