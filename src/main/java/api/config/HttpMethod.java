/*
 * Lists HTTP pattern kinds: five standard verbs, a custom kind, and a not-set value.
 */
package api.config;

public enum HttpMethod
    {
  GET,
  PUT,
  POST,
  DELETE,
  PATCH,
  CUSTOM,
  PATTERN_NOT_SET;
}
