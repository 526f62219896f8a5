// A0.a_2 stands for foundation 1.9's TextContextMenuBuilderScope (Compose 1.7.6 lacks it): `a` collects the menu's
// components (B0) in order, its `a(component)` adds one.
package A0

class a_2 {
    @JvmField
    val a = Components()

    class Components : ArrayList<B0.b_2>() {
        fun a(component: B0.b_2) {
            add(component)
        }
    }
}
