// B0.e_2 stands for foundation 1.9's TextContextMenuKeys: the keys of the text field's cut (a), copy (b), paste (c) and
// select all (d) items.
package B0

object e_2 {
    @JvmField val a: Any = "cut"
    @JvmField val b: Any = "copy"
    @JvmField val c: Any = "paste"
    @JvmField val d: Any = "selectAll"
}
