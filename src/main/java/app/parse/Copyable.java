/*
 * Declares one operation that returns a copy of the object as an Object.
 */
package app.parse;

public interface Copyable {
    Object copy();
}
