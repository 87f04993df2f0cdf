/*
 * Declares an empty abstract base type with no members.
 */
package app.expiry;

public abstract class ExpiryBase {

}
