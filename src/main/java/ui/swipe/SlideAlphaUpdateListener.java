/*
 * Update listener that moves translation and alpha linearly from their start values by fixed
 * deltas, reaching start plus delta when the fraction is 1.
 */
package ui.swipe;

import android.animation.ValueAnimator;

public final class SlideAlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SwipeDismissTouchListener owner;
    public final float startX;
    public final float deltaX;
    public final float startAlpha;
    public final float deltaAlpha;

    public SlideAlphaUpdateListener(SwipeDismissTouchListener owner, float originalX, float deltaX, float originalAlpha, float deltaAlpha) {
        this.owner = owner;
        this.startX = originalX;
        this.deltaX = deltaX;
        this.startAlpha = originalAlpha;
        this.deltaAlpha = deltaAlpha;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // With startX 0, deltaX 300 and fraction 0.5, translation is 150, and alpha 1 with delta
        // -1 becomes 0.5. Translation goes through the owner's setTranslation, so a subclass can
        // move something other than the view.
        float fractionX = valueAnimator.getAnimatedFraction() * this.deltaX + this.startX;
        float fractionAlpha = valueAnimator.getAnimatedFraction() * this.deltaAlpha + this.startAlpha;
        SwipeDismissTouchListener listener = this.owner;
        listener.setTranslation(fractionX);
        listener.view.setAlpha(fractionAlpha);
    }
}
