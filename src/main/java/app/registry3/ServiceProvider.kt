package app.registry3

import app.availability.AvailabilityChecker
import app.availability.ProductDetailService
import app.cache.Supplier2
import androidx.work.WorkManager
import app.serialization2.PaymentCardRepository
import app.form.FormService
import org.koin.core.scope.Scope

/**
 * Each instance resolves one dependency from the Koin scope, chosen by its fixed index.
 */
class ServiceProvider(val scope: Scope, val index: Int) : Supplier2 {
    // This method is called to retrieve the value
    override fun get(): Any {
        // Use a when statement to determine which type to return based on the index
        return when (index) {
            // A fresh scope lookup runs on every get() call, so whether instances are shared
            // depends on how the scope registered the type.
            0 -> scope.get<FormService>() // Retrieve FormService instance
            1 -> scope.get<WorkManager>() // Retrieve WorkManager instance
            2 -> scope.get<PaymentCardRepository>() // Retrieve PaymentCardRepository instance
            3 -> scope.get<ProductDetailService>() // Retrieve ProductDetailService instance
            4 -> scope.get<AvailabilityChecker>() // Retrieve AvailabilityChecker instance
            // Index 5 and every unmatched index resolve FormService, the same as index 0.
            5 -> scope.get<FormService>() // Retrieve FormService instance
            else -> scope.get<FormService>() // Retrieve FormService instance by default
        }
    }
}
