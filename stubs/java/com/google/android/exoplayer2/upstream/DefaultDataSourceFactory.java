// Stand-in of ExoPlayer's DefaultDataSourceFactory (library not served): names the user agent used.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory implements DataSource.Factory {
    final String userAgent;

    public DefaultDataSourceFactory(Context context, String userAgent) { this.userAgent = userAgent; }

    @Override
    public DataSource createDataSource() { return new DataSource() { }; }
}
