/*
 * Builds a full-screen friend picker through an explicit composer object, then adds two small
 * helpers: a parser from protocol names to D_2 values, and a lazily cached class loader taken from
 * a thread that is found or started on demand. In the picker, the remembered friends, loading flag
 * and query feed a filtered list. That list picks one of three content branches: a loading view,
 * an empty-state message, or the list wired to onPick. The three class-loader functions share one
 * monitor and call each other in a chain. getClassLoader calls loadContextClassLoader, which calls
 * getOrStartLoaderThread.
 */
package app.friends.picker

import A5.D_2
import M4.B_2
import N2.L_2
import N4.u_2
import O0.E3_2
import O0.E4
import O0.E6
import O0.L2_2
import R1.P_2
import S0.d0_2
import S0.n_2
import S0.o_2
import S0.t_2
import Z3.A4_2
import Z3.R4_2
import app.icons.X4_2
import android.os.Looper
import b4.K4_2
import b4.L3_2
import b4.O3_2
import com.belleno.app.data.model.Friend
import g1.v_2
import g5.m_2
import i0.A_2
import java.io.IOException
import app.ui3.C_2
import n1.W_2
import o0.C0_2
import o0.E0_2
import o0.H0_2
import o0.s_2
import o0.z
import S0.*
import androidx.compose.runtime.MutableState

/**
 * 选择好友（从列表选）
 */
