/*
 * Holds one static instance, created once at class load and shared by every reader.
 */
package app.config;

import androidx.lifecycle.b0_2;

public abstract class AppConstants {

    public static final b0_2 sharedHandle = new b0_2(22);
}
