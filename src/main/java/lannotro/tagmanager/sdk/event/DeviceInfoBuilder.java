package lannotro.tagmanager.sdk.event;

import android.content.Context;

import lannotro.tagmanager.sdk.CNVRTagSyncEvent;

/**
 * Builds the JSON-RPC record sent to the tag server for an event.
 */
public interface DeviceInfoBuilder {
    String build(Context context, CNVRTagSyncEvent syncEvent);
}
