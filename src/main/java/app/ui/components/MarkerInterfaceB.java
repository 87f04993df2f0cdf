/*
 * Member-free interface; it carries only a type and has nothing to implement.
 */
package app.ui.components;

public interface MarkerInterfaceB {}
