/*
 * Declares no members, so implementing it adds only the type itself.
 */
package app.marker3;

public interface Tagged {}
