/*
 * Abstract base with no members that inherits only the DEFAULT constant from ConfigContract.
 */
package app.config9;

public abstract class BaseConfig implements ConfigContract {
}
