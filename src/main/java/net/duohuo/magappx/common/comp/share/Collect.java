/*
 * Holder of the values SharePopWindow posts to /collect; unset fields stay null and are sent as
 * empty strings.
 */
package net.duohuo.magappx.common.comp.share;

public class Collect {
	String title, link, catName, key, pic, userId;

	public void setTitle(String title) {
		this.title = title;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public void setCatName(String catName) {
		this.catName = catName;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
