// Service that the app's start (MultiLambda case 10) declares as a Factory; bc1.ContextHolderDefinition kind 7 builds it over the
// application context. No caller in this tree reads a member of it.
package steel

import android.content.Context

class SteelService(@JvmField val context: Context)
