/*
 * Composable content for one invitable friend, chosen by kind: kind 0 passes the friend's name and
 * b4.L3_2.b(12) to O0.E6.c, and every other kind loads the friend's avatar through AsyncImage.
 * Both branches apply the same skip rule first and return Unit.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import coilnames.SingletonAsyncImageKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import theme.Shapes;
import androidx.compose.ui.Modifier;

public final class AvatarImageContent implements Function2 {
    public final int kind;
    public final InvitableFriend friend;

    public AvatarImageContent(InvitableFriend invitableFriend, int kind) {
        this.kind = kind;
        this.friend = invitableFriend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                // The group is skipped only when the low two bits of the change mask equal 2 and
                // the composer reports it is skipping. For example, a mask of 6 gives 6 & 3 = 2
                // and can skip, while 7 gives 3 and always emits.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    O0.E6.c(this.friend.getName(), null, 0L, b4.L3_2.b(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 24576, 0, 262126);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    String avatar = this.friend.getAvatar();
                    Modifier.Companion modifierCompanion = g1.o_2.a;
                    // The same 20 goes to o0.H0_2.o and to Shapes.rounded, so the modifier value
                    // and the corner value stay equal when this number is changed.
                    float size = 20;
                    SingletonAsyncImageKt.AsyncImage_gl8XCv8(avatar, null, k1.h_2.b(o0.H0_2.o(modifierCompanion, size), Shapes.rounded(size)), null,
                            null, null, E1.h_2.a, 0.0F, null, 0, false, null, composer, 1572912, 0, 4024);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
