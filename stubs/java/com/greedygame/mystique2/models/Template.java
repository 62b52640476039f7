// Plain stand-in for the GreedyGame SDK (not served): a native ad template, a list of view layers.
package com.greedygame.mystique2.models;

import java.util.ArrayList;
import java.util.List;

public class Template {
    private final List<ViewLayer> views = new ArrayList<>();

    public List<ViewLayer> getViews() {
        return views;
    }
}
