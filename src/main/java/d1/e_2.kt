// d1.e_2 stands for foundation's merged no-argument default lambdas: kind 13 is the drag's default onDragEnd /
// onDragCancel, which does nothing; kind 18 is SettingsPanelContent's pager page count (its two pages).
package d1

class e_2(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = if (kind == 18) 2 else Unit
}
