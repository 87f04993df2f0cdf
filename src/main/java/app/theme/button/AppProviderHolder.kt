/*
 * Abstract base that gives subclasses a shared AppProvider reference.
 */
package app.theme.button

import app.permission.AppProvider

abstract class AppProviderHolder(val appProvider: AppProvider)
