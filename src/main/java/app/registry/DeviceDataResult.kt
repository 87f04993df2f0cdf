/*
 * Models what a payload hands back: either a success carrying the JSON, or one of two failures.
 * Both failures report ErrorCode.DEVICE_DATA_FAILURE, so callers can only tell them apart by type.
 */
package app.registry

import atd.y.c as ErrorCode
import org.json.JSONObject

sealed interface DeviceDataResult {
    sealed interface DeviceDataOutcome : DeviceDataResult {
        val errorCode: ErrorCode
    }

    object DeviceDataUnavailable : DeviceDataOutcome {
        override val errorCode = ErrorCode.DEVICE_DATA_FAILURE
    }

    object DeviceDataVersionMismatch : DeviceDataOutcome {
        override val errorCode = ErrorCode.DEVICE_DATA_FAILURE
    }

    class DeviceDataSuccess(val data: JSONObject) : DeviceDataResult
}
