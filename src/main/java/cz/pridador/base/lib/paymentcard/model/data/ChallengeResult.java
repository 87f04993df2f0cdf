/*
 * Exposes a string payload and a boolean authentication flag.
 */
package cz.pridador.base.lib.paymentcard.model.data;

public interface ChallengeResult {
    String getPayload();

    boolean isAuthenticated();
}
