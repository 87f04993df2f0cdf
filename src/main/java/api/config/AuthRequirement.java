/*
 * Names the authentication choices, JWT audience or disabled auth, plus a not-set value.
 */
package api.config;

public enum AuthRequirement {
  JWT_AUDIENCE,
  DISABLE_AUTH,

  AUTHENTICATION_NOT_SET;
}
