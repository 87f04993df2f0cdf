/*
 * Extends UserWebAccountFragment so that the personalized-home-screen flag comes from fragment
 * arguments instead of the base default. Its parcelable Factory carries that flag. When parcelled,
 * the Factory writes the flag as one int and reads it back, where nonzero means true. newInstance
 * stores the flag under the same key the override later reads.
 */
package cz.pridador.base.android.account.menu.ui.fragment

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.core.os.bundleOf
import app.deeplink.NavigationEntry

class UserWebAccountBottomSheetFragment : UserWebAccountFragment() {

    class Factory(
        private val personalizedHomeScreenEnabled: Boolean
    ) : NavigationEntry() {
        override fun newInstance(): Fragment {
            return UserWebAccountBottomSheetFragment().apply {
                arguments = bundleOf(
                    "isPersonalizedHomeScreenEnabled" to personalizedHomeScreenEnabled
                )
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // This is the only field written, and createFromParcel reads exactly one int, so both
            // sides must change together.
            dest.writeInt(if (personalizedHomeScreenEnabled) 1 else 0)
        }

        class Creator : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel): Factory {
                return Factory(parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<out Factory?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Factory> = Creator()
        }
    }

    /**
     * With no arguments, or when the key is missing, this yields false.
     */
    override val isPersonalizedHomeScreenEnabled: Boolean
        get() = arguments?.getBoolean("isPersonalizedHomeScreenEnabled") ?: false
}
