/*
 * Empty base type; PaymentContentWrapper casts its instances to concrete subtypes.
 */
package app.deliverypayment.ui;

public abstract class PaymentDestination {
}
