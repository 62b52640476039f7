// Plain stand-in for the Flurry analytics SDK (not served): its settings registry; each setting keeps
// the value it is given.
package g.h.b;

public class i7 {
    private static final i7 INSTANCE = new i7();
    public final Setting a = new Setting(), b = new Setting(), c = new Setting(), d = new Setting(),
            e = new Setting(), f = new Setting(), g = new Setting(), h = new Setting(), i = new Setting(),
            j = new Setting(), k = new Setting(), l = new Setting(), n = new Setting(), o = new Setting(),
            p = new Setting();

    public static i7 a() {
        return INSTANCE;
    }

    public static class Setting {
        public Object value;
        public boolean k;

        public void i(Object value) {
            this.value = value;
        }
    }
}
