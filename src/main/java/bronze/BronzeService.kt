// Service that the app's start (MultiLambda case 10) declares as a Singleton next to its own declarations;
// nutmeg.NutmegLambda builds it over the application context. No caller in this tree reads a member of it.
package bronze

import android.content.Context

class BronzeService(@JvmField val context: Context)
