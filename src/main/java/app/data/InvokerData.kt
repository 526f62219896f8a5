// app.data.IncomingCallInfo is the ringing call (app.chat.IncomingCall); app.data.TabBadges is what the tab bar counts
// its badges from (the chats and friend requests of app.chat.ChatViewModel).
package app.data

typealias IncomingCallInfo = app.chat.IncomingCall
typealias TabBadges = app.chat.ChatViewModel
