/*
 * Finds the window that hosts a dialog's view and makes it fill the screen with transparent status
 * and navigation bars, then calls SystemBarsHelper.setLightStatusBars with false. Both branches of
 * the kind switch apply the same steps, so the kind value does not change the result.
 */
package app.ui3;

import app.ui.SystemBarsHelper;

import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.ui.window.DialogWindowProvider;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class WindowStyler implements Function0 {
   public final int kind;
   public final View view;

   public WindowStyler(View view, int kind) {
      this.kind = kind;
      this.view = view;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            // Only a parent that implements DialogWindowProvider yields a window. Any other
            // parent, or a null window, leaves everything unchanged.
            ViewParent parent = this.view.getParent();
            DialogWindowProvider host;
            if (parent instanceof DialogWindowProvider) {
               host = (DialogWindowProvider) parent;
            } else {
               host = null;
            }
            if (host != null) {
               Window window = host.getWindow();
               if (window != null) {
                  // Full-screen dialog window with transparent system bars
                  window.setLayout(-1, -1);
                  // A colour value of 0 is zero alpha in ARGB, so whatever is drawn behind the
                  // bars shows through.
                  window.setStatusBarColor(0);
                  window.setNavigationBarColor(0);
                  SystemBarsHelper.setLightStatusBars(window, false);
               }
            }
            return Unit.INSTANCE;
         }
         default: {
            // Reached by every kind other than 0, with the same lookup and no-op rules as kind 0.
            ViewParent parent = this.view.getParent();
            DialogWindowProvider host;
            if (parent instanceof DialogWindowProvider) {
               host = (DialogWindowProvider) parent;
            } else {
               host = null;
            }
            if (host != null) {
               Window window = host.getWindow();
               if (window != null) {
                  // -1 is MATCH_PARENT for both width and height, so the window takes the full
                  // size of its container.
                  window.setLayout(-1, -1);
                  window.setStatusBarColor(0);
                  window.setNavigationBarColor(0);
                  SystemBarsHelper.setLightStatusBars(window, false);
               }
            }
            return Unit.INSTANCE;
         }
      }
   }
}
