/*
 * Marker interface with no members.
 */
package app.http.content;

public interface ContentMarker {}
