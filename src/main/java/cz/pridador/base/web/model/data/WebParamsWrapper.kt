package cz.pridador.base.web.model.data

import android.os.Parcel
import android.os.Parcelable
import ba.b_2
import ba.m_2
import ba.n_2
import ba.o_2
import cz.pridador.base.api.web.navigation.model.WebParams

internal class WebParamsWrapper(
    val params: WebParams
) : Parcelable {

    // The params are written to and read from the parcel through their serializer
    constructor(parcel: Parcel) : this(
        m_2(o_2.b.a(), b_2(parcel)).c0(WebParams.serializer()) as WebParams
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        n_2(o_2.b.a(), b_2(parcel)).a0(WebParams.serializer(), params)
    }

    /**
     * No file descriptors are written, so zero is returned.
     */
    override fun describeContents(): Int = 0

    companion object {
        const val TAG = "WebParamsWrapper"

        @JvmField
        val CREATOR: Parcelable.Creator<WebParamsWrapper> =
            object : Parcelable.Creator<WebParamsWrapper> {
                override fun createFromParcel(parcel: Parcel): WebParamsWrapper {
                    return WebParamsWrapper(parcel)
                }

                // Entries start as null until the platform fills them.
                override fun newArray(size: Int): Array<WebParamsWrapper?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
