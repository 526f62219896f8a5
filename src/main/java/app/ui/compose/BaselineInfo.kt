package app.ui.compose

/** Where a scaffold puts its floating action button (material3's FabPlacement): [offset] its left edge. */
class BaselineInfo(val offset: Int)
