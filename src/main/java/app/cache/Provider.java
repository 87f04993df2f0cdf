/*
 * Returns the object it was built with. Both branches on kind return the same value, so kind never
 * changes the result.
 */
package app.cache;

import kotlin.jvm.functions.Function0;

public final class Provider implements Function0 {
    public final int kind;
    public final Object value;

    public Provider(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.value;
            default:
                return this.value;
        }
    }
}
