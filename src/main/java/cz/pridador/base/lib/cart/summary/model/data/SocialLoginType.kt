/*
 * A closed set of social login providers, each a single object, so a when over them can be
 * exhaustive.
 */
package cz.pridador.base.lib.cart.summary.model.data

sealed class SocialLoginType {
    object Apple : SocialLoginType()
    object Google : SocialLoginType()
    object Seznam : SocialLoginType()
    object MyId : SocialLoginType()
}
