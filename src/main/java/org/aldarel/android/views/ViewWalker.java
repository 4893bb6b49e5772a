/*
 * Depth-first, pre-order traversal of a view tree that passes every group and leaf to one
 * ViewVisitor.
 */
package org.aldarel.android.views;

import android.view.View;
import android.view.ViewGroup;

/**
 * Visits a view group and every view below it, parents before their children.
 */
public final class ViewWalker {
	private ViewWalker() {
	}

	public static void walk(ViewGroup group, ViewVisitor visitor) {
		visitor.visit(group);
		for (int i = 0; i < group.getChildCount(); i++) {
			View child = group.getChildAt(i);
			// A child group is visited by the nested call and not here, so each view is visited
			// exactly once.
			if (child instanceof ViewGroup) {
				walk((ViewGroup) child, visitor);
			} else {
				visitor.visit(child);
			}
		}
	}
}
