// Stand-in for Vungle's ad settings.
package com.vungle.warren;

public class AdConfig {

    public void setAdOrientation(int orientation) {
    }

    public void setMuted(boolean muted) {
    }

    public void setBackButtonImmediatelyEnabled(boolean enabled) {
    }
}
