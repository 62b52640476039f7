package app.ads;

import com.pesonal.adsdk.ADS_SplashActivity;

public class EmptyErrorListener implements g.a.c.p_2.a {
    public EmptyErrorListener(ADS_SplashActivity owner) {
    }

    @Override
    public void a(g.a.c.t error) {
        // errors are ignored
    }
}
