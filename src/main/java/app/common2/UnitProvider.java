/*
 * Singleton Function0 that returns the shared LoadingStateMarker.INSTANCE on every invoke and
 * creates nothing per call.
 */
package app.common2;

import app.mvi.LoadingStateMarker;

public final class UnitProvider implements kotlin.jvm.functions.Function0 {
    public static final UnitProvider INSTANCE = new UnitProvider();

    @Override
    public final Object invoke() {
        return LoadingStateMarker.INSTANCE;
    }
}
