package app.ui4

import api.apiService

class LoadDataCoroutine {
    /**
     * Returns the loadData result unchanged, and any exception reaches the caller.
     */
    suspend fun run(): Any? {
        return apiService().loadData()
    }
}
