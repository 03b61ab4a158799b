/*
 * Turns JSON text into T: one object, or an array into a list.
 */
package lannotro.tagmanager.sdk.request;

import java.util.List;

import org.json.JSONException;

public interface JsonParser<T> {
	T parse(String json) throws JSONException;

	List<T> parseArray(String jsonArray) throws Exception;
}
