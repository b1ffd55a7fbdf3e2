package com.galrovio.serialboxV2.app;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import backend.BackendServer;

/**
 * Base of the tests that run the app against the backend replacement: it starts on a free loopback port before
 * the class's app starts, and BackendTestApp saves its address as the app's API URL setting.
 */
public abstract class BackendTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(0);
        System.setProperty("firebase.remoteconfig.apiUrl", BackendServer.graphqlUrl());
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty("firebase.remoteconfig.apiUrl");
        BackendServer.stop();
    }
}
