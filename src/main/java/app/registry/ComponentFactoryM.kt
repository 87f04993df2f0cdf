/*
 * Returns a new UserInfo2 as a DataCollector each time this object is invoked.
 */
package app.registry

import atd.data.DataCollector
import device.info.UserInfo2

internal object ComponentFactoryM : () -> DataCollector {
    override operator fun invoke(): DataCollector =
        UserInfo2()
}
