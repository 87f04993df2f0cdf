/*
 * Contract for a two-value color group; ColorPairC implements it here.
 */
package app.theme.color;

public interface CancellationSubmitContinuation {
    long getCriticalLabel();

    long getCriticalValue();
}
