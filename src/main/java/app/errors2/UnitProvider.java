/*
 * A stateless, shared Function0 that returns the same LoadingStateMarker.INSTANCE object on every
 * invoke.
 */
package app.errors2;

import kotlin.jvm.functions.Function0;
import app.mvi.LoadingStateMarker;

public final class UnitProvider implements Function0 {
    public static final UnitProvider instance = new UnitProvider();

    @Override
    public final Object invoke() {
        return LoadingStateMarker.INSTANCE;
    }
}
