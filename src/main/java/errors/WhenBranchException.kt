package errors

/** A `when` over an enum met a value it has no branch for (kotlin.NoWhenBranchMatchedException); [kind] says which. */
class WhenBranchException(val kind: Int) : NoWhenBranchMatchedException()
