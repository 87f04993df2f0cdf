/*
 * The first reference to DEFAULT loads AppConfigCompanion and runs its static initializer once.
 */
package app.config9;

public interface ConfigContract {
    AppConfigCompanion DEFAULT = AppConfigCompanion.INSTANCE;
}
