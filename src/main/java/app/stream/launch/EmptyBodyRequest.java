package app.stream.launch;

import java.util.HashMap;
import java.util.Map;

public class EmptyBodyRequest extends g.a.c.v.h_2 {
    public EmptyBodyRequest(StreamLauncher launcher, int POST, String url, g.a.c.p_2.b stringListener, g.a.c.p_2.a errorListener) {
        super(POST, url, stringListener, errorListener);
    }

    @Override
    public Map<String, String> h() {
        return new HashMap<String, String>();
    }
}
