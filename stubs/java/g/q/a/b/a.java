// Working replacement for the WebView ad-block helper (not served): the task that loads the host list,
// one host a line, from the data file hosts.txt that ships beside it (stubs/resources/g/q/a).
package g.q.a.b;

import android.content.Context;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class a extends AsyncTask<Void, Void, Void> {
    public a(Context context) {
    }

    @Override
    protected Void doInBackground(Void... unused) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                g.q.a.a.class.getResourceAsStream("hosts.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                line = line.trim();
                if (!line.isEmpty() && !line.startsWith("#")) {
                    b.a.add(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
