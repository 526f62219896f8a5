package E1

import androidx.compose.ui.layout.HorizontalAlignmentLine

// E1.m_2 is androidx.compose.ui.layout.HorizontalAlignmentLine.
typealias m_2 = HorizontalAlignmentLine
