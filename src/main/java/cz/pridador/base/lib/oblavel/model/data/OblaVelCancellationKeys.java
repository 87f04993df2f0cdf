/*
 * Collects string key names for cancellation data, such as reason ids, a custom reason and a
 * renewal flag, as constants on a holder with a private constructor and one shared instance.
 */
package cz.pridador.base.lib.oblavel.model.data;

public final class OblaVelCancellationKeys {

    /**
     * These are compile-time constant strings, so Java copies their values into the code that
     * references them; changing a value needs those callers to be recompiled.
     */
    public static final String ALZA_PREMIUM_CANCEL_REASONS= "alzaPremiumCancelReasons";
    public static final String CANCEL_REASON_IDS = "cancelReasonIds";
    public static final String CANCEL_REASON_ID = "cancelReasonId";
    public static final String CUSTOM_REASON = "customReason";
    public static final String ENABLE_ALZA_PREMIUM_RENEWAL = "enableAlzaPremiumRenewal";

    public static final int $stable = 0;
    public static final OblaVelCancellationKeys INSTANCE = new OblaVelCancellationKeys();

    private OblaVelCancellationKeys() {
    }
}
