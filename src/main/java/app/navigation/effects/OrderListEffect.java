/*
 * Declares no members; implementing types are only grouped under one shared type.
 */
package app.navigation.effects;

public interface OrderListEffect {}
