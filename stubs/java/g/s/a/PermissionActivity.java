// Working replacement for TedPermission (not served): the see-through screen that asks for the missing
// permissions and tells the waiting listener which were denied.
package g.s.a;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.gun0912.tedpermission.PermissionListener;

import java.util.ArrayList;

/**
 * Unlike TedPermission, it asks once with no rationale or settings dialog, then finishes and tells
 * the pending listener which permissions were denied, or that all were granted.
 */
public class PermissionActivity extends Activity {
    static PermissionListener pending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> permissions = getIntent().getStringArrayListExtra("permissions");
        requestPermissions(permissions.toArray(new String[0]), 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
        ArrayList<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (results[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        PermissionListener listener = pending;
        pending = null;
        finish();
        if (denied.isEmpty()) {
            listener.onPermissionGranted();
        } else {
            listener.onPermissionDenied(denied);
        }
    }
}
