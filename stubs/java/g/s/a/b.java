// Working replacement for TedPermission (not served): PermissionListener, b() granted, a(denied) denied.
package g.s.a;

import java.util.ArrayList;

public interface b {
    void b();

    void a(ArrayList<String> deniedPermissions);
}
