package app.ui4;

import app.theme.ChatTexts;
import java.util.List;
import androidx.compose.runtime.Composer;

/**
 * Forwards all 22 fields unchanged, in constructor order, into a FilterPanel rendered inside
 * O0.E4.d.
 */
public final class ScreenContentComposable implements Z4.e_2 {

    public final Z4.a_2 header;
    public final String title;
    public final Z4.c_2 titleAction;
    public final O0.s6 background;
    public final String primaryEditor;
    public final Z4.c_2 primaryAction;
    public final String secondaryEditor;
    public final Z4.c_2 secondaryAction;
    public final String tertiaryEditor;
    public final Z4.c_2 tertiaryAction;
    public final String quaternaryEditor;
    public final Z4.c_2 quaternaryAction;
    public final String quinaryEditor;
    public final Z4.c_2 quinaryAction;
    public final List senaryList;
    public final String senaryTitle;
    public final Z4.c_2 senaryAction;
    public final List septenaryList;
    public final String septenaryTitle;
    public final Z4.c_2 septenaryAction;
    public final Z4.a_2 onPrimaryClick;
    public final Z4.a_2 onSecondaryClick;

    public ScreenContentComposable(Z4.a_2 header, String title, Z4.c_2 titleAction, O0.s6 background, String primaryEditor, Z4.c_2 primaryAction, String secondaryEditor,
                                   Z4.c_2 secondaryAction, String tertiaryEditor, Z4.c_2 tertiaryAction, String quaternaryEditor,
                                   Z4.c_2 quaternaryAction, String quinaryEditor, Z4.c_2 quinaryAction, List senaryList,
                                   String senaryTitle, Z4.c_2 senaryAction, List septenaryList,
                                   String septenaryTitle, Z4.c_2 septenaryAction, Z4.a_2 onPrimaryClick, Z4.a_2 onSecondaryClick) {
        this.header = header;
        this.title = title;
        this.titleAction = titleAction;
        this.background = background;
        this.primaryEditor = primaryEditor;
        this.primaryAction = primaryAction;
        this.secondaryEditor = secondaryEditor;
        this.secondaryAction = secondaryAction;
        this.tertiaryEditor = tertiaryEditor;
        this.tertiaryAction = tertiaryAction;
        this.quaternaryEditor = quaternaryEditor;
        this.quaternaryAction = quaternaryAction;
        this.quinaryEditor = quinaryEditor;
        this.quinaryAction = quinaryAction;
        this.senaryList = senaryList;
        this.senaryTitle = senaryTitle;
        this.senaryAction = senaryAction;
        this.septenaryList = septenaryList;
        this.septenaryTitle = septenaryTitle;
        this.septenaryAction = septenaryAction;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        Composer composerImpl;
        // When p2 & 3 equals 2 and F() is true, W() runs instead of the body, and no FilterPanel
        // is built on that pass.
        if ((((Number) p2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).F()) {
            composerImpl.skipToGroupEnd();
        } else {
            g1.r_2 modifier = o0.b_2.A(o0.H0_2.e(g1.o_2.a, 1.0F), 16);
            x0.d_2 shape = x0.e_2.b(20);
            // Colours come from ChatTexts.resolve(composer) on every pass that is not skipped.
            O0.V_2 colors = O0.E4.r(ChatTexts.resolve(composer), composer, 0);
            // Many neighbouring FilterPanel parameters share types (a String followed by a
            // Z4.c_2). Swapping two of them still compiles but wires an editor value to the wrong
            // action.
            O0.E4.d(modifier, shape, colors, null, null,
                    a1.f_2.d(-2039644842,
                    new FilterPanel(header, title, titleAction, background, primaryEditor, primaryAction,
                    secondaryEditor, secondaryAction, tertiaryEditor, tertiaryAction, quaternaryEditor,
                    quaternaryAction, quinaryEditor, quinaryAction, senaryList, senaryTitle, senaryAction,
                    septenaryList, septenaryTitle, septenaryAction, onPrimaryClick, onSecondaryClick), composer),
                    composer, 196614, 24);
        }

        return M4.B_2.a;
    }
}
