/*
 * Posts reports to /report with a type and its target ids, then toasts success or failure from the
 * Result.
 */
package net.duohuo.magappx.common.comp.share;

import android.content.*;
import android.widget.*;
import net.duohuo.core.net.*;

public class ReportComp {
	Context context;
	String toUserId;

	public ReportComp(Context context, String toUserId) {
		this.context = context;
		this.toUserId = toUserId;
	}

	public void reportThreadDetail(String circleId, String contentId) {
		report(Net.url("/report").param("type", "thread").param("circle_id", circleId).param("content_id", contentId));
	}

	public void reportWeb(String url) {
		report(Net.url("/report").param("type", "web").param("url", url));
	}

	/**
	 * Shared by both report methods so every request also carries to_user_id.
	 */
	void report(Net net) {
		net.param("to_user_id", toUserId).post(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				Toast.makeText(context, result.success() ? "举报成功" : "举报失败", Toast.LENGTH_SHORT).show();
			}
		});
	}
}
