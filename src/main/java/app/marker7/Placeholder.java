/*
 * Empty final class with no fields or methods; it carries no state or behaviour.
 */
package app.marker7;

public final class Placeholder {}
