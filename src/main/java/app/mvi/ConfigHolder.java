/*
 * Marker interface for configuration holders; it declares no members.
 */
package app.mvi;

public interface ConfigHolder {

}
