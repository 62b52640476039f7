package app.ads;

/** The answer to the config request sent again after "not found": decoded as the first answer is. */
public class ConfigRequestListener implements g.a.c.p_2.b {
    public final ConfigResponseHandler owner;

    public ConfigRequestListener(ConfigResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public void a(Object response) {
        // a second "not found" ends here instead of asking again
        if (!((String) response).contains("not found")) {
            owner.a(response);
        }
    }
}
