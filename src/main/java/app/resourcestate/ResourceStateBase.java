/*
 * Declares an empty abstract base type that has no members and cannot be instantiated directly.
 */
package app.resourcestate;

public abstract class ResourceStateBase {}
