/*
 * Stand-in for the app's backend, written from the app's calls (network/ApiCalls3, its callers and
 * the models its replies are parsed into): customers, their custom itineraries, orders and passes,
 * kept in memory. Payments are never taken: completing one answers unpaid unless a test has called
 * BackendServer.setPaymentsSucceed(true).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

class Store {
    /** Register and update form keys, and the customer fields they fill. */
    private static final String[][] CUSTOMER_FIELDS = {
            {"email", "emailAddress"}, {"first_name", "firstName"}, {"last_name", "lastName"},
            {"address_line_1", "addressLine1"}, {"address_line_2", "addressLine2"}, {"address_line_3", "addressLine3"},
            {"region", "region"}, {"post_code", "postcode"}, {"country", "country"}};
    private static final int EMAIL_TAKEN = 21;
    private static final int MISSING_FIELD = 20;
    private static final int BAD_LOGIN = 10;

    private final Catalogue catalogue;
    private final Map<Integer, Customer> customers = new LinkedHashMap<>();
    private final Map<Integer, Itinerary> itineraries = new LinkedHashMap<>();
    private final Map<Integer, Order> orders = new LinkedHashMap<>();
    private int nextCustomerId = 1001;
    private int nextItineraryId = 1;
    private int nextOrderId = 5001;

    private static class Customer {
        int id;
        String password;
        JsonObject data = new JsonObject();
        long registered, updated, loggedIn;
    }

    private static class Itinerary {
        int id, cityId, customerId, discontinued;
        String title, dateUse, language;
        long datedUnix;
        List<Stop> stops = new ArrayList<>();
    }

    private static class Stop {
        int attractionId, discontinued;
        String visitDateTime;
        long changedUnix;
    }

    private static class Order {
        int id, cityId, customerId, offerId;
        Map<Integer, Integer> quantities = new LinkedHashMap<>();
        String currency, intentId, intentSecret;
        float total;
        boolean paid, authenticationAsked;
        long paidAt;
    }

    Store(Catalogue catalogue) {
        this.catalogue = catalogue;
    }

    // ---- customers ----

    BackendServer.Reply register(Map<String, String> form) {
        for (String key : new String[]{"email", "first_name", "last_name", "password"}) {
            if (blank(form.get(key))) {
                return BackendServer.Reply.error(400, "Please give your " + key.replace('_', ' ') + ".", MISSING_FIELD);
            }
        }
        if (byEmail(form.get("email")) != null) {
            return BackendServer.Reply.error(400, "An account already exists for this email address.", EMAIL_TAKEN);
        }
        Customer c = new Customer();
        c.id = nextCustomerId++;
        c.password = form.get("password");
        c.registered = c.updated = c.loggedIn = System.currentTimeMillis();
        for (String key : new String[]{"custTitleDesc", "company", "addressLine1", "addressLine2", "addressLine3", "region",
                "postcode", "country", "countryName", "telNum", "cityTitle", "paymentProfileId", "gatewayTag"}) {
            c.data.addProperty(key, "");
        }
        c.data.addProperty("title", 0);
        c.data.addProperty("noMarketing", 0);
        c.data.addProperty("statusCode", 1);
        c.data.addProperty("statusTitle", "Active");
        c.data.addProperty("defaultCityId", 0);
        fill(c, form);
        customers.put(c.id, c);
        JsonObject reply = new JsonObject();
        reply.addProperty("customerId", c.id);
        return BackendServer.Reply.of(201, reply);
    }

    BackendServer.Reply login(Map<String, String> form) {
        Customer c = byEmail(form.get("user_name"));
        if (c == null || !c.password.equals(form.get("password"))) {
            return BackendServer.Reply.error(400, "The email address or password is incorrect.", BAD_LOGIN);
        }
        c.loggedIn = System.currentTimeMillis();
        JsonObject reply = new JsonObject();
        reply.addProperty("GUID", UUID.randomUUID().toString());
        reply.add("customer", customerJson(c, form.get("date_format")));
        return BackendServer.Reply.ok(reply);
    }

    BackendServer.Reply customer(int id, String dateFormat) {
        Customer c = customers.get(id);
        return c == null ? notFound("Customer") : BackendServer.Reply.ok(customerJson(c, dateFormat));
    }

    BackendServer.Reply updateCustomer(int id, Map<String, String> form) {
        Customer c = customers.get(id);
        if (c == null) {
            return notFound("Customer");
        }
        Customer other = form.containsKey("email") ? byEmail(form.get("email")) : null;
        if (other != null && other != c) {
            return BackendServer.Reply.error(400, "An account already exists for this email address.", EMAIL_TAKEN);
        }
        fill(c, form);
        c.updated = System.currentTimeMillis();
        return BackendServer.Reply.ok(customerJson(c, form.get("date_format")));
    }

    private void fill(Customer c, Map<String, String> form) {
        for (String[] field : CUSTOMER_FIELDS) {
            if (form.containsKey(field[0])) {
                c.data.addProperty(field[1], form.get(field[0]).trim());
            }
        }
        // The app sends the country code and shows the name the server gives back.
        if (form.containsKey("country")) {
            c.data.addProperty("countryName", new Locale("", form.get("country").trim()).getDisplayCountry(Locale.UK));
        }
    }

    private Customer byEmail(String email) {
        for (Customer c : customers.values()) {
            if (email != null && c.data.get("emailAddress").getAsString().equalsIgnoreCase(email.trim())) {
                return c;
            }
        }
        return null;
    }

    private JsonObject customerJson(Customer c, String dateFormat) {
        JsonObject o = c.data.deepCopy();
        o.addProperty("id", c.id);
        o.addProperty("custPassword", "");
        o.addProperty("dateRegistered", Catalogue.format(c.registered, dateFormat));
        o.addProperty("dateLastUpdated", Catalogue.format(c.updated, dateFormat));
        o.addProperty("dateLastLoggedIn", Catalogue.format(c.loggedIn, dateFormat));
        return o;
    }

    private String fullName(Customer c) {
        return (c.data.get("firstName").getAsString() + " " + c.data.get("lastName").getAsString()).trim();
    }

    // ---- custom itineraries ----

    BackendServer.Reply itineraries(int cityId, int customerId, String dateFormat, boolean all) {
        if (!customers.containsKey(customerId)) {
            return notFound("Customer");
        }
        JsonArray out = new JsonArray();
        for (Itinerary it : itineraries.values()) {
            if (it.cityId == cityId && it.customerId == customerId && (all || it.discontinued == 0)) {
                out.add(itineraryJson(it, dateFormat));
            }
        }
        return BackendServer.Reply.ok(out);
    }

    BackendServer.Reply createItinerary(int cityId, int customerId, Map<String, String> form, boolean full) {
        if (!customers.containsKey(customerId)) {
            return notFound("Customer");
        }
        if (form.get("itinerary_title") == null) {
            return BackendServer.Reply.error(400, "Please give the itinerary a title.", MISSING_FIELD);
        }
        Itinerary it = new Itinerary();
        it.cityId = cityId;
        it.customerId = customerId;
        it.title = form.get("itinerary_title");
        it.dateUse = value(form.get("date_use"));
        it.language = blank(form.get("language")) ? "en" : form.get("language");
        it.datedUnix = seconds(form.get("unix_date_created"));
        JsonArray errors = new JsonArray();
        for (int i = 0; full && form.containsKey("attractions[" + i + "][attraction_id]"); i++) {
            String prefix = "attractions[" + i + "]";
            int attractionId = number(form.get(prefix + "[attraction_id]"));
            if (!inCity(attractionId, cityId)) {
                errors.add("Attraction " + form.get(prefix + "[attraction_id]") + " is not in this city.");
                continue;
            }
            Stop stop = new Stop();
            stop.attractionId = attractionId;
            stop.visitDateTime = value(form.get(prefix + "[date_arrive]"));
            stop.discontinued = "true".equals(form.get(prefix + "[is_discontinued]")) ? 1 : 0;
            // Stops posted with the itinerary carry the app's stamp of its making.
            stop.changedUnix = it.datedUnix;
            it.stops.add(stop);
        }
        it.id = nextItineraryId++;
        itineraries.put(it.id, it);
        JsonObject reply = new JsonObject();
        reply.addProperty("itinerary_id", it.id);
        if (full) {
            reply.add("attractions_errors", errors);
        }
        return BackendServer.Reply.of(201, reply);
    }

    BackendServer.Reply updateItinerary(int cityId, int customerId, int id, String unixUpdated, Map<String, String> form) {
        Itinerary it = itinerary(cityId, customerId, id);
        if (it == null) {
            return notFound("Itinerary");
        }
        if (form.containsKey("itinerary_title")) {
            it.title = form.get("itinerary_title");
        }
        if (form.containsKey("date_use")) {
            it.dateUse = form.get("date_use");
        }
        it.datedUnix = seconds(unixUpdated);
        return BackendServer.Reply.ok(itineraryJson(it, null));
    }

    BackendServer.Reply deleteItinerary(int cityId, int customerId, int id, String unixUpdated) {
        Itinerary it = itinerary(cityId, customerId, id);
        if (it == null) {
            return notFound("Itinerary");
        }
        it.discontinued = 1;
        it.datedUnix = seconds(unixUpdated);
        return BackendServer.Reply.ok(itineraryJson(it, null));
    }

    /** Adds the attraction, or brings a removed one back, with the visit time from the form. */
    BackendServer.Reply addStop(int cityId, int customerId, int id, int attractionId, Map<String, String> form) {
        Itinerary it = itinerary(cityId, customerId, id);
        if (it == null || !inCity(attractionId, cityId)) {
            return notFound(it == null ? "Itinerary" : "Attraction");
        }
        Stop stop = stop(it, attractionId);
        if (stop == null) {
            stop = new Stop();
            stop.attractionId = attractionId;
            it.stops.add(stop);
        }
        stop.discontinued = 0;
        stop.visitDateTime = value(form.get("date_arrive"));
        stop.changedUnix = nowToTheMinute();
        return BackendServer.Reply.of(201, itineraryJson(it, null));
    }

    BackendServer.Reply moveStop(int cityId, int customerId, int id, int attractionId, Map<String, String> form) {
        Itinerary it = itinerary(cityId, customerId, id);
        Stop stop = it == null ? null : stop(it, attractionId);
        if (stop == null) {
            return notFound("Itinerary attraction");
        }
        if (form.containsKey("date_arrive")) {
            stop.visitDateTime = form.get("date_arrive");
        }
        stop.changedUnix = nowToTheMinute();
        return BackendServer.Reply.ok(itineraryJson(it, null));
    }

    /** Marks the attraction removed; the list keeps it so the app sees the removal. */
    BackendServer.Reply removeStop(int cityId, int customerId, int id, int attractionId) {
        Itinerary it = itinerary(cityId, customerId, id);
        Stop stop = it == null ? null : stop(it, attractionId);
        if (stop == null) {
            return notFound("Itinerary attraction");
        }
        stop.discontinued = 1;
        stop.changedUnix = nowToTheMinute();
        return BackendServer.Reply.ok(itineraryJson(it, null));
    }

    private Itinerary itinerary(int cityId, int customerId, int id) {
        Itinerary it = itineraries.get(id);
        return it != null && it.cityId == cityId && it.customerId == customerId ? it : null;
    }

    private static Stop stop(Itinerary it, int attractionId) {
        for (Stop stop : it.stops) {
            if (stop.attractionId == attractionId) {
                return stop;
            }
        }
        return null;
    }

    private boolean inCity(int attractionId, int cityId) {
        JsonObject a = catalogue.attraction(attractionId);
        return a != null && a.get("cityId").getAsInt() == cityId;
    }

    private JsonObject itineraryJson(Itinerary it, String dateFormat) {
        JsonObject o = new JsonObject();
        o.addProperty("id", it.id);
        o.addProperty("cityId", it.cityId);
        o.addProperty("customerId", it.customerId);
        o.addProperty("itineraryTitle", it.title);
        o.addProperty("dateUse", it.dateUse);
        o.addProperty("dated", Catalogue.format(it.datedUnix * 1000, dateFormat));
        o.addProperty("datedUnix", it.datedUnix);
        o.addProperty("siteLanguage", it.language);
        o.addProperty("discontinued", it.discontinued);
        JsonArray stops = new JsonArray();
        for (Stop stop : it.stops) {
            JsonObject s = new JsonObject();
            s.addProperty("id", stop.attractionId);
            s.addProperty("visitDateTime", stop.visitDateTime);
            s.addProperty("visitNote", "");
            s.addProperty("customItLastChangeDate", Catalogue.format(stop.changedUnix * 1000, dateFormat));
            s.addProperty("customItLastChangeDateUnix", stop.changedUnix);
            s.addProperty("discontinued", stop.discontinued);
            stops.add(s);
        }
        o.add("attractions", stops);
        return o;
    }

    // ---- orders, payments and passes ----

    /**
     * Totals as FragmentBuy computes them: adults at the offer price; children paired with an
     * adult get the city's child discount off the normal price, the others the offer's saving;
     * insurance is a percentage of the passes total.
     */
    BackendServer.Reply addOrder(int cityId, Map<String, String> form) {
        Customer customer = customers.get(number(form.get("customer_id")));
        if (customer == null) {
            return BackendServer.Reply.error(400, "Please log in before ordering.", 0);
        }
        JsonObject city = catalogue.city(cityId);
        int offerId = number(form.get("offer_id"));
        Map<Integer, JsonObject> products = products(cityId, offerId);

        Order order = new Order();
        float adultTotal = 0, adultNormal = 0, childTotal = 0, childNormal = 0;
        int adults = 0, children = 0;
        for (int i = 0; form.containsKey("items[" + i + "][product_id]"); i++) {
            int quantity = number(form.get("items[" + i + "][quantity]"));
            JsonObject product = products.get(number(form.get("items[" + i + "][product_id]")));
            if (product == null) {
                return BackendServer.Reply.error(400, "Unknown product " + form.get("items[" + i + "][product_id]") + ".", 0);
            }
            if (quantity <= 0) {
                continue;
            }
            order.quantities.put(product.get("id").getAsInt(), quantity);
            if (product.get("parentProductId").getAsInt() == 0) {
                adults += quantity;
                adultTotal += quantity * product.get("price").getAsFloat();
                adultNormal += quantity * product.get("priceNormal").getAsFloat();
            } else {
                children += quantity;
                childTotal += quantity * product.get("price").getAsFloat();
                childNormal += quantity * product.get("priceNormal").getAsFloat();
            }
        }
        if (adults + children == 0) {
            return BackendServer.Reply.error(400, "The order has no passes.", 0);
        }

        float childDiscount = percent(catalogue.setting("childDiscPcType1-" + city.get("websiteUrl").getAsString()));
        float insurancePercent = "true".equals(form.get("insurance_activated")) ? percent(catalogue.setting("insurancePercentage")) : 0;
        float offerPercent = childNormal > 0 ? (1 - (childTotal / childNormal)) * 100 : 0;
        int paired = children <= adults ? children : adults;
        float averageDiscount = 0;
        if (children > 0) {
            averageDiscount = (childDiscount / children) * paired + (offerPercent / children) * (children - paired);
        }
        childTotal = childNormal - ((averageDiscount / 100) * childNormal);
        float passes = adultTotal + childTotal;
        float discount = (adultNormal - adultTotal) + (childNormal - childTotal);
        float insurance = passes * (insurancePercent / 100);

        order.id = nextOrderId++;
        order.cityId = cityId;
        order.customerId = customer.id;
        order.offerId = offerId;
        order.currency = city.get("cityCurrency").getAsString();
        order.total = passes + insurance;
        orders.put(order.id, order);

        JsonObject reply = new JsonObject();
        reply.addProperty("orderId", order.id);
        reply.addProperty("orderRef", orderRef(order));
        reply.addProperty("currency", order.currency);
        reply.addProperty("productsTotal", cents(passes));
        reply.addProperty("discountTotal", cents(discount));
        reply.addProperty("insuranceTotal", cents(insurance));
        reply.addProperty("orderTotal", cents(order.total));
        reply.addProperty("paid", false);
        return BackendServer.Reply.of(201, reply);
    }

    BackendServer.Reply publishableKey(int orderId) {
        if (!orders.containsKey(orderId)) {
            return notFound("Order");
        }
        JsonObject reply = new JsonObject();
        reply.add("publishable_key", catalogue.seed.get("publishableKey"));
        reply.add("accountant_country_code", catalogue.seed.get("accountantCountryCode"));
        return BackendServer.Reply.ok(reply);
    }

    BackendServer.Reply createIntent(int orderId) {
        Order order = orders.get(orderId);
        if (order == null) {
            return notFound("Order");
        }
        if (order.paid) {
            return BackendServer.Reply.error(400, "The order is already paid.", 0);
        }
        order.intentId = "pi_" + order.id + "_" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
        order.intentSecret = order.intentId + "_secret_" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
        return BackendServer.Reply.ok(intent(order, "requires_payment_method"));
    }

    /**
     * Unpaid (406 with a card decline) unless a test switched payments to succeed. Then the card's
     * bank first asks the customer to authenticate ("requires_action"); the completion the app
     * sends after authentication pays the order.
     */
    BackendServer.Reply completeIntent(int cityId, int orderId, String intentId) {
        Order order = orders.get(orderId);
        if (order == null || order.cityId != cityId || order.intentId == null || !order.intentId.equals(intentId)) {
            return notFound("Payment");
        }
        if (!order.paid && BackendServer.paymentsSucceed() && !order.authenticationAsked) {
            order.authenticationAsked = true;
            return BackendServer.Reply.ok(intent(order, "requires_action"));
        }
        if (!order.paid && BackendServer.paymentsSucceed()) {
            order.paid = true;
            order.paidAt = System.currentTimeMillis();
        }
        if (order.paid) {
            return BackendServer.Reply.ok(intent(order, "succeeded"));
        }
        JsonObject paymentIntent = new JsonObject();
        paymentIntent.addProperty("id", order.intentId);
        paymentIntent.addProperty("status", "requires_payment_method");
        JsonObject stripeError = new JsonObject();
        stripeError.addProperty("code", "card_declined");
        stripeError.addProperty("message", "Your card was declined.");
        stripeError.add("payment_intent", paymentIntent);
        JsonObject exception = new JsonObject();
        exception.add("stripeError", stripeError);
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "Your card was declined.");
        reply.addProperty("customErrorCode", 0);
        reply.add("exception", exception);
        return BackendServer.Reply.of(406, reply);
    }

    private JsonObject intent(Order order, String status) {
        JsonObject intent = new JsonObject();
        intent.addProperty("id", order.intentId);
        intent.addProperty("client_secret", order.intentSecret);
        intent.addProperty("status", status);
        intent.addProperty("amount", Math.round(order.total * 100));
        intent.addProperty("currency", order.currency.toLowerCase());
        JsonObject reply = new JsonObject();
        reply.add("responseObject", intent);
        return reply;
    }

    /** One pass per person of each paid order of the customer. */
    BackendServer.Reply passes(int customerId, String dateFormat, String language) {
        Customer customer = customers.get(customerId);
        if (customer == null) {
            return notFound("Customer");
        }
        JsonArray out = new JsonArray();
        for (Order order : orders.values()) {
            if (order.customerId != customerId || !order.paid) {
                continue;
            }
            JsonObject city = catalogue.city(order.cityId);
            Map<Integer, JsonObject> products = products(order.cityId, order.offerId);
            int n = 0;
            for (Map.Entry<Integer, Integer> line : order.quantities.entrySet()) {
                JsonObject product = products.get(line.getKey());
                product.addProperty("siteLanguage", language);
                for (int i = 0; i < line.getValue(); i++) {
                    String voucher = city.get("cityPassPrefix").getAsString() + "-" + order.id + "-" + (++n);
                    JsonObject pass = new JsonObject();
                    pass.addProperty("voucherId", voucher);
                    pass.addProperty("cancelled", 0);
                    pass.add("cityTitle", city.get("cityTitle"));
                    pass.addProperty("customer", fullName(customer));
                    pass.addProperty("passHubOrderId", "PH-" + order.id);
                    pass.add("sku", product.get("productCode"));
                    pass.addProperty("orderId", order.id);
                    pass.addProperty("orderRef", orderRef(order));
                    pass.addProperty("orderDate", Catalogue.format(order.paidAt, dateFormat));
                    pass.add("product", product);
                    pass.addProperty("passURL", catalogue.baseUrl + "passes/" + voucher + ".pdf");
                    pass.addProperty("customerId", customerId);
                    out.add(pass);
                }
            }
        }
        return BackendServer.Reply.ok(out);
    }

    private Map<Integer, JsonObject> products(int cityId, int offerId) {
        Map<Integer, JsonObject> byId = new LinkedHashMap<>();
        JsonObject offer = catalogue.usableOffer(cityId, offerId);
        for (JsonElement e : catalogue.products(cityId, 0, offer, "en", null)) {
            byId.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        }
        return byId;
    }

    private String orderRef(Order order) {
        return catalogue.city(order.cityId).get("cityOrderPrefix").getAsString() + "-" + order.id;
    }

    // ---- helpers ----

    private static BackendServer.Reply notFound(String what) {
        return BackendServer.Reply.error(404, what + " not found.", 0);
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String value(String s) {
        return s == null ? "" : s;
    }

    static int number(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Unix seconds from the app's text, or now to the minute. */
    private static long seconds(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (RuntimeException e) {
            return nowToTheMinute();
        }
    }

    /** Unix seconds to the nearest minute, the unit of the app's change stamps. */
    private static long nowToTheMinute() {
        return (System.currentTimeMillis() / 1000 + 30) / 60 * 60;
    }

    private static float percent(String s) {
        try {
            return Float.parseFloat(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static float cents(float value) {
        return Math.round(value * 100) / 100f;
    }
}
