/*
 * Shows a list dialog of share actions and dispatches the chosen label to clipboard copy, card,
 * collect through /collect, refresh or report. Items must be edited before show, and onItem
 * matches on the label text.
 */
package net.duohuo.magappx.common.comp.share;

import android.app.*;
import android.content.*;
import java.util.*;
import net.duohuo.core.net.*;

public class SharePopWindow {
	Context context;
	Share share;
	String chatShareUrl;
	Collect collect;
	CallBack callBack;
	CollectCallBack collectCallBack;
	/**
	 * Labels double as action keys; the default order is copy link, card, collect, refresh,
	 * report.
	 */
	List<String> items = new ArrayList<String>(Arrays.asList("复制链接", "卡片", "收藏", "刷新", "举报"));

	public SharePopWindow(Context context) {
		this.context = context;
	}

	public void setShare(Share share) {
		this.share = share;
	}

	public void hideShareCard() {
		items.remove("卡片");
	}

	public void showWordOfCommand() {
		// Inserts the command item at index 1, after copy link; a second call adds a duplicate.
		items.add(1, "口令");
	}

	public void setChatShareUrl(String chatShareUrl) {
		this.chatShareUrl = chatShareUrl;
	}

	public void setCollect(Collect collect) {
		this.collect = collect;
	}

	public void setCallBack(CallBack callBack) {
		this.callBack = callBack;
	}

	public void setCollectCallBack(CollectCallBack collectCallBack) {
		this.collectCallBack = collectCallBack;
	}

	public void show(Activity activity) {
		new AlertDialog.Builder(activity).setItems(items.toArray(new String[0]), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				onItem(items.get(which));
			}
		}).show();
	}

	void onItem(String item) {
		if (item.equals("复制链接") || item.equals("口令")) {
			// The command text is the share title, a space, then chatShareUrl; copy link copies
			// share.url alone.
			String text = item.equals("口令") ? share.title + " " + chatShareUrl : share.url;
			((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(item, text));
			// The item label is passed as the platform name.
			callBack.onShareSuccess(item);
		} else if (item.equals("卡片")) {
			callBack.onCard();
		} else if (item.equals("收藏")) {
			// Needs setCollect first; the reply's collected flag picks onCollect or onUnCollect.
			Net.url("/collect").param("key", collect.key).param("title", collect.title).param("link", collect.link).param("cat_name", collect.catName).param("pic", collect.pic).param("user_id", collect.userId).post(new Task<Result>() {
				@Override
				public void onResult(Result result) {
					if (!result.success()) {
						// A failed request notifies neither callback.
						return;
					}
					if (result.getData().getBooleanValue("collected")) {
						collectCallBack.onCollect();
					} else {
						collectCallBack.onUnCollect();
					}
				}
			});
		} else if (item.equals("刷新")) {
			callBack.onRefresh();
		} else {
			// Any other label, in practice report, lands here.
			callBack.onReport();
		}
	}

	public interface CallBack {
		void onShareSuccess(String platform);

		void onRefresh();

		void onReport();

		void onCard();
	}

	public interface CollectCallBack {
		void onCollect();

		void onUnCollect();
	}
}
