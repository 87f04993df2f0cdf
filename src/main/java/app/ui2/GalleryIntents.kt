/*
 * Builds the intent that opens GalleryActivity, with the gallery groups encoded into a nested
 * Bundle under the "GalleryGroups" key using defaultBundleFormat. Reading the groups back needs
 * the same key and format. A Compose preview is included as well.
 */
package app.ui2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import bundlecodec.BundleEncoder
import bundleformat.defaultBundleFormat
import bundleutils.encodeToBundle
import cz.pridador.base.android.gallery.ui.activity.GalleryActivity
import cz.pridador.base.api.gallery.navigation.model.GalleryGroups
import theme.AppTheme

internal fun createGalleryIntent(context: Context, groups: GalleryGroups): Intent {
    return Intent(context, GalleryActivity::class.java).putExtras(
        Bundle().apply {
            putBundle(
                "GalleryGroups",
                BundleEncoder(defaultBundleFormat).encodeToBundle(groups, GalleryGroups::class)
            )
        }
    )
}

@Preview
@Composable
private fun GalleryScreenPreview() {
    AppTheme {
        // Renders the club card screen with the first preview model and no-op callbacks.
        ClubCardScreen(CreateCardUiModel.previews[0], {}, {}, {})
    }
}
