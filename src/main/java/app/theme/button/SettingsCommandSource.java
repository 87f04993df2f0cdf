/*
 * Marker interface that adds no members beyond those of ErrorKind.
 */
package app.theme.button;

import contract.ErrorKind;

public interface SettingsCommandSource extends ErrorKind {}
