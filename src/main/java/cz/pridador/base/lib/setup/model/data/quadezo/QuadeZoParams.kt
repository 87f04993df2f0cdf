/*
 * Parcelable wrapper, generated by @Parcelize, that carries one optional Intent through a Parcel
 * or Bundle.
 */
package cz.pridador.base.lib.setup.model.data.quadezo

import android.content.Intent
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuadeZoParams(
    val intent: Intent?,
) : Parcelable {

    companion object {
        const val TAG = "QuadeZoParams"
    }

}
