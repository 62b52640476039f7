// Plain stand-in for ExoPlayer (not served): TextOutput.
package g.i.b.b.n0;

import java.util.List;

public interface k_2 {
    /** onCues */
    void r(List<b> cues);
}
