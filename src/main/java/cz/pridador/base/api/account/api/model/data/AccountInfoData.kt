/*
 * Wraps a single non-null account info value of a caller-chosen type.
 */
package cz.pridador.base.api.account.api.model.data

data class AccountInfoData<T: Any>(val accountInfo: T)
