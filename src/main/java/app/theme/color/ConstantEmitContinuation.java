/*
 * Contract for a five-value color group, returned by ColorTheme.getProgress.
 */
package app.theme.color;

public interface ConstantEmitContinuation {
    long getBlack();

    long getLight();

    long getNightly();

    long getStrong();

    long getWhite();
}
