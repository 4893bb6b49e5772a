/*
 * Turns a fling's start and end events into horizontal and vertical displacements and tests their
 * direction. The velocities are ignored.
 */
package org.aldarel.android.gestures;

import android.view.MotionEvent;

/**
 * Classifies a fling: isRightToLeft() for a mainly horizontal right-to-left fling, isLeftToRight()
 * for left-to-right.
 */
public class Fling {
	private final float dx;
	private final float dy;

	public Fling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// e1 is null when the gesture's first event was not seen.
		dx = e1 == null ? 0 : e2.getX() - e1.getX();
		dy = e1 == null ? 0 : e2.getY() - e1.getY();
	}

	public boolean isRightToLeft() {
		// Horizontal movement must exceed vertical. dx -120 with dy 50 is right-to-left, while dx
		// -40 with dy 50 is neither. A missing start event gives 0 and 0, which matches neither
		// test.
		return dx < 0 && Math.abs(dx) > Math.abs(dy);
	}

	public boolean isLeftToRight() {
		return dx > 0 && Math.abs(dx) > Math.abs(dy);
	}
}
