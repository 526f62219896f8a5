package com.google.crypto.tink.internal;

/**
 * The six values a FieldSnapshot copies (A, B, C, H, L, M), as the builder that fills them holds them.
 */
public final class s_2 {
    public Object A;
    public Object B;
    public Object C;
    public Object H;
    public Object L;
    public Object M;
}
