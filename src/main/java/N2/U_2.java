// N2.U_2 stands for androidx.navigation.NavType's companion types: b IntType, h BoolType, j StringType.
package N2;

import androidx.navigation.NavType;

public final class U_2 {
    public static final NavType<Integer> b = NavType.IntType;
    public static final NavType<Boolean> h = NavType.BoolType;
    public static final NavType<String> j = NavType.StringType;

    private U_2() {
    }
}
