package net.duohuo.core.net;

import com.alibaba.fastjson.*;

public class Result {
	JSONObject json;

	public Result(String body) {
		json = body == null ? new JSONObject() : JSON.parseObject(body);
	}

	public boolean success() {
		return json.getBooleanValue("success");
	}

	public JSONObject getData() {
		return json.getJSONObject("data");
	}
}
