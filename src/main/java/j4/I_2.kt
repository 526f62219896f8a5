package j4

import androidx.media3.extractor.text.CuesWithTiming

/** A receiver of parsed subtitle cues (a, one cue group with its timing). */
interface I_2 {
    fun a(cues: CuesWithTiming)
}
