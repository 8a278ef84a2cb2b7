// Stand-in: the app's sign-in screen isn't in this code base; it signs nobody in.
package net.duohuo.magappx.main.login;

import android.app.*;

public class LoginActivity extends Activity {
}
