/*
 * Adapts one of four composables that each take an ImageVector and a Function0 into a Function2
 * over a Composer, so the call can be kept and run again later with the same captured arguments.
 * The kind field picks the target: kinds 0 to 2 match exact cases, and every other value,
 * negatives included, falls to the default branch.
 */
package app.ui3;

import app.ui4.CoverPreview;
import app.ui4.MomentsScreenKt;

import androidx.compose.runtime.Composer;
import app.state.ComposerKt;

import kotlin.Unit;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableDelegate implements Function2 {
   public final int kind;
   public final ImageVector target;
   public final Function0 onAction;
   public final int flags;

   public ComposableDelegate(ImageVector target, Function0 onAction, int flags, int kind) {
      this.kind = kind;
      this.target = target;
      this.onAction = onAction;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      switch (this.kind) {
         case 0:
            VideoPlayerKt.StatusCard(this.target, this.onAction, composer, ComposerKt.changedFlags(this.flags | 1));
            return Unit.INSTANCE;
         case 1:
            MomentsScreenKt.renderHeaderContainer(this.target, this.onAction, composer, ComposerKt.changedFlags(this.flags | 1));
            return Unit.INSTANCE;
         case 2:
            CoverPreview.ActionRow(this.target, this.onAction, composer, ComposerKt.changedFlags(this.flags | 1));
            return Unit.INSTANCE;
         default:
            CoverPreview.showMediaSection(this.target, this.onAction, composer, ComposerKt.changedFlags(this.flags | 1));
            return Unit.INSTANCE;
      }
   }
}
