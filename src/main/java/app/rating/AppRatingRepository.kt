/*
 * Stores the rating preferences and remote configuration it receives. Only the configuration is
 * public, and the preferences instance sits in two private fields typed differently.
 */
package app.rating

import remoteconfig.RemoteConfig
import app.support.holder.ComposableRenderer
import app.support.holder.ValueHolderBase

internal class AppRatingRepository(
    appRatingPrefs: AnonymousOrderDetailContinuation,
    remoteConfiguration: RemoteConfig,
) : ComposableRenderer {
    private val ratingPrefsView: ValueHolderBase = appRatingPrefs
    val remoteConfiguration: RemoteConfig = remoteConfiguration
    private val appRatingPrefs: AnonymousOrderDetailContinuation = appRatingPrefs
}
