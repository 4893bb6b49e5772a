/*
 * Immutable label and URI pair built through create. EventCellView shows the label and opens the
 * URI on click.
 */
package org.aldarel.links;

import android.net.Uri;

/**
 * A labelled link.
 */
public class LinkItem {
	private final String label;
	private final Uri uri;

	private LinkItem(String label, Uri uri) {
		this.label = label;
		this.uri = uri;
	}

	public static LinkItem create(String label, Uri uri) {
		return new LinkItem(label, uri);
	}

	public String getLabel() {
		return label;
	}

	public Uri getUri() {
		return uri;
	}
}
