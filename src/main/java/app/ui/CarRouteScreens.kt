/*
 * Draws the car market routes, each a @JvmStatic function that runs its content through drawWith
 * with the caller's composer. The list screen keeps a keyword and nine filter states, loads once
 * on entry through GroupListLoader, and loads again through launchSearchJob when 搜索 is tapped or
 * the filter card is applied. The publish screen collects nine text fields, a fuel type and picked
 * images, and hands them all to PublishListingAction when 发布 is tapped. CarItem draws a single car
 * with the same title and subtitle rules as the list rows, plus a contact button.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation2.DetailLine
import app.navigation2.LoadedContent
import app.navigation2.RoutePage
import app.navigation2.RouteRow
import app.navigation2.drawWith
import app.navigation2.load
import app.navigation2.rememberLoad
import kotlinx.coroutines.launch

/** The car market's routes (carMarket, publishCar), as app.navigation2.NavRoutes calls them. */
object CarScreensKt {
    /** carMarket: the cars on sale; a tap opens one, the action publishes a car. */
    @JvmStatic fun CarListScreen(onBack: () -> Unit, onItemClick: (Any?) -> Unit, onAction: () -> Unit, composer: Composer, changed: Int) = drawWith(composer) {
        // The keyword, filters, list and loading flag are remembered, so they survive
        // recomposition but not leaving the route.
        val keyword = remember { mutableStateOf("") }
        // The filters (GroupListLoader's order: prices, years, mileage, place, sort, brand, keyword) and the list.
        val f = remember { listOf("", "", "", "", "", "", "createdAt", "DESC", "all").map { mutableStateOf(it) } }
        // The loaders write their results here; the LazyColumn below reads it.
        val cars = remember { mutableStateOf<List<com.belleno.app.data.model.Car>>(emptyList()) }
        // Loading starts true, so the spinner shows before the first result arrives.
        val loading = remember { mutableStateOf(true) }
        val context = androidx.compose.ui.platform.LocalContext.current
        val scope = rememberCoroutineScope()
        // LaunchedEffect keyed on Unit runs the loader once when the screen enters composition.
        // The cast is needed because GroupListLoader is passed as the effect's suspend block.
        @Suppress("UNCHECKED_CAST")
        androidx.compose.runtime.LaunchedEffect(Unit, block = app.ui4.GroupListLoader(context, f[0], f[1], f[2], f[3], f[4], f[5], f[6], f[7], f[8], keyword, cars, loading, scope, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        // The page's action button, 发布, runs onAction.
        RoutePage("二手车", onBack, "发布", onAction) {
            // The 搜索 button passes f[8] ahead of f[0] to f[7], an argument order that differs from
            // GroupListLoader's. Any change to either signature has to keep these positions
            // matched.
            OutlinedTextField(keyword.value, { keyword.value = it }, label = { Text("搜索品牌、车型") }, singleLine = true,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                trailingIcon = { androidx.compose.material3.TextButton(onClick = { launchSearchJob(scope, context, cars, loading, keyword, f[8], f[0], f[1], f[2], f[3], f[4], f[5], f[6], f[7]) }) { Text("搜索") } })
            // The filter card (app.ui4.ScreenContentComposable): 应用 searches with the filters, 重置 clears them (the brands are the listed cars').
            val filtering = remember { mutableStateOf(false) }
            // The brand choices start with "all" only.
            val brands = remember { mutableStateOf(listOf("all")) }
            // Each time the list changes, its brands are merged in and duplicates dropped, so the
            // choices only grow. For example, [all] plus cars of brands A, B and A gives [all, A,
            // B].
            androidx.compose.runtime.LaunchedEffect(cars.value) { brands.value = (brands.value + cars.value.mapNotNull { it.brand }).distinct() }
            // 筛选 opens the filter card in place of itself. Applying closes the card and searches.
            // Resetting clears f[0] to f[5], sets the sort field back to createdAt and the brand
            // back to all, but it runs no search and leaves the keyword and f[7] as they are.
            if (!filtering.value) androidx.compose.material3.TextButton(onClick = { filtering.value = true }, modifier = Modifier.padding(horizontal = 8.dp)) { Text("筛选") }
            else app.ui4.ScreenContentComposable({ filtering.value = false }, keyword.value, { v: String -> keyword.value = v }, androidx.compose.material3.OutlinedTextFieldDefaults.colors(),
                f[0].value, { v: String -> f[0].value = v }, f[1].value, { v: String -> f[1].value = v }, f[2].value, { v: String -> f[2].value = v },
                f[3].value, { v: String -> f[3].value = v }, f[4].value, { v: String -> f[4].value = v }, brands.value, f[8].value, { v: String -> f[8].value = v },
                listOf("createdAt", "price", "year"), f[6].value, { v: String -> f[6].value = v },
                { filtering.value = false; launchSearchJob(scope, context, cars, loading, keyword, f[8], f[0], f[1], f[2], f[3], f[4], f[5], f[6], f[7]) },
                { (0..5).forEach { f[it].value = "" }; f[6].value = "createdAt"; f[8].value = "all" }).invoke(androidx.compose.runtime.currentComposer, 0)
            // The spinner replaces the list only while loading with nothing loaded. During a
            // reload, the previous cars stay visible.
            if (loading.value && cars.value.isEmpty()) androidx.compose.material3.CircularProgressIndicator(Modifier.padding(16.dp)) else {
                LazyColumn {
                    // A missing title falls back to brand and model. In the subtitle, null parts
                    // are skipped: year 2018, mileage 5 and no location give "2018年 · 5万公里". The
                    // price shows as "¥12万" for 12, or nothing when null. A tap passes the car's
                    // id on.
                    items(cars.value) { c ->
                        RouteRow(c.title ?: listOfNotNull(c.brand, c.model).joinToString(" "),
                            listOfNotNull(c.year?.let { "${it}年" }, c.mileage?.let { "${it}万公里" }, c.location).joinToString(" · "),
                            c.price?.let { "¥${it}万" }) { onItemClick(c.id) }
                    }
                }
            }
        }
    }

    /** publishCar: the car's title, brand, model, year, mileage, price, place, phone; published (app/ui4 PublishListingAction), [onAction] goes back. */
    @JvmStatic fun CarPublishScreen(onBack: () -> Unit, onAction: () -> Unit, composer: Composer, changed: Int) = drawWith(composer) {
        val scope = rememberCoroutineScope()
        val context = androidx.compose.ui.platform.LocalContext.current
        // The field order is what the code relies on: values[5] is the price, [6] the location,
        // [7] the phone and [8] the description. The list is rebuilt on every composition, while
        // the values are remembered and matched to it by index.
        val fields = listOf("title" to "标题", "brand" to "品牌", "model" to "车型", "year" to "年份", "mileage" to "里程（万公里）", "price" to "价格（万元）", "location" to "所在城市", "contactPhone" to "联系电话", "description" to "描述")
        val values = remember { fields.map { mutableStateOf("") } }
        // Fuel type stays 汽油 (petrol), because no field on this screen edits it.
        val fuelType = remember { mutableStateOf("汽油") }
        // While saving is true, the 发布 button is disabled.
        val saving = remember { mutableStateOf(false) }
        // The listing's pictures: publishPost uploads each before it sends the listing.
        val images = remember { mutableStateOf(emptyList<android.net.Uri>()) }
        // Each pick is appended to the images already chosen, and nothing is de-duplicated.
        val picker = androidx.activity.compose.rememberLauncherForActivityResult(androidx.activity.result.contract.ActivityResultContracts.GetMultipleContents()) { images.value = images.value + it }
        RoutePage("发布车源", onBack) {
            Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
                // The button's label shows how many images have been picked so far.
                OutlinedButton(onClick = { picker.launch("image/*") }) { Text("添加图片 (${images.value.size})") }
                fields.forEachIndexed { i, (_, label) ->
                    OutlinedTextField(values[i].value, { values[i].value = it }, label = { Text(label) }, modifier = Modifier.fillMaxWidth())
                }
                // The destructuring takes the first five fields. The listing counts as valid only
                // when both the title and the price are non-blank. For example, a title with an
                // empty price gives valid = false.
                Button(modifier = Modifier.fillMaxWidth().padding(top = 12.dp), enabled = !saving.value, onClick = {
                    val (title, brand, model, year, mileage) = values
                    val valid = title.value.isNotBlank() && values[5].value.isNotBlank()
                    app.ui4.PublishListingAction(valid, context, scope, saving, title, brand, model, year, mileage, values[5], values[6], fuelType, values[7], values[8], onAction, images).invoke()
                }) { Text("发布") }
            }
        }
    }

    /** A car as a list row (title, year · mileage · place, price); a tap runs [onClick], 联系 runs [onContact]. */
    @JvmStatic fun CarItem(car: com.belleno.app.data.model.Car, onClick: () -> Unit, onContact: () -> Unit, composer: Composer, changed: Int) = drawWith(composer) {
        // The row fills the width minus the 联系 button, and tapping the row runs onClick.
        androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            androidx.compose.foundation.layout.Box(Modifier.weight(1f)) {
                RouteRow(car.title ?: listOfNotNull(car.brand, car.model).joinToString(" "),
                    listOfNotNull(car.year?.let { "${it}年" }, car.mileage?.let { "${it}万公里" }, car.location).joinToString(" · "),
                    car.price?.let { "¥${it}万" }, onClick)
            }
            androidx.compose.material3.TextButton(onClick = onContact) { Text("联系") }
        }
    }
}
