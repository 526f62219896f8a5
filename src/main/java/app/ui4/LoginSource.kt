package app.ui4

/** The sign-in form's tabs (loginForm), in tab order: password and SMS code sign-in, titled as [entries] lists them. */
enum class LoginSource(val title: String) {
    PASSWORD("密码登录"),
    CODE("验证码登录"),
}

/** DailyTaskAnimatedContent's name for the sign-in tab. */
typealias LoginTab = LoginSource
