package app.ads;

/** The AdMob interstitial's show callback: a closed ad lets the caller go on and loads the next one. */
public class AdmobFullScreenCallback extends g.i.b.d.a.l_2 {
    public final AdManager host;

    public AdmobFullScreenCallback(AdManager host) {
        this.host = host;
    }

    @Override
    public void a() {
        host.clearPendingCallback();
        host.loadAdmobInterstitial();
    }

    @Override
    public void b(g.i.b.d.a.a error) {
        host.clearPendingCallback();
    }

    @Override
    public void d() {
        host.admobInterstitial = null;
    }
}
