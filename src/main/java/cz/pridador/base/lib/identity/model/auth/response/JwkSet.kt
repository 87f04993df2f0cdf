/*
 * Wraps the keys array of a key set; each entry is decoded as a Jwk.
 */
package cz.pridador.base.lib.identity.model.auth.response

import kotlinx.serialization.Serializable

@Serializable
class JwkSet(val keys: List<Jwk>)
