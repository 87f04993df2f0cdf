/*
 * Declares an empty abstract base type with no members or behavior.
 */
package app.feedback.ui;

public abstract class FlowBase {}
