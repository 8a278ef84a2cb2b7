/*
 * Plain share data; SharePopWindow reads only title and url.
 */
package net.duohuo.magappx.common.comp.share;

public class Share {
	public String title;
	public String description;
	public String pic;
	public String url;
	public String platforms;
	public String toChatUrl;
	public String originalUrl;
}
