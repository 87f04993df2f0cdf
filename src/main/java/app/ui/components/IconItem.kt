/*
 * Parcelable icon entry holding a drawable id, an enabled flag and an optional click action.
 * writeToParcel emits icon, then enabled as 1 or 0, then the action as a Serializable. This is the
 * order ParcelCreator kind 0 reads back.
 */
package app.ui.components

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class IconItem(
    val onClick: (() -> Unit)?,
    private val enabled2: Boolean,
    val icon: Int
) : BaseParcelableState(enabled2), Parcelable {
    override fun getEnabled(): Boolean = enabled2

    override fun describeContents() = 0

    /**
     * Folds icon, then enabled, then onClick with factor 31; a null action contributes 0.
     */
    override fun hashCode(): Int {
        return (icon * 31 + enabled2.hashCode()) * 31 + (onClick?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "Icon(icon=$icon, enabled=$enabled2, onClick=$onClick)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(icon)
        dest.writeInt(if (enabled2) 1 else 0)
        dest.writeSerializable(onClick as Serializable?)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IconItem> = ParcelCreator(0) as Parcelable.Creator<IconItem>
    }
}
