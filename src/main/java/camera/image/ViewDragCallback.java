package camera.image;

import android.view.View;

import graphics.VectorImage;

public abstract class ViewDragCallback {

    public static VectorImage viewHelper;

    public abstract boolean canCapture(View view, int pointerId);

    /**
     * Default range of zero; subclasses override to allow movement.
     */
    public int rangeFor(View view) {
        return 0;
    }

    public int defaultRange() {
        return 0;
    }

    public abstract int clampSecondary(View view, int position);

    public abstract int clampPrimary(View view, int position);

    public void onCaptured(View view, int pointerId) {
    }

    public abstract void onStateChanged(int state);

    public abstract void onMoved(View view, int first, int second);

    public abstract void onReleased(View view, float xVelocity, float yVelocity);
}
