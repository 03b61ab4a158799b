/*
 * Serialises a CNVRTagSyncEvent, plus device and app facts, into a JSON-RPC 2.0 "syncEvent"
 * request string. build calls buildParamsJson, which calls buildDeviceDataJson (which in turn
 * calls buildLocationJson) and buildAppInfoJson. Each step builds its own MyParamsJson and looks
 * up DeviceInfoManager from the same application context. Every timestamp goes through
 * toTimeString, and the nested keyword classes hold the wire field names. The protected steps are
 * what GetEventDeviceInfoBuilder overrides to send a smaller payload.
 */
package lannotro.tagmanager.sdk.event;

import android.content.Context;
import android.location.Location;

import lannotro.tagmanager.sdk.CNVRTagSyncEvent;
import lannotro.tagmanager.sdk.Logger;
import lannotro.tagmanager.sdk.SdkPreferences;
import lannotro.tagmanager.sdk.exception.MissingRequiredParamsException;
import lannotro.tagmanager.sdk.util.android.DeviceInfoManager;
import lannotro.tagmanager.sdk.util.misc.ParamsJson;

import java.sql.Date;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SyncEventDeviceInfoBuilder implements DeviceInfoBuilder {

    private static final String DATE_FORMAT = "yyyyMMddHHmmss";

    @Override
    public String build(Context context, CNVRTagSyncEvent syncEvent) {
        // The envelope keys go in as jsonrpc, method, params, id; params is built first, so a
        // failure there stops the request before an id is made.
        try {
            ParamsJson jsonObject = new MyParamsJson();
            jsonObject.putRequired(JsonKeyword.JSON_VERSION, "2.0");
            jsonObject.putRequired(JsonKeyword.METHOD, "syncEvent");
            jsonObject.putRequired(JsonKeyword.PARAMS, buildParamsJson(context.getApplicationContext(), syncEvent));
            // A fresh random UUID per request is the JSON-RPC id that a reply echoes back.
            jsonObject.putRequired(JsonKeyword.ID, UUID.randomUUID().toString());

            return jsonObject.getJsonObject().toString();
        } catch(JSONException ex) {
            // Only JSONException is caught; the unchecked MissingRequiredParamsException escapes,
            // while this path falls through to the empty string.
            Logger.e("This must a fatal exception: " + ex.getMessage(), ex);
        }
        return "";
    }

    protected JSONObject buildParamsJson(Context context, CNVRTagSyncEvent syncEvent) throws
            MissingRequiredParamsException,
            JSONException {
        ParamsJson params = new MyParamsJson();

        DeviceInfoManager deviceManager = DeviceInfoManager.getDeviceInfoManager(context);

        params.putRequired(ParamKeyword.SITE_ID, SdkPreferences.getSiteId());
        params.putRequired(ParamKeyword.VERSION, "1.0.0");
        params.putRequired(ParamKeyword.APP_ID, deviceManager.getPackageName());
        params.putRequired(ParamKeyword.EVENTS, new JSONArray(syncEvent.getEvents()));
        params.putRequired(ParamKeyword.EVENT_GROUP, syncEvent.getGroup());
        // Device data is required here; the dnt entry added below keeps the object from being
        // empty.
        params.putRequired(ParamKeyword.DEVICE_DATA, buildDeviceDataJson(context));
        params.putRequired(ParamKeyword.EVENT_TIME, toTimeString(syncEvent.getEventTime()));
        params.putRequired(ParamKeyword.APP_INFO, buildAppInfoJson(context));
        // Only this params field uses put. An empty extras map gives a JSONObject of length 0,
        // which MyParamsJson.isValid rejects.
        params.put(ParamKeyword.EVENT_DATA, new JSONObject(syncEvent.getExtras()));

        return params.getJsonObject();
    }

    protected JSONObject buildDeviceDataJson(Context context) throws
            MissingRequiredParamsException,
            JSONException {
        ParamsJson deviceDataJson = new MyParamsJson();
        DeviceInfoManager deviceManager = DeviceInfoManager.getDeviceInfoManager
                (context);

        deviceDataJson.put(DeviceDataKeyword.IP, deviceManager.getIpAddress());
        deviceDataJson.put(DeviceDataKeyword.CONNECTION_TYPE, deviceManager.getConnectionType());
        deviceDataJson.put(DeviceDataKeyword.CARRIER, deviceManager.getCarrier());
        // Nested location object, which is empty when no last location is known.
        deviceDataJson.put(DeviceDataKeyword.LOCATION, buildLocationJson(context));
        deviceDataJson.put(DeviceDataKeyword.OS, deviceManager.getAndroidVersion());
        deviceDataJson.put(DeviceDataKeyword.HARDWARE, deviceManager.getManufactureAndModel());
        deviceDataJson.put(DeviceDataKeyword.LANG, deviceManager.getLanguage());
        deviceDataJson.put(DeviceDataKeyword.ID, SdkPreferences.getAdvertisingId());
        // The only device field added with putRequired; every other one here uses put.
        deviceDataJson.putRequired(DeviceDataKeyword.DO_NOT_TRACK, SdkPreferences
                .isLimitAdTrackingEnabled());

        return deviceDataJson.getJsonObject();
    }

    protected JSONObject buildLocationJson(Context context) throws
            MissingRequiredParamsException,
            JSONException {
        ParamsJson deviceDataJson = new MyParamsJson();
        DeviceInfoManager deviceManager = DeviceInfoManager.getDeviceInfoManager
                (context);

        Location lastLocation = deviceManager.getLastLocation();
        // With no known fix the method returns an empty JSON object rather than null.
        if(lastLocation != null) {
            deviceDataJson.put(LocationKeyword.LATITUDE, lastLocation.getLatitude());
            deviceDataJson.put(LocationKeyword.LONGITUDE, lastLocation.getLongitude());
            deviceDataJson.put(LocationKeyword.ACCURACY, lastLocation.getAccuracy());
            // The fix time is formatted the same way as the event time.
            deviceDataJson.put(LocationKeyword.TIMESTAMP, toTimeString(lastLocation.getTime()));
        }

        return deviceDataJson.getJsonObject();
    }

    protected JSONObject buildAppInfoJson(Context context) throws
            MissingRequiredParamsException,
            JSONException {
        ParamsJson appinfoJson = new MyParamsJson();
        DeviceInfoManager deviceManager = DeviceInfoManager.getDeviceInfoManager(context);

        // Install time of this app's own package, looked up by name and treated as epoch millis by
        // toTimeString.
        long installationTime = deviceManager.getPackageInstalledTime(deviceManager.getPackageName());

        appinfoJson.put(AppInfoKeyword.APP_INSTALL_TIME, toTimeString(installationTime));
        appinfoJson.put(AppInfoKeyword.GP_INSTALL_REFERRER, SdkPreferences.getInstallReferrer());
        appinfoJson.put(AppInfoKeyword.SDK_VERSION, "1.0.4");

        return appinfoJson.getJsonObject();
    }

    /**
     * A new SimpleDateFormat per call means that non-thread-safe class is never shared between
     * threads. Locale.US keeps ASCII digits whatever the device language, and GMT makes the result
     * independent of the device time zone. For 3,661,000 ms the string ends in 010101: one hour,
     * one minute and one second past midnight GMT.
     */
    protected static String toTimeString(long millis) {
        DateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));

        return format.format(new Date(millis));
    }

    /**
     * Decides what counts as a present value for the builders. Null, a zero-length string, an
     * empty MyParamsJson and a JSONObject with no keys are invalid, and anything else is valid.
     * For example, an empty events list becomes a JSONArray of length 0, which reaches the final
     * branch and passes.
     */
    static class MyParamsJson extends ParamsJson {

        @Override
        public boolean isValid(Object value) {
            if(value == null) {
                return false;
            }

            if(value instanceof String) {
                return ((String) value).length() != 0;
            } else if(value instanceof MyParamsJson) {
                return !((MyParamsJson) value).isEmpty();
            } else if(value instanceof JSONObject) {
                return ((JSONObject) value).length() != 0;
            } else {
                return true;
            }
        }
    }

    /**
     * Top-level JSON-RPC envelope keys; the constructor throws, so not even reflection can create
     * an instance.
     */
    static final class JsonKeyword {
        private JsonKeyword() {
            throw new AssertionError("JsonKeyword can't be instantiated!");
        }

        static final String JSON_VERSION = "jsonrpc";
        static final String METHOD = "method";
        static final String PARAMS = "params";
        static final String ID = "id";
    }

    /**
     * Keys inside the params object; GetEventDeviceInfoBuilder sends only four of them.
     */
    static final class ParamKeyword {
        private ParamKeyword() {
            throw new AssertionError("ParamKeyword can't be instantiated!");
        }

        static final String SITE_ID = "siteId";
        static final String VERSION = "version";
        static final String APP_ID = "appId";
        static final String EVENTS = "events";
        static final String EVENT_GROUP = "eventGroup";
        static final String DEVICE_DATA = "deviceData";
        static final String EVENT_TIME = "eventTime";
        static final String APP_INFO = "appInfo";
        static final String EVENT_DATA = "eventData";
    }

    static final class AppInfoKeyword {
        private AppInfoKeyword() {
            throw new AssertionError("LocationKeyword can't be instantiated!");
        }

        static final String APP_INSTALL_TIME = "appInstallTime";
        static final String GP_INSTALL_REFERRER = "gpInstallReferrer";
        static final String SDK_VERSION = "sdkVersion";
    }

    /**
     * Keys of the location object; all four are written together or none.
     */
    static final class LocationKeyword {
        private LocationKeyword() {
            throw new AssertionError("LocationKeyword can't be instantiated!");
        }

        static final String LATITUDE = "latitude";
        static final String LONGITUDE = "longitude";
        static final String ACCURACY = "accuracy";
        static final String TIMESTAMP = "timestamp";
    }

    /**
     * Keys of the deviceData object; dnt carries the limit-ad-tracking flag.
     */
    static final class DeviceDataKeyword {
        private DeviceDataKeyword() {
            throw new AssertionError("DeviceDataKeyword can't be instantiated!");
        }

        static final String IP = "ip";
        static final String CONNECTION_TYPE = "connectionType";
        static final String CARRIER = "carrier";
        static final String LOCATION = "location";
        static final String OS = "os";
        static final String HARDWARE = "hardware";
        static final String LANG = "lang";
        static final String ID = "id";
        static final String DO_NOT_TRACK = "dnt";
    }
}
