/*
 * Lets a view be dragged sideways and dismissed: while the finger moves it shifts translationX and
 * fades alpha, and on release it animates either off to one side or back to rest. Down records the
 * start point and opens a VelocityTracker, a mostly horizontal move past the touch slop starts the
 * swipe, up decides the outcome, and cancel always returns the view to rest. The tracker, start
 * point and swipe flag live across events and are reset after each up or cancel.
 */
package ui.swipe;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import app.tasks.SwipeCallback;
import app.ui.SettleAnimatorListener;

public class SwipeDismissTouchListener implements View.OnTouchListener {
    public final int touchSlop;
    /**
     * Sixteen times the platform minimum fling velocity, in pixels per second; a release slower
     * than this cannot count as a fling.
     */
    public final int flingThreshold;
    public final int maxFlingVelocity;
    public final long animationDuration;
    public final View view;
    public final SwipeCallback callback;
    /**
     * Starts at 1 so the first touch reads the real width; any width below 2 keeps being re-read,
     * since a view has width 0 before layout.
     */
    public int viewWidth = 1;
    public float startX;
    public float startY;
    public float translationOffset;
    public boolean swiping;
    public VelocityTracker velocityTracker;
    /**
     * Plus or minus touchSlop, taken from the drag direction and subtracted from the translation
     * so the view does not jump by the slop when the swipe begins.
     */
    public int slopOffset;

    public SwipeDismissTouchListener(View view, SwipeCallback swipeCallback) {
        ViewConfiguration vc = ViewConfiguration.get(view.getContext());
        this.touchSlop = vc.getScaledTouchSlop();
        this.flingThreshold = vc.getScaledMinimumFlingVelocity() * 16;
        this.maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        this.animationDuration = view.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
        this.view = view;
        this.callback = swipeCallback;
    }

    public void setTranslation(float x) {
        this.view.setTranslationX(x);
    }

    public float getTranslation() {
        return this.view.getTranslationX();
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        event.offsetLocation(this.translationOffset, 0.0f);
        if (this.viewWidth < 2) {
            this.viewWidth = this.view.getWidth();
        }
        switch (event.getActionMasked()) {
            case 0:
                this.startX = event.getRawX();
                this.startY = event.getRawY();
                this.callback.getClass();
                this.velocityTracker = VelocityTracker.obtain();
                this.velocityTracker.addMovement(event);
                return false;
            // ACTION_UP: a drag beyond half the width (integer half) dismisses, otherwise a
            // qualifying fling may. Example: width 400 and deltaX -250 gives 250 > 200, so the
            // view slides to -400.
            case 1:
                if (this.velocityTracker == null) return false;
                float deltaX = event.getRawX() - this.startX;
                this.velocityTracker.addMovement(event);
                this.velocityTracker.computeCurrentVelocity(1000);
                float xVelocity = this.velocityTracker.getXVelocity();
                float absVelocityX = Math.abs(xVelocity);
                float absVelocityY = Math.abs(this.velocityTracker.getYVelocity());
                int dismiss = 0;
                boolean dismissRight = false;
                if (Math.abs(deltaX) > this.viewWidth / 2 && this.swiping) {
                    dismiss = 1;
                    dismissRight = deltaX > 0.0f;
                } else if (this.flingThreshold <= absVelocityX && absVelocityX <= this.maxFlingVelocity && absVelocityY < absVelocityX && absVelocityY < absVelocityX && this.swiping) {
                    // A fast horizontal fling dismisses only when it points the same way as the drag
                    boolean dismissDirection = (xVelocity < 0.0f) == (deltaX < 0.0f);
                    dismissRight = this.velocityTracker.getXVelocity() > 0.0f;
                    dismiss = dismissDirection ? 1 : 0;
                }
                if (dismiss != 0) {
                    // A dismiss slides a full width to the chosen side while fading to 0 and hands
                    // the animation's end to SettleAnimatorListener; a non-dismissed swipe springs
                    // back.
                    this.animateSettle(dismissRight ? this.viewWidth : -this.viewWidth, 0.0f, new SettleAnimatorListener(1, this));
                } else if (this.swiping) {
                    this.animateSettle(0.0f, 1.0f, null);
                }
                if (this.velocityTracker != null) {
                    this.velocityTracker.recycle();
                }
                this.velocityTracker = null;
                this.translationOffset = 0.0f;
                this.startX = 0.0f;
                this.startY = 0.0f;
                this.swiping = false;
                return false;
            // ACTION_MOVE: a swipe starts once |deltaX| passes touchSlop and |deltaY| stays under
            // half of |deltaX|. Example: slop 16, deltaX 30, deltaY 10 gives 10 < 15, so swiping
            // begins and the parent is told not to intercept.
            case 2:
                if (this.velocityTracker == null) return false;
                this.velocityTracker.addMovement(event);
                float deltaX2 = event.getRawX() - this.startX;
                float deltaY = event.getRawY() - this.startY;
                if (Math.abs(deltaX2) > this.touchSlop && Math.abs(deltaY) < Math.abs(deltaX2) / 2.0f) {
                    this.swiping = true;
                    this.slopOffset = deltaX2 > 0.0f ? this.touchSlop : -this.touchSlop;
                    this.view.getParent().requestDisallowInterceptTouchEvent(true);
                    // Cancel the view's own touch handling once a horizontal swipe starts
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(3 | event.getActionIndex() << 8);
                    this.view.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (!this.swiping) return false;
                this.translationOffset = deltaX2;
                // Example: deltaX 30 with slop 16 puts the view at 14, and width 400 gives alpha 1
                // - 2*30/400 = 0.85, reaching 0 at half the width.
                this.setTranslation(deltaX2 - this.slopOffset);
                this.view.setAlpha(Math.max(0.0f, Math.min(1.0f, 1.0f - 2.0f * Math.abs(deltaX2) / this.viewWidth)));
                // Consumes moves only while swiping; returning false elsewhere lets taps and other
                // gestures still reach the view.
                return true;
            case 3:
                if (this.velocityTracker == null) return false;
                this.animateSettle(0.0f, 1.0f, null);
                this.velocityTracker.recycle();
                this.velocityTracker = null;
                this.translationOffset = 0.0f;
                this.startX = 0.0f;
                this.startY = 0.0f;
                this.swiping = false;
                return false;
            default:
                return false;
        }
    }

    /**
     * Animates a 0 to 1 fraction over the short animation time; the update listener gets the
     * current translation and alpha plus their distances to the targets, so the motion starts
     * wherever the drag left the view.
     */
    public final void animateSettle(float targetTranslation, float targetAlpha, SettleAnimatorListener animatorListener) {
        float tx = SwipeDismissTouchListener.this.getTranslation();
        float alpha = SwipeDismissTouchListener.this.view.getAlpha();
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(animationDuration).addUpdateListener(new SlideAlphaUpdateListener(SwipeDismissTouchListener.this, tx, targetTranslation - tx, alpha, targetAlpha - alpha));
        if (animatorListener != null) {
            animator.addListener(animatorListener);
        }
        animator.start();
    }
}
