/*
 * Turns a kind number into a deferred call to one of eleven composables that take only changed
 * flags and a Composer, giving each the same Function2 shape for replay. Only the integer flags
 * are captured, so an instance carries no screen data of its own and differs from another only by
 * kind and flags.
 */
package app.ui3;

import app.ui.BackupScreens;
import app.ui.CallScreenKt2;
import app.ui.ChatSettingsScreenKt;
import app.ui.JobScreensKt;
import app.ui.ProfileUiKt;

import app.ui4.ChatScreenUtils;
import app.ui4.CoverPreview;
import app.ui4.PasswordScreens;
import app.ui4.PhoneRegistrationUi;

import androidx.compose.runtime.Composer;
import app.state.ComposerKt;

import media.MediaTypeParser;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ComposableRouter implements Function2 {
   public final int kind;
   public final int flags;

   public ComposableRouter(int flags, int kind) {
      this.kind = kind;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      switch (this.kind) {
         case 0:
            MediaTypeParser.renderContent(ComposerKt.changedFlags(this.flags | 1), composer);
            return Unit.INSTANCE;
         case 1:
            ChatScreenUtils.renderChatScreen(ComposerKt.changedFlags(this.flags | 1), composer);
            return Unit.INSTANCE;
         case 2:
            ChatSettingsScreenKt.SettingsSpacer(ComposerKt.changedFlags(this.flags | 1), composer);
            return Unit.INSTANCE;
         case 3:
            BackupScreens.renderBackupEmptyState(ComposerKt.changedFlags(this.flags | 1), composer);
            return Unit.INSTANCE;
         case 4:
            JobScreensKt.LoadingIndicator(ComposerKt.changedFlags(this.flags | 1), composer);
            return Unit.INSTANCE;
         case 5:
            CoverPreview.publishProgress(ComposerKt.changedFlags(this.flags | 1), composer);
            return Unit.INSTANCE;
         case 6:
            PhoneRegistrationUi.showSmsNotice(ComposerKt.changedFlags(this.flags | 1), composer);
            return Unit.INSTANCE;
         case 7:
            ProfileUiKt.SentRequestNotice(ComposerKt.changedFlags(this.flags | 1), composer);
            return Unit.INSTANCE;
         case 8:
            CallScreenKt2.drawWaveform(ComposerKt.changedFlags(this.flags | 1), composer);
            return Unit.INSTANCE;
         case 9:
            PasswordScreens.GuideSteps(ComposerKt.changedFlags(this.flags | 1), composer);
            return Unit.INSTANCE;
         // Kinds 0 to 9 map one to one. Kind 10, and any value outside 0 to 9, renders
         // PasswordScreens.contactInfo, so a new target needs its own case ahead of this default
         // or it will be unreachable.
         default:
            PasswordScreens.contactInfo(ComposerKt.changedFlags(this.flags | 1), composer);
            return Unit.INSTANCE;
      }
   }
}
