// Stand-in for the Youzan shop SDK's share model, which no registry serves.
package com.youzan.sdk.model.goods;

public class GoodsShareModel {
	String title, desc, imgUrl, link;

	public GoodsShareModel(String title, String desc, String imgUrl, String link) {
		this.title = title;
		this.desc = desc;
		this.imgUrl = imgUrl;
		this.link = link;
	}

	public String getTitle() {
		return title;
	}

	public String getDesc() {
		return desc;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public String getLink() {
		return link;
	}
}
