/*
 * Produces the JSON-RPC 2.0 request string for the "getEvents" method. It reuses the syncEvent
 * builder's key names and MyParamsJson validation but overrides three of its steps. build wraps
 * the params object from buildParamsJson, which holds the site id, a fixed version, the package
 * name and a device data object. buildDeviceDataJson fills that device data with the advertising
 * id alone, so none of the parent's location, app info, event or time fields are sent.
 */
package lannotro.tagmanager.sdk.event;

import android.content.Context;

import lannotro.tagmanager.sdk.CNVRTagSyncEvent;
import lannotro.tagmanager.sdk.Logger;
import lannotro.tagmanager.sdk.SdkPreferences;
import lannotro.tagmanager.sdk.exception.MissingRequiredParamsException;
import lannotro.tagmanager.sdk.util.android.DeviceInfoManager;
import lannotro.tagmanager.sdk.util.misc.ParamsJson;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class GetEventDeviceInfoBuilder extends SyncEventDeviceInfoBuilder {

    @Override
    public String build(Context context, CNVRTagSyncEvent syncEvent) {
        try {
            ParamsJson jsonObject = new MyParamsJson();
            jsonObject.putRequired(GetEventDeviceInfoBuilder.JsonKeyword.JSON_VERSION, "2.0");
            jsonObject.putRequired(GetEventDeviceInfoBuilder.JsonKeyword.METHOD, "getEvents");
            // The application context, not the caller's, is what every later step receives,
            // including the DeviceInfoManager lookup.
            jsonObject.putRequired(GetEventDeviceInfoBuilder.JsonKeyword.PARAMS, buildParamsJson(context.getApplicationContext(), syncEvent));
            jsonObject.putRequired(GetEventDeviceInfoBuilder.JsonKeyword.ID, UUID.randomUUID().toString());

            return jsonObject.getJsonObject().toString();
        } catch(JSONException ex) {
            // MissingRequiredParamsException is unchecked, so only JSON errors end here and yield
            // the empty string below; the other passes on to the caller.
            Logger.e("This must a fatal exception: " + ex.getMessage(), ex);
        }
        return "";
    }

    @Override
    protected JSONObject buildParamsJson(Context context, CNVRTagSyncEvent syncEvent) throws
            MissingRequiredParamsException,
            JSONException {
        ParamsJson params = new MyParamsJson();

        DeviceInfoManager deviceManager = DeviceInfoManager.getDeviceInfoManager(context);

        params.putRequired(ParamKeyword.SITE_ID, SdkPreferences.getSiteId());
        params.putRequired(ParamKeyword.VERSION, "1.0.0");
        params.putRequired(ParamKeyword.APP_ID, deviceManager.getPackageName());
        // Added with put, unlike the parent's required device data, since its only entry is itself
        // added with put.
        params.put(ParamKeyword.DEVICE_DATA, buildDeviceDataJson(context));
        return params.getJsonObject();
    }

    @Override
    protected JSONObject buildDeviceDataJson(Context context) throws
            MissingRequiredParamsException,
            JSONException {
        // Only the advertising id is sent as device data here.
        ParamsJson deviceDataJson = new MyParamsJson();
        deviceDataJson.put(GetEventDeviceInfoBuilder.DeviceDataKeyword.ID, SdkPreferences.getAdvertisingId());

        return deviceDataJson.getJsonObject();
    }
}
