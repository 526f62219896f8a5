/*
 * Composable content with two variants, each drawing a banner through ChatScreenUtils.renderBanner
 * from an icon, a two-color list, a label and a click handler. The click handler is a
 * ChatMessageSender built from the captured title, note, callback and size. It is remembered in
 * the composition, so the same instance is reused until an input changes. The constructor fixes
 * the variant: type 0 uses RedPacketIcon and one color pair, type 1 an icon from app.icons.L0 and
 * another pair.
 */
package app.ui4;

import app.ui.RedPacketIcon;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class RedPacketBanner implements Function2 {
    public final int $size$inlined;
    public final int $type;
    public final String $title;
    public final Function1 $onSend;
    public final String $note;

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.$type) {
            case 0: {
                Composer composer = (Composer) p1;
                Composer skippable;
                // When the low two bits of the change flags equal 2 and the composer reports it
                // may skip, the previous output is kept and nothing is drawn or rebuilt.
                if ((((Number) p2).intValue() & 3) == 2 && (skippable = (Composer) composer).getSkipping()) {
                    skippable.skipToGroupEnd();
                } else {
                    ImageVector icon = RedPacketIcon.get();
                    Color[] colors = new Color[2];
                    colors[0] = n1.t_2.a(n1.C_2.d(4292617766L));
                    colors[1] = n1.t_2.a(n1.C_2.d(4293870660L));
                    List list = N4.n_2.h(colors);
                    Composer composerImpl = (Composer) composer;
                    composerImpl.startReplaceGroup(-228191103);
                    // Uses |= rather than || so that every changed call runs. Each call compares
                    // against its own slot and updates it, so skipping one would leave that slot
                    // stale on the next pass. The calls must also come in the same order on every
                    // recomposition.
                    boolean changed = composerImpl.changed(this.$title);
                    changed |= composerImpl.changed(this.$onSend);
                    changed |= composerImpl.changed(this.$size$inlined);
                    changed |= composerImpl.changed(this.$note);
                    Object remembered = composerImpl.rememberedValue();
                    // A new handler is built only when an input changed or the remembered slot
                    // holds S0.n_2.a. Otherwise the earlier instance is reused, so renderBanner
                    // keeps receiving the same object.
                    if (changed || remembered == S0.n_2.a) {
                        remembered = new ChatMessageSender(this.$title, this.$onSend, this.$size$inlined, this.$note);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    // Closes the group opened by startReplaceGroup above; the two calls must stay
                    // paired.
                    composerImpl.endReplaceGroup();
                    ChatScreenUtils.renderBanner(432, composerImpl, onClick, "\u7ea2\u5305", list, icon);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                Composer skippable;
                if ((((Number) p2).intValue() & 3) == 2 && (skippable = (Composer) composer).getSkipping()) {
                    skippable.skipToGroupEnd();
                } else {
                    ImageVector icon = app.icons.L0.a();
                    Color[] colors = new Color[2];
                    colors[0] = n1.t_2.a(n1.C_2.d(4294538006L));
                    colors[1] = n1.t_2.a(n1.C_2.d(4294677052L));
                    List list = N4.n_2.h(colors);
                    Composer composerImpl = (Composer) composer;
                    // Type 1 uses the same memoisation under its own group key. It checks the
                    // inputs in a different order and passes them to a different ChatMessageSender
                    // constructor.
                    composerImpl.startReplaceGroup(-228177367);
                    boolean changed = composerImpl.changed(this.$title);
                    changed |= composerImpl.changed(this.$note);
                    changed |= composerImpl.changed(this.$onSend);
                    changed |= composerImpl.changed(this.$size$inlined);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == S0.n_2.a) {
                        remembered = new ChatMessageSender(this.$title, this.$note, this.$onSend, this.$size$inlined);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composerImpl.endReplaceGroup();
                    ChatScreenUtils.renderBanner(432, composerImpl, onClick, "\u8f6c\u8d26", list, icon);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public RedPacketBanner(String string2, Function1 function1, int n, String string3) {
        this.$type = 0;
        this.$title = string2;
        this.$onSend = function1;
        this.$size$inlined = n;
        this.$note = string3;
    }

    public RedPacketBanner(String string2, String string3, Function1 function1, int n) {
        this.$type = 1;
        this.$title = string2;
        this.$note = string3;
        this.$onSend = function1;
        this.$size$inlined = n;
    }
}
