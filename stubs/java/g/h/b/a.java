// Plain stand-in for the Flurry analytics SDK (not served): its agent, whose init tasks do nothing.
package g.h.b;

import android.content.Context;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class a {
    private static final a INSTANCE = new a();
    public final AtomicBoolean i = new AtomicBoolean();

    public static a k() {
        return INSTANCE;
    }

    /** Runs an init task; the stand-in's tasks send nothing. */
    public void d(Runnable task) {
        task.run();
    }

    static class Task implements Runnable {
        @Override
        public void run() {
        }
    }

    public static class a_2 extends Task {
        public a_2(a agent, long timeout, Object unused) {
        }
    }

    public static class b extends Task {
        public b(a agent, Context context, List<?> modules) {
        }
    }

    public static class c extends Task {
        public c(a agent, int level, Context context) {
        }
    }

    public static class d extends Task {
        public d(a agent, boolean flag) {
        }
    }

    public static class e extends Task {
        public e(a agent, boolean flag, boolean other) {
        }
    }
}
