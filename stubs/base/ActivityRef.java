// Stand-in for the app-compat base activity of the app's screens: a plain android.app.Activity.
package base;

import android.app.Activity;

public class ActivityRef extends Activity {
}
