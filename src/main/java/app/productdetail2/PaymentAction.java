package app.productdetail2;

/**
 * Marker interface with no members.
 */
public interface PaymentAction {
}
