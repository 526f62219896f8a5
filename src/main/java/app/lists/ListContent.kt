/*
 * Fills a lazy list with one card for each car in cars' current value, keyed by the car's id. Each
 * card keeps its own favorited flag and like count in remembered state seeded from the car. It
 * hands them, with a cover image, to a SocialScreenContent's renderCarCard. The callback it passes
 * launches collectCar in scope and logs any failure.
 */
package app.lists

import android.util.Log
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.network.SessionManager
import app.ui4.SocialScreenContent
import com.belleno.app.data.model.Car
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The car list (SocialScreenContent.renderCarList): one card a car (renderCarCard), a tap opens it
 * through [onCarClick]; its heart collects the car (collectCar) in [scope].
 */
class ListContent(
    private val cars: MutableState<List<Car>>,
    private val onCarClick: (Car) -> Unit,
    private val scope: CoroutineScope,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(list: LazyListScope) {
        // Keying by id keeps each card's remembered state with its car when the list reorders; two
        // cars with the same id would make the lazy list throw.
        list.items(cars.value, key = { it.id }) { car ->
            val favorited = remember(car.id) { mutableStateOf(car.isCollected) }
            // Both values are reset only when the id at this slot changes. A reloaded list with
            // the same id but a new likeCount or isCollected keeps the old remembered values.
            val count = remember(car.id) { mutableIntStateOf(car.likeCount) }
            Card(
                modifier = Modifier.clickable { onCarClick(car) },
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White),
            ) {
                with(SocialScreenContent()) {
                    // The cover image falls back to the first entry of images; when both are null,
                    // renderCarCard gets null.
                    renderCarCard(car.coverImage ?: car.images?.firstOrNull(), car, {
                        scope.launch {
                            try {
                                // The request runs in scope, so it lives and dies with that scope,
                                // not with the card. This callback itself never changes favorited
                                // or count.
                                SessionManager.createAuthApi().collectCar(car.id)
                            } catch (e: CancellationException) {
                                // Cancellation is rethrown so that cancelling scope can complete.
                                // Otherwise the Exception branch below would catch it and swallow
                                // it.
                                throw e
                            } catch (e: Exception) {
                                // Any other failure is only logged with the car's id; it is not
                                // retried and nothing is shown to the user.
                                Log.w("ListContent", "collectCar failed for ${car.id}", e)
                            }
                        }
                    }, favorited, count)
                }
            }
        }
    }
}
