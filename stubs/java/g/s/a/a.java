// Working replacement for TedPermission (not served): a permission check. a() checks the permissions:
// all granted, the listener hears onPermissionGranted() at once; else PermissionActivity asks for the
// missing ones and the listener hears the outcome.
package g.s.a;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.gun0912.tedpermission.PermissionListener;

import java.util.ArrayList;

public class a {
    private final b builder;

    a(b builder) {
        this.builder = builder;
    }

    /** check */
    public void a() {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : builder.a) {
            if (ContextCompat.checkSelfPermission(builder.context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            builder.b.onPermissionGranted();
            return;
        }
        PermissionActivity.pending = builder.b;
        builder.context.startActivity(new Intent(builder.context, PermissionActivity.class)
                .putStringArrayListExtra("permissions", missing).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** The check's builder: its listener (b), its permissions (a). */
    public static class b {
        final Context context;
        public PermissionListener b;
        public ArrayList<String> a = new ArrayList<>();

        public b(Context context) {
            this.context = context;
        }

        /** Adds a permission to ask for. */
        public b b(String permission) {
            a.add(permission);
            return this;
        }

        /** build */
        public g.s.a.a a() {
            return new g.s.a.a(this);
        }
    }
}
