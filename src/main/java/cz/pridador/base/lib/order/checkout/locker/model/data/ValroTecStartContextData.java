/*
 * Address context holding a single boolean, isFromRestore, fixed at construction and read back
 * through its getter.
 */
package cz.pridador.base.lib.order.checkout.locker.model.data;

import address.AddressContext;

public final class ValroTecStartContextData implements AddressContext {
    public static final int $stable = 0;
    private final boolean isFromRestore;

    public ValroTecStartContextData(boolean isFromRestore) {
        this.isFromRestore = isFromRestore;
    }

    public final boolean isFromRestore() {
        return this.isFromRestore;
    }
}
