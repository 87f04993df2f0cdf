/*
 * Singleton zero-argument function whose every call returns the shared LoadingStateMarker
 * instance.
 */
package app.payment.subscription3;

import app.mvi.LoadingStateMarker;

public final class UnitProvider implements kotlin.jvm.functions.Function0 {
    public static final UnitProvider INSTANCE = new UnitProvider();

    @Override
    public final Object invoke() {
        return LoadingStateMarker.INSTANCE;
    }
}
