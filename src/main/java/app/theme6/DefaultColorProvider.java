package app.theme6;

import kotlin.jvm.functions.Function0;

import app.cart.collect.ValueCalls;

/**
 * Default for ContentColorDefaults.contentColor; each call returns a new black Color.
 */
public final class DefaultColorProvider implements Function0 {
    public static final DefaultColorProvider DEFAULT = new DefaultColorProvider();

    @Override
    public final Object invoke() {
        long black = ValueCalls.black;
        return ValueCalls.color(black);
    }
}
