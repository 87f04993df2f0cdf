/*
 * Hosts the news data screen as a Compose-based MVI fragment. The fragment gets its
 * NewsDataViewModel from the VMProvider delegate, supplies LoadNewsData as its initial intent and
 * renders NewsDataScreen. The nested Factory is a Parcelable that builds a new fragment on demand.
 */
package cz.pridador.base.android.account.ui.fragment.news

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment

import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.account.viewmodel.news.NewsDataIntent
import cz.pridador.base.lib.account.viewmodel.news.NewsDataViewModel

import fragmentfactory.NavigableFragment

import newsdata.NewsDataViewState

public class NewsDataFragment : MviComposeFragment<NewsDataIntent, NewsDataViewState>() {

    override val viewModel: NewsDataViewModel by MviFragment.VMProvider(NewsDataViewModel::class, null)

    override val initialIntent: () -> NewsDataIntent = { NewsDataIntent.LoadNewsData }

    override val content: @Composable () -> Unit = { NewsDataScreen() }

    public class Factory : NavigableFragment() {
        override fun newInstance(): Fragment = NewsDataFragment()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The int carries no data, but createFromParcel must read exactly one int to keep the
            // parcel position in step.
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
            @JvmField
            public val CREATOR: Parcelable.Creator<Factory> = Creator()
        }
    }
}
