// Plain stand-in for the GreedyGame SDK (not served): the tags of Facebook views in a native ad template.
package com.greedygame.mystique2.models;

public enum FacebookAdViewTypes {
    MEDIA_VIEW("fb_media_view");

    private final String string;

    FacebookAdViewTypes(String string) {
        this.string = string;
    }

    public String getString() {
        return string;
    }
}
