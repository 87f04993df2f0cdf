/*
 * Empty interface with no methods; implementing it adds no behaviour.
 */
package app.checkout.form;

public interface ActionMarker {}
