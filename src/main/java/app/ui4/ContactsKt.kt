/*
 * Renders a work screen that loads friends and tasks, sorts friends into groups by the first
 * matching WORK_TAGS keyword, and shows them under a row of four tabs. ContactsScreen keeps all
 * state in remembered values. One LaunchedEffect fills them through launchLoad and loadTasks, and
 * the grouped, flattened and filtered lists are derived from that state when it recomposes. The
 * smaller composables draw what they are given and report clicks through callbacks. ContactsScreen
 * answers those clicks by launching coroutines whose returned task lists replace the current one.
 */
@file:JvmName("ContactsKt")
package app.ui4

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.icons.ContactsIcon
import app.text2.addTask
import app.text2.deleteTask
import app.text2.friendDisplayName
import app.text2.loadFriends
import app.text2.loadTasks
import app.text2.toggleTask
import app.ui.FriendItem
import app.ui.GroupsIcon
import app.ui.ScheduleIcon
import app.ui.TasksIcon
import app.ui.WorkIcon
import app.ui.input.SearchField
import app.ui.loading.LoadingAnimation
import app.ui.style.cardBackgroundColor
import app.ui.style.greyCCLimitColor
import app.ui.style.greyDCLimitColor
import app.ui.style.greyHintColor
import app.ui.style.screenBackgroundColor
import com.belleno.app.data.model.Friend
import com.belleno.app.data.model.TaskItem
import java.util.LinkedHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// 工作标签关键词：好友标签命中其中之一即归入工作联系人
val WORK_TAGS = listOf("同事", "老板", "客户", "上司", "下属", "领导", "员工", "合作", "供应商", "合作伙伴", "工作")

/** 输入文本的对话框，确认后回调输入内容 */
@Composable
fun SearchBar(
    onFilterClick: () -> Unit,
    onSearchChange: (String) -> Unit,
) {
    // query lives only while the dialog is in composition, so closing and reopening it starts from
    // an empty field.
    var query by remember { mutableStateOf("") }
    // Tapping outside the dialog or pressing back calls onFilterClick, the same callback as the
    // cancel button.
    Dialog(onDismissRequest = onFilterClick) {
        Card(
            shape = RoundedCornerShape(14.dp),
            colors = CardDefaults.cardColors(containerColor = cardBackgroundColor()),
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                OutlinedTextField(
                    value = query,
                    onValueChange = { query = it },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                )
                Spacer(Modifier.height(12.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                ) {
                    // Cancel only reports the dismissal, and the typed text is dropped.
                    TextButton(onClick = onFilterClick) {
                        Text("取消")
                    }
                    // Blank or whitespace-only input does nothing and leaves the dialog open.
                    // Otherwise the trimmed text is passed on, so "  call  " becomes "call".
                    // Closing the dialog is left to the caller.
                    TextButton(onClick = {
                        if (query.isNotBlank()) onSearchChange(query.trim())
                    }) {
                        Text("确定")
                    }
                }
            }
        }
    }
}

/** 空状态占位 */
@Composable
fun EmptyState(
    icon: ImageVector,
    title: String,
    hint: String? = null,
) {
    // Fills all available space and centres its content, so it needs a parent with bounded size.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(48.dp),
                tint = greyDCLimitColor.copy(alpha = 0.5f))
            Spacer(Modifier.height(12.dp))
            Text(title, color = greyCCLimitColor, fontSize = 14.sp)
            // Without a hint, only the icon and title are shown.
            if (hint != null) {
                Text(hint, modifier = Modifier.padding(horizontal = 32.dp, vertical = 4.dp),
                    color = greyHintColor, fontSize = 12.sp)
            }
        }
    }
}

/** 任务卡片 */
@Composable
fun TaskRow(
    item: TaskItem,
    onClick: () -> Unit,
    onDelete: () -> Unit,
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = cardBackgroundColor()),
    ) {
        // The whole row is the click target, and the caller uses it to toggle completion.
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null onCheckedChange makes the checkbox display-only, so taps go to the row's
            // clickable.
            Checkbox(checked = item.isCompleted, onCheckedChange = null)
            Spacer(Modifier.width(10.dp))
            // weight(1f) gives the text the width left over by the checkbox and the delete button,
            // so long content is cut with an ellipsis instead of pushing the button off.
            Column(modifier = Modifier.weight(1f)) {
                // Null content shows as an empty line.
                Text(item.content.orEmpty(), color = greyCCLimitColor,
                    maxLines = 1, overflow = TextOverflow.Ellipsis)
                // The due-time line appears only when dueTime is non-null.
                item.dueTime?.let { due ->
                    Text("⏰ $due", color = greyHintColor, fontSize = 12.sp)
                }
            }
            // The inner button takes its own click, so deleting does not also fire the row's
            // onClick.
            IconButton(onClick = onDelete) {
                Icon(Icons.Filled.Delete, contentDescription = null, tint = greyDCLimitColor)
            }
        }
    }
}

