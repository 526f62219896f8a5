// f4 names Play services' Tasks API: k Task, r_2 a task whose listeners are added (a addOnCompleteListener,
// b addOnFailureListener, c addOnSuccessListener), h_2/g_2/f_2 OnComplete/OnFailure/OnSuccessListener, m_2.a
// TaskExecutors.MAIN_THREAD.
package f4

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import java.util.concurrent.Executor

typealias k = Task<Any?>
typealias r_2 = Task<Any?>
typealias h_2 = OnCompleteListener<Any?>
typealias g_2 = OnFailureListener
typealias f_2 = OnSuccessListener<Any?>

object m_2 {
    @JvmField
    val a: Executor = TaskExecutors.MAIN_THREAD
}

fun Task<Any?>.a(listener: OnCompleteListener<Any?>): Task<Any?> = addOnCompleteListener(listener)

fun Task<Any?>.b(executor: Executor, listener: OnFailureListener): Task<Any?> = addOnFailureListener(executor, listener)

fun Task<Any?>.c(executor: Executor, listener: OnSuccessListener<Any?>): Task<Any?> = addOnSuccessListener(executor, listener)
