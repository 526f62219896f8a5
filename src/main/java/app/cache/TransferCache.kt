package app.cache

import com.belleno.app.data.model.TransferDetail
import java.util.concurrent.ConcurrentHashMap

/** Transfer details last loaded, by transfer id, so a reopened detail page shows them at once. */
object TransferCache {
    private val transfers = ConcurrentHashMap<Int, TransferDetail>()

    @JvmStatic fun putTransfer(transferId: Int, detail: TransferDetail) { transfers[transferId] = detail }

    @JvmStatic fun getTransfer(transferId: Int): TransferDetail? = transfers[transferId]
}
