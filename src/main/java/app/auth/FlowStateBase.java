/*
 * Empty abstract base type that declares no state or behavior of its own.
 */
package app.auth;

public abstract class FlowStateBase {}
