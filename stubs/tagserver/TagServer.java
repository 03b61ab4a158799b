/*
 * Stand-in for the SDK's tag server (https://tagserver.example/tags), written for this project.
 * It takes the POSTed JSON-RPC array (syncEvent records and a final getEvents), stores the
 * events, and answers HTTP 200 with a gzip body: one reply per record, the getEvents reply
 * carrying the qualified-event list and the first syncEvent reply the actions not yet sent, both
 * as set through this class. HTTPS on 127.0.0.1:443 (the SDK's URL has no port) with the key pair
 * tools/tagserver-keys.sh makes; the run points tagserver.example at this machine
 * (jdk.net.hosts.file) and trusts the certificate (javax.net.ssl.trustStore).
 */
package tagserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class TagServer {

    private static TagServer running;

    private final HttpsServer server;
    /** Set by the test or example; null means the server sends no qualified-event list. */
    private JsonArray qualifiedEvents;
    private long batchInterval;
    private long expireEvents;
    private final JsonArray actions = new JsonArray();
    /** The stored syncEvent records by JSON-RPC id (a record sent again replaces itself). */
    private final Map<String, JsonObject> events = new LinkedHashMap<String, JsonObject>();
    private int posts;

    /**
     * Starts the server with the key store tagserver.keystore (target/tagserver.p12, password
     * "changeit"), or returns the running one.
     */
    public static synchronized TagServer start() throws Exception {
        if (running == null) {
            running = new TagServer(System.getProperty("tagserver.keystore", "target/tagserver.p12"));
        }
        return running;
    }

    /** Stops the running server, which forgets its configuration and what it received. */
    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running = null;
        }
    }

    private TagServer(String keyStorePath) throws Exception {
        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        InputStream in = new FileInputStream(keyStorePath);
        try {
            keyStore.load(in, password);
        } finally {
            in.close();
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/tags", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) {
                serve(exchange);
            }
        });
        server.start();
    }

    /** Adds an event to the qualified-event list (ignoreBatch: it is sent at once). */
    public synchronized TagServer qualify(String eventName, boolean ignoreBatch) {
        if (qualifiedEvents == null) {
            qualifiedEvents = new JsonArray();
        }
        JsonObject event = new JsonObject();
        event.addProperty("eventName", eventName);
        event.addProperty("ignoreBatch", ignoreBatch);
        qualifiedEvents.add(event);
        return this;
    }

    /** Milliseconds the SDK may hold batched events. */
    public synchronized TagServer batchInterval(long millis) {
        batchInterval = millis;
        return this;
    }

    /** Milliseconds the qualified-event list stays valid. */
    public synchronized TagServer expireEvents(long millis) {
        expireEvents = millis;
        return this;
    }

    /** Adds an action (openInBrowser, openHiddenWebView) with its URLs, sent once, with the next answer. */
    public synchronized TagServer action(String actionName, String... urls) {
        JsonArray data = new JsonArray();
        for (String url : urls) {
            data.add(url);
        }
        JsonObject action = new JsonObject();
        action.addProperty("actionName", actionName);
        action.add("actionData", data);
        actions.add(action);
        return this;
    }

    /** The params of every stored syncEvent record, in arrival order. */
    public synchronized List<JsonObject> events() {
        return new ArrayList<JsonObject>(events.values());
    }

    /** The event names of the stored records, in arrival order. */
    public synchronized List<String> eventNames() {
        List<String> names = new ArrayList<String>();
        for (JsonObject params : events.values()) {
            for (JsonElement name : params.getAsJsonArray("events")) {
                names.add(name.getAsString());
            }
        }
        return names;
    }

    /** How many POSTs arrived. */
    public synchronized int posts() {
        return posts;
    }

    private void serve(HttpExchange exchange) {
        try {
            int status = 405;
            byte[] body = new byte[0];
            if ("POST".equals(exchange.getRequestMethod())) {
                JsonArray request = new JsonParser().parse(
                        new InputStreamReader(exchange.getRequestBody(), "UTF-8")).getAsJsonArray();
                body = gzip(answer(request).toString().getBytes("UTF-8"));
                status = 200;
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.getResponseHeaders().set("Content-Encoding", "gzip");
                exchange.getResponseHeaders().set("Connection", "close");
            }
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        } catch (Exception e) {
            try {
                exchange.sendResponseHeaders(400, -1);
            } catch (Exception ignore) {
            }
        } finally {
            exchange.close();
        }
    }

    private synchronized JsonArray answer(JsonArray request) {
        posts++;
        JsonArray replies = new JsonArray();
        for (JsonElement element : request) {
            JsonObject record = element.getAsJsonObject();
            String method = record.get("method").getAsString();
            JsonObject result = new JsonObject();
            if ("syncEvent".equals(method)) {
                events.put(record.get("id").getAsString(), record.getAsJsonObject("params"));
                if (actions.size() > 0) {
                    result.add("actions", actions.deepCopy());
                    while (actions.size() > 0) {
                        actions.remove(0);
                    }
                }
            } else if ("getEvents".equals(method) && qualifiedEvents != null) {
                result.add("qualifiedEvents", qualifiedEvents.deepCopy());
                result.addProperty("batchInterval", batchInterval);
                result.addProperty("expireEvents", expireEvents);
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("jsonrpc", "2.0");
            reply.add("id", record.get("id"));
            reply.add("result", result);
            replies.add(reply);
        }
        return replies;
    }

    private static byte[] gzip(byte[] data) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        GZIPOutputStream out = new GZIPOutputStream(bytes);
        out.write(data);
        out.close();
        return bytes.toByteArray();
    }
}
