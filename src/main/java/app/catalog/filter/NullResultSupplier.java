/*
 * Stateless Function0 kept as one shared INSTANCE whose invoke returns null every time.
 */
package app.catalog.filter;

import kotlin.jvm.functions.Function0;

public final class NullResultSupplier implements Function0 {
    public static final NullResultSupplier INSTANCE = new NullResultSupplier();

    @Override
    public final Object invoke() {
        return null;
    }
}
