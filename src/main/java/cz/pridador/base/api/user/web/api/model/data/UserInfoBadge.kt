package cz.pridador.base.api.user.web.api.model.data

/**
 * A badge shown with the signed-in user's info: its label and its kind (the kind picks the color).
 */
data class UserInfoBadge(
    val name: String,
    val type: Type,
) {
    enum class Type {
        ALZA_PREMIUM,
        ALZA_PLUS,
        ALZA_PLUS_VIP,
        STUDENT_PROGRAM,
        BENEFIT_PROGRAM,
        UNKNOWN,
        PRICE_GROUP_BASIC,
        PRICE_GROUP_BRONZE,
        PRICE_GROUP_SILVER,
        PRICE_GROUP_GOLD,
    }
}
