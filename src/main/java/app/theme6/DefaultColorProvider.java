/*
 * Default value factory for the content-colour local: each invoke returns ColorValue.BLACK boxed
 * by ValueCalls.color, shared through DEFAULT.
 */
package app.theme6;

import kotlin.jvm.functions.Function0;

import app.cart.collect.ValueCalls;
import graphics.ColorValue;

public final class DefaultColorProvider implements Function0 {
    public static final DefaultColorProvider DEFAULT = new DefaultColorProvider();

    @Override
    public final Object invoke() {
        long black = ColorValue.BLACK;
        return ValueCalls.color(black);
    }
}
