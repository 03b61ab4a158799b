/*
 * Stand-in for the app's backend, written from the app's calls (network/ApiCalls3 and the models
 * its replies are parsed into): the read-only catalogue, built from the seed file. Every object is
 * filled with all the fields the app stores as NOT NULL.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

class Catalogue {
    /** The date pattern the app asks for and parses with. */
    static final String APP_DATE = "dd/MM/yyyy HH:mm:ss";
    private static final String SEED_DATE = "yyyy-MM-dd HH:mm:ss";
    private static final String[] LANGUAGE_SUFFIXES = {"Cn", "De", "En", "Es", "Fr", "It", "Pt"};

    final JsonObject seed;
    final String baseUrl;

    Catalogue(String seedPath) throws IOException {
        Reader in = new InputStreamReader(new FileInputStream(seedPath), "UTF-8");
        try {
            seed = new JsonParser().parse(in).getAsJsonObject();
        } finally {
            in.close();
        }
        baseUrl = seed.get("baseUrl").getAsString();
    }

    // ---- plain lists ----

    JsonArray settings() {
        return list("settings").deepCopy();
    }

    JsonArray cities() {
        return list("cities").deepCopy();
    }

    JsonArray faqCategories() {
        return list("faqCategories").deepCopy();
    }

    JsonObject city(int id) {
        return find("cities", "id", id);
    }

    String setting(String key) {
        for (JsonElement e : list("settings")) {
            if (key.equals(e.getAsJsonObject().get("setting_key").getAsString())) {
                return e.getAsJsonObject().get("setting_value").getAsString();
            }
        }
        return null;
    }

    // ---- attractions and categories ----

    JsonObject attraction(int id) {
        return find("attractions", "id", id);
    }

    JsonArray attractions(int cityId, String language) {
        JsonObject city = city(cityId);
        JsonArray out = new JsonArray();
        for (JsonElement e : list("attractions")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("cityId").getAsInt() == cityId) {
                out.add(attraction(a, city, language));
            }
        }
        return out;
    }

    private JsonObject attraction(JsonObject a, JsonObject city, String language) {
        JsonObject o = merge("attraction", a);
        JsonObject category = merge("category", find("categories", "id", a.get("categoryId").getAsInt()));
        int id = a.get("id").getAsInt();
        String title = a.get("attTitle").getAsString();
        String cityUrl = city.get("websiteUrl").getAsString();
        o.addProperty("attTitleEn", title);
        o.addProperty("attTitleShort", title);
        o.addProperty("attPageHeadline", title);
        o.addProperty("attTag", slug(title));
        o.addProperty("attPageUrl", slug(title));
        o.addProperty("attPageUrlFull", baseUrl + cityUrl + "/attractions/" + slug(title));
        o.addProperty("cityUrl", cityUrl);
        o.addProperty("catTag", category.get("catTag").getAsString());
        o.addProperty("isSpecialOfferCategory", category.get("isSpecialOfferCategory").getAsInt());
        o.addProperty("mapMarkerSpriteOriginX", category.get("mapMarkerSpriteOriginX").getAsInt());
        o.addProperty("mapMarkerSpriteOriginY", category.get("mapMarkerSpriteOriginY").getAsInt());
        JsonArray address = new JsonArray();
        address.add(o.get("attAddress").getAsString());
        o.add("attAddressStrip", address);
        StringBuilder times = new StringBuilder();
        for (JsonElement line : o.getAsJsonArray("attOpeningTimesStrip")) {
            times.append(times.length() > 0 ? "\n" : "").append(line.getAsString());
        }
        o.addProperty("attOpeningTimes", times.toString());

        float adult = o.get("attNormalPriceAdult").getAsFloat();
        float child = o.get("attNormalPriceChild").getAsFloat();
        String symbol = city.get("cityCurrencySymbol").getAsString();
        if (adult > 0 || child > 0) {
            o.addProperty("attPriceStringKey", "adultChild");
            o.addProperty("attPriceString", "Adult " + symbol + money(adult)
                    + (child > 0 ? " / Child " + symbol + money(child) : ""));
        } else {
            o.addProperty("attPriceStringKey", "free");
            o.addProperty("attPriceString", "Free entry");
        }

        JsonArray images = new JsonArray();
        images.add(image("attImgMainLarge", id, "large"));
        images.add(image("attImgMainMedium", id, "medium"));
        o.add("attImages", images);
        o.addProperty("defaultLrgImgName", "att-" + id + "-large.jpg");

        JsonArray schemes = new JsonArray();
        for (JsonElement s : a.getAsJsonArray("schemes")) {
            JsonObject scheme = find("schemes", "id", s.getAsInt()).deepCopy();
            scheme.addProperty("cityId", city.get("id").getAsInt());
            schemes.add(scheme);
        }
        o.add("schemesAvailable", schemes);
        o.addProperty("siteLanguage", language);
        return o;
    }

    private JsonObject image(String size, int attractionId, String suffix) {
        String name = "att-" + attractionId + "-" + suffix + ".jpg";
        JsonObject o = new JsonObject();
        o.addProperty("imageSize", size);
        // A path relative to the site, as the app puts its image host in front of it.
        o.addProperty("imagePath", "../images/attractions/" + name);
        o.addProperty("imageName", name);
        return o;
    }

    /** The categories that have attractions in the city. */
    JsonArray categories(int cityId, String language) {
        JsonObject city = city(cityId);
        JsonArray out = new JsonArray();
        for (JsonElement e : list("categories")) {
            JsonObject c = e.getAsJsonObject();
            boolean used = false;
            for (JsonElement a : list("attractions")) {
                used |= a.getAsJsonObject().get("cityId").getAsInt() == cityId
                        && a.getAsJsonObject().get("categoryId").getAsInt() == c.get("id").getAsInt();
            }
            if (!used) {
                continue;
            }
            JsonObject o = merge("category", c);
            String title = c.get("categoryTitle").getAsString();
            o.addProperty("cityId", cityId);
            o.addProperty("siteLanguage", language);
            o.addProperty("catTitle", title);
            o.addProperty("catPageTitle", title);
            o.addProperty("catPageUrl", slug(title));
            o.addProperty("catPageUrlFull", baseUrl + city.get("websiteUrl").getAsString() + "/attractions/" + slug(title));
            o.addProperty("catDescriptionShort", title + " in " + city.get("cityTitle").getAsString());
            out.add(o);
        }
        return out;
    }

    // ---- schemes and products ----

    /** The schemes that have products in the city. */
    JsonArray schemes(int cityId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list("schemes")) {
            JsonObject s = e.getAsJsonObject();
            for (JsonElement p : list("products")) {
                JsonObject product = p.getAsJsonObject();
                if (product.get("cityId").getAsInt() == cityId
                        && product.get("passSchemeId").getAsInt() == s.get("id").getAsInt()) {
                    JsonObject o = s.deepCopy();
                    o.addProperty("cityId", cityId);
                    out.add(o);
                    break;
                }
            }
        }
        return out;
    }

    /**
     * The city's adult and child products (of one scheme, or all for 0), priced with the offer's
     * percentage except where a product is excluded from discount. offer may be null.
     */
    JsonArray products(int cityId, int schemeId, JsonObject offer, String language, String dateFormat) {
        JsonObject city = city(cityId);
        String dated = format(System.currentTimeMillis(), dateFormat);
        JsonArray out = new JsonArray();
        for (JsonElement e : list("products")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("cityId").getAsInt() != cityId || (schemeId > 0 && p.get("passSchemeId").getAsInt() != schemeId)) {
                continue;
            }
            JsonObject scheme = find("schemes", "id", p.get("passSchemeId").getAsInt());
            JsonObject adult = product(p, false, city, scheme, offer, language, dated);
            out.add(adult);
            out.add(product(p, true, city, scheme, offer, language, dated));
        }
        return out;
    }

    private JsonObject product(JsonObject p, boolean child, JsonObject city, JsonObject scheme, JsonObject offer,
                               String language, String dated) {
        JsonObject o = merge("product", p);
        int adultId = p.get("id").getAsInt();
        int duration = p.get("passDuration").getAsInt();
        String durationTitle = duration == 1 ? "1 Day" : duration + " Days";
        String schemeTitle = scheme.get("schemeTitle").getAsString();
        String adultTitle = schemeTitle + " " + durationTitle + " - Adult";
        String title = child ? schemeTitle + " " + durationTitle + " - Child" : adultTitle;
        int id = child ? p.get("childId").getAsInt() : adultId;
        float normal = child ? p.get("childPriceNormal").getAsFloat() : p.get("priceNormal").getAsFloat();
        float percent = offer == null || o.get("excludeFromDiscount").getAsInt() == 1 ? 0 : offer.get("discountPC").getAsFloat();
        float price = Math.round(normal * (100 - percent)) / 100f;
        float discount = Store.cents(normal - price);

        o.addProperty("id", id);
        o.addProperty("parentProductId", child ? adultId : 0);
        o.addProperty("productCode", city.get("cityStockCode").getAsString() + "-" + scheme.get("schemeTag").getAsString().toUpperCase(Locale.US)
                + "-" + duration + "D-" + (child ? "C" : "A"));
        o.addProperty("productTitle", title);
        o.addProperty("productTitleEn", title);
        o.addProperty("productDescription", durationTitle);
        o.addProperty("parentProductTitleEn", child ? adultTitle : "");
        o.addProperty("hasSubProduct", child ? 0 : 1);
        o.addProperty("passTypeId", child ? 2 : 1);
        o.addProperty("typeTitle", child ? "Child" : "Adult");
        o.addProperty("passDurationId", duration);
        o.addProperty("passDurationTitle", durationTitle);
        o.addProperty("schemeTitle", schemeTitle);
        o.addProperty("dated", dated);
        o.addProperty("productPriceId", id);
        o.addProperty("priceNormal", normal);
        o.addProperty("price", price);
        o.addProperty("discountValue", discount);
        o.addProperty("discountValuePC", percent);
        o.addProperty("discountTotal", discount);
        o.addProperty("currency", city.get("cityCurrency").getAsString());
        o.addProperty("siteLanguage", language);
        return o;
    }

    // ---- offers ----

    /** The seed offer with this id if it is current and open to the city, else null. */
    JsonObject usableOffer(int cityId, int offerId) {
        JsonObject offer = find("offers", "offerId", offerId);
        return offer != null && current(offer, cityId) ? offer : null;
    }

    JsonObject siteOffer(int cityId) {
        for (JsonElement e : list("offers")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("siteAutoOffer").getAsInt() == 1 && o.get("cityId").getAsInt() == cityId && current(o, cityId)) {
                return o;
            }
        }
        return null;
    }

    JsonObject offerForCode(int cityId, String code) {
        for (JsonElement e : list("offers")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("siteAutoOffer").getAsInt() == 0 && o.get("offerCode").getAsString().equalsIgnoreCase(code) && current(o, cityId)) {
                return o;
            }
        }
        return null;
    }

    private boolean current(JsonObject offer, int cityId) {
        long now = System.currentTimeMillis();
        int offerCity = offer.get("cityId").getAsInt();
        return (offerCity == 0 || offerCity == cityId)
                && parseSeedDate(offer.get("validFrom").getAsString()) <= now
                && now <= parseSeedDate(offer.get("validUntil").getAsString());
    }

    /** The shape of the site offer (room.offer.Offer). */
    JsonObject offerReply(JsonObject offer, String language, String dateFormat) {
        JsonObject o = merge("offer", offer);
        long until = parseSeedDate(offer.get("validUntil").getAsString());
        o.addProperty("offerDescriptionEn", offer.get("offerDescription").getAsString());
        o.addProperty("validFrom", format(parseSeedDate(offer.get("validFrom").getAsString()), dateFormat));
        o.addProperty("validUntil", format(until, dateFormat));
        o.addProperty("validUntilDisplay", new SimpleDateFormat("d MMMM yyyy", Locale.UK).format(new Date(until)));
        o.addProperty("dated", format(System.currentTimeMillis(), dateFormat));
        o.addProperty("siteLanguage", language);
        return o;
    }

    /** The shape of an offer fetched by id (room.offer.OfferCode). */
    JsonObject offerCodeReply(JsonObject offer, String dateFormat) {
        JsonObject site = offerReply(offer, "en", dateFormat);
        JsonObject o = new JsonObject();
        for (String key : new String[]{"affiliateOffer", "bannerCenterId", "bannerRightId", "cityId", "discCatIdIndividual",
                "discCatIdPercent", "minItems", "minValue", "offerCode", "offerExpiredFlag", "offerId", "showValidUntilDate",
                "siteAutoOffer", "textColour", "validFrom", "validUntil", "validUntilDisplay"}) {
            o.add(key, site.get(key));
        }
        o.addProperty("id", offer.get("offerId").getAsInt());
        o.addProperty("disabled", 0);
        o.addProperty("discountPC", offer.get("discountPC").getAsInt());
        for (String key : new String[]{"bannerCenterHtml", "bannerDescription", "bannerRightHtml", "bannerTag", "bannerTitle",
                "discCatIndTitle", "discCatPCTitle"}) {
            o.addProperty(key, "");
        }
        for (String suffix : LANGUAGE_SUFFIXES) {
            o.addProperty("offerDescription" + suffix, offer.get("offerDescription").getAsString());
            o.addProperty("offerHeader" + suffix, offer.get("discountPC").getAsInt() + "% off");
            o.addProperty("offerSubHeader" + suffix, offer.get("offerDescription").getAsString());
        }
        return o;
    }

    // ---- site pages, FAQ, app versions ----

    JsonArray sitePages(int cityId, String language) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list("sitePages")) {
            JsonObject p = e.getAsJsonObject();
            int pageCity = p.get("cityId").getAsInt();
            if (pageCity != 0 && pageCity != cityId) {
                continue;
            }
            String title = p.get("pageTitle").getAsString();
            String siteUrl = baseUrl + p.get("pageUrl").getAsString();
            JsonObject sitePage = merge("sitePage", p);
            sitePage.addProperty("pageTitleAdmin", title);
            sitePage.addProperty("siteUrl", siteUrl);
            sitePage.addProperty("navId", p.get("id").getAsInt());
            sitePage.addProperty("siteLanguage", language);
            JsonObject page = merge("page", p);
            page.addProperty("pageTitleAdmin", title);
            // The app reads pageHtmlMobile through Html.fromHtml: the markup comes entity-encoded.
            page.addProperty("pageHtmlMobile", escapeHtml(p.get("pageHtml").getAsString()));
            page.addProperty("metaTitle", title);
            page.addProperty("siteUrl", siteUrl);
            sitePage.add("page", page);
            out.add(sitePage);
        }
        return out;
    }

    JsonArray faqItems(int cityId, String language) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list("faqItems")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject category = find("faqCategories", "id", item.get("faqCategoryId").getAsInt());
            JsonObject o = new JsonObject();
            o.addProperty("id", item.get("id").getAsInt());
            o.addProperty("cityId", cityId);
            o.addProperty("faqCategoryId", item.get("faqCategoryId").getAsInt());
            for (String suffix : LANGUAGE_SUFFIXES) {
                o.add("categoryTitle" + suffix, category.get("categoryTitle" + suffix));
            }
            o.add("faqItemTitle", item.get("question"));
            o.add("question", item.get("question"));
            o.add("answer", item.get("answer"));
            o.addProperty("keywords", "");
            o.add("listingOrder", item.get("listingOrder"));
            o.addProperty("disabled", 0);
            o.addProperty("siteLanguage", language);
            out.add(o);
        }
        return out;
    }

    /** The rules whose "below" version is above the app's version, in seed order. */
    JsonArray appVersions(int[] version) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list("appVersionRules")) {
            JsonObject rule = e.getAsJsonObject();
            String[] below = rule.get("below").getAsString().split("\\.");
            int cmp = 0;
            for (int i = 0; i < 3 && cmp == 0; i++) {
                cmp = Integer.compare(version[i], Integer.parseInt(below[i]));
            }
            if (cmp < 0) {
                JsonObject o = new JsonObject();
                o.add("actionType", rule.get("actionType"));
                o.add("category", rule.get("category"));
                o.add("stringValue", rule.get("stringValue"));
                out.add(o);
            }
        }
        return out;
    }

    // ---- helpers ----

    JsonArray list(String name) {
        return seed.getAsJsonArray(name);
    }

    JsonObject find(String list, String key, int id) {
        for (JsonElement e : list(list)) {
            if (e.getAsJsonObject().get(key).getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The defaults of a kind, overwritten by the item's values for the keys the kind has. */
    private JsonObject merge(String kind, JsonObject item) {
        JsonObject o = seed.getAsJsonObject("defaults").getAsJsonObject(kind).deepCopy();
        for (Map.Entry<String, JsonElement> entry : item.entrySet()) {
            if (o.has(entry.getKey())) {
                o.add(entry.getKey(), entry.getValue().deepCopy());
            }
        }
        return o;
    }

    private static String slug(String text) {
        return text.toLowerCase(Locale.US).replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
    }

    private static String escapeHtml(String html) {
        return html.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String money(float value) {
        return String.format(Locale.US, "%.2f", value);
    }

    /** Formats with the pattern the app asked for (its %20 stands for a space), else APP_DATE. */
    static String format(long millis, String pattern) {
        String p = pattern == null || pattern.isEmpty() ? APP_DATE : pattern.replace("%20", " ");
        try {
            return new SimpleDateFormat(p, Locale.UK).format(new Date(millis));
        } catch (IllegalArgumentException e) {
            return new SimpleDateFormat(APP_DATE, Locale.UK).format(new Date(millis));
        }
    }

    private static long parseSeedDate(String text) {
        try {
            return new SimpleDateFormat(SEED_DATE, Locale.UK).parse(text).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException("Bad seed date: " + text, e);
        }
    }
}
