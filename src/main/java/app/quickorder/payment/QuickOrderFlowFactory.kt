package app.quickorder.payment

import app.afterorder.payment.QuickOrderRepository
import remoteconfig.RemoteConfig
import app.memory.MemoryCache
import app.mvi.FlowOperator
import app.router.auth.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat

class QuickOrderFlowFactory(val repository: QuickOrderRepository, val userRepository: UserRepository, val remoteConfig: RemoteConfig): FlowOperator<Any> {

    val cache = MemoryCache()

    override fun Flow<Any>.apply(): Flow<Any> {
        // Inner flows run one after another in arrival order; an item that is not a
        // QuickOrderEvent throws ClassCastException.
        return flatMapConcat {
            (it as QuickOrderEvent).action(repository, userRepository, remoteConfig)
        }
    }

}
