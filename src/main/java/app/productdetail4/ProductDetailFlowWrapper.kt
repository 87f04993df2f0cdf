/*
 * Transformer that only wraps the incoming DataHolder flow in a TransformSwitchFlow created with
 * 17.
 */
package app.productdetail4

import app.mvi.Transformer
import app.productdetail.flow.TransformSwitchFlow
import kotlinx.coroutines.flow.Flow

class ProductDetailFlowWrapper : Transformer<DataHolder> {
    override fun Flow<DataHolder>.process(): Flow<DataHolder> {
        return TransformSwitchFlow(this, 17)
    }
}
