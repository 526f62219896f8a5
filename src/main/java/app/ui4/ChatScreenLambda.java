/*
 * Renders a material3 card container whose content is a ContactCardContent built from the captured
 * list, launcher, states, scope and strings. invoke returns early through skipToGroupEnd when the
 * low mask bits equal 2 and the composer is skipping. Otherwise it builds the modifier and shape,
 * gets card colors from O0.E4.r with n1.t_2.h, and passes everything to O0.E4.d, with the content
 * wrapped by a1.f_2.d.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import java.util.List;
import androidx.compose.ui.graphics.Shape;

public final class ChatScreenLambda implements Function2 {
    public final Brush layoutState;
    public final List items;
    public final ActivityResultLauncher viewModel;
    public final MutableState showDialog;
    public final MutableState isLoading;
    public final MutableState errorMessage;
    public final MutableState selected;
    public final CoroutineScope scope;
    public final int flags;
    public final String title;
    public final String subtitle;
    public final MutableState query;
    public final MutableState text;
    public final MutableState visible;

    public ChatScreenLambda(Brush layoutState, List items, ActivityResultLauncher viewModel, MutableState showDialog, MutableState isLoading, MutableState errorMessage, MutableState selected, CoroutineScope scope,
            int flags, String title, String subtitle, MutableState query, MutableState text, MutableState visible) {
        this.layoutState = layoutState;
        this.items = items;
        this.viewModel = viewModel;
        this.showDialog = showDialog;
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
        this.selected = selected;
        this.scope = scope;
        this.flags = flags;
        this.title = title;
        this.subtitle = subtitle;
        this.query = query;
        this.text = text;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        Composer composerImpl;
        if ((((Number) p2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Both Shapes below come from the same value 20, one for i0.A_2.f together with the
            // layoutState Brush and one passed straight to O0.E4.d. Changing padding therefore
            // changes both shapes together.
            Modifier modifier = o0.H0_2.i(o0.H0_2.e(Modifier.Companion, 1.0F), 0.0F, 480, 1);
            float padding = 20;
            Modifier backgroundModifier = i0.A_2.f(modifier, layoutState, x0.e_2.b(padding), 4);
            Shape paddingSpec = x0.e_2.b(padding);
            androidx.compose.material3.CardColors rowState = O0.E4.r(n1.t_2.h, composer, 6);
            List list = items;
            MutableState queryState = visible;
            MutableState textState = text;
            ActivityResultLauncher appViewModel = viewModel;
            MutableState dialogState = showDialog;
            MutableState loadingState = isLoading;
            MutableState errorState = errorMessage;
            MutableState selectedState = selected;
            CoroutineScope coroutineScope = scope;
            int flagValue = flags;
            String titleValue = title;
            String subtitleValue = subtitle;
            MutableState queryValue = query;
            // ContactCardContent receives the last three states in the order query, text, visible.
            // The local named queryState actually holds visible, so keep this argument order when
            // editing the locals.
            O0.E4.d(backgroundModifier, paddingSpec, rowState, null, null,
                    a1.f_2.d(-1494474571, new ContactCardContent(list, appViewModel, dialogState, loadingState, errorState, selectedState, coroutineScope, flagValue, titleValue, subtitleValue, queryValue, textState, queryState),
                    composer), composer, 196608, 24);
        }
        return Unit.INSTANCE;
    }
}
