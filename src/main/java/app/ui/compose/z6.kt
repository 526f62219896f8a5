// app.ui.compose.z6 stands for material3 1.4's TextFieldLabelPosition (where the label sits); material3 1.3.1 has none
// and always places the label on the outline, so the outlined layout below only carries it.
package app.ui.compose

class z6
