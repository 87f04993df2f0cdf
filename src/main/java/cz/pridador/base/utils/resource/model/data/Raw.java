/*
 * Wraps an integer resource id in an immutable holder; $stable is always zero.
 */
package cz.pridador.base.utils.resource.model.data;

public final class Raw {
    public static final int $stable = 0;
    private final int resId;

    public Raw(int resId) {
        this.resId = resId;
    }

    public final int getResId() {
        return this.resId;
    }
}
