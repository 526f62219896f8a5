// app.contextmenu's ClassificationMenuItem and ContextMenuData stand for foundation 1.9's text context menu
// classification entry (B0.h_2) and menu data (B0.c_2).
package app.contextmenu

typealias ClassificationMenuItem = B0.h_2

typealias ContextMenuData = B0.c_2
