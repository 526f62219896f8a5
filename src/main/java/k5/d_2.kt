package k5

import android.os.Handler

// k5.d_2 stands for kotlinx.coroutines.android's HandlerContext: `B` the handler it posts to.
class d_2(@JvmField val B: Handler)
