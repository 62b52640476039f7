// Plain stand-in for ExoPlayer (not served): DefaultCompositeSequenceableLoaderFactory.
package com.google.android.exoplayer2.source;

public class DefaultCompositeSequenceableLoaderFactory {
}
