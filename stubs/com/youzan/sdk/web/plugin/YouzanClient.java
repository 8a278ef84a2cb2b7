// Stand-in for the Youzan shop SDK's client, which no registry serves.
package com.youzan.sdk.web.plugin;

public interface YouzanClient {
	void subscribe(Object event);
}
