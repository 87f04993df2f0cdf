/*
 * Stateless function whose invoke returns the LoadingStateMarker singleton; INSTANCE is one shared
 * object.
 */
package delivery.address;

import app.mvi.LoadingStateMarker;

public final class EmptyListProvider implements kotlin.jvm.functions.Function0 {
    public static final EmptyListProvider INSTANCE = new EmptyListProvider();

    @Override
    public final Object invoke() {
        return LoadingStateMarker.INSTANCE;
    }
}
