/*
 * Immutable value describing one back-gesture frame (swipe edge, progress, touch position and
 * frame time) with field-by-field equality, a matching hash and a readable string.
 */
package app.backpress;

import hashing.HashUtils;

public final class NavigationEvent {
    public final int swipeEdge;
    public final float progress;
    public final float touchX;
    public final float touchY;
    public final long frameTimeMillis;

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (object == null) return false;
        // Requires the exact class, so only another NavigationEvent can compare equal.
        if (!(NavigationEvent.class == object.getClass())) return false;
        NavigationEvent other = (NavigationEvent)object;
        // Floats are compared with Float.compare, so NaN equals itself and 0.0 differs from -0.0,
        // matching their hashes.
        if (Float.compare(this.touchX, other.touchX) != 0) return false;
        if (Float.compare(this.touchY, other.touchY) != 0) return false;
        if (Float.compare(this.progress, other.progress) != 0) return false;
        if (!(this.swipeEdge == other.swipeEdge)) return false;
        if (!(this.frameTimeMillis == other.frameTimeMillis)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with touchX's raw bits times 31; touchY and progress are then folded in
        // through HashUtils.floatHash with multiplier 31.
        int touchXHash = Float.floatToIntBits(this.touchX) * 31;
        int touchYHash = HashUtils.floatHash(this.touchY, touchXHash, 31);
        // swipeEdge is added after progress, and the sum is multiplied by 31 before the time is
        // mixed in.
        int swipeEdgeHash = (HashUtils.floatHash(this.progress, touchYHash, 31) + this.swipeEdge) * 31;
        long l = this.frameTimeMillis;
        // Folds the long time into an int by XORing its high and low halves, e.g. 0x100000002
        // gives 1 ^ 2 = 3.
        return swipeEdgeHash + (int)(l ^ l >>> 32);
    }

    @Override
    public final String toString() {
        return "NavigationEvent(touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + ", frameTimeMillis=" + this.frameTimeMillis + ')';
    }

    /**
     * Parameter order (swipeEdge, progress, touchX, touchY, time) differs from the order toString
     * prints.
     */
    public NavigationEvent(int swipeEdge, float progress, float touchX, float touchY, long frameTimeMillis) {
        this.swipeEdge = swipeEdge;
        this.progress = progress;
        this.touchX = touchX;
        this.touchY = touchY;
        this.frameTimeMillis = frameTimeMillis;
    }
}
