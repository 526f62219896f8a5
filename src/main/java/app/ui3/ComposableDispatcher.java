/*
 * Wraps three composables that take a label and two Function0 callbacks as a replayable Function2
 * over a Composer, with kind choosing the target. Two int fields are captured, and which one
 * becomes the changed argument depends on the kind. The constructors must therefore receive them
 * in the order the chosen target expects.
 */
package app.ui3;

import app.ui.FriendsScreenKt;
import app.ui.PlaceOrderScreens;

import androidx.compose.runtime.Composer;
import app.state.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableDispatcher implements Function2 {
   public final int kind;
   public final int flags;
   public final String label;
   public final Function0 onClick;
   public final Function0 onLongClick;
   public final int flags2;

   public ComposableDispatcher(int flags, String label, Function0 onClick, Function0 onLongClick, int flags2, int kind) {
      this.kind = kind;
      this.flags = flags;
      this.label = label;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
      this.flags2 = flags2;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      switch (this.kind) {
         case 0: {
            int changed = ComposerKt.changedFlags(this.flags | 1);
            String label = this.label;
            Function0 onLongClick = this.onLongClick;
            VideoPlayerKt.VideoDialog(changed, this.flags2, composer, this.onClick, onLongClick, label);
            return Unit.INSTANCE;
         }
         case 1: {
            int changed = ComposerKt.changedFlags(this.flags2 | 1);
            Function0 onClick = this.onClick;
            Function0 onLongClick = this.onLongClick;
            FriendsScreenKt.ActionItem(this.flags, changed, composer, onClick, onLongClick, this.label);
            return Unit.INSTANCE;
         }
         default: {
            int changed = ComposerKt.changedFlags(this.flags2 | 1);
            int flags = this.flags;
            String label = this.label;
            PlaceOrderScreens.ActionItem(flags, changed, composer, this.onClick, this.onLongClick, label);
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Fixes kind to 0, so this constructor always builds a VideoDialog call. For example, flags 4
    * becomes changedFlags(5) and flags2 is handed over unchanged.
    */
   public ComposableDispatcher(String label, Function0 onClick, Function0 onLongClick, int flags, int flags2) {
      this.kind = 0;
      this.label = label;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
      this.flags = flags;
      this.flags2 = flags2;
   }
}
