/*
 * An empty interface: implementing it adds only a type, no members.
 */
package app.channel;

public interface Marker {}
