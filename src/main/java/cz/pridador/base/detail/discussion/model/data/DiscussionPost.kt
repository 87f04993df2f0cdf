/*
 * Holds one discussion post for the screens, built from the response post or read back from a
 * Parcel, with each boolean stored as an int.
 */
package cz.pridador.base.detail.discussion.model.data

import android.os.Parcel
import android.os.Parcelable
import cz.pridador.base.detail.discussion.model.response.DiscussionPost as ResponseDiscussionPost
import kotlinx.serialization.Serializable

/**
 * One discussion post as the screens use it (the same fields as the lib copy's data post).
 * Parcelable so ProductIdWithParentPost can carry it; writeToParcel and CREATOR use the same field
 * order.
 */
@Serializable
data class DiscussionPost(
    val id: Int,
    val user: String?,
    val text: String,
    val upRates: Int,
    val downRates: Int,
    val isUpRated: Boolean,
    val isDownRated: Boolean,
    val created: Long,
    val childrenCnt: Int,
    val itemsCnt: Int,
    val postType: Int,
    val postSourceType: Int
) : Parcelable {

    /**
     * The response's vote counts and the user's own votes fill the rate fields, and a null
     * children_cnt becomes 0.
     */
    constructor(post: ResponseDiscussionPost) : this(
        post.id,
        post.user,
        post.text,
        post.upVotes,
        post.downVotes,
        post.isUpVotedByUser,
        post.isDownVotedByUser,
        post.created,
        post.children_cnt ?: 0,
        post.items_cnt,
        post.postType,
        post.postSourceType
    )

    /**
     * A field added, removed or moved here needs the same change in createFromParcel, or every
     * later field is read wrong.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // user may be null, and readString gives the null back.
        parcel.writeString(user)
        parcel.writeString(text)
        parcel.writeInt(upRates)
        parcel.writeInt(downRates)
        // true is written as 1 and false as 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (isUpRated) 1 else 0)
        parcel.writeInt(if (isDownRated) 1 else 0)
        parcel.writeLong(created)
        parcel.writeInt(childrenCnt)
        parcel.writeInt(itemsCnt)
        parcel.writeInt(postType)
        parcel.writeInt(postSourceType)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0

    class Creator : Parcelable.Creator<DiscussionPost> {
        /**
         * Reads the fields in the order writeToParcel wrote them; text is always written.
         */
        override fun createFromParcel(parcel: Parcel) = DiscussionPost(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readLong(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<DiscussionPost>(size)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which Android looks up by name when it reads a
         * Parcelable.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DiscussionPost> = Creator()
    }
}
