package ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The wallet home's 财务统计 card (StatItem's name for app.ui.FinanceOverview): the card, title, subtitle and chevron colours. */
@Composable
fun FinanceStatCard(cardColor: Color, titleColor: Color, subtitleColor: Color, chevronColor: Color, onClick: () -> Unit) =
    app.ui.FinanceOverview(cardColor, titleColor, subtitleColor, chevronColor, onClick)
