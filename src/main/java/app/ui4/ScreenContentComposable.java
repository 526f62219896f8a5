/*
 * Composable body that, unless the composer can skip, emits O0.E4.d with a modifier, a shape from
 * x0.e_2.b(20) and colours derived from ChatTexts.resolve, and passes a FilterPanel holding all
 * twenty-two captured values as its content. Beyond that one call it emits nothing, so every
 * editor, list and click handler reaches the screen only through FilterPanel.
 */
package app.ui4;

import app.theme.ChatTexts;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class ScreenContentComposable implements kotlin.jvm.functions.Function2 {

    public final kotlin.jvm.functions.Function0 header;
    public final String title;
    public final kotlin.jvm.functions.Function1 titleAction;
    public final androidx.compose.material3.TextFieldColors background;
    /**
     * Editors and their actions come in String and Function1 pairs, and each of the two lists
     * travels with a title and an action, all forwarded untouched.
     */
    public final String primaryEditor;
    public final kotlin.jvm.functions.Function1 primaryAction;
    public final String secondaryEditor;
    public final kotlin.jvm.functions.Function1 secondaryAction;
    public final String tertiaryEditor;
    public final kotlin.jvm.functions.Function1 tertiaryAction;
    public final String quaternaryEditor;
    public final kotlin.jvm.functions.Function1 quaternaryAction;
    public final String quinaryEditor;
    public final kotlin.jvm.functions.Function1 quinaryAction;
    public final List senaryList;
    public final String senaryTitle;
    public final kotlin.jvm.functions.Function1 senaryAction;
    public final List septenaryList;
    public final String septenaryTitle;
    public final kotlin.jvm.functions.Function1 septenaryAction;
    public final kotlin.jvm.functions.Function0 onPrimaryClick;
    public final kotlin.jvm.functions.Function0 onSecondaryClick;

    public ScreenContentComposable(kotlin.jvm.functions.Function0 header, String title, kotlin.jvm.functions.Function1 titleAction, androidx.compose.material3.TextFieldColors background, String primaryEditor, kotlin.jvm.functions.Function1 primaryAction, String secondaryEditor,
                                   kotlin.jvm.functions.Function1 secondaryAction, String tertiaryEditor, kotlin.jvm.functions.Function1 tertiaryAction, String quaternaryEditor,
                                   kotlin.jvm.functions.Function1 quaternaryAction, String quinaryEditor, kotlin.jvm.functions.Function1 quinaryAction, List senaryList,
                                   String senaryTitle, kotlin.jvm.functions.Function1 senaryAction, List septenaryList,
                                   String septenaryTitle, kotlin.jvm.functions.Function1 septenaryAction, kotlin.jvm.functions.Function0 onPrimaryClick, kotlin.jvm.functions.Function0 onSecondaryClick) {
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
        // Low two bits equal to 2 mean no input changed; with a skipping composer the previous
        // card is kept and nothing below runs.
        if ((((Number) p2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier modifier = o0.b_2.A(o0.H0_2.e(g1.o_2.a, 1.0F), 16);
            Shape shape = x0.e_2.b(20);
            // Colours are resolved on each composition from ChatTexts.resolve(composer), so a
            // change in what it returns shows up on the next recomposition.
            androidx.compose.material3.CardColors colors = O0.E4.r(ChatTexts.resolve(composer), composer, 0);
            // The captured values go to FilterPanel in declaration order; several neighbours share
            // the type String or Function1, so a reorder here or in FilterPanel would still
            // compile yet wire a value to the wrong slot.
            O0.E4.d(modifier, shape, colors, null, null,
                    a1.f_2.d(-2039644842,
                    new FilterPanel(header, title, titleAction, background, primaryEditor, primaryAction,
                    secondaryEditor, secondaryAction, tertiaryEditor, tertiaryAction, quaternaryEditor,
                    quaternaryAction, quinaryEditor, quinaryAction, senaryList, senaryTitle, senaryAction,
                    septenaryList, septenaryTitle, septenaryAction, onPrimaryClick, onSecondaryClick), composer),
                    composer, 196614, 24);
        }

        return kotlin.Unit.INSTANCE;
    }
}
