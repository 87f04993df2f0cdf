/*
 * Parcelable slide-dialog actions; Open and Replace each carry one NavigationEntry as their only
 * parcel field.
 */
package cz.pridador.base.lib.dialog.model.data

import android.os.Parcel
import android.os.Parcelable
import app.deeplink.NavigationEntry

sealed class SlideDialogAction : Parcelable {
    data class Open(val contentFactory: NavigationEntry) : SlideDialogAction() {
        /**
         * Zero means the parcel holds no file descriptors.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(contentFactory, flags)
        }

        /**
         * The companion object is named CREATOR, so Android finds it as the static field that
         * rebuilds parcels.
         */
        companion object CREATOR : Parcelable.Creator<Open> {
            override fun createFromParcel(parcel: Parcel): Open {
                // readParcelable may return null; the !! turns that into an exception instead of a
                // null entry.
                return Open(parcel.readParcelable(Open::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<Open?> {
                return arrayOfNulls(size)
            }
        }
    }
    data class Replace(val contentFactory: NavigationEntry) : SlideDialogAction() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(contentFactory, flags)
        }

        /**
         * Mirrors Open's CREATOR, reading the entry with Replace's class loader.
         */
        companion object CREATOR : Parcelable.Creator<Replace> {
            override fun createFromParcel(parcel: Parcel): Replace {
                return Replace(parcel.readParcelable(Replace::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<Replace?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        const val TAG: String = "SlideDialogAction"
    }
}
