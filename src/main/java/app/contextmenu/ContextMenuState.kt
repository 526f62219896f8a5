// app.contextmenu.ContextMenuState stands for foundation 1.9's TextContextMenuSession (B0.g_2; Compose 1.7.6 lacks it).
package app.contextmenu

typealias ContextMenuState = B0.g_2
