/*
 * Shows the open-store sheet as a Compose fragment driven by OpenStoreViewModel. newInstance
 * stores OpenAppParams in the arguments as a JSON string, and the initial intent decodes that
 * string. Factory uses the parcel serializer instead when it is parcelled, and CREATOR rebuilds
 * the params from that before calling the same newInstance. The params therefore exist in two
 * encodings, and both must stay in step with OpenAppParams' serializer and the "OpenAppParams"
 * key.
 */
package cz.pridador.base.android.setup.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import app.deeplink.NavigationEntry
import app.selroza.SelroZaViewState
import app.ui.compose7.SelroZaScreen
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.setup.model.data.selroza.OpenAppParams
import cz.pridador.base.lib.setup.viewmodel.selroza.OpenStoreViewModel
import cz.pridador.base.lib.setup.viewmodel.selroza.SelroZaIntent
import kotlinx.serialization.json.Json
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper

/**
 * Sheet offering to open another app (the store listing of [OpenAppParams.targetPackageName]);
 * SelroZaActivity shows it as a dialog, the fragment stack through [Factory].
 */
class SelroZaFragment : MviComposeFragment<SelroZaIntent, SelroZaViewState>() {

    override val viewModel: OpenStoreViewModel by MviFragment.VMProvider(OpenStoreViewModel::class, null)

    /**
     * The params travel as JSON under "OpenAppParams", as SelroZaActivity receives them; a missing
     * key fails at requireNotNull.
     */
    override val initialIntent: () -> SelroZaIntent = {
        val string = requireNotNull(requireArguments().getString("OpenAppParams"))
        SelroZaIntent.OnViewInitialized(Json.decodeFromString(OpenAppParams.serializer(), string))
    }

    override val content: @Composable () -> Unit = { SelroZaScreen() }

    /**
     * newInstance is the single place that builds the arguments, and Factory goes through it as
     * well, so the JSON key is written in one spot and read only in initialIntent.
     */
    companion object {
        fun newInstance(params: OpenAppParams): SelroZaFragment = SelroZaFragment().apply {
            arguments = Bundle().apply {
                // Both ends use the default Json instance; a differently configured Json on either
                // side could fail to decode the string.
                putString("OpenAppParams", Json.encodeToString(OpenAppParams.serializer(), params))
            }
        }
    }

    /**
     * params is private, so only newInstance and writeToParcel read it.
     */
    class Factory(private val params: OpenAppParams) : NavigationEntry() {

        /**
         * No file descriptors are written, so the flags are 0.
         */
        override fun describeContents(): Int = 0

        /**
         * Delegates to the companion, so the fragment gets the same JSON arguments whether it is
         * built here or directly.
         */
        override fun newInstance(): Fragment = SelroZaFragment.newInstance(params)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The parcel form uses ParcelFormat.Default rather than JSON, and CREATOR must read it
            // with the same serializer.
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(OpenAppParams.serializer(), params)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {
            /**
             * Mirrors writeToParcel: the same serializer and serializers module, decoded in the
             * same order.
             */
            override fun createFromParcel(parcel: Parcel): Factory = Factory(
                ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                    .decodeSerializableValue(OpenAppParams.serializer()),
            )

            /**
             * Only allocates empty slots; nothing is decoded here.
             */
            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }
}
