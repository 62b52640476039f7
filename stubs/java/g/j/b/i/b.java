// Plain stand-in for the GreedyGame SDK (not served): AppInitListener.
package g.j.b.i;

import com.greedygame.core.models.general.InitErrors;

public interface b {
    void onInitFailed(InitErrors cause);

    void onInitSuccess();
}
