/*
 * Supplies one value on demand, chosen by the constructor's id from 29 numbered cases and a
 * catch-all. Most cases return a kotlinx serializer taken from a model type. Ids 1 and 2 resolve
 * VisionNavigationRouter and AnalyticsApiProvider from Koin's root scope. The remaining cases
 * return fixed values such as Dispatchers.IO, a Compose mutableStateOf(false), a zero Dp, an
 * intent object or null. The file-level OptIn is needed because reading scopeRegistry is Koin
 * internal API.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package app.factory2

import cz.pridador.base.android.settings.ui.fragment.country.CountrySettingsFragment
import cz.pridador.base.android.vision.ui.service.VisionQuickTileService
import cz.pridador.base.api.downloader.api.model.data.AdditionalDownloadInfo
import cz.pridador.base.api.downloader.api.model.data.Download
import cz.pridador.base.api.downloader.api.model.data.DownloadStatus
import cz.pridador.base.lib.order.complaint.guide.model.order.response.Orders
import cz.pridador.base.lib.order.complaint.guide.model.place.response.Places
import cz.pridador.base.lib.payment.model.afterorder.response.AfterOrderPaymentsResponse
import cz.pridador.base.lib.settings.viewmodel.country.CountryIntent
import cz.pridador.base.utils.mvi.misc.model.data.FormFieldState
import cz.pridador.base.utils.mvi.misc.model.data.PhoneFormFieldState
import cz.pridador.base.utils.mvi.misc.model.data.ValidationState
import cz.pridador.base.utils.net.model.data.InitTwoFactorDialogArguments
import app.navigation9.AnalyticsApiProvider
import app.ui.VisionNavigationRouter
import org.koin.core.context.GlobalContext

class ServiceProvider(
    val id: Int
) : Function0<Any?> {

    override operator fun invoke(  ) : Any? {
        return when (id) {
            
     0 -> {
        Orders.createSerializer()
}


            
     1 -> {
        // Reading initMarker comes first, so any class initialization that access triggers runs
        // before Koin is queried.
        val marker = VisionQuickTileService.initMarker
        // Global container must be started before the router can be resolved
        val koin = GlobalContext.getOrNull()
        if (koin == null) {
            throw IllegalStateException("KoinApplication has not been started")
        }
        // The lookup uses the root scope with no qualifier. If no definition is registered, Koin
        // throws rather than returning null, and the cast then fixes the static type.
        koin.scopeRegistry.rootScope.get<Any>(VisionNavigationRouter::class, null) as VisionNavigationRouter
}


            
     2 -> {
        val marker = VisionQuickTileService.initMarker
        // Same start check as case 1, so calling either case before Koin has started throws
        // IllegalStateException.
        val koin = GlobalContext.getOrNull()
        if (koin == null) {
            throw IllegalStateException("KoinApplication has not been started")
        }
        koin.scopeRegistry.rootScope.get<Any>(AnalyticsApiProvider::class, null) as AnalyticsApiProvider
}


            
     3 -> {
        AdditionalDownloadInfo.createDrmTypeSerializer()
}


            
     4 -> {
        Download.createStatusSerializer()
}


            
     5 -> {
        Download.generatedserializer()
}


            
     6 -> {
        DownloadStatus.serializer()
}


            
     7 -> {
        val holderValue = xe1.o0_2.a
        kotlinx.coroutines.Dispatchers.IO
}


            
     8 -> {
        l2.d1_2( 1L )
}


            
     9 -> {
        InitTwoFactorDialogArguments.createSerializer()
}


            
     10 -> {
        // A new state holder starting at false is created on every call, so callers that must
        // share one have to keep the first instance.
        androidx.compose.runtime.mutableStateOf( false )
}


            
     11 -> {
        Places.serializer()
}


            
     12 -> {
        Places.createSerializer()
}


            
     13 -> {
        val properties = CountrySettingsFragment.delegatedProperties
        // Returns the intent object itself rather than dispatching it. The delegatedProperties
        // read happens before it.
        CountryIntent.OnViewInitialized
}


            
     14 -> {
        AfterOrderPaymentsResponse.createSerializer()
}


            
     15 -> {
        // Color(Long) reads each number as packed ARGB. value.toLong() then returns Compose's
        // internal 64-bit packing, not the 32-bit input, so the call below receives internal color
        // values.
        val purple = androidx.compose.ui.graphics.Color(4284612846L).value.toLong()
        val darkPurple = androidx.compose.ui.graphics.Color(4281794739L).value.toLong()
        val teal = androidx.compose.ui.graphics.Color(4278442694L).value.toLong()
        val darkTeal = androidx.compose.ui.graphics.Color(4278290310L).value.toLong()
        val baseColor = androidx.compose.ui.graphics.Color.White.value.toLong()
        val red = androidx.compose.ui.graphics.Color(4289724448L).value.toLong()
        val contentColor = androidx.compose.ui.graphics.Color.Black.value.toLong()
        // The twelve colors are positional: White fills four slots and Black three, and the final
        // argument is true.
        m2.a_2(purple, darkPurple, teal, darkTeal, baseColor, baseColor, red, baseColor, contentColor, contentColor, contentColor, baseColor, true)
}


            
     16 -> {
        val localValue = m2.c_2.a
        1.0f
}


            
     17 -> {
        val localValue = m2.h_2.a
        m2.f_2.a
}


            
     18 -> {
        // The zero Dp is boxed on return because invoke's return type is Any?.
        androidx.compose.ui.unit.Dp( 0f )
}


            
     19 -> {
        m2.i_2()
}


            
     20 -> {
        m2.w_2.a
}


            
     21 -> {
        m2.v_2()
}


            
     22 -> {
        val localValue = m3.e_2.a
        // This case returns null, so callers of the provider must handle a null result.
        null
}


            
     23 -> {
        FormFieldState.serializer(  )
}


            
     24 -> {
        PhoneFormFieldState.createSerializer()
}


            
     25 -> {
        PhoneFormFieldState.serializer(  )
}


            
     26 -> {
        ValidationState.serializer()
}


            
     27 -> {
        ValidationState.Disabled.serializer()
}


            
     28 -> {
        ValidationState.Idle.serializer()
}


            
     else -> {
        // Every id other than 0 to 28, including negative ones, yields the Valid serializer.
        ValidationState.Valid.serializer()
}

        };
    }
}
