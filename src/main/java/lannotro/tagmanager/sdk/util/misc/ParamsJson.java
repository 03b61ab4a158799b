package lannotro.tagmanager.sdk.util.misc;

import lannotro.tagmanager.sdk.exception.MissingRequiredParamsException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSON object whose values are only put when isValid accepts them.
 */
public abstract class ParamsJson {

  private final JSONObject json = new JSONObject();

  public abstract boolean isValid(Object value);

  /** Puts an optional value; an invalid one is left out. */
  public void put(String key, Object value) throws JSONException {
    if (isValid(value)) {
      json.put(key, value);
    }
  }

  /** Puts a required value; an invalid one throws MissingRequiredParamsException. */
  public void putRequired(String key, Object value) throws MissingRequiredParamsException,
      JSONException {
    if (!isValid(value)) {
      throw new MissingRequiredParamsException(key);
    }
    json.put(key, value);
  }

  public boolean isEmpty() {
    return json.length() == 0;
  }

  public JSONObject getJsonObject() {
    return json;
  }
}
