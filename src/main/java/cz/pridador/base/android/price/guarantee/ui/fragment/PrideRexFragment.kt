/*
 * Hosts the price guarantee Compose screen and carries the Form it was opened with. Factory is a
 * Parcelable holder of the Form that serialises it into a Parcel and, in newInstance, into a
 * nested arguments Bundle; initialIntent decodes that Bundle back into the Init state. content
 * reads the lateinit repository to get the user's country, which throws if the repository is not
 * set before the screen is composed.
 */
package cz.pridador.base.android.price.guarantee.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import common.FragmentContext
import country.mapCountry
import cz.pridador.base.api.user.common.api.model.AuthShared
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.utils.form.model.data.Form
import di.PrideRexComponent
import kotlinx.serialization.serializer
import navigation.ContentFactory
import bundleformat.BundleFormat
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelio.ParcelWrapper
import parcel.SerialFormats
import bundlecodec.decodeFromBundle
import bundlecodec.encodeToBundle
import ui.PrideRexScreen
import usercommon.UserCommonRepository
import viewmodel.PriceGuaranteeIntent
import viewmodel.PriceGuaranteeState
import viewmodel.PriceGuaranteeViewModel

internal class PrideRexFragment :
    MviComposeFragment<PriceGuaranteeState, PriceGuaranteeIntent>() {

    lateinit var userCommonRepository: UserCommonRepository

    class Factory(private val form: Form) : ContentFactory() {

        /**
         * Restores the Form written by writeToParcel; both sides must use the same serializer and
         * module, or the parcel contents will not decode back into a Form.
         */
        constructor(parcel: Parcel) : this(
            ParcelDecoder(SerialFormats.serializersModule, ParcelWrapper(parcel))
                .decodeSerializableValue(SerialFormats.serializersModule.serializer<Form>())
        )

        override fun newInstance(): PrideRexFragment {
            val fragment = PrideRexFragment()
            val bundle = Bundle()
            // The "Form" key must match the one initialIntent reads back.
            bundle.putBundle("Form", encodeToBundle(BundleFormat(SerialFormats), form, Form::class))
            fragment.arguments = bundle
            return fragment
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(SerialFormats.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(SerialFormats.serializersModule.serializer<Form>(), form)
        }

        /**
         * Zero means the parcel holds no file descriptors.
         */
        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel): Factory = Factory(parcel)

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }

    /**
     * Throws if the arguments lack a "Form" entry, as happens when the fragment is created without
     * Factory.newInstance.
     */
    override val initialIntent: () -> PriceGuaranteeState = {
        val bundle = requireArguments()
        val format = SerialFormats
        val form: Form? = bundle.getBundle("Form")?.let {
            decodeFromBundle(BundleFormat(format), it, Form::class, 0)
        }
        PriceGuaranteeState.Init(requireNotNull(form))
    }

    /**
     * Recomposes whenever the authorization flow emits; both authorized and unauthorized states
     * carry AuthShared, so a country is available either way.
     */
    override val content: @Composable () -> Unit = {
        val authType = userCommonRepository.observeAuthorization().collectAsState().value

        val authData: AuthShared = when (authType) {
            is Authorization.Authorized -> authType.data
            is Authorization.Unauthorized -> authType.data
        }
        PrideRexScreen(mapCountry(authData.country))
    }

    override fun inject() {
        // The hosting context provides the component factory.
        val factory = FragmentContext.find(this) as PrideRexComponent.Factory
        factory.create(factory).inject(this)
    }

    override val viewModel: PriceGuaranteeViewModel by MviFragment.VMProvider(PriceGuaranteeViewModel::class, null)
}
