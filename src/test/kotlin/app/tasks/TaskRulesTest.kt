package app.tasks

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TaskRulesTest {
    // Only the first completion wins: a later exception is refused and the result stays.
    @Test
    fun aCompletedTaskKeepsItsFirstOutcome() {
        val source = TaskCompletionSource()
        var heard: Any? = null
        source.task.addOnSuccessListener(TaskHandlers.FAILURE_LISTENER) { heard = it }
        source.setResult("done")
        assertFalse(source.trySetException(IllegalStateException("late")))
        assertEquals("done", source.task.result)
        assertEquals("done", heard)
    }

    // Clearing the supervisor's task cancels the tasks made under its holder, and their cancel listeners hear it.
    @Test
    fun clearingTheSupervisorCancelsTheTasksMadeUnderIt() {
        val supervisor = TaskSupervisor()
        val source = TaskCompletionSource(supervisor.task_source)
        var canceled = false
        source.task.addOnCanceledListener { canceled = true }
        supervisor.clearTask()
        assertTrue(source.task.canceled)
        assertTrue(canceled)
        assertFalse(source.task.isComplete)
    }
}
