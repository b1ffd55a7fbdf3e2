// Stand-in of ExoPlayer's LoadControl (library not served).
package com.google.android.exoplayer2;

public interface LoadControl { }
