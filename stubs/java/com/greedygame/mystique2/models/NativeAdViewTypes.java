// Plain stand-in for the GreedyGame SDK (not served): the roles a view can play in a native ad template.
package com.greedygame.mystique2.models;

public enum NativeAdViewTypes {
    MEDIA_VIEW("media_view"),
    CTA("cta"),
    DESCRIPTION("description"),
    TITLE("title"),
    ICON("icon"),
    IMAGE("image"),
    ADVERTISER("advertiser"),
    PRICE("price"),
    RATING("rating"),
    STORE("store");

    private final String value;

    NativeAdViewTypes(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
