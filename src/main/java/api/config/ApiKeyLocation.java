/*
 * Lists where an API key can be placed: in a header, in the query, or not set.
 */
package api.config;

public enum ApiKeyLocation {
  HEADER,
  QUERY,
  IN_NOT_SET;
}
