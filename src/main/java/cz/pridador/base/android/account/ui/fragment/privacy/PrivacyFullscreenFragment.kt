/*
 * Shows the full-screen variant of the privacy screen, sharing PrivacyViewModel and the
 * Init.Fragment first intent with the non-fullscreen fragment. Factory carries no fields, and its
 * parcel form is a single int.
 */
package cz.pridador.base.android.account.ui.fragment.privacy

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.account.viewmodel.privacy.PrivacyIntent
import cz.pridador.base.lib.account.viewmodel.privacy.PrivacyViewModel
import app.deeplink.NavigationEntry
import app.flow.internal.PrivacyConsentsSource

class PrivacyFullscreenFragment : MviComposeFragment<PrivacyIntent, PrivacyConsentsSource>() {
    override val content: @Composable () -> Unit = { PrivacyFullscreenScreen() }
    override val viewModel: PrivacyViewModel by MviFragment.VMProvider(PrivacyViewModel::class, null)
    override val initialIntent: () -> PrivacyIntent = { PrivacyIntent.Init.Fragment }
    
    class Factory : NavigationEntry() {
        override fun describeContents(): Int = 0
        
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The int is written only to be read back. createFromParcel consumes exactly this
            // value and ignores it, so the two must change together.
            dest.writeInt(1)
        }
        
        override fun newInstance(): Fragment {
            return PrivacyFullscreenFragment()
        }
        
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Factory> {
                override fun createFromParcel(parcel: Parcel): Factory {
                    parcel.readInt()
                    return Factory()
                }
                
                override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
            }
        }
    }
}
