/*
 * Abstract base implementing result.CollectionElement, adding no members of its own.
 */
package app.util;

public abstract class AbstractEventSource implements result.CollectionElement {
}
