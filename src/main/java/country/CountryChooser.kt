package country

import cz.pridador.base.api.user.common.api.model.AuthShared
import cz.pridador.base.api.user.common.api.model.Authorization

/** A country choice: the server id of the country and how it changes the stored authorization. */
interface CountryChooser {

    val id: Int

    fun applyTo(authorization: Authorization<AuthShared>): Authorization<AuthShared>
}
