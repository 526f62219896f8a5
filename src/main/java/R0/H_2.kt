// Stands for material3 1.4's MotionSchemeKeyTokens (material3 1.3.1 has no motion scheme): the six springs a
// component names; app.ui.compose.Motions turns one into its spec.
package R0

enum class H_2 {
    DefaultSpatial,
    FastSpatial,
    SlowSpatial,
    DefaultEffects,
    FastEffects,
    SlowEffects,
}
