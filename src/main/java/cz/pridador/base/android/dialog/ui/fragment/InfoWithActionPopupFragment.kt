/*
 * Shows an info-with-action dialog as a Compose MVI fragment and closes the hosting activity when
 * the view model's state asks for dismissal. The nested Factory is a Parcelable navigation entry
 * that carries the dialog parameters. When it builds the fragment, it stores them in the arguments
 * bundle under "args". It moves them through a Parcel with a serializer-based encoder and decoder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.android.dialog.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import app.version.BundleConverter
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.dialog.model.data.InfoWithActionDialogParams
import cz.pridador.base.lib.dialog.viewmodel.infoWithAction.InfoWithActionPopupIntent
import cz.pridador.base.lib.dialog.viewmodel.infoWithAction.InfoWithActionViewModel
import kotlinx.coroutines.Dispatchers
import util.collectIn
import app.popup.infowithaction.InfoWithActionPopupViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import bundlecodec.encodeToBundle
import parcelio.ParcelWrapper
import util.slice
import androidx.compose.runtime.currentComposer
import app.dialog3.InfoWithActionDialog

internal class InfoWithActionPopupFragment :
    MviComposeFragment<InfoWithActionPopupIntent, InfoWithActionPopupViewState>() {

    override val viewModel: InfoWithActionViewModel by
        MviFragment.VMProvider(InfoWithActionViewModel::class, null)

    override val initialIntent: () -> InfoWithActionPopupIntent = {
        InfoWithActionPopupIntent.OnViewInitialized
    }

    override val content: @Composable () -> Unit = {
        InfoWithActionDialog(currentComposer, 0)
    }

    override fun startRendering(scope: CoroutineScope) {
        // The base rendering starts first, then one more collector is added in the same scope.
        super.startRendering(scope)
        // The chain maps each state to its dismiss value, drops consecutive repeats and keeps only
        // true, so finish runs once per switch to true: dismiss values false, true, true, false,
        // true give two calls.
        val immediateDispatcher = Dispatchers.Default

        // Finish the hosting activity once the state asks for dismissal.
        viewModel.sharedState
            .slice { it.dismiss }
            .distinctUntilChanged()
            .flowOn(immediateDispatcher)
            .filter { it == true }
            .collectIn(scope) {
                // With the safe call, finish is skipped while the fragment has no activity.
                activity?.finish()
            }
    }

    class Factory(val params: InfoWithActionDialogParams) : NavigationEntry() {

        /**
         * Zero means the parcel holds no special objects such as file descriptors.
         */
        override fun describeContents(): Int = 0

        override fun newInstance(): Fragment {
            val fragment = InfoWithActionPopupFragment()
            val bundle = Bundle()
            val args: InfoWithActionDialogParams? = params
            if (args != null) {
                val format = ParcelFormat.Default
                // The parameters are encoded with the default parcel format and stored as a nested
                // bundle under "args".
                bundle.putBundle(
                    "args",
                    encodeToBundle(BundleConverter(format), args, InfoWithActionDialogParams::class)
                )
            }
            // The arguments are set in every case, even when the bundle is empty.
            fragment.arguments = bundle
            return fragment
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The flags are ignored and only params is written, so createFromParcel must decode
            // the same serializer in the same format.
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(InfoWithActionDialogParams.serializer(), params)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {

            override fun createFromParcel(parcel: Parcel): Factory {
                return Factory(
                    ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                        .decodeSerializableValue(InfoWithActionDialogParams.serializer())
                )
            }

            /**
             * The array starts with every slot set to null.
             */
            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }
}
