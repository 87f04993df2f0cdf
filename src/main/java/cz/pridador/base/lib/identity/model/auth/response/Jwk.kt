/*
 * One JSON Web Key; decoding fails if any of its six non-null fields is missing.
 */
package cz.pridador.base.lib.identity.model.auth.response

import kotlinx.serialization.Serializable

@Serializable
class Jwk(val kty: String, val use: String, val kid: String, val alg: String, val n: String, val e: String)
