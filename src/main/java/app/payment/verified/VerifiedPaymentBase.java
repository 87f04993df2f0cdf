/*
 * Abstract base type with no members, extended by VerifiedPaymentEmpty.
 */
package app.payment.verified;

public abstract class VerifiedPaymentBase {
}
