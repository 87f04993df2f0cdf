package ui.gesture

import android.view.GestureDetector
import android.view.MotionEvent
import app.ui.compat.PlatformBridge

class DoubleTapGestureListener(
    val callback: PlatformBridge
): GestureDetector.SimpleOnGestureListener() {
    override fun onDoubleTap(e: MotionEvent): Boolean {
        // The coordinates are read, but the double tap is only consumed.
        e.x
        e.y
        // Returning true reports the double tap as handled to the GestureDetector.
        return true
    }
}