@Suppress("UNCHECKED_CAST")
fun showFriendPicker(
    onDismiss: Function0<Any?>,
    onPick: Function3<Any?, Any?, Any?, Any?>,
    composer: o_2,
    changed: Int,
) {
    val composerImpl = composer as t_2
    composerImpl.e0(-454883701)
    // When bits 1–3 of changed (mask 6) are zero, the code adds 4 if composerImpl.i(onDismiss) is
    // true and 2 if it is false; otherwise the caller's bits are used unchanged.
    val dismissDirty =
        if ((changed and 6) == 0) (if (composerImpl.i(onDismiss)) 4 else 2) or changed else changed
    // Same scheme for onPick in the 0x30 bits, using 32 for true and 16 for false.
    val dirty =
        if ((changed and 0x30) == 0) dismissDirty or (if (composerImpl.i(onPick)) 32 else 16) else dismissDirty
    // Example: changed=0 with both i calls false gives 2|16=18, and 18 and 0x13 is 18, so the body
    // is skipped when F() is also true. If onDismiss reports true instead, 4|16=20 and 20 and 0x13
    // is 16, so the body runs.
    if ((dirty and 0x13) == 18 && composerImpl.F()) {
        composerImpl.W()
    } else {
        composerImpl.c0(120327788)
        // Every cached value below follows one pattern. The value from Q is kept unless it is the
        // empty marker or a listed input changed; only then is a new one built and passed to n0.
        var friendsSlot: Any? = composerImpl.Q()
        val empty = n_2.a
        if (friendsSlot === empty) {
            // Friends start from u_2.A, loading starts as TRUE and the query starts as "". The
            // first pass therefore always takes the loading branch.
            friendsSlot = S0.i_2.B(u_2.A)
            composerImpl.n0(friendsSlot)
        }
        val friendsState = friendsSlot as d0_2<List<Friend>>
        var loadingSlot: Any? = l3.c_2.s(composerImpl, false, 120330135)
        if (loadingSlot === empty) {
            loadingSlot = S0.i_2.B(java.lang.Boolean.TRUE)
            composerImpl.n0(loadingSlot)
        }
        val loadingState = loadingSlot as d0_2<Boolean>
        var searchSlot: Any? = l3.c_2.s(composerImpl, false, 120331925)
        if (searchSlot === empty) {
            searchSlot = S0.i_2.B("")
            composerImpl.n0(searchSlot)
        }
        val searchState = searchSlot as d0_2<String>
        composerImpl.q(false)
        var scopeSlot: Any? = composerImpl.Q()
        if (scopeSlot === empty) {
            scopeSlot = S0.i_2.p(composerImpl)
            composerImpl.n0(scopeSlot)
        }
        val scope = scopeSlot as kotlinx.coroutines.CoroutineScope
        val effectKey = B_2.a
        composerImpl.c0(120335399)
        val scopeChanged = composerImpl.i(scope)
        var effectSlot: Any? = composerImpl.Q()
        // The effect is rebuilt when i reports the scope changed or the slot is empty. C_2
        // receives friendsState and loadingState, and in this function those two states are passed
        // to nothing else.
        if (scopeChanged || effectSlot === empty) {
            effectSlot = C_2(scope, friendsState, loadingState, null)
            composerImpl.n0(effectSlot)
        }
        val loadEffect = effectSlot as Function2<Any?, Any?, Any?>
        composerImpl.q(false)
        // 加载好友列表
        S0.i_2.f(composerImpl, loadEffect, effectKey)
        val searchText = searchState.value
        val allFriends = friendsState.value
        composerImpl.c0(120346720)
        // The filtered list is recomputed only when g flags the query or the full list. Otherwise
        // the earlier result is reused.
        val inputsChanged = composerImpl.g(searchText) or composerImpl.g(allFriends)
        var filteredSlot: Any? = composerImpl.Q()
        if (inputsChanged || filteredSlot === empty) {
            // When m_2.C accepts the query, the full list object is returned as is. Otherwise a
            // friend is kept when m_2.p(K4_2.a(friend), query, true) holds, and the source order
            // is preserved.
            filteredSlot =
                if (m_2.C(searchState.value)) {
                    friendsState.value
                } else {
                    val matches = ArrayList<Friend>()
                    for (friend in friendsState.value) {
                        if (m_2.p(K4_2.a(friend), searchState.value, true)) {
                            matches.add(friend)
                        }
                    }
                    matches
                }
            composerImpl.n0(filteredSlot)
        }
        val filtered = filteredSlot as List<Friend>
        composerImpl.q(false)
        composerImpl.c0(120354405)
        val dismissBits = dirty and 0xe
        val dismissChanged = dismissBits == 4
        var dismissSlot: Any? = composerImpl.Q()
        if (dismissChanged || dismissSlot === empty) {
            dismissSlot = E3_2(onDismiss, 4)
            composerImpl.n0(dismissSlot)
        }
        val dismissAction = dismissSlot as Function0<Any?>
        composerImpl.q(false)
        O3_2.a(false, dismissAction, composerImpl, 0, 1)
        val modifier = g1.o_2.a
        val fillMaxSize = H0_2.c
        // The root modifier is fill-max-size followed by v_2(10.0f), and A_2.g then adds the
        // overlay color with a rectangle shape.
        val blurred = fillMaxSize.then(v_2(10.0f))
        val overlayColor = o3.a_2.a(composerImpl)
        val rectangleShape = n1.C_2.b
        val backgroundModifier = A_2.g(blurred, overlayColor, rectangleShape)
        val topStart = g1.c_2.A
        val rootPolicy = s_2.d(topStart, false)
        val rootKey = composerImpl.T.hashCode()
        val rootLocalMap = composerImpl.m()
        val rootMaterialized = g1.a_2.d(composerImpl, backgroundModifier)
        val constructor = G1.g_2.b
        // Each layout node below repeats this sequence: g0, then l(constructor) when S is true or
        // q0 otherwise, then the measure-policy, local-map, composite-key and modifier steps in
        // that order. Nesting must stay matched, so every such node is later closed with q(true).
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.l(constructor)
        } else {
            composerImpl.q0()
        }
        val setMeasurePolicy = G1.g_2.f
        S0.i_2.H(composerImpl, setMeasurePolicy, rootPolicy)
        val setLocalMap = G1.g_2.e
        S0.i_2.H(composerImpl, setLocalMap, rootLocalMap)
        val setCompositeKey = G1.g_2.g
        S0.i_2.x(composerImpl, rootKey, setCompositeKey)
        val applyKey = G1.g_2.h
        S0.i_2.D(composerImpl, applyKey)
        val setModifier = G1.g_2.d
        S0.i_2.H(composerImpl, setModifier, rootMaterialized)
        val columnModifier = o0.b_2.G(fillMaxSize)
        val columnPolicy = z.a(o0.m_2.c, g1.c_2.V, composerImpl, 0)
        val columnKey = composerImpl.T.hashCode()
        val columnLocalMap = composerImpl.m()
        val columnMaterialized = g1.a_2.d(composerImpl, columnModifier)
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.l(constructor)
        } else {
            composerImpl.q0()
        }
        S0.i_2.H(composerImpl, setMeasurePolicy, columnPolicy)
        S0.i_2.H(composerImpl, setLocalMap, columnLocalMap)
        androidx.media3.common.util.c_2.t(columnKey, composerImpl, setCompositeKey, composerImpl, applyKey)
        S0.i_2.H(composerImpl, setModifier, columnMaterialized)
        // 标题栏
        val headerBackground = A_2.g(H0_2.e(modifier, 1.0f), o3.a_2.b(composerImpl), rectangleShape)
        val horizontalPadding = 12f
        val verticalPadding = 10f
        val headerModifier = o0.b_2.B(headerBackground, horizontalPadding, verticalPadding)
        val centerVertically = g1.c_2.T
        val start = o0.m_2.a
        val headerPolicy = C0_2.a(start, centerVertically, composerImpl, 48)
        val headerKey = composerImpl.T.hashCode()
        val headerLocalMap = composerImpl.m()
        val headerMaterialized = g1.a_2.d(composerImpl, headerModifier)
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.l(constructor)
        } else {
            composerImpl.q0()
        }
        S0.i_2.H(composerImpl, setMeasurePolicy, headerPolicy)
        S0.i_2.H(composerImpl, setLocalMap, headerLocalMap)
        androidx.media3.common.util.c_2.t(headerKey, composerImpl, setCompositeKey, composerImpl, applyKey)
        S0.i_2.H(composerImpl, setModifier, headerMaterialized)
        // E4.p receives onDismiss directly rather than the cached dismissAction.
        E4.p(onDismiss, null, false, null, null, null, null, null, null, l3.u_2.a, composerImpl, dismissBits or 0x30000000, 510)
        o0.b_2.h(composerImpl, E0_2.a(1.0f))
        val titleSize = L3_2.b(17)
        val titleWeight = V1.k.M
        E6.c(
            "选择名片", null, o3.a_2.d(composerImpl), titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, composerImpl, 1597446, 0, 262058,
        )
        o0.b_2.h(composerImpl, E0_2.a(1.0f))
        o0.b_2.h(composerImpl, H0_2.s(modifier, 56f))
        composerImpl.q(true)
        E4.g(null, 0.5f, o3.a_2.f(composerImpl), composerImpl, 48, 1)
        // 搜索栏
        val fullWidth = H0_2.e(modifier, 1.0f)
        val smallSpacing = 8f
        val searchRowModifier =
            o0.b_2.B(
                A_2.g(
                    k1.h_2.b(o0.b_2.B(fullWidth, 16f, smallSpacing), x0.e_2.b(verticalPadding)),
                    o3.a_2.c(composerImpl),
                    rectangleShape,
                ),
                horizontalPadding,
                verticalPadding,
            )
        val searchRowPolicy = C0_2.a(start, centerVertically, composerImpl, 48)
        val searchRowKey = composerImpl.T.hashCode()
        val searchRowLocalMap = composerImpl.m()
        val searchRowMaterialized = g1.a_2.d(composerImpl, searchRowModifier)
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.l(constructor)
        } else {
            composerImpl.q0()
        }
        S0.i_2.H(composerImpl, setMeasurePolicy, searchRowPolicy)
        S0.i_2.H(composerImpl, setLocalMap, searchRowLocalMap)
        androidx.media3.common.util.c_2.t(searchRowKey, composerImpl, setCompositeKey, composerImpl, applyKey)
        S0.i_2.H(composerImpl, setModifier, searchRowMaterialized)
        val searchIcon = X4_2.a()
        val hintColor = o3.a_2.g(composerImpl)
        val iconSize = 18f
        L2_2.a(searchIcon, null, H0_2.o(modifier, iconSize), hintColor, composerImpl, 432, 0)
        o0.b_2.h(composerImpl, H0_2.s(modifier, smallSpacing))
        val fieldModifier = E0_2.a(1.0f)
        val fieldPolicy = s_2.d(topStart, false)
        val fieldKey = composerImpl.T.hashCode()
        val fieldLocalMap = composerImpl.m()
        val fieldMaterialized = g1.a_2.d(composerImpl, fieldModifier)
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.l(constructor)
        } else {
            composerImpl.q0()
        }
        S0.i_2.H(composerImpl, setMeasurePolicy, fieldPolicy)
        S0.i_2.H(composerImpl, setLocalMap, fieldLocalMap)
        androidx.media3.common.util.c_2.t(fieldKey, composerImpl, setCompositeKey, composerImpl, applyKey)
        S0.i_2.H(composerImpl, setModifier, fieldMaterialized)
        composerImpl.c0(1955910531)
        // The hint text is drawn only while the query is empty.
        if (searchState.value.length == 0) {
            E6.c(
                "搜索好友", null, o3.a_2.g(composerImpl), L3_2.b(15), null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, null, composerImpl, 24582, 0, 262122,
            )
        }
        composerImpl.q(false)
        val currentQuery = searchState.value
        val fieldTextStyle = P_2(o3.a_2.d(composerImpl), L3_2.b(15), null, null, 0L, null, 0, 0L, null, 16777212)
        val cursorBrush = W_2(n1.C_2.d(4286331629L))
        val fieldFill = H0_2.e(modifier, 1.0f)
        composerImpl.c0(1955919301)
        var queryChangeSlot: Any? = composerImpl.Q()
        if (queryChangeSlot === empty) {
            // No input check is needed here because searchState is the same cached object on every
            // pass, so the callback built once keeps pointing at it.
            queryChangeSlot = D0.n_2(searchState, 6)
            composerImpl.n0(queryChangeSlot)
        }
        val onQueryChange = queryChangeSlot as Function1<Any?, Any?>
        composerImpl.q(false)
        y0.j_2.b(
            currentQuery, onQueryChange, fieldFill, false, false, fieldTextStyle, null, null, true, 0, 0, null, null, null,
            cursorBrush, null, composerImpl, 100663728, 24576, 48856,
        )
        // The clear icon is added only when the query read through l3.c_2.t is non-empty. Its
        // click callback from D0.l_2 is built once, like the query callback.
        if ((l3.c_2.t(composerImpl, true, -314926272, searchState) as String).length > 0) {
            val clearIcon = R4_2.a()
            val clearTint = o3.a_2.e(composerImpl)
            val clearIconSize = H0_2.o(modifier, iconSize)
            composerImpl.c0(-314915098)
            var clearSlot: Any? = composerImpl.Q()
            if (clearSlot === empty) {
                clearSlot = D0.l_2(searchState, 5)
                composerImpl.n0(clearSlot)
            }
            val onClear = clearSlot as Function0<Any?>
            composerImpl.q(false)
            L2_2.a(clearIcon, "清除", A_2.o(clearIconSize, false, null, onClear, 15), clearTint, composerImpl, 48, 0)
        }
        composerImpl.q(false)
        composerImpl.q(true)
        // 内容区：加载中 / 空列表 / 好友列表
        val contentPolicy = s_2.d(topStart, false)
        val contentKey = composerImpl.T.hashCode()
        val contentLocalMap = composerImpl.m()
        val contentMaterialized = g1.a_2.d(composerImpl, fillMaxSize)
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.l(constructor)
        } else {
            composerImpl.q0()
        }
        S0.i_2.H(composerImpl, setMeasurePolicy, contentPolicy)
        S0.i_2.H(composerImpl, setLocalMap, contentLocalMap)
        androidx.media3.common.util.c_2.t(contentKey, composerImpl, setCompositeKey, composerImpl, applyKey)
        S0.i_2.H(composerImpl, setModifier, contentMaterialized)
        // Loading takes precedence, so even a non-empty list stays hidden while it is true.
        // Example: with three friends and a query matching none, loading=false leads to the second
        // branch, which shows "未找到匹配好友" because the full list is not empty.
        val loading = loadingState.value
        val center = g1.c_2.L
        if (loading) {
            composerImpl.c0(-1172199053)
            val centerPolicy = s_2.d(center, false)
            val centerKey = composerImpl.T.hashCode()
            val centerLocalMap = composerImpl.m()
            val centerMaterialized = g1.a_2.d(composerImpl, fillMaxSize)
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.l(constructor)
            } else {
                composerImpl.q0()
            }
            S0.i_2.H(composerImpl, setMeasurePolicy, centerPolicy)
            S0.i_2.H(composerImpl, setLocalMap, centerLocalMap)
            androidx.media3.common.util.c_2.t(centerKey, composerImpl, setCompositeKey, composerImpl, applyKey)
            S0.i_2.H(composerImpl, setModifier, centerMaterialized)
            R5.a_2.a(null, 0.0f, false, composerImpl, 0, 7)
            composerImpl.q(true)
            composerImpl.q(false)
        } else if (filtered.isEmpty()) {
            composerImpl.c0(-1171927369)
            val centerPolicy = s_2.d(center, false)
            val centerKey = composerImpl.T.hashCode()
            val centerLocalMap = composerImpl.m()
            val centerMaterialized = g1.a_2.d(composerImpl, fillMaxSize)
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.l(constructor)
            } else {
                composerImpl.q0()
            }
            S0.i_2.H(composerImpl, setMeasurePolicy, centerPolicy)
            S0.i_2.H(composerImpl, setLocalMap, centerLocalMap)
            androidx.media3.common.util.c_2.t(centerKey, composerImpl, setCompositeKey, composerImpl, applyKey)
            S0.i_2.H(composerImpl, setModifier, centerMaterialized)
            E6.c(
                if (friendsState.value.isEmpty()) "暂无好友" else "未找到匹配好友",
                null, o3.a_2.e(composerImpl), L3_2.b(14), null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24576, 0, 262122,
            )
            composerImpl.q(true)
            composerImpl.q(false)
        } else {
            composerImpl.c0(-1171401330)
            val listModifier = A_2.g(fillMaxSize, o3.a_2.b(composerImpl), rectangleShape)
            composerImpl.c0(-314878637)
            val itemsChanged = composerImpl.i(filtered) or ((dirty and 0x70) == 32)
            var itemsSlot: Any? = composerImpl.Q()
            if (itemsChanged || itemsSlot === empty) {
                itemsSlot = l3.z(filtered, 0, onPick)
                composerImpl.n0(itemsSlot)
            }
            val listContent = itemsSlot as Function1<Any?, Any?>
            composerImpl.q(false)
            A4_2.b(listModifier, null, null, false, null, null, null, false, null, listContent, composerImpl, 0, 510)
            composerImpl.q(false)
        }
        L_2.t(composerImpl, true, true, true)
    }
    val scopeUpdate = composerImpl.u()
    if (scopeUpdate != null) {
        // The rerun lambda captures the original changed, not dirty, so a rerun derives its own
        // bits again.
        scopeUpdate.updateScope(app.ui3.A_2(onDismiss, onPick, changed, 0))
    }
}

