// The bodies of media3's and coil's compiled lambdas that app.analysis.TaggedCallback runs. Those that call private
// library members reach them by reflection (as y0.u_2 does for foundation).
package app.analysis

import androidx.media3.common.TrackGroup
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.trackselection.RandomTrackSelection
import androidx.media3.extractor.TrackOutput
import androidx.media3.extractor.CeaUtil
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.SubtitleExtractor
import androidx.media3.extractor.ts.SeiReader
import coil.EventListener
import coil.request.ImageRequest
import java.lang.reflect.InvocationTargetException
import java.util.Random

object Media3Lambdas {
    /** SubtitleExtractor's parse callback: writes one parsed cue group to its output (its private writeToOutput). */
    @JvmStatic
    fun subtitleOutput(extractor: SubtitleExtractor, cues: CuesWithTiming) {
        val write = SubtitleExtractor::class.java.getDeclaredMethod("writeToOutput", CuesWithTiming::class.java)
        write.isAccessible = true
        rethrowing { write.invoke(extractor, cues) }
    }

    /** SeiReader's reordering-queue consumer: hands an SEI message to CeaUtil with the reader's (private) outputs. */
    @JvmStatic
    fun seiOutput(reader: SeiReader, presentationTimeUs: Long, seiBuffer: ParsableByteArray) {
        val outputs = SeiReader::class.java.getDeclaredField("outputs")
        outputs.isAccessible = true
        @Suppress("UNCHECKED_CAST")
        CeaUtil.consume(presentationTimeUs, seiBuffer, outputs.get(reader) as Array<TrackOutput>)
    }

    /** RandomTrackSelection.Factory's per-definition selection, with the factory's (private) random. */
    @JvmStatic
    fun randomTrackSelection(factory: RandomTrackSelection.Factory, definition: ExoTrackSelection.Definition): ExoTrackSelection {
        val random = RandomTrackSelection.Factory::class.java.getDeclaredField("random")
        random.isAccessible = true
        return RandomTrackSelection(definition.group, definition.tracks, definition.type, random.get(factory) as Random)
    }

    /** DefaultTrackSelector's image track infos of one track group (its private selectImageTrack lambda). */
    @JvmStatic
    fun imageTrackInfos(
        parameters: DefaultTrackSelector.Parameters,
        rendererIndex: Int,
        trackGroup: TrackGroup,
        formatSupports: IntArray,
    ): MutableList<*> {
        val infos = DefaultTrackSelector::class.java.getDeclaredMethod(
            "lambda\$selectImageTrack\$4",
            DefaultTrackSelector.Parameters::class.java,
            Int::class.javaPrimitiveType,
            TrackGroup::class.java,
            IntArray::class.java,
        )
        infos.isAccessible = true
        return rethrowing { infos.invoke(null, parameters, rendererIndex, trackGroup, formatSupports) } as MutableList<*>
    }

    /** coil's ImageLoader.Builder.eventListener factory: every request gets the one listener. */
    @JvmStatic
    fun eventListener(listener: EventListener, request: ImageRequest): EventListener = listener

    private inline fun rethrowing(call: () -> Any?): Any? =
        try {
            call()
        } catch (e: InvocationTargetException) {
            throw e.cause ?: e
        }
}
