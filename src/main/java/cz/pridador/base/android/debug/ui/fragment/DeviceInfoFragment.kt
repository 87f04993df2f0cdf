/*
 * Shows device information in Compose through the MVI base fragment, tying DeviceInfoViewModel,
 * the DeviceInfoIntent.Init starting intent and DeviceInfoScreen together. Factory acts as the
 * parcelable navigation entry for the screen and carries no data besides a marker int.
 */
package cz.pridador.base.android.debug.ui.fragment

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.fragment.app.Fragment
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.debug.viewmodel.deviceinfo.DeviceInfoIntent
import cz.pridador.base.lib.debug.viewmodel.deviceinfo.DeviceInfoViewModel
import deviceinfoui.DeviceInfoState
import app.deeplink.NavigationEntry

class DeviceInfoFragment : MviComposeFragment<DeviceInfoIntent, DeviceInfoState>() {

    val viewModelProvider = MviFragment.VMProvider(DeviceInfoViewModel::class, null)

    /**
     * This is a delegated property: reads are answered by viewModelProvider's getValue and
     * narrowed to DeviceInfoViewModel.
     */
    override val viewModel: DeviceInfoViewModel by viewModelProvider
    override val initialIntent: () -> DeviceInfoIntent = {
        DeviceInfoIntent.Init
    }
    override val content: (@Composable (state: State<DeviceInfoAction>, onSystemBackClick: () -> Unit, onAction: (action: DeviceInfoAction) -> Unit) -> Unit) = {
            state: State<DeviceInfoAction>, onSystemBackClick: () -> Unit, onAction: (action: DeviceInfoAction) -> Unit ->
        DeviceInfoScreen(
            state = state,
            onSystemBackClick = onSystemBackClick,
            doOnAction = onAction
        )
    }

    companion object

    class Factory : NavigationEntry() {
        override fun newInstance(): Fragment {
            return DeviceInfoFragment()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * flags is ignored and the same int 1 is written in every case, so every Factory parcels
         * identically.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Factory> = Creator()
        }

        class Creator : Parcelable.Creator<Factory> {
            /**
             * Must read the same single int that writeToParcel put in, keeping the parcel position
             * aligned. The restored Factory is a new, equivalent instance.
             */
            override fun createFromParcel(parcel: Parcel): Factory {
                parcel.readInt()
                return Factory()
            }

            /**
             * Returns size null slots, so size 0 gives an empty array.
             */
            override fun newArray(size: Int): Array<Factory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
