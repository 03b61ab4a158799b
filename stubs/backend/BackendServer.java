/*
 * Stand-in for the app's backend, written from the app's calls (network/ApiCalls3 and its
 * callers): a small HTTP server on 127.0.0.1 with the app's paths, working from the seed
 * catalogue (system property backend.seed, default stubs/backend/seed.json) and what the app
 * sends. Every route but authenticate needs the bearer token that authenticate hands out.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class BackendServer {
    /** The app's ssp_api_user and ssp_api_pass. */
    private static final String API_USER = "app";
    private static final String API_PASS = "app-secret";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static volatile boolean paymentsSucceed = false;

    private final HttpServer server;
    private final Catalogue catalogue;
    private final Store store;
    private final Map<String, Long> tokens = new HashMap<>();

    /** One reply: a status and a JSON body. */
    static final class Reply {
        final int status;
        final String body;

        private Reply(int status, String body) {
            this.status = status;
            this.body = body;
        }

        static Reply of(int status, JsonElement body) {
            return new Reply(status, GSON.toJson(body));
        }

        static Reply ok(JsonElement body) {
            return of(200, body);
        }

        /** The app reads error bodies as {"message", "customErrorCode"}. */
        static Reply error(int status, String message, int customErrorCode) {
            JsonObject o = new JsonObject();
            o.addProperty("message", message);
            o.addProperty("customErrorCode", customErrorCode);
            return of(status, o);
        }
    }

    /** Starts the server on 127.0.0.1 at the port. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port, new Catalogue(System.getProperty("backend.seed", "stubs/backend/seed.json")));
    }

    /** For tests only: true makes completing a payment, after the customer authenticates, mark the order paid and create its passes. */
    public static void setPaymentsSucceed(boolean succeed) {
        paymentsSucceed = succeed;
    }

    static boolean paymentsSucceed() {
        return paymentsSucceed;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        start(port);
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + port + "/");
    }

    private BackendServer(int port, Catalogue catalogue) throws IOException {
        this.catalogue = catalogue;
        this.store = new Store(catalogue);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = exchange.getRequestURI().getRawPath();
            // Form bodies are read whatever the Content-Type: the JDK sends none with PUT.
            Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            if ("/authenticate".equals(path)) {
                reply = authenticate(exchange.getRequestMethod(), auth);
            } else if (!path.startsWith("/privilio/")) {
                reply = Reply.error(404, "Not found.", 0);
            } else if (!validToken(auth)) {
                reply = Reply.error(401, "Authorization has been denied for this request.", 0);
            } else {
                reply = route(exchange.getRequestMethod(), path.substring("/privilio/".length()).split("/"), query, form);
            }
        } catch (NumberFormatException e) {
            reply = Reply.error(404, "Not found.", 0);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.error(500, "Server error: " + e, 0);
        }
        byte[] body = reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        if (reply.status == 401) {
            exchange.getResponseHeaders().set("WWW-Authenticate", "Bearer");
        }
        exchange.sendResponseHeaders(reply.status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    // ---- token ----

    private Reply authenticate(String method, String auth) {
        if (!"POST".equals(method)) {
            return Reply.error(405, "Use POST.", 0);
        }
        String expected = Base64.getEncoder().encodeToString((API_USER + ":" + API_PASS).getBytes(StandardCharsets.UTF_8));
        if (auth == null || !auth.regionMatches(true, 0, "Basic ", 0, 6) || !expected.equals(auth.substring(6).trim())) {
            return Reply.error(401, "Invalid credentials.", 0);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        long expiry = System.currentTimeMillis() + catalogue.seed.get("tokenSeconds").getAsLong() * 1000;
        tokens.put(token, expiry);
        JsonObject o = new JsonObject();
        o.addProperty("Token", token);
        o.addProperty("TokenExpiry", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.UK).format(new Date(expiry)));
        return Reply.ok(o);
    }

    private boolean validToken(String auth) {
        if (auth == null || !auth.regionMatches(true, 0, "bearer ", 0, 7)) {
            return false;
        }
        Long expiry = tokens.get(auth.substring(7).trim());
        return expiry != null && expiry > System.currentTimeMillis();
    }

    // ---- routes (paths after privilio/) ----

    private Reply route(String method, String[] s, Map<String, String> q, Map<String, String> f) {
        String language = q.get("language") == null || q.get("language").isEmpty() ? "en" : q.get("language");
        String dateFormat = q.get("date_format");

        if (is(method, s, "GET", "constant/site/settings")) {
            return Reply.ok(catalogue.settings());
        }
        if (is(method, s, "GET", "constant/site/cities")) {
            return Reply.ok(catalogue.cities());
        }
        if (is(method, s, "GET", "faq/categories")) {
            return Reply.ok(catalogue.faqCategories());
        }
        if (is(method, s, "GET", "app/android/*/*/*")) {
            int[] version = {Integer.parseInt(s[2]), Integer.parseInt(s[3]), Integer.parseInt(s[4])};
            JsonArray rules = catalogue.appVersions(version);
            return rules.size() > 0 ? Reply.ok(rules) : Reply.error(404, "No notice for this version.", 0);
        }
        if (is(method, s, "POST", "customer/register")) {
            return store.register(f);
        }
        if (is(method, s, "POST", "customer/login")) {
            return store.login(f);
        }
        if (is(method, s, "GET", "customer/*")) {
            return store.customer(Integer.parseInt(s[1]), dateFormat);
        }
        if (is(method, s, "PUT", "customer/*")) {
            return store.updateCustomer(Integer.parseInt(s[1]), f);
        }
        if (is(method, s, "GET", "payment/*/pk")) {
            return store.publishableKey(Integer.parseInt(s[1]));
        }
        if (is(method, s, "POST", "payment/*/intent")) {
            return store.createIntent(Integer.parseInt(s[1]));
        }
        if (is(method, s, "GET", "*/passes")) {
            return store.passes(Integer.parseInt(s[0]), dateFormat, language);
        }

        // The rest start with a city id.
        int city = Integer.parseInt(s[0]);
        if (catalogue.city(city) == null) {
            return Reply.error(404, "City not found.", 0);
        }
        if (is(method, s, "GET", "*/constant/pass/schemes")) {
            return Reply.ok(catalogue.schemes(city));
        }
        if (is(method, s, "GET", "*/attractions")) {
            return Reply.ok(catalogue.attractions(city, language));
        }
        if (is(method, s, "GET", "*/attractions/categories")) {
            return Reply.ok(catalogue.categories(city, language));
        }
        if (is(method, s, "GET", "*/constant/site/pages/nav")) {
            return Reply.ok(catalogue.sitePages(city, language));
        }
        if (is(method, s, "GET", "*/faq/items")) {
            return Reply.ok(catalogue.faqItems(city, language));
        }
        if (is(method, s, "GET", "*/products")) {
            JsonObject offer = catalogue.usableOffer(city, Store.number(q.get("offer_id")));
            return Reply.ok(catalogue.products(city, Store.number(q.get("scheme_id")), offer, language, dateFormat));
        }
        if (is(method, s, "GET", "*/offer/site")) {
            JsonObject offer = catalogue.siteOffer(city);
            return offer == null ? Reply.error(404, "No current offer.", 0) : Reply.ok(catalogue.offerReply(offer, language, dateFormat));
        }
        if (is(method, s, "GET", "*/offer/valid/*")) {
            JsonObject offer = catalogue.offerForCode(city, decode(s[3]));
            if (offer == null) {
                return Reply.error(404, "This offer code is not valid.", 0);
            }
            JsonObject o = new JsonObject();
            o.add("offerId", offer.get("offerId"));
            return Reply.ok(o);
        }
        if (is(method, s, "GET", "*/offer/*")) {
            JsonObject offer = catalogue.usableOffer(city, Integer.parseInt(s[2]));
            return offer == null ? Reply.error(404, "Offer not found.", 0) : Reply.ok(catalogue.offerCodeReply(offer, dateFormat));
        }
        if (is(method, s, "POST", "*/order/full")) {
            return store.addOrder(city, f);
        }
        if (is(method, s, "POST", "*/payment/*/intent/*/complete")) {
            return store.completeIntent(city, Integer.parseInt(s[2]), s[4]);
        }
        if (is(method, s, "GET", "*/*/itineraries")) {
            return store.itineraries(city, Integer.parseInt(s[1]), dateFormat, !"false".equals(q.get("return_all")));
        }
        if (is(method, s, "POST", "*/*/itinerary")) {
            return store.createItinerary(city, Integer.parseInt(s[1]), f, false);
        }
        if (is(method, s, "POST", "*/*/itinerary/full")) {
            return store.createItinerary(city, Integer.parseInt(s[1]), f, true);
        }
        if (is(method, s, "PUT", "*/*/itinerary/*")) {
            return store.updateItinerary(city, Integer.parseInt(s[1]), Integer.parseInt(s[3]), q.get("unix_date_updated"), f);
        }
        if (is(method, s, "DELETE", "*/*/itinerary/*")) {
            return store.deleteItinerary(city, Integer.parseInt(s[1]), Integer.parseInt(s[3]), q.get("unix_date_updated"));
        }
        if (is(method, s, "POST", "*/*/itinerary/*/attraction/*")) {
            return store.addStop(city, Integer.parseInt(s[1]), Integer.parseInt(s[3]), Integer.parseInt(s[5]), f);
        }
        if (is(method, s, "PUT", "*/*/itinerary/*/item/*")) {
            return store.moveStop(city, Integer.parseInt(s[1]), Integer.parseInt(s[3]), Integer.parseInt(s[5]), f);
        }
        if (is(method, s, "DELETE", "*/*/itinerary/*/item/*")) {
            return store.removeStop(city, Integer.parseInt(s[1]), Integer.parseInt(s[3]), Integer.parseInt(s[5]));
        }
        return Reply.error(404, "Not found.", 0);
    }

    /** The method matches and each segment equals the pattern's, * matching any. */
    private static boolean is(String method, String[] segments, String wantedMethod, String pattern) {
        String[] p = pattern.split("/");
        if (!wantedMethod.equals(method) || p.length != segments.length) {
            return false;
        }
        for (int i = 0; i < p.length; i++) {
            if (!"*".equals(p[i]) && !p[i].equals(segments[i])) {
                return false;
            }
        }
        return true;
    }

    // ---- parsing ----

    /** key=value pairs joined by &; keys such as items[1][quantity] are kept as written. */
    private static Map<String, String> parseForm(String text) {
        Map<String, String> map = new LinkedHashMap<>();
        if (text == null) {
            return map;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            map.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return map;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }
}
