/*
 * Countdown that ticks once per second and does nothing on ticks; all work happens on finish and
 * branches on the controller's a. For a equal to 0, it calls b() on the callback in the
 * controller's b.h, but only when h.j and that callback are both set. Any other a calls
 * f(z_2.AUTO) under the same checks.
 */
package ui.swipe;

import android.os.CountDownTimer;

import com.google.android.gms.internal.measurement.d4_2;

import yh.b0_2;
import yh.z_2;

public final class DismissCountdown extends CountDownTimer {
    public final ai.e_2 controller;

    public DismissCountdown(long millisInFuture, ai.e_2 controller) {
        super(millisInFuture, 1000L);
        this.controller = controller;
    }

    @Override
    public final void onFinish() {
        ai.h_2 h;
        switch (this.controller.a) {
            case 0:
                h = this.controller.b.h;
                if (h.j != null) {
                    b0_2 callbacks = h.k;
                    if (callbacks != null) {
                        ((d4_2) callbacks).b();
                    }
                }
                break;
            default:
                ai.f_2 owner = this.controller.b;
                h = owner.h;
                if (h.j != null) {
                    b0_2 callbacks = h.k;
                    if (callbacks != null) {
                        ((d4_2) callbacks).f(z_2.AUTO);
                    }
                }
                // Unlike case 0, this branch always tears down: it calls a with the owner's f and
                // clears j and k, even when no callback was notified.
                h.a(owner.f);
                h.j = null;
                h.k = null;
                break;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
