/*
 * Maps an upstream flow with transformLatest, so each new value cancels the transform still
 * running for the previous one. The secondary constructor picks variant 2 or 3, and with it the
 * block: gh0.i_2 for 2 and oe0.m_2 otherwise. Both blocks get this object, and its untyped public
 * fields hold the collaborators they read. Which objects fill each field depends on the
 * constructor used.
 */
package app.ui2

import kotlinx.coroutines.flow.transformLatest

class ProductFlowTransformer(@JvmField val variant: Int) : i71.u_2 {
    override fun Y(flow: kotlinx.coroutines.flow.Flow<Any?>): kotlinx.coroutines.flow.Flow<Any?> =
        when (variant) {
            2 -> flow.transformLatest(gh0.i_2(null, this, 0))
            else -> flow.transformLatest(oe0.m_2(null, this, 6))
        }

    /**
     * Fields are typed Any? because the constructors store different types in the same slot:
     * repository holds an az.a_2 or an i10.d_2.
     */
    @JvmField var repository: Any? = null
    @JvmField var factory: Any? = null
    @JvmField var action: Any? = null
    @JvmField var onSelect: Any? = null
    @JvmField var onDismiss: Any? = null
    @JvmField var stateReducer: Any? = null
    @JvmField var mapper: Any? = null
    @JvmField var sorter: Any? = null
    @JvmField var cartHelper: Any? = null
    @JvmField var converter: Any? = null
    @JvmField var listProvider: Any? = null

    constructor(
        repository: az.a_2,
        shoppingListRepository: e30.a_2,
        factory: ((Any?) -> Any?)?,
        action: (() -> Any?)?,
        onSelect: ((Any?) -> Any?)?,
        onDismiss: ((Any?) -> Any?)?
    ) : this(2) {
        this.repository = repository
        this.factory = factory
        this.action = action
        this.onSelect = onSelect
        this.onDismiss = onDismiss
        // Here the remaining collaborators are built in place rather than passed in; ee.y_2 is
        // created twice, with 28 and with 29.
        stateReducer = ee.y_2(28)
        mapper = gh0.v_2(0)
        sorter = gh0.b_2()
        cartHelper = gh0.g_2()
        converter = ee.y_2(29)
        listProvider = gh0.r_2(shoppingListRepository)
    }

    constructor(
        owner: yi0.i_2?,
        locationUseCase: i10.d_2,
        eventLogHelper: l10.a_2,
        action: bj0.a_2?,
        onSelect: bj0.d_2?,
        onDismiss: bj0.d_2?,
        stateReducer: bj0.d_2?,
        mapper: bj0.d_2?,
        sorter: bj0.d_2?,
        cartHelper: bj0.d_2?
    ) : this(3) {
        // In this variant factory holds the event log helper, not a function.
        repository = locationUseCase
        factory = eventLogHelper
        this.action = action
        this.onSelect = onSelect
        this.onDismiss = onDismiss
        this.stateReducer = stateReducer
        this.mapper = mapper
        this.sorter = sorter
        this.cartHelper = cartHelper
        // Both converter and listProvider wrap the nullable owner.
        converter = bn.u1_2(5, owner)
        listProvider = jj0.d_2(owner)
    }
}
