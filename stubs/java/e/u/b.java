// Stand-in name for the app's Application base: hands on to the served androidx multidex.
package e.u;

public class b extends androidx.multidex.MultiDexApplication {
}
