/*
 * Final class with no fields or behavior of its own.
 */
package app.cache;

public final class Placeholder {
}
