package app.ui4

import androidx.compose.runtime.mutableStateOf
import app.chat.StandIn
import app.chat.account
import app.chat.befriend
import app.network.SessionManager
import com.belleno.app.data.model.CreateGroupRequest
import com.belleno.app.data.model.CreateTaskRequest
import com.belleno.app.data.model.GroupMember
import com.belleno.app.data.model.TaskItem
import com.belleno.app.data.model.VideoComment
import com.belleno.app.data.model.VideoItem
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Jobs of app/ui4 S-Z through the app's own job classes, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class Ui4dJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = StandIn.start()
        @AfterClass @JvmStatic fun down() = StandIn.stop()
    }

    @Before fun session() = StandIn.session()

    @Test fun taskCompleteThenRemove() = runBlocking {
        account("tka", "13600000001")
        val task = SessionManager.createAuthApi().createTask(CreateTaskRequest("写周报")).data!!
        val tasks = mutableStateOf<Any?>(null)
        // The task row's check and delete, as TaskActionLauncher launches them; each reloads the list.
        coroutineScope { TaskActionLauncher(this, task, tasks, 0).invoke() }
        @Suppress("UNCHECKED_CAST")
        assertTrue((tasks.value as List<TaskItem>).single { it.id == task.id }.isCompleted)
        coroutineScope { TaskActionLauncher(this, task, tasks, 1).invoke() }
        @Suppress("UNCHECKED_CAST")
        assertTrue((tasks.value as List<TaskItem>).none { it.id == task.id })
    }

    @Test fun reportUserAndRefuseSelf() = runBlocking {
        val bad = account("rpx", "13600000002")
        val me = account("rpy", "13600000003")
        val busy = mutableStateOf(false); val msg = mutableStateOf<String?>(null); val open = mutableStateOf(true)
        val reason = mutableStateOf("骚扰")
        coroutineScope { SubmitReportAction(bad.user.id, "ok", "fail", busy, mutableStateOf(""), reason, mutableStateOf(emptyList()), msg, open).invoke(this) }
        assertFalse(open.value)
        assertEquals("", reason.value)
        // Reporting oneself: the server's message is shown and the form stays open.
        open.value = true; reason.value = "x"
        coroutineScope { SubmitReportAction(me.user.id, "ok", "fail", busy, mutableStateOf(""), reason, mutableStateOf(emptyList()), msg, open).invoke(this) }
        assertEquals("不能举报自己", msg.value)
        assertTrue(open.value)
        assertFalse(busy.value)
    }

    @Test fun searchUsersByNickname() = runBlocking {
        val other = account("阿星同学", "13600000004")
        account("srb", "13600000005")
        val results = mutableStateOf<List<SearchUser>>(emptyList()); val loading = mutableStateOf(true)
        SearchUsersTask(mutableStateOf(" 阿星 "), results, loading).run()
        assertEquals(other.user.id, results.value.single().id)
        assertEquals("阿星同学", results.value.single().name)
        assertFalse(loading.value)
    }

    @Test fun videoLikeAndComment() = runBlocking {
        account("vda", "13600000006")
        val api = SessionManager.createAuthApi()
        val video = api.createVideo(mapOf("videoUrl" to "/uploads/v.mp4", "title" to "猫")).data!!
        val list = mutableStateOf(listOf<VideoItem>(video))
        ToggleLikeAction(video, list, 0)
        assertTrue(list.value[0].isLiked)
        assertEquals(video.likeCount + 1, list.value[0].likeCount)
        // The comment box: the comment goes up, the input clears and the list reloads.
        val input = mutableStateOf("好看"); val count = mutableStateOf(0); val sending = mutableStateOf(true)
        val comments = mutableStateOf<List<VideoComment>>(emptyList())
        coroutineScope { SendMessageTask(video.id, input, count, comments, sending, this).run() }
        assertEquals("", input.value)
        assertEquals(1, count.value)
        assertEquals("好看", comments.value.single().content)
        assertFalse(sending.value)
    }

    @Test fun groupMemberRemoveThenOwnerTransfer() = runBlocking {
        val b = account("gmb", "13600000008"); val c = account("gmc", "13600000009")
        val a = account("gma", "13600000007")
        befriend(a, b); befriend(a, c)
        val api = SessionManager.createAuthApi()
        val group = api.createGroup(CreateGroupRequest("小组", listOf(b.user.id, c.user.id))).data!!
        val members = mutableStateOf(api.getGroupMembers(group.id).data!!); val msg = mutableStateOf<String?>(null)
        val context = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>()
        // The member row's two actions, as GroupMemberItem builds them: remove b, then make c the owner.
        coroutineScope { UserActionHandler(group.id, members, msg, context, this).invoke(b.user.id) }
        assertTrue(members.value.none { it.id == b.user.id })
        assertEquals(listOf(a.user.id, c.user.id).sorted(), api.getGroupMembers(group.id).data!!.map(GroupMember::id).sorted())
        coroutineScope { UserActionHandler(this, group.id, msg, members, a.user).invoke(c.user.id) }
        assertEquals("群主已转让", msg.value)
        assertEquals("owner", members.value.single { it.id == c.user.id }.role)
        assertEquals("member", members.value.single { it.id == a.user.id }.role)
    }
}
