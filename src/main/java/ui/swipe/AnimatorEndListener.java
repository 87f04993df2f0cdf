/*
 * Animator listener whose behaviour is picked by an integer kind fixed at construction. For kind
 * 0, at the end, the target ViewGroup animates back to zero translation and full opacity over the
 * system long animation time, read from the Application payload. Kind 1 tracks the running
 * animator: on start it is added to the payload's o, and on end it is removed from both o and the
 * g1.g_2 target. Any other kind, at the end, calls e(1.0f) on the target's a and passes the
 * payload view and target to a1_2.f.
 */
package ui.swipe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import ui.transition.x_2;

import t6.a1_2;
import t6.f1_2;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;
    public final Object payload;

    public AnimatorEndListener(Object target, int kind, Object payload) {
        super();
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 0:
                super.onAnimationEnd(animation);
                ((ViewGroup) target).animate().translationX(0.0f).translationY(0.0f).alpha(1.0f).setDuration(((Application) payload).getResources().getInteger(android.R.integer.config_longAnimTime)).setListener(null);
                break;
            case 1:
                g1.g_2 runningAnimators = (g1.g_2) target;
                runningAnimators.remove(animation);
                ((x_2) payload).o.remove(animation);
                break;
            default:
                f1_2 animationTarget = (f1_2) target;
                animationTarget.a.e(1.0f);
                a1_2.f((View) payload, animationTarget);
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (kind) {
            case 1:
                ((x_2) payload).o.add(animation);
                break;
            default:
                super.onAnimationStart(animation);
                break;
        }
    }

    /**
     * Shortcut constructor that fixes kind 1, the animator-tracking mode, with the transition as
     * payload.
     */
    public AnimatorEndListener(x_2 transition, g1.g_2 runningAnimators) {
        super();
        this.kind = 1;
        this.payload = transition;
        this.target = runningAnimators;
    }
}
