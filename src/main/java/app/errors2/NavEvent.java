/*
 * Empty marker interface declaring no methods for implementers to provide.
 */
package app.errors2;

public interface NavEvent {
}