/**
 * Matching is exact and case-sensitive. For example, "HTTP/1.1" matches no branch and throws
 * IOException("Unexpected protocol: HTTP/1.1").
 */
@Throws(IOException::class)
fun parseProtocol(s: String): D_2 =
    when (s) {
        "http/1.0" -> D_2.HTTP_1_0
        "http/1.1" -> D_2.HTTP_1_1
        "h2_prior_knowledge" -> D_2.H2_PRIOR_KNOWLEDGE
        "h2" -> D_2.HTTP_2
        "spdy/3.1" -> D_2.SPDY_3
        "quic" -> D_2.QUIC
        else -> throw IOException("Unexpected protocol: $s")
    }

@JvmField @Volatile var cachedClassLoader: ClassLoader? = null

/**
 * Holds the thread whose context class loader is read. It is set by loadContextClassLoader from
 * getOrStartLoaderThread.
 */
@JvmField @Volatile var loaderThread: Thread? = null

@Synchronized
fun getClassLoader(): ClassLoader? {
    if (cachedClassLoader == null) cachedClassLoader = loadContextClassLoader()
    return cachedClassLoader
}

@Synchronized
fun loadContextClassLoader(): ClassLoader? {
    if (loaderThread == null) loaderThread = getOrStartLoaderThread()
    // If no thread could be found or started, the result is null, and loaderThread remains null
    // for a later retry.
    if (loaderThread == null) return null
    // The read happens under the thread object's own monitor. A SecurityException turns into null,
    // and its message is read and dropped.
    return synchronized(loaderThread!!) {
        try {
            loaderThread!!.contextClassLoader
        } catch (e: SecurityException) {
            e.message
            null
        }
    }
}

