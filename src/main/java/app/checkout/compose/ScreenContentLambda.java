package app.checkout.compose;

import app.common4.l;
import app.common4.q_2;

import n3.r_2;

import ke1.f_2;

import ud1.z_2;

/**
 * Stores every argument for renderProductSubtitle so the call can be repeated with the same values
 * when the composer invokes it.
 */
public final class ScreenContentLambda implements f_2 {
    public final int changed;
    public final int defaultMask;
    public final r_2 host;
    public final String label;
    public final long maxWidth;
    public final long minWidth;
    public final String subtitle;
    public final String title;

    public ScreenContentLambda(r_2 modifier, String title, String subtitle, String label, long minWidth, long maxWidth, int changed, int defaultMask) {
        this.host = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        l composer = (l) composerArg;
        // The stored changed flags always get bit 1 set before they are passed on, while
        // defaultMask is forwarded as stored.
        ComplaintComposeKt.renderProductSubtitle(this.host, this.title, this.subtitle, this.label, this.minWidth, this.maxWidth, composer, q_2.N(this.changed | 1), this.defaultMask);
        return z_2.a;
    }
}
