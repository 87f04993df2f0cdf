/*
 * Contract that maps an int key to a string.
 */
package app.resource;

public interface StringLookup {

  String lookup(int key);
}
