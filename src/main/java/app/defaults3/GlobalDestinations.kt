/*
 * Builds one Koin module when the object is first initialised. It registers BillingInfoField and
 * TermsField under the same global_destinations qualifier, so only their contract type tells the
 * two entries apart.
 */
package app.defaults3

import app.billing.model.BillingInfoField
import app.billing.model.TermsField
import app.di.definitions2.FeatureDefinitions
import app.di.register
import org.koin.core.module.Module
import app.qualifier.QualifierFactory

object GlobalDestinations {

    val globalDestinations = Module().apply {
        register(
            key = QualifierFactory.of("global_destinations"),
            contract = BillingInfoField::class,
            implementation = FeatureDefinitions(6)
        )
        register(
            key = QualifierFactory.of("global_destinations"),
            contract = TermsField::class,
            implementation = FeatureDefinitions(7)
        )
    }
}
