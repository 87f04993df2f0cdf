/*
 * Builds a Google payments client on each invoke, but only when the device reports Google services
 * as available. The scope supplies device info at call time, while the application context comes
 * from the holder given at construction.
 */
package app.di8

import api.ApiSettings
import clientoptions.OptionsBuilder
import app.device.DeviceInfoProvider
import app.context2.AppContextHolder
import org.koin.core.scope.Scope
import payments.PaymentsApi
import payments.PaymentsApiClient
import payments.PaymentsApiOptions

class GoogleApiClientProvider(
	    val scope: Scope,
	    val contextHolder: AppContextHolder
	) : Function0<Any?> {

	    // Returns null when Google services are not available on the device.
	    override fun invoke(): Any? {
	        val deviceInfo = scope.get(DeviceInfoProvider::class, null) as DeviceInfoProvider

	        return if (deviceInfo.buildDevice().isGoogleServicesAvailable()) {
	            val context = contextHolder.appContext
	            // The builder is fully configured, with mode set, before PaymentsApiOptions is
	            // made from it.
	            val builder = OptionsBuilder(4).apply {
	                mode = 1
	            }
	            val options = PaymentsApiOptions(builder)
	            PaymentsApiClient(
	                context,
	                PaymentsApi.API,
	                options,
	                ApiSettings.MAIN_LOOPER_QUEUE
	            )
	        } else {
	            null
	        }
	    }
}
