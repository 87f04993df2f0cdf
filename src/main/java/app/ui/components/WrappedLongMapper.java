/*
 * Stateless singleton function that unwraps a color argument to a long, passes it with
 * SystemBarsUtil.scrimColor to u3.c0_2.k, and wraps the result again.
 */
package app.ui.components;

public final class WrappedLongMapper implements kotlin.jvm.functions.Function1 {
    public static final WrappedLongMapper INSTANCE = new WrappedLongMapper();

    @Override
    public Object invoke(Object colorArg) {
        long color = app.cart.collect.ValueCalls.colorValue(colorArg);
        long scrimColor = SystemBarsUtil.scrimColor;
        return app.cart.collect.ValueCalls.color(u3.c0_2.k(scrimColor, color));
    }
}
