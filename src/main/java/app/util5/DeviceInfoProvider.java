/*
 * Declares no members, so implementing it adds no obligations and it serves only as a type.
 */
package app.util5;

public interface DeviceInfoProvider {

}
