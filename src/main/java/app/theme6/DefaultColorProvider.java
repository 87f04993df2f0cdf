package app.theme6;

import kotlin.jvm.functions.Function0;

import app.graphics.Color;

/**
 * Default for ContentColorDefaults.contentColor; each call returns a new black Color.
 */
public final class DefaultColorProvider implements Function0 {
    public static final DefaultColorProvider DEFAULT = new DefaultColorProvider();

    @Override
    public final Object invoke() {
        long black = Color.BLACK;
        return new Color(black);
    }
}
