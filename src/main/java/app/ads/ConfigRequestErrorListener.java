/*
 * The error listener for the config request, built from the handler's activity.
 */
package app.ads;

public class ConfigRequestErrorListener extends EmptyErrorListener {
    public ConfigRequestErrorListener(ConfigResponseHandler owner) {
        super(owner.activity);
    }
}
