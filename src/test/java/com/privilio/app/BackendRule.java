package com.privilio.app;

import org.junit.rules.ExternalResource;

import java.io.IOException;

import backend.BackendServer;

/** The backend stand-in on 8089 around each test: {@code @Rule public final BackendRule backend = new BackendRule();}. */
public final class BackendRule extends ExternalResource {
    private BackendServer server;

    @Override
    protected void before() throws IOException {
        start();
    }

    @Override
    protected void after() {
        stop();
    }

    /** Brings the server back within a test, after {@link #stop()}. */
    public void start() throws IOException {
        server = BackendServer.start(8089);
    }

    public void stop() {
        server.stop();
    }
}
