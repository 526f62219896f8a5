/*
 * Function2 that stores sixteen arguments and, on each invoke, passes them unchanged to
 * BackupScreens.SyncSettingsSection together with the supplied Composer. This lets the section be
 * composed again later from the same captured values.
 */
package app.ui4;

import app.ui.BackupScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class InputFieldContent implements Function2 {
    public final Function1 $keyboardOptions;
    public final Function0 $leadingIcon;
    public final int $maxLines;
    public final int $minLines;
    public final Function0 $onClick;
    public final Function0 $onDone;
    public final Function0 $onFocus;
    public final Function0 $onValueChange;
    public final Function0 $trailingIcon;
    public final String $value;
    public final boolean $visualTransformation;
    public final boolean $enabled;
    public final boolean $readOnly;
    public final boolean $singleLine;
    public final boolean $isError;
    public final boolean $autoFocus;

    /**
     * Parameters are stored in the order they are forwarded, so p1 through p14 map one to one onto
     * the call's leading arguments. Reordering either side shifts every value after the change.
     */
    public InputFieldContent(boolean p1, boolean p2, String p3, boolean p4, boolean p5, boolean p6, boolean p7, Function0 p8, Function0 p9, Function1 p10, Function0 p11, Function0 p12, Function0 p13, Function0 p14, int p15, int p16) {
        this.$enabled = p1;
        this.$readOnly = p2;
        this.$value = p3;
        this.$visualTransformation = p4;
        this.$singleLine = p5;
        this.$isError = p6;
        this.$autoFocus = p7;
        this.$leadingIcon = p8;
        this.$trailingIcon = p9;
        this.$keyboardOptions = p10;
        this.$onValueChange = p11;
        this.$onDone = p12;
        this.$onFocus = p13;
        this.$onClick = p14;
        this.$minLines = p15;
        this.$maxLines = p16;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // $minLines gets bit 0 set before S0.i_2.K, while $maxLines passes through unchanged.
        BackupScreens.SyncSettingsSection(this.$enabled, this.$readOnly, this.$value, this.$visualTransformation, this.$singleLine, this.$isError, this.$autoFocus, this.$leadingIcon, this.$trailingIcon, this.$keyboardOptions, this.$onValueChange, this.$onDone, this.$onFocus, this.$onClick, composer, S0.i_2.K(this.$minLines | 1), S0.i_2.K(this.$maxLines));
        return Unit.INSTANCE;
    }
}
