/*
 * Runs FirebaseScreen in Compose via the MVI base fragment, backed by FirebaseViewModel from the
 * provider delegate and started with FirebaseIntent.Init. Factory is the screen's navigation
 * entry; it keeps no fields, writes one int to a parcel and creates a new fragment when asked.
 */
package cz.pridador.base.android.debug.ui.fragment

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.fragment.app.Fragment
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.debug.viewmodel.pushnotification.FirebaseIntent
import cz.pridador.base.lib.debug.viewmodel.pushnotification.FirebaseViewModel
import firebaseui.FirebaseState
import app.deeplink.NavigationEntry

class FirebaseFragment : MviComposeFragment<FirebaseIntent, FirebaseState>() {

    val viewModelProvider = MviFragment.VMProvider(FirebaseViewModel::class, null)

    override val viewModel: FirebaseViewModel by viewModelProvider
    override val initialIntent: () -> FirebaseIntent = {
        FirebaseIntent.Init
    }
    /**
     * Only adapts argument names: state and onSystemBackClick pass through directly, and onAction
     * becomes doOnAction.
     */
    override val content: (@Composable (state: State<FirebaseAction>, onSystemBackClick: () -> Unit, onAction: (action: FirebaseAction) -> Unit) -> Unit) = {
            state: State<FirebaseAction>, onSystemBackClick: () -> Unit, onAction: (action: FirebaseAction) -> Unit ->
        FirebaseScreen(
            state = state,
            onSystemBackClick = onSystemBackClick,
            doOnAction = onAction
        )
    }

    class Factory : NavigationEntry() {
        override fun newInstance(): Fragment {
            return FirebaseFragment()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The marker int 1 is the whole parcelled form. Because createFromParcel reads only this
         * one int, any field added here must also be read there in the same order.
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
             * Skips the marker without checking it and returns a new Factory.
             */
            override fun createFromParcel(parcel: Parcel): Factory {
                parcel.readInt()
                return Factory()
            }

            override fun newArray(size: Int): Array<Factory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
