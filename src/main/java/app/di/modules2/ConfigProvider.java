package app.di.modules2;

import ke1.g_2;

/**
 * Adds no members of its own; it only names g_2 under this package.
 */
public interface ConfigProvider extends g_2 {
}
