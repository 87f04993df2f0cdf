/*
 * Wraps a ScrollableState as a no-argument function that reports, boxed as a Boolean, whether a
 * scroll is in progress. Every kind gives the same answer.
 */
package app.productdetail.ui;

import kotlin.jvm.functions.Function0;

public final class ProviderThunk implements Function0 {
    public final int kind;
    public final androidx.compose.foundation.gestures.ScrollableState source;

    public ProviderThunk(androidx.compose.foundation.gestures.ScrollableState provider, int kind) {
        this.kind = kind;
        this.source = provider;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Reads the state at call time, not at construction, so each invoke reflects the
                // current scroll.
                return this.source.isScrollInProgress();
            case 1:
                return this.source.isScrollInProgress();
            case 2:
                return this.source.isScrollInProgress();
            case 3:
                return this.source.isScrollInProgress();
            default:
                return this.source.isScrollInProgress();
        }
    }
}
