/*
 * Pairs a non-null string value with a tag that may be null.
 */
package cz.pridador.base.lib.account.model.user.data

data class FormFieldValue(val tag: String?, val value: String)
