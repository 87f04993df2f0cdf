package app.navigation14

import org.koin.core.module.Module
import app.delayedpayment.userinfo.DelayedPaymentUserInfoDestination
import results.ResultUtils
import app.qualifier.QualifierFactory
import app.lookup.DestinationEntryFactory

// Registry holding the entry bound under the "global_destinations" qualifier.
val globalDestinations: Module = Module().also { registry ->
    ResultUtils.addMapping(
        registry,
        QualifierFactory.of("global_destinations"),
        DelayedPaymentUserInfoDestination::class,
        DestinationEntryFactory(14),
    )
}