/**
 * 在 dynamiteLoader 线程组中查找 GmsDynamite 线程，没有则创建并启动
 */
@Synchronized
fun getOrStartLoaderThread(): Thread? {
    // A main thread with no thread group makes the whole lookup return null.
    val mainThreadGroup = Looper.getMainLooper().thread.threadGroup ?: return null
    var thread: Thread? = null
    // Locking on Void::class.java, a single process-wide class object, makes the find-or-create
    // steps atomic against any other code locking that same object.
    synchronized(Void::class.java) {
        try {
            val groupCount = mainThreadGroup.activeGroupCount()
            val groups = arrayOfNulls<ThreadGroup>(groupCount)
            // The single-argument enumerate searches recursively, so a matching group nested at
            // any depth counts, and the first "dynamiteLoader" found wins.
            mainThreadGroup.enumerate(groups)
            var group: ThreadGroup? = null
            for (i in 0 until groupCount) {
                val candidate = groups[i]
                if ("dynamiteLoader" == candidate!!.name) {
                    group = candidate
                    break
                }
            }
            if (group == null) {
                // Without a match, a new group is created directly under the main thread's group.
                group = ThreadGroup(mainThreadGroup, "dynamiteLoader")
            }
            val threadCount = group.activeCount()
            val threads = arrayOfNulls<Thread>(threadCount)
            // Threads are enumerated recursively within the chosen group, and the first thread
            // named "GmsDynamite" is reused.
            group.enumerate(threads)
            for (i in 0 until threadCount) {
                val candidate = threads[i]
                if ("GmsDynamite" == candidate!!.name) {
                    thread = candidate
                    break
                }
            }
            if (thread == null) {
                // The new thread's context class loader is set to null before start.
                // loadContextClassLoader then reads null from it until something sets a loader on
                // that thread.
                val created = P5.c_2(group, "GmsDynamite")
                thread = created
                created.contextClassLoader = null
                created.start()
            }
        } catch (e: SecurityException) {
            e.message
        }
    }
    return thread
}
