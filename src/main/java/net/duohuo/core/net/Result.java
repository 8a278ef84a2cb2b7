/*
 * Parses a response body as JSON; a null or unparsable body becomes an empty object, so success()
 * is false and getData() returns null.
 */
package net.duohuo.core.net;

import com.alibaba.fastjson.*;

public class Result {
	JSONObject json;

	public Result(String body) {
		try {
			json = body == null ? new JSONObject() : JSON.parseObject(body);
		} catch (JSONException e) {
			json = new JSONObject();
		}
	}

	public boolean success() {
		return json.getBooleanValue("success");
	}

	public JSONObject getData() {
		return json.getJSONObject("data");
	}
}
