// app.menudata.ContextMenuDataProvider stands for foundation 1.9's TextContextMenuDataProvider (F0.f_2).
package app.menudata

typealias ContextMenuDataProvider = F0.f_2
