/*
 * Gives the text of a parse error through message().
 */
package app.parse;

public interface ErrorMessage2 {
    String message();
}
