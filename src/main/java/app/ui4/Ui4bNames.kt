package app.ui4

/** A registration step's place in the flow (LambdaBlock's slide direction compares two steps' places). */
val VerifyStep.index: Int get() = ordinal
