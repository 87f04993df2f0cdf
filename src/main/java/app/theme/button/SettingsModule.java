/*
 * Empty final class with no members and no behaviour.
 */
package app.theme.button;

public final class SettingsModule {}
