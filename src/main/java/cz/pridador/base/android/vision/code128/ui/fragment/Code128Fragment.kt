/*
 * Hosts the Code128 screen in a fragment. The Parcelable Factory carries the code string, survives
 * being written to and read from a Parcel, and creates the fragment with that string stored in its
 * arguments under a private key. The content lambda reads the string back from the arguments and
 * passes it to Code128Screen.
 */
package cz.pridador.base.android.vision.code128.ui.fragment

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf

import code128.Code128ViewModel
import code128.Code128ViewState

import cz.pridador.base.android.vision.code128.ui.compose.Code128Screen
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment

import factory.ContentFactory

class Code128Fragment : MviComposeFragment<Any, Code128ViewState>() {

    override val viewModel: Code128ViewModel by MviFragment.VMProvider(Code128ViewModel::class, null)

    /**
     * If there are no arguments or the key is absent, the screen receives an empty string.
     */
    override val content: @Composable () -> Unit = {
        val code = arguments?.getString(BARCODE).orEmpty()
        Code128Screen(code)
    }

    companion object {

        private const val BARCODE = "barcode"

        internal fun newInstance(code: String): Code128Fragment {
            return Code128Fragment().apply {
                // The key written here is the same constant the content lambda reads.
                arguments = bundleOf(BARCODE to code)
            }
        }
    }

    class Factory(
        private val code: String
    ) : ContentFactory() {

        /**
         * A null string read from the parcel becomes empty, so the factory never holds null.
         */
        constructor(parcel: Parcel) : this(parcel.readString() ?: "")

        /**
         * Exactly one string is written, matching the single read in the parcel constructor.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
        }

        override fun describeContents(): Int = 0

        override fun newInstance(): Code128Fragment {
            return Code128Fragment.newInstance(code = code)
        }

        /**
         * Android finds Parcelable creators through the companion named CREATOR; createFromParcel
         * defers to the parcel constructor.
         */
        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel): Factory {
                return Factory(parcel)
            }

            override fun newArray(size: Int): Array<Factory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
