// O0.a0_2 is the project's merged lambda app.ui.compose.ScreenContentLambda (same constructor: the kind and the
// value it works on); AuthPagerScreen's kind 5 is the chat panel's 文件 tile.
package O0

typealias a0_2 = app.ui.compose.ScreenContentLambda
