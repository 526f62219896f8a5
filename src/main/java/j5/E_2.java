// j5.E_2 stands for kotlinx.coroutines.Dispatchers: a is Dispatchers.IO.
package j5;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class E_2 {
    public static final CoroutineDispatcher a = Dispatchers.getIO();

    private E_2() {
    }
}
