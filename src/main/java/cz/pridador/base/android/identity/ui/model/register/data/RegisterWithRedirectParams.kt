/*
 * Carries where to go after registration, either a list of screens or content factories, as a
 * Parcelable passed through fragment arguments. Both fields may be null, and the commands shown
 * here set one of them and leave the other null.
 */
package cz.pridador.base.android.identity.ui.model.register.data

import android.os.Parcel
import android.os.Parcelable
import app.deeplink.ParcelableEntryList
import app.content.ContentFactories

data class RegisterWithRedirectParams(
    val screens: ParcelableEntryList?,
    val contentFactories: ContentFactories?
) : Parcelable {

    companion object {

        const val TAG = "RegisterWithRedirectParams"

        @JvmField
        val CREATOR = object : Parcelable.Creator<RegisterWithRedirectParams> {

            override fun createFromParcel(parcel: Parcel) =
                RegisterWithRedirectParams(
                    parcel.readParcelable(RegisterWithRedirectParams::class.java.classLoader),
                    parcel.readParcelable(RegisterWithRedirectParams::class.java.classLoader)
                )

            override fun newArray(size: Int) = arrayOfNulls<RegisterWithRedirectParams>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(screens, flags)
        parcel.writeParcelable(contentFactories, flags)
    }
}
