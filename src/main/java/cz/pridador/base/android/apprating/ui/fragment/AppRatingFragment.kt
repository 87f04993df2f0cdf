/*
 * Hosts the app rating screen as a Compose-based MVI fragment. It takes its AppRatingViewModel
 * from the VMProvider delegate and renders AppRatingScreen. Unlike the news fragment, it does not
 * override initialIntent.
 */
package cz.pridador.base.android.apprating.ui.fragment

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment

import apprating.AppRatingViewState

import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.apprating.viewmodel.AppRatingIntent
import cz.pridador.base.lib.apprating.viewmodel.AppRatingViewModel

import fragmentfactory.NavigableFragment

public class AppRatingFragment : MviComposeFragment<AppRatingIntent, AppRatingViewState>() {
    override val viewModel: AppRatingViewModel by MviFragment.VMProvider(AppRatingViewModel::class, null)

    override val content: @Composable () -> Unit = { AppRatingScreen() }

    public class Factory : NavigableFragment() {
        override fun newInstance(): Fragment = AppRatingFragment()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // This write and the single readInt in createFromParcel must stay paired, or the
            // parcel position drifts.
            dest.writeInt(1)
        }

        public class Creator : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel): Factory {
                parcel.readInt()
                return Factory()
            }

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }

        public companion object {
            /**
             * Android's Parcelable lookup needs CREATOR as a static field.
             */
            @JvmField
            public val CREATOR: Parcelable.Creator<Factory> = Creator()
        }
    }
}
