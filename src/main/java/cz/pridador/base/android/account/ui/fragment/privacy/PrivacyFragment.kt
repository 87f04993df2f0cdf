/*
 * Shows the privacy screen in Compose with PrivacyViewModel, starting from the Init.Fragment
 * intent. Its Factory holds no state, so newInstance builds the fragment with no arguments.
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

class PrivacyFragment : MviComposeFragment<PrivacyIntent, PrivacyConsentsSource>() {
    override val content: @Composable () -> Unit = { PrivacyScreen() }
    override val viewModel: PrivacyViewModel by MviFragment.VMProvider(PrivacyViewModel::class, null)
    override val initialIntent: () -> PrivacyIntent = { PrivacyIntent.Init.Fragment }
    
    class Factory : NavigationEntry() {
        override fun describeContents(): Int = 0
    
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A single int 1 is the only content, and createFromParcel reads and discards it so
            // that reads match writes.
            dest.writeInt(1)
        }
    
        override fun newInstance(): Fragment {
            return PrivacyFragment()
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
