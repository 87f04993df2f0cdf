package student.expired

import kotlinx.coroutines.flow.FlowCollector

internal class ExpiredStudentCollector(
    private val kind: Int,
) : FlowCollector<Result<Any?>> {
    // The emitted result is ignored.
    override suspend fun emit(value: Result<Any?>) {
    }
}
