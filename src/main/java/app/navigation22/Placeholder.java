/*
 * Declares an empty final class with no fields or methods.
 */
package app.navigation22;

public final class Placeholder {}
