package app.stream.launch;

import java.util.HashMap;
import java.util.Map;

public class EmptyParamsRequest extends g.a.c.v.h_2 {
    public EmptyParamsRequest(StreamLauncher launcher, int POST, String endpoint, g.a.c.p_2.b stringListener, g.a.c.p_2.a errorListener) {
        super(POST, endpoint, stringListener, errorListener);
    }

    @Override
    public Map<String, String> h() {
        return new HashMap<String, String>();
    }
}
