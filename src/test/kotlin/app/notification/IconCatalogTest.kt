package app.notification

import org.junit.Assert.assertEquals
import org.junit.Test

/** The level badge's stages: each level maps to the stage that lists it; levels no stage lists fall back to the first. */
class IconCatalogTest {
    @Test fun levelsMapToTheirStages() {
        assertEquals(listOf(0, 1, 1, 7, 8, 9, 9, 0, 0), listOf(0, 1, 2, 14, 16, 17, 20, 21, -1).map { IconCatalog.stageIndexFor(it) })
        assertEquals("\u5dc5\u5cf0", (IconCatalog.stages[9] as EvolutionInfo).name)
    }
}
