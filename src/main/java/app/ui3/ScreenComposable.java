/*
 * Packs six composables into one Function2 over a Composer; each takes data, a boolean, a
 * callback, an extra value and flags, and kind picks which one is called. The untyped fields
 * change meaning per kind and are cast back in invoke, so each kind needs its values stored with
 * the types its branch casts to. Three constructors fix kind at 2, 5 and 1 along with those types.
 * The general constructor takes kind from the caller.
 */
package app.ui3;

import app.ui.CancelAccountScreenKt;
import app.ui.FriendProfileKt;
import app.ui.FriendRequestUi;
import app.ui.NearbyUiKt;

import app.ui4.AuthScreenKt;

import androidx.compose.runtime.Composer;
import app.state.ComposerKt;

import com.belleno.app.data.model.FriendRequest;
import com.belleno.app.data.model.NearbyUser;

import androidx.compose.ui.Modifier;

import media.MediaTypeParser;

import kotlin.Unit;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenComposable implements Function2 {
   public final int kind;
   public final boolean flag;
   public final Object callback;
   public final int flags;
   public final Object data;
   public final Object extra;

   /**
    * Suits kinds 0, 3 and 4, whose branches read data as a String, NearbyUser or FriendRequest,
    * callback as a Function0, and extra as a Modifier or Function0.
    */
   public ScreenComposable(Object data, boolean flag, Function0 callback, Object extra, int flags, int kind) {
      this.kind = kind;
      this.data = data;
      this.flag = flag;
      this.callback = callback;
      this.extra = extra;
      this.flags = flags;
   }

   public ScreenComposable(String data, ImageVector extra, boolean flag, Function0 callback, int flags) {
      this.kind = 2;
      this.data = data;
      this.extra = extra;
      this.flag = flag;
      this.callback = callback;
      this.flags = flags;
   }

   /**
    * For kind 5 the roles shift: callback holds a second String and extra holds a Function1,
    * matching the casts in the default branch.
    */
   public ScreenComposable(String data, String callback, boolean flag, Function1 extra, int flags) {
      this.kind = 5;
      this.data = data;
      this.callback = callback;
      this.flag = flag;
      this.extra = extra;
      this.flags = flags;
   }

   public ScreenComposable(boolean flag, Function0 callback, Function0 data, Function0 extra, int flags) {
      this.kind = 1;
      this.flag = flag;
      this.callback = callback;
      this.data = data;
      this.extra = extra;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      switch (this.kind) {
         case 0:
            MediaTypeParser.renderItem(
               (String) this.data,
               this.flag,
               (Function0) this.callback,
               (Modifier) this.extra,
               composer,
               ComposerKt.changedFlags(this.flags | 1)
            );
            return Unit.INSTANCE;
         case 1:
            AuthScreenKt.agreementRow(this.flag, (Function0) this.callback, (Function0) this.data, (Function0) this.extra, composer, ComposerKt.changedFlags(this.flags | 1));
            return Unit.INSTANCE;
         case 2:
            int settingFlags = this.flags;
            FriendProfileKt.SettingItem(
               (String) this.data,
               (ImageVector) this.extra,
               this.flag,
               (Function0) this.callback,
               composer,
               ComposerKt.changedFlags(settingFlags | 1)
            );
            return Unit.INSTANCE;
         case 3:
            NearbyUiKt.NearbyUserCard((NearbyUser) this.data, this.flag, (Function0) this.callback, (Function0) this.extra, composer, ComposerKt.changedFlags(this.flags | 1));
            return Unit.INSTANCE;
         case 4:
            FriendRequestUi.FriendRequestItem(
               (FriendRequest) this.data, this.flag, (Function0) this.callback, (Function0) this.extra, composer, ComposerKt.changedFlags(this.flags | 1)
            );
            return Unit.INSTANCE;
         default:
            int headerFlags = this.flags;
            CancelAccountScreenKt.SettingsSectionHeader(
               (String) this.data, (String) this.callback, this.flag, (Function1) this.extra, composer, ComposerKt.changedFlags(headerFlags | 1)
            );
            return Unit.INSTANCE;
      }
   }
}