/** 按序号延迟淡入的好友条目 */
@Composable
fun FriendDetailSheet(
    friend: Friend,
    index: Int,
) {
    // Starts hidden so the entry animates in after it enters composition.
    var visible by remember { mutableStateOf(false) }
    // Keyed on Unit, the effect runs once each time the item enters composition. A lazy-list item
    // that is scrolled away and back gets fresh state and replays the animation.
    LaunchedEffect(Unit) {
        // The delay grows with position: index 0 appears at once, index 4 waits 200 ms and index
        // 10 waits 500 ms, which gives a staggered reveal.
        delay(index * 50L)
        visible = true
    }
    // The entry fades in over 200 ms while sliding up from half of its own height.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(animationSpec = tween(200)) +
            slideInVertically(animationSpec = tween(200), initialOffsetY = { it / 2 }),
    ) {
        FriendItem(friend = friend)
    }
}

@Composable
fun ContactsScreen(
    onBack: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    // Kept as a MutableState object rather than a delegated property, so launchLoad can write into
    // it from outside this function.
    val friends = remember { mutableStateOf<List<Friend>>(emptyList()) }
    var tasks by remember { mutableStateOf<List<TaskItem>>(emptyList()) }
    var searchText by remember { mutableStateOf("") }
    // Tab keys are plain strings and must match both the keys in tabs and the branches of the when
    // below.
    var activeTab by remember { mutableStateOf("contacts") }
    // Stays true until the first task load returns, and the content area shows the loading
    // animation until then.
    var isLoading by remember { mutableStateOf(true) }
    var showFilter by remember { mutableStateOf(false) }

    // Rebuilt on every recomposition. The order here is the order of the tab chips on screen.
    val tabs = listOf(
        WorkTab("contacts", "同事/老板", ContactsIcon),
        WorkTab("groups", "群组", GroupsIcon),
        WorkTab("tasks", "任务", TasksIcon),
        WorkTab("schedule", "日程", ScheduleIcon),
    )

    // 读取 friends 与任务
    LaunchedEffect(Unit) {
        // launchLoad only starts its own coroutine and returns at once, so loading friends runs
        // alongside loadTasks rather than before it.
        launchLoad(friends, scope)
        tasks = loadTasks()
        // Cleared once tasks return. Friends may arrive before or after this point, and when they
        // do, contactsByTag is recomputed and the list updates.
        isLoading = false
    }

    // 按工作标签分组联系人
    val contactsByTag = remember(friends.value) {
        // LinkedHashMap keeps the groups in the order their first friend appears in the friends
        // list.
        val map = LinkedHashMap<String, MutableList<Friend>>()
        friends.value.forEach { friend ->
            val tags = friend.tags ?: emptyList()
            // The group is the first WORK_TAGS entry the friend has, checked in WORK_TAGS order
            // and matched exactly. Tags ["客户","同事"] go under "同事" because it is listed earlier.
            // Null tags count as none.
            val workTag = WORK_TAGS.firstOrNull { tags.contains(it) }
            // Friends without a work tag are left out, and each friend lands in at most one group.
            if (workTag != null) {
                map.getOrPut(workTag) { mutableListOf() }.add(friend)
            }
        }
        map
    }

    // Flattened in group order. Its size is the count shown on the contacts tab, which ignores the
    // search.
    val allWorkFriends = contactsByTag.values.flatten()

    // Matching is a case-insensitive substring test on the display name. Whitespace-only search
    // text counts as blank and shows everyone.
    val filteredFriends = if (searchText.isBlank()) allWorkFriends
    else allWorkFriends.filter { friend ->
        friendDisplayName(friend).contains(searchText, ignoreCase = true)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(screenBackgroundColor()),
    ) {
        // 标题、搜索框与标签栏
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(cardBackgroundColor())
                .padding(horizontal = 16.dp, vertical = 6.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The circular badge doubles as the back button.
                Box(
                    modifier = Modifier
                        .size(32.dp)
                        .clip(CircleShape)
                        .background(Color(0xFFF3F4F6))
                        .clickable(onClick = onBack),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(WorkIcon, contentDescription = null, modifier = Modifier.size(16.dp),
                        tint = Color(0xFFA855F7))
                }
                Spacer(Modifier.width(14.dp))
                Text("工作", color = Color(0xFF7C3AED), fontSize = 16.sp, fontWeight = FontWeight.Bold)
            }
            Spacer(Modifier.height(10.dp))
            // searchText is read only by the contacts tab, and the other tabs ignore it.
            SearchField(
                value = searchText,
                onValueChange = { searchText = it },
                modifier = Modifier.fillMaxWidth(),
                placeholder = "搜索同事、群组..",
                cornerRadius = 10.dp,
            )
            Spacer(Modifier.height(10.dp))
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Tapping a chip changes only activeTab, so the search text carries over between
                // tabs.
                items(tabs) { tab ->
                    val selected = activeTab == tab.key
                    val tint = if (selected) Color.White else greyCCLimitColor
                    Row(
                        modifier = Modifier
                            .clip(RoundedCornerShape(16.dp))
                            .background(if (selected) Color(0xFFA855F7) else Color(0xFFF3F4F6))
                            .clickable { activeTab = tab.key }
                            .padding(horizontal = 12.dp, vertical = 6.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(tab.icon, contentDescription = null, modifier = Modifier.size(14.dp), tint = tint)
                        Spacer(Modifier.width(4.dp))
                        // Only the contacts chip shows the count; with five work friends it reads
                        // "同事/老板 5".
                        Text(
                            if (tab.key == "contacts") "${tab.label} ${allWorkFriends.size}" else tab.label,
                            color = tint,
                            fontSize = 13.sp,
                        )
                    }
                }
            }
        }

        // weight(1f) gives this box the height left under the header. The add button is drawn
        // inside the same box, so it floats over the task list.
        Box(modifier = Modifier.weight(1f)) {
        if (isLoading) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                LoadingAnimation()
            }
        } else {
            // 内容区
            when (activeTab) {
                "contacts" -> {
                    // The list is also empty when a search matches nobody, so the same hint
                    // appears then.
                    if (filteredFriends.isEmpty()) {
                        EmptyState(
                            icon = ContactsIcon,
                            title = "暂无工作联系人",
                            hint = "在好友资料中设置备注标签为「同事」「老板」等即可在此显示",
                        )
                    } else {
                        LazyColumn(
                            contentPadding = PaddingValues(16.dp),
                            verticalArrangement = Arrangement.spacedBy(6.dp),
                        ) {
                            // With no search, each group gets a tag header followed by its
                            // friends. With a search, the matches form one flat list without
                            // headers.
                            if (searchText.isBlank()) {
                                contactsByTag.forEach { (tag, group) ->
                                    item {
                                        Text(tag, color = greyHintColor, fontSize = 12.sp)
                                    }
                                    // index restarts at 0 in each group, so the staggered reveal
                                    // starts again under every header.
                                    itemsIndexed(group) { index, friend ->
                                        FriendDetailSheet(friend, index)
                                    }
                                }
                            } else {
                                itemsIndexed(filteredFriends) { index, friend ->
                                    FriendDetailSheet(friend, index)
                                }
                            }
                        }
                    }
                }
                "groups" -> {
                    // This tab always shows an empty state, and no group data is read.
                    EmptyState(
                        icon = GroupsIcon,
                        title = "暂无工作群",
                        hint = "群聊中出现工作、申请、会议等关键词时会自动归入此处",
                    )
                }
                "tasks" -> {
                    if (tasks.isEmpty()) {
                        EmptyState(
                            icon = TasksIcon,
                            title = "暂无任务",
                            hint = "点击右下角按钮添加新任务",
                        )
                    } else {
                        LazyColumn(
                            contentPadding = PaddingValues(16.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            // Each callback replaces tasks with the list returned by toggleTask or
                            // deleteTask, so the screen shows whatever those calls return.
                            items(tasks) { task ->
                                TaskRow(
                                    item = task,
                                    onClick = { scope.launch { tasks = toggleTask(task) } },
                                    onDelete = { scope.launch { tasks = deleteTask(task) } },
                                )
                            }
                        }
                    }
                }
                "schedule" -> {
                    // This tab always shows an empty state with no hint.
                    EmptyState(
                        icon = ScheduleIcon,
                        title = "暂无日程",
                    )
                }
            }
        }

        // 任务页右下角的添加按钮
        if (activeTab == "tasks") {
            // Shown whenever the tasks tab is active, including while loading.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.BottomEnd,
            ) {
                FloatingActionButton(
                    onClick = { showFilter = true },
                    modifier = Modifier.padding(24.dp),
                    containerColor = Color(0xFFA855F7),
                    contentColor = Color.White,
                ) {
                    Icon(Icons.Filled.Add, contentDescription = null)
                }
            }
        }
        }
    }

    // Placed outside the layout Column, so the dialog overlays the whole screen. Confirming closes
    // it and adds a task titled with the trimmed input, again replacing tasks with the returned
    // list.
    if (showFilter) {
        SearchBar(
            onFilterClick = { showFilter = false },
            onSearchChange = { title ->
                showFilter = false
                scope.launch { tasks = addTask(title) }
            },
        )
    }
}

/**
 * Returns before loading finishes and later writes the result into friends, which triggers
 * recomposition. The caller cannot wait for it.
 */
fun launchLoad(
    friends: MutableState<List<Friend>>,
    scope: CoroutineScope,
) {
    // Bound to the scope's lifetime: if that scope is cancelled before loadFriends returns,
    // friends is never set.
    scope.launch {
        friends.value = loadFriends()
    }
}
