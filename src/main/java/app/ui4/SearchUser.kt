package app.ui4

// 搜索用户搜索结果项
data class SearchUser(
    val id: Int,
    val name: String,
    val avatar: String,
    val bellenoId: String?,
    val ipCity: String?,
    val isOnline: Boolean,
    val isFriend: Boolean
)
