package com.galrovio.serialboxV2.app;

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.error.ErrorHandler;
import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.strategy.WalledGardenInternetObservingStrategy;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The test device is online. ReactiveNetwork's walled-garden check asks clients3.google.com, which this machine's
 * closed network does not reach; the download service would then take the device for offline four seconds after the
 * app starts and cancel every download PRDownloader holds (its requests are process-wide, so an earlier test's app
 * cancels a later one's too). Set for every test in robolectric.properties.
 */
@Implements(WalledGardenInternetObservingStrategy.class)
public class ReachableInternet {
    @Implementation
    protected Boolean isConnected(String host, int port, int timeoutInMs, int httpResponse, ErrorHandler errorHandler) {
        return true;
    }
}
