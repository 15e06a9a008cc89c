package com.welretix.testing;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import stubserver.StubServer;

/**
 * Base of the test classes that run the app against a server stand-in of their own: it starts on a free port before
 * the class's tests, the app's welretix.baseUrl points at it, the device's key store is installed, and it stops after.
 */
public abstract class StandInServerTest {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() {
        DeviceKeyStore.install();
        server = StubServer.start(0);
        System.setProperty("welretix.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }
}
