/*
 * Holds fixed arguments for ComplaintComposeKt.renderIconLabel and makes that call each time
 * invoke runs, passing along the Composer that invoke receives.
 */
package app.checkout.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Stores every argument for renderIconLabel so the call can be repeated with the same values
 * when the composer invokes it.
 */
public final class ScreenContentLambda implements Function2 {
    public final int changed;
    /**
     * Passed unchanged as the last argument of the call, unlike changed, which is adjusted before
     * use.
     */
    public final int defaultMask;
    public final Modifier host;
    public final String label;
    public final long maxWidth;
    public final long minWidth;
    public final String subtitle;
    public final String title;

    public ScreenContentLambda(Modifier modifier, String title, String subtitle, String label, long minWidth, long maxWidth, int changed, int defaultMask) {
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
        Composer composer = (Composer) composerArg;
        // Only changed has bit 0 set and goes through updateChangedFlags; for example, 4 becomes
        // 5. The int second argument of invoke is not read.
        ComplaintComposeKt.renderIconLabel(this.host, this.title, this.subtitle, this.label, this.minWidth, this.maxWidth, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultMask);
        return Unit.INSTANCE;
    }
}
