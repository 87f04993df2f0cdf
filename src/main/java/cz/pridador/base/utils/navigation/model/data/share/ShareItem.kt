/*
 * Content to share: an Android intent plus a localized dialog title.
 */
package cz.pridador.base.utils.navigation.model.data.share

import app.resource.LocalizedText

import android.content.Intent

interface ShareItem {
    val dialogTitle: LocalizedText

    val intent: Intent
}
