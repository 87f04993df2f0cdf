/*
 * Declares an empty abstract class with no members of its own.
 */
package app.action.flow;

public abstract class AbstractFlowBase {}
