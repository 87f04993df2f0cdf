/*
 * Groups an optional localized title, description and button text with a URI, app action or URL
 * target; only priority is non-null, defaulting to 0.
 */
package cz.pridador.base.api.homepage.api.model.data

import android.net.Uri
import cz.pridador.base.utils.action.model.data.AppAction
import app.resource.LocalizedText

data class SnackbarInfo(
    val title: LocalizedText?,
    val description: LocalizedText?,
    val buttonText: LocalizedText?,
    val actionUri: Uri?,
    val action: AppAction?,
    val actionUrl: String?,
    val priority: Int = 0
)
