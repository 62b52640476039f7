/*
 * Declares how to build a container ViewGroup for an existing view group.
 */
package app.ads.nativeview;

import android.view.ViewGroup;

public interface ContainerFactory {
    int START_INDEX = 0;

    ViewGroup createContainer(ViewGroup viewGroup);
}
