package com.privilio.app;

import com.google.gson.JsonParser;

import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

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

    /**
     * One request to the stand-in as another client of it, with a new token; the form's values are
     * sent as written. Returns the body, the error's too.
     */
    public static String call(String method, String path, String form) throws IOException {
        String basic = Base64.getEncoder().encodeToString("app:app-secret".getBytes(StandardCharsets.UTF_8));
        String token = new JsonParser().parse(send("POST", "authenticate", "Basic " + basic, null))
                .getAsJsonObject().get("Token").getAsString();
        return send(method, path, "Bearer " + token, form);
    }

    private static String send(String method, String path, String auth, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8089/" + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", auth);
        if (form != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
