/*
 * Parses from an int position, given a copyable state and the input string, and returns an Object.
 */
package app.parse;

public interface Parser {
    Object parse(Copyable copyable, String str, int i);
}
