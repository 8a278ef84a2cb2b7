// Stand-in for the Youzan shop SDK's token, which no registry serves.
package com.youzan.sdk;

public class YouzanToken {
	public String accessToken, cookieKey, cookieValue;

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public void setCookieKey(String cookieKey) {
		this.cookieKey = cookieKey;
	}

	public void setCookieValue(String cookieValue) {
		this.cookieValue = cookieValue;
	}
}
