// g3.m_2 stands for the app's session store (app.network.SessionManager): c() is the signed-in user as last saved.
package g3;

import app.network.SessionManager;
import com.belleno.app.data.model.User;

public final class m_2 {
    private m_2() {
    }

    /** SessionManager.getUser(): the saved user, or null when nobody is signed in. */
    public static User c() {
        return SessionManager.getUser();
    }
}
