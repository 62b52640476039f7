/*
 * Plain data holder of four public string fields, with no behaviour or validation.
 */
package app.stream.launch;

public class StreamDetails {
    public String id;
    public String name;
    public String image;
    public String live;
}
