package com.elteza.penpals;


import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import server.ServerStandIn;

/**
 * Base of the app's tests: the app runs under Robolectric against the server stand-in on a free
 * 127.0.0.1 port, which the penpals.server setting points the app at.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static ServerStandIn server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = ServerStandIn.start();
            System.setProperty("penpals.server", server.url());
        }
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) {
                throw new AssertionError("timed out waiting");
            }
            ShadowLooper.shadowMainLooper().idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.shadowMainLooper().idle();
    }
}
