package pager;

import java.util.Map;

import l4.v0_2;

/**
 * Fixed placeholder: zero sizes, null from c(), and b() does nothing.
 */
public final class EmptyLayoutInfo implements v0_2 {
    @Override
    public final Map a() {
        return kotlin.collections.MapsKt.emptyMap();
    }

    @Override
    public final void b() {
    }

    @Override
    public final kotlin.jvm.functions.Function1 c() {
        return null;
    }

    @Override
    public final int d() {
        return 0;
    }

    @Override
    public final int getHeight() {
        return 0;
    }
}
