/*
 * Room type converters that store lists and single model objects as JSON text columns using Gson
 * and read them back. Each reader is paired with a writer for the same type, and Room selects the
 * pair by parameter and return type. The array-based list readers decode into an array and then
 * copy it into a new ArrayList, so they return an empty list rather than null when the column text
 * is null or empty.
 */
package com.privilio.app.room;

import android.arch.persistence.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.privilio.app.room.AttractionImage.AttractionImage;
import com.privilio.app.room.attraction.Attraction;
import com.privilio.app.room.city.Currency;
import com.privilio.app.room.customItineraryAttraction.CustomItineraryAttractionMinimal;
import com.privilio.app.room.product.Product;
import com.privilio.app.room.scheme.Scheme;
import com.privilio.app.room.siteLanguage.SiteLanguage;
import com.privilio.app.room.sitePage.Page;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class Converters {
    @TypeConverter
    public static List<String> fromString(String stringListString) {
        // The anonymous TypeToken subclass keeps the ArrayList<String> element type, which a plain
        // class literal would lose to erasure.
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        // Gson returns null for null or empty text, so this reader can return null, unlike the
        // array-based readers below.
        return new Gson().fromJson(stringListString, type);
    }

    @TypeConverter
    public static String fromArrayList(List<String> list) {
        Gson gsonBuilder = new Gson();
        // A null list is written as the text "null", which fromString reads back as null.
        return gsonBuilder.toJson(list);
    }

    @TypeConverter
    public static List<Scheme> schemesFromString(String schemesString) {
        // Decoding to an array needs only the array class literal, with no TypeToken.
        Scheme[] schemes = new Gson().fromJson(schemesString, Scheme[].class);
        List<Scheme> schemeList = new ArrayList<>();
        // Gson yields null for null or empty text, and this guard turns that into an empty list;
        // for example "" or "null" gives [], while "[{...},{...}]" gives two schemes.
        if (schemes != null) {
            for (int i = 0; i < schemes.length; i++) {
                schemeList.add(schemes[i]);
            }
        }
        return schemeList;
    }
    @TypeConverter
    public static String schemesFromList(List<Scheme> list) {
        Gson gsonBuilder = new Gson();
        return gsonBuilder.toJson(list);
    }
    @TypeConverter
    public static List<AttractionImage> imagesFromString(String inputString) {
        AttractionImage[] images = new Gson().fromJson(inputString, AttractionImage[].class);
        List<AttractionImage> attractionImageList = new ArrayList<>();
        if (images != null) {
            for (int i = 0; i < images.length; i++) {
                attractionImageList.add(images[i]);
            }
        }
        return attractionImageList;
    }
    @TypeConverter
    public static String imagesFromList(List<AttractionImage> list) {
        Gson gsonBuilder = new Gson();
        return gsonBuilder.toJson(list);
    }

    @TypeConverter
    public static Page pageFromString(String pageString) {
        // Single-object readers return null for null, empty or "null" text, and toJson(null)
        // writes the text "null".
        return new Gson().fromJson(pageString, Page.class);
    }
    @TypeConverter
    public static String stringFromPage(Page page) {
        return new Gson().toJson(page);
    }

    @TypeConverter
    public static Product productFromString(String productString) {
        return new Gson().fromJson(productString, Product.class);
    }
    @TypeConverter
    public static String stringFromProduct(Product page) {
        return new Gson().toJson(page);
    }

    @TypeConverter
    public static Attraction attractionFromString(String attractionString) {
        return new Gson().fromJson(attractionString, Attraction.class);
    }
    @TypeConverter
    public static String stringFromAttraction(Attraction attraction) {
        return new Gson().toJson(attraction);
    }

    //Custom Itinerary Attraction Minimal
    @TypeConverter
    public static List<CustomItineraryAttractionMinimal> ciamFromString(String cias) {
        // Uses the same array-then-copy pattern, so a missing value also comes back as an empty
        // list.
        CustomItineraryAttractionMinimal[] customItineraryAttractions= new Gson().fromJson(cias, CustomItineraryAttractionMinimal[].class);
        List<CustomItineraryAttractionMinimal> customItineraryAttractionList = new ArrayList<>();
        if (customItineraryAttractions != null) {
            for (int i = 0; i < customItineraryAttractions.length; i++) {
                customItineraryAttractionList.add(customItineraryAttractions[i]);
            }
        }
        return customItineraryAttractionList;
    }
    @TypeConverter
    public static String stringFromCiam(List<CustomItineraryAttractionMinimal> customItineraryAttractionMinimals) {
        Gson gsonBuilder = new Gson();
        return gsonBuilder.toJson(customItineraryAttractionMinimals);
    }
    //Currencies
    @TypeConverter
    public static List<Currency> currenciesFromString(String currenciesString) {
        Currency[] currencies = new Gson().fromJson(currenciesString, Currency[].class);
        List<Currency> currencyList = new ArrayList<>();
        if (currencies != null) {
            for (int i = 0; i < currencies.length; i++) {
                currencyList.add(currencies[i]);
            }
        }
        return currencyList;
    }
    @TypeConverter
    public static String stringFromCurrencies(List<Currency> currencyList) {
        Gson gsonBuilder = new Gson();
        return gsonBuilder.toJson(currencyList);
    }

    //languages
    @TypeConverter
    public static List<SiteLanguage> siteLanguagesFromString(String inputString) {
        SiteLanguage[] siteLanguages = new Gson().fromJson(inputString, SiteLanguage[].class);
        List<SiteLanguage> siteLanguageList = new ArrayList<>();
        if (siteLanguages != null) {
            for (int i = 0; i < siteLanguages.length; i++) {
                siteLanguageList.add(siteLanguages[i]);
            }
        }
        return siteLanguageList;
    }
    @TypeConverter
    public static String stringFromSiteLanguages(List<SiteLanguage> list) {
        Gson gsonBuilder = new Gson();
        // A null list is stored as "", which siteLanguagesFromString reads back as an empty list,
        // so null does not survive a round trip.
        if (list != null) {
            return gsonBuilder.toJson(list);
        } else {
            return "";
        }
    }

    //ids List<int>
    @TypeConverter
    public static List<Integer> integersFromString(String inputString) {
        // For example, "[3,7]" gives [3, 7], and a JSON null element stays a null Integer in the
        // list.
        Integer[] integers = new Gson().fromJson(inputString, Integer[].class);
        List<Integer> integerList = new ArrayList<>();
        if (integers != null) {
            for (int i = 0; i < integers.length; i++) {
                integerList.add(integers[i]);
            }
        }
        return integerList;
    }
    @TypeConverter
    public static String stringFromIntegers(List<Integer> list) {
        Gson gsonBuilder = new Gson();
        // As with site languages, null is written as "" and comes back as an empty list.
        if (list != null) {
            return gsonBuilder.toJson(list);
        } else {
            return "";
        }
    }
}
