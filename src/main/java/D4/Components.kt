// D4 holds names of the component-registry library (its Component, Dependency, the graph's node and
// key, DependencyCycleException), which no served library provides: the members MainScreens'
// detectDependencyCycles reads, and m_2, the exception a `when` over an enum throws when no branch matches.
package D4

/** A component: the interfaces it provides (a), its dependencies (b), its type (c; 0 = a single value, 1 = a set element). */
class a_2(@JvmField val a: Set<Any>, @JvmField val b: Set<k_2>, @JvmField val c: Int) {
    override fun toString(): String = "Component<" + a.joinToString(", ") + ">{" + c + ", deps=" + b + "}"
}

/** A dependency on an interface (a): its kind (b; 2 = the set of all providers) and injection (c; 0 = direct). */
class k_2(@JvmField val a: Any, @JvmField val b: Int, @JvmField val c: Int) {
    override fun toString(): String = "Dependency{anInterface=$a, type=$b, injection=$c}"
}

/** A node of the dependency graph: its component (a), what it needs (b), what needs it (c). */
class i_2(@JvmField val a: a_2) {
    @JvmField val b: MutableSet<i_2> = HashSet()
    @JvmField val c: MutableSet<i_2> = HashSet()
}

/** The graph's key: an interface, as one value or as a set. */
data class j_2(val anInterface: Any, val isSet: Boolean)

class l_2(message: String) : IllegalArgumentException(message)

/** Thrown when a `when` over an enum value meets no branch. */
class m_2 : RuntimeException {
    constructor(unused: Int) : super("no branch matched")
    constructor(message: String) : super(message)
}
