/*
 * Shared singleton subtype of VerifiedPaymentBase, reached through INSTANCE and carrying no data.
 */
package app.payment.verified;

public final class VerifiedPaymentEmpty extends app.payment.verified.VerifiedPaymentBase {
    public static final app.payment.verified.VerifiedPaymentEmpty INSTANCE = new app.payment.verified.VerifiedPaymentEmpty();
}
