/*
 * Shows a Compose screen driven by GoogleServicesViewModel. The fragment sends OnViewInitialized
 * as its first intent and renders each GoogleServicesState through GoogleServicesContent, while
 * its Factory is a stateless parcelable navigation entry that builds a fresh fragment when asked.
 */
package cz.pridador.base.android.debug.ui.fragment

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.debug.viewmodel.google.GoogleServicesIntent
import cz.pridador.base.lib.debug.viewmodel.google.GoogleServicesViewModel
import app.deeplink.NavigationEntry
import googleservices.GoogleServicesState

class GoogleServicesFragment : MviComposeFragment<GoogleServicesIntent, GoogleServicesState>() {

    override val initialIntent: () -> GoogleServicesIntent = { GoogleServicesIntent.OnViewInitialized }

    override val viewModel: GoogleServicesViewModel by MviFragment.VMProvider(GoogleServicesViewModel::class, null)

    override val content: @Composable (GoogleServicesState) -> Unit = { GoogleServicesContent(it) }

    class Factory : NavigationEntry() {

        override fun newInstance(): Fragment = GoogleServicesFragment()

        class Creator : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel): Factory {
                // Consumes the single int written by writeToParcel so the parcel's read position
                // matches what was written; the value itself is ignored.
                parcel.readInt()
                return Factory()
            }

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

        override fun describeContents(): Int = 0

        companion object {
            /**
             * JvmField exposes CREATOR as a plain static field, which is where the Android
             * Parcelable machinery looks it up.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Factory> = Creator()

        }
    }
}
