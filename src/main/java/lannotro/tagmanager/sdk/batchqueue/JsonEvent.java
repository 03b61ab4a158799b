package lannotro.tagmanager.sdk.batchqueue;

public final class JsonEvent {
	
    private final String json;
    private long uniqueId;
    
    public JsonEvent(String json) {
        this.json = json;
    }

    public void setUniqueId(long uniqueId) {
        this.uniqueId = uniqueId;
    }

    public long getUniqueId() {
        return uniqueId;
    }

    public String getJson() {
        return json;
    }

}
