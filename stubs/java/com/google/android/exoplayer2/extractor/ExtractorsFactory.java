// Stand-in of ExoPlayer's ExtractorsFactory (library not served).
package com.google.android.exoplayer2.extractor;

public interface ExtractorsFactory { }
