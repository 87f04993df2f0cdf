/*
 * Bundles a required title with an optional subtitle, description, image (null unless given),
 * screen stack entries and content factories into one Parcelable value, whose parcel code
 * @Parcelize generates.
 */
package cz.pridador.base.lib.identity.model.login.data

import android.os.Parcelable
import app.content.ContentFactories
import image.Image
import kotlinx.parcelize.Parcelize
import app.deeplink.ParcelableEntryList

@Parcelize
data class LoginRequiredArgs(
    val title: String,
    val subtitle: String?,
    val description: String?,
    val image: Image? = null,
    val stackScreens: ParcelableEntryList?,
    val contentFactories: ContentFactories?
) : Parcelable {

    companion object {
        const val TAG = "LoginRequiredArgs"
    }

}
