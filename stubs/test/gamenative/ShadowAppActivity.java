// Stand-in for the game's native code (C++ behind JNI, not here): under Robolectric it receives the two
// native calls of AppActivity, logs them and keeps them for a run to read.
package gamenative;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import vn.galsalio.dynamite.AppActivity;

@Implements(AppActivity.class)
public class ShadowAppActivity extends ShadowActivity {

    public static final List<String> calls = new ArrayList<>();

    @Implementation
    protected void onAdColonyEnd(boolean success, int reward) {
        received("onAdColonyEnd(" + success + ", " + reward + ")");
    }

    @Implementation
    protected void onVungleAdEnd(boolean completed, boolean success) {
        received("onVungleAdEnd(" + completed + ", " + success + ")");
    }

    private static void received(String call) {
        Log.d("NATIVE", call);
        calls.add(call);
    }
}
