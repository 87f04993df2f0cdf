/*
 * End-of-animation step of a swipe dismissal. It fires the click listener of the TooltipContainer
 * held in the owner's callback, if one is set, on the owner's view.
 */
package ui.swipe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import app.tasks.SwipeCallback;

public final class RestoreLayoutListener extends AnimatorListenerAdapter {
    public final SwipeDismissTouchListener owner;
    public final ViewGroup.LayoutParams params;
    public final int height;

    public RestoreLayoutListener(SwipeDismissTouchListener owner, ViewGroup.LayoutParams layoutParams, int originalHeight) {
        this.owner = owner;
        this.params = layoutParams;
        this.height = originalHeight;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        SwipeDismissTouchListener listener = this.owner;
        SwipeCallback callback = listener.callback;
        View view = listener.view;
        di.TooltipContainer tooltip = (di.TooltipContainer) callback.value;
        if (tooltip.clickListener() != null) {
            tooltip.clickListener().onClick(view);
        }
        // After the callback, alpha, translation and the original height are put back, so the view
        // returns to its pre-swipe state.
        view.setAlpha(1.0f);
        view.setTranslationX(0.0f);
        ViewGroup.LayoutParams lp = this.params;
        lp.height = this.height;
        view.setLayoutParams(lp);
    }
}
