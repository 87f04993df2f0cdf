/*
 * Shows a Compose permission screen driven by PermissionViewModel. It sends OnViewInitialized as
 * the first intent and passes each PermissionState to PermissionContent, while the nested Factory
 * lets navigation recreate the screen from a parcel without carrying any data.
 */
package cz.pridador.base.android.debug.ui.fragment

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.debug.viewmodel.permission.PermissionIntent
import cz.pridador.base.lib.debug.viewmodel.permission.PermissionViewModel
import app.deeplink.NavigationEntry
import permission.PermissionState

class PermissionFragment : MviComposeFragment<PermissionIntent, PermissionState>() {

    override val initialIntent: () -> PermissionIntent = { PermissionIntent.OnViewInitialized }

    override val viewModel: PermissionViewModel by MviFragment.VMProvider(PermissionViewModel::class, null)

    override val content: @Composable (PermissionState) -> Unit = { PermissionContent(state = it) }

    companion object

    class Factory : NavigationEntry() {

        override fun newInstance(): Fragment = PermissionFragment()

        class Creator : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel): Factory {
                parcel.readInt()
                return Factory()
            }

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }

        /**
         * The Factory has no fields, so a constant 1 is written only as a placeholder that
         * createFromParcel reads back and drops.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

        override fun describeContents(): Int = 0

        companion object {
            /**
             * Must be a static field named CREATOR, which JvmField provides, for Android to
             * unparcel this entry.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Factory> = Creator()
        }
    }
}
