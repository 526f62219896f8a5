/*
 * Passes a job publisher's id, nickname and avatar to a callback. A missing nickname becomes "招聘者"
 * and a missing avatar becomes an empty string.
 */
package app.ui4

import com.belleno.app.data.model.Job

// The constructor's argument order selects the kind: kind 0 requires a publisher, kind 1 skips jobs without one.
class JobPublisherLambda : Function0<Unit> {
    val kind: Int
    val callback: (Int?, String, String) -> Unit
    val job: Job

    constructor(callback: (Int?, String, String) -> Unit, job: Job) {
        kind = 0
        this.callback = callback
        this.job = job
    }

    constructor(job: Job, callback: (Int?, String, String) -> Unit) {
        kind = 1
        this.job = job
        this.callback = callback
    }

    /**
     * Kind 0 reads job.publisher with !!, so a null publisher throws a NullPointerException before
     * the callback runs.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                callback(
                    job.publisher!!.id,
                    job.publisher!!.nickname ?: "招聘者",
                    job.publisher!!.avatar ?: "",
                )
            }
            else -> {
                // Reading publisher once into u means the null check and all three fields come
                // from the same object.
                val u = job.publisher
                u?.let { callback(it.id, it.nickname ?: "招聘者", it.avatar ?: "") }
            }
        }
    }
}
