/*
 * Checks for potential savings in the background: it reads a data type name from the work input,
 * runs the injected checker's savings and trial check with the default check type, and turns that
 * outcome into the work result.
 */
package cz.pridador.base.lib.oblavel.util

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.subscription.worker.SubscriptionSavingsChecker
import savingsdata.DataType
import workresult.toLoadStrategy

class OblaVelPotentialSavingsCheckWorker(
    context: Context,
    private val params: WorkerParameters,
    private val oblaVelSavingsCheckWork: SubscriptionSavingsChecker
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // A missing "dataType" key becomes an empty name; DataType.valueOf throws for any name
        // that is not a constant, and that ends the work.
        val dataType =
            DataType.valueOf(params.inputData.getString("dataType") ?: "")
        return oblaVelSavingsCheckWork.checkSavingsAndTrial(SavingsCheckType.DEFAULT, dataType).toLoadStrategy()
    }
}
