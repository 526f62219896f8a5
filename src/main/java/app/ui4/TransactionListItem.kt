/*
 * Draws a wallet transaction card inside a lazy list item. The card is a rounded, shadowed column
 * with one row per transaction from the shared list state and dividers between the rows. While
 * hasMore is true, a footer follows the rows. Tapping a row passes its transaction to
 * onTransactionClick. Tapping the footer calls loadMoreTransactions with the scope, both flags,
 * the list state and the transactions state. The footer shows a spinner with a loading label while
 * isLoading is true, and a load-more label otherwise. The itemScope argument is accepted, but
 * nothing in this body reads it.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belleno.app.data.model.WalletTransaction
import kotlinx.coroutines.CoroutineScope

/**
 * 交易列表项
 */
internal class TransactionListItem(
     val backgroundColor: Color,
     val coroutineScope: CoroutineScope,
     val transactions: MutableState<List<WalletTransaction>>,
     val textColor: Color,
     val subtextColor: Color,
     val dividerColor: Color,
     val onTransactionClick: (WalletTransaction) -> Unit,
     val hasMore: MutableState<Boolean>,
     val isLoading: MutableState<Boolean>,
     val listState: MutableIntState
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        
            // The modifier order matters. The shadow comes first, so it is drawn outside the
            // rounded shape. The clip then rounds the corners, and the background added after it
            // fills only the clipped area.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .shadow(elevation = 2.dp, shape = RoundedCornerShape(14.dp))
                    .clip(RoundedCornerShape(14.dp))
                    .background(backgroundColor, RectangleShape)
            ) {
                // The card reads transactions.value during composition, so it recomposes whenever
                // the list state is replaced.
                transactions.value.forEachIndexed { index, transaction ->
                    TransactionRow(
                        transaction = transaction,
                        textColor = textColor,
                        subtextColor = subtextColor,
                        dividerColor = dividerColor,
                        onClick = { onTransactionClick(transaction) }
                    )
                    // Dividers appear only between rows. With 3 transactions, indexes 0 and 1 get
                    // one and index 2 does not. A list with zero or one item gets none.
                    if (index < transactions.value.size - 1) {
                        // The 60 dp start padding leaves the left part of each divider blank.
                        HorizontalDivider(
                            modifier = Modifier.padding(start = 60.dp),
                            color = dividerColor
                        )
                    }
                }
                // The footer exists only while hasMore is true. Its click handler does not check
                // isLoading, so every tap calls loadMoreTransactions.
                if (hasMore.value) {
                    // 点击加载下一页
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(onClick = {
                                loadMoreTransactions(coroutineScope, hasMore, isLoading, listState, transactions)
                            })
                            .padding(vertical = 14.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // isLoading is read here, so a change to it swaps the footer between the
                        // spinner row and the plain label.
                        if (isLoading.value) {
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(6.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // A 14 dp spinner with a 2 dp stroke sits 6 dp to the left of the
                                // label.
                                CircularProgressIndicator(
                                    modifier = Modifier.size(14.dp),
                                    color = ChatTexts.accentColor,
                                    strokeWidth = 2.dp
                                )
                                Text(
                                    text = "加载中…",
                                    color = ChatTexts.accentColor,
                                    fontSize = 13.sp
                                )
                            }
                        } else {
                            // While hasMore is true and nothing is loading, this accent-colored
                            // label is the footer's only content.
                            Text(
                                text = "加载更多",
                                color = ChatTexts.accentColor,
                                fontSize = 13.sp
                            )
                        }
                    }
                }
            }
        
    }
}
