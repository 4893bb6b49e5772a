/*
 * Callback that ViewWalker calls once for each view of a tree.
 */
package org.aldarel.android.views;

import android.view.View;

public interface ViewVisitor {
	void visit(View view);
}
