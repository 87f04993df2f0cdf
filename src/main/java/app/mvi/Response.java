/*
 * Marker interface for responses, the values that Mapper.transform maps.
 */
package app.mvi;

public interface Response {
}
