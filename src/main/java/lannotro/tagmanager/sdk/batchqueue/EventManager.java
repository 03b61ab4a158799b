package lannotro.tagmanager.sdk.batchqueue;

import lannotro.tagmanager.sdk.request.SyncEventResponse;

public interface EventManager {
    SyncEventResponse getSyncEventResponse();
    void updateNewResponse(SyncEventResponse newResponse);
    JsonEvent addEvent(JsonEvent event);
    void removeEvents(String ids);
}
