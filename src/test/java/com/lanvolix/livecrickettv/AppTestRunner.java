package com.lanvolix.livecrickettv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;

import com.lanvolix.livecrickettv.activity.Splash_Activity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.BooleanSupplier;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import app.ads.AdManager;
import server.StandInServer;

/**
 * Robolectric with the server stand-in: one server per JVM on a loopback port, started before any
 * application, and the app.server setting pointing the app at it. The server's classes are shared
 * with the sandbox, so tests read what it recorded.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public static final StandInServer SERVER;

    static {
        try {
            // If the server cannot start, loading the runner fails, and so does every test that
            // uses it.
            SERVER = StandInServer.shared();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // The server package stays with the normal class loader, so the sandbox and the tests
        // share one server and its records.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("server")
                .build();
    }

    /**
     * The app after its splash: Splash_Activity (the test start) has fetched the served config,
     * AdManager is ready with an interstitial loaded, and the encode settings are stored.
     */
    public static void startAds() {
        // an installed app has its signing certificate, which the requests send as their api_key
        Application app = RuntimeEnvironment.getApplication();
        // Without a signature getApiKey returns null; this certificate gives the requests a fixed
        // key.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature(new byte[] {0x30, 0x01, 0x02})};
        // Reset AdManager's statics so each test starts with a fresh instance and interstitial
        // count.
        AdManager.instance = null;
        AdManager.interstitialCounter = -1;
        AdManager.pendingCallback = null;
        Robolectric.buildActivity(Splash_Activity.class, new Intent().putExtra("is_test", true)).setup();
        if (!pumpUntil(() -> AdManager.instance != null && (AdManager.instance.admobInterstitial != null
                || AdManager.instance.fbInterstitial != null && AdManager.instance.fbInterstitial.isAdLoaded())
                && app.getSharedPreferences("admobad", 0).contains("encode_key"))) {
            throw new AssertionError("the splash did not start the ads");
        }
        // Drop what the splash started, so tests see only the activities they start themselves.
        shadowOf(app).clearNextStartedActivities();
    }

    /** Runs the main looper until the condition holds or ten seconds pass; returns the condition. */
    public static boolean pumpUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Idling runs posted callbacks; the sleep gives background loads time between checks.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Keep the interrupt flag and stop waiting; the condition is still checked once
                // more.
                Thread.currentThread().interrupt();
                break;
            }
        }
        return condition.getAsBoolean();
    }
}
