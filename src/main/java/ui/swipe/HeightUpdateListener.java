/*
 * Animation update listener that writes each animated Integer into the shared layout params'
 * height on the owner's view.
 */
package ui.swipe;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ViewGroup.LayoutParams params;
    public final SwipeDismissTouchListener owner;

    public HeightUpdateListener(SwipeDismissTouchListener owner, ViewGroup.LayoutParams layoutParams) {
        this.owner = owner;
        this.params = layoutParams;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int updatedHeight = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        ViewGroup.LayoutParams lp = this.params;
        lp.height = updatedHeight;
        View view = this.owner.view;
        // Reassigning the params is what makes the view lay out again; changing the height field
        // alone does not.
        view.setLayoutParams(lp);
    }
}
