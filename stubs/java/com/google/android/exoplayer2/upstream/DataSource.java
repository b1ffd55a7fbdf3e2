// Stand-in of ExoPlayer's DataSource (library not served).
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    interface Factory { DataSource createDataSource(); }
}
