/*
 * Shared stateless Function0; each invoke returns LoadingStateMarker.INSTANCE, the same object
 * every time.
 */
package app.navigation.commands;

import kotlin.jvm.functions.Function0;
import app.mvi.LoadingStateMarker;

public final class UnitSupplier implements Function0 {
    public static final UnitSupplier instance = new UnitSupplier();

    @Override
    public final Object invoke() {
        return LoadingStateMarker.INSTANCE;
    }
}
