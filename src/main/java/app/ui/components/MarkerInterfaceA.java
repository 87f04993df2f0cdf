/*
 * Empty interface; implementing it adds no methods, only the type.
 */
package app.ui.components;

public interface MarkerInterfaceA {}
