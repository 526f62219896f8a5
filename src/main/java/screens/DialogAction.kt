package screens

/** A dialog's text button (ComposeBlocks kind 7 draws its label). */
class DialogAction(val label: String)
