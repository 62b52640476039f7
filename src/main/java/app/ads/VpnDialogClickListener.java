/*
 * The VPN dialog's click listener, built from the config handler's activity.
 */
package app.ads;

public class VpnDialogClickListener extends NoOpClickListener {
    public VpnDialogClickListener(ConfigResponseHandler owner) {
        super(owner.activity);
    }
}
