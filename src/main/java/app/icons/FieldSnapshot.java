/*
 * Copies six values from the given source into final Long fields at construction, so later changes
 * to the source's fields leave them unchanged.
 */
package app.icons;

public final class FieldSnapshot {
    public final Long primary;
    public final Long secondary;
    public final Long tertiary;
    public final Long quaternary;
    public final Long quinary;
    public final Long senary;

    public FieldSnapshot(com.google.crypto.tink.internal.s_2 source) {
        // Each cast throws ClassCastException for a non-Long value; a null value stays null.
        this.primary = (Long) source.A;
        this.secondary = (Long) source.B;
        this.tertiary = (Long) source.C;
        this.quaternary = (Long) source.H;
        this.quinary = (Long) source.L;
        this.senary = (Long) source.M;
    }
}
