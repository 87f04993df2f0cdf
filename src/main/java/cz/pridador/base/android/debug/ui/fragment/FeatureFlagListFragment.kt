/*
 * Shows the feature flag list in Compose under the MVI base fragment. FeatureFlagListViewModel is
 * provided by delegate, FeatureFlagListIntent.Init is the first intent, and the content lambda
 * renders FeatureFlagListScreen with the state and callbacks it receives. The nested Factory is a
 * parcelable navigation entry with no fields, so parcelling it preserves nothing beyond its type.
 */
package cz.pridador.base.android.debug.ui.fragment

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.fragment.app.Fragment
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.debug.viewmodel.featureflaglist.FeatureFlagListIntent
import cz.pridador.base.lib.debug.viewmodel.featureflaglist.FeatureFlagListViewModel
import featureflagui.FeatureFlagListState
import app.deeplink.NavigationEntry

class FeatureFlagListFragment : MviComposeFragment<FeatureFlagListIntent, FeatureFlagListState>() {

    val viewModelProvider = MviFragment.VMProvider(FeatureFlagListViewModel::class, null)

    override val viewModel: FeatureFlagListViewModel by viewModelProvider
    /**
     * Produces FeatureFlagListIntent.Init when invoked. Because it is a lambda, it is evaluated at
     * call time, not at fragment construction.
     */
    override val initialIntent: () -> FeatureFlagListIntent = {
        FeatureFlagListIntent.Init
    }
    override val content: (@Composable (state: State<FeatureFlagListAction>, onSystemBackClick: () -> Unit, onAction: (action: FeatureFlagListAction) -> Unit) -> Unit) = {
            state: State<FeatureFlagListAction>, onSystemBackClick: () -> Unit, onAction: (action: FeatureFlagListAction) -> Unit ->
        FeatureFlagListScreen(
            state = state,
            onSystemBackClick = onSystemBackClick,
            doOnAction = onAction
        )
    }

    companion object

    class Factory : NavigationEntry() {
        /**
         * Creates a new FeatureFlagListFragment per call with no arguments attached.
         */
        override fun newInstance(): Fragment {
            return FeatureFlagListFragment()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Factory> = Creator()
        }

        class Creator : Parcelable.Creator<Factory> {
            /**
             * Reads and drops the marker int, then returns a fresh Factory.
             */
            override fun createFromParcel(parcel: Parcel): Factory {
                parcel.readInt()
                return Factory()
            }

            /**
             * Returns an array of length size with all entries null, as Parcelable.Creator
             * requires.
             */
            override fun newArray(size: Int): Array<Factory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
