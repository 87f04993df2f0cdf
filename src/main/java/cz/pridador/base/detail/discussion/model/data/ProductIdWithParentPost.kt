/*
 * Pairs a product id with an optional parent discussion post so the pair can travel in an Android
 * Parcel, and also marks it for kotlinx serialization. Creator reads the id, presence flag and
 * post data back in the same order writeToParcel writes them.
 */
package cz.pridador.base.detail.discussion.model.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ProductIdWithParentPost(
        val productId: String,
        val parentPost: DiscussionPost?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        // Flag 0 means no post data follows, so createFromParcel reads this flag before handing
        // the rest to DiscussionPost.CREATOR.
        if (parentPost == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parentPost.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<ProductIdWithParentPost> {
        override fun createFromParcel(parcel: Parcel) = ProductIdWithParentPost(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else DiscussionPost.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<ProductIdWithParentPost>(size)
    }

    companion object {
        const val TAG = "ProductIdWithParentPost";

        @JvmField
        val CREATOR: Parcelable.Creator<ProductIdWithParentPost> = Creator()
    }

}
