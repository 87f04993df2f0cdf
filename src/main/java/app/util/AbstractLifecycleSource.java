/*
 * Abstract base implementing result.CollectionElement; it declares no fields or methods.
 */
package app.util;

public abstract class AbstractLifecycleSource implements result.CollectionElement {
}
