/*
 * Empty abstract base type for country events; it declares no members.
 */
package country.event;

public abstract class CountryEvent {
}
