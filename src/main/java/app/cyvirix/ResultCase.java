/*
 * Three constants with ordinals in declaration order: ERROR 0, RESPONSE 1, RESULT_NOT_SET 2.
 */
package app.cyvirix;

public enum ResultCase {
    ERROR,
    RESPONSE,
    RESULT_NOT_SET;
}
