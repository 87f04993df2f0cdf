/*
 * Builds a Koin module that registers an InboxFormConfig definition under the global_destinations
 * qualifier, supplied by a DestinationFactory created with 2.
 */
package navigation2

import app.config5.DestinationFactory
import app.form.InboxFormConfig
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import results.ResultUtils

public object NavigationDestinations {
  public val globalDestinations: Module = Module().also {
    ResultUtils.registerDefinition(
      it,
      named("global_destinations"),
      InboxFormConfig::class,
      DestinationFactory(2),
    )
  }
}
