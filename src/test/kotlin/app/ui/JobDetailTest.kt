/*
 * Checks the job detail page in two ways against StandIn, which is started once for the class
 * while StandIn.session() runs before each test. The first test composes JobDetailScreen into a
 * bare ComponentActivity, applies through the UI, and then signs in as the poster to read
 * applyCount on the server. The second test calls JobLoadSuspend directly with plain mutable
 * states and checks how they are set for a job that exists and for one that does not.
 */
package app.ui

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.chat.StandIn
import app.chat.account
import app.chat.awaitMain
import app.chat.signIn
import app.network.SessionManager
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import app.ui4.JobLoadSuspend

/** The job detail page (jobDetail/{jobId}): loads the job and applies to it. */
// Run in a JVM of their own (pom.xml, surefire execution ui-screens): a screen left composed elsewhere can't hold up their frames.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JobDetailTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = StandIn.start()
        @AfterClass @JvmStatic fun down() = StandIn.stop()
    }

    @Before fun session() = StandIn.session()

    @Test fun loadsTheJobAndApplies() {
        StandIn.session()
        val boss = account("hr", "13200000001")
        val job = runBlocking {
            // The salary range is 15500 to 30000 so the display rounding shows: the page must read
            // 15k-30k/期, dropping the 500.
            SessionManager.createAuthApi().createJob(mapOf("title" to "安卓工程师", "companyName" to "冰屿科技", "salaryMin" to 15500, "salaryMax" to 30000)).data!!
        }
        val me = account("dev", "13200000002")
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup(); val activity = screen.get()
        activity.setContent { JobDetailScreen(job.id, {}, null) }
        val root = activity.window.decorView
        // Waits for the loaded job's company and formatted salary to be drawn.
        awaitMain { screenTexts(root).containsAll(listOf("冰屿科技", "15k-30k/期")) }
        tap(root, "立即申请")
        awaitMain { screenTexts(root).any { "已申请" in it } }
        signIn(boss)
        // The application count is read while signed in as the poster, and one tap must make it
        // exactly 1.
        assertEquals(1, runBlocking { SessionManager.createAuthApi().getJob(job.id).data!!.applyCount })
        // Signs back in as the applicant so the session is the one that was current before the
        // check.
        signIn(me)
        close(screen)
    }

    @Test fun jobDetailLoadedIntoTheJobPagesStore() = runBlocking {
        account("jla", "13700000014")
        val posted = SessionManager.createAuthApi().createJob(mapOf("title" to "测试工程师", "companyName" to "云帆")).data!!
        // applied and loading start at true, so the assertFalse checks below prove the loader set
        // them.
        val job = mutableStateOf<com.belleno.app.data.model.Job?>(null); val applied = mutableStateOf(true)
        val error = mutableStateOf<String?>(null); val loading = mutableStateOf(true)
        // The load is invoked with the runBlocking scope, and the assertions follow it directly.
        JobLoadSuspend(posted.id, job, applied, error, loading).invoke(this)
        assertEquals("测试工程师", job.value!!.title)
        assertFalse(applied.value)
        assertFalse(loading.value)
        // AppViewModel.findJob must return the same job, so the load also stored it in the job
        // pages' store.
        assertEquals(posted.id, app.data.AppViewModel.findJob(posted.id)!!.id)
        // A job that is not there leaves the page with the error.
        JobLoadSuspend(987654, mutableStateOf(null), applied, error, loading).invoke(this)
        assertTrue(error.value!!.isNotEmpty())
    }
}
