/*
 * Maps a URI to a Code128Command when its path names the code128 feature, and never allows opening
 * an external application.
 */
package cz.pridador.base.android.vision.code128.ui.navigation

import featureflag.FeatureFlagRepository
import cz.pridador.base.lib.vision.code128.navigation.command.Code128Command
import cz.pridador.base.utils.navigation.command.SideEffect
import uri.Uri
import uriresolver.NavigationUriResolver

class Code128UriResolver(
    private val featureFlagRepository: FeatureFlagRepository
) : NavigationUriResolver {
    override fun resolveUri(uri: Uri, segments: List<String>): SideEffect? {
        // Only an exact two-segment path matches: segments [code128Feature, X] yield a command
        // carrying message X, and anything else returns null.
        if (
            segments.size == 2 &&
            segments.first() == "code128Feature"
        ) {
            val message = segments.last()
            return Code128Command(featureFlagRepository, message)
        }
        return null
    }
    
    override fun canNavigateToExternalApplication(): Boolean = false
}
