/*
 * Empty final class; it has only the implicit public no-argument constructor.
 */
package app.context;

public final class DefaultFactory {

}
