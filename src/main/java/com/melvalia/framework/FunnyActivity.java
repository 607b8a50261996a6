package com.melvalia.framework;

import android.app.Activity;
import android.os.Bundle;

import com.melvalia.framework.ads.AdmobHelper;

/**
 * Base activity of the game. The game's static calls reach the shared instance, the activity
 * created last.
 */
public abstract class FunnyActivity extends Activity {

    private static FunnyActivity sharedInstance;

    public static FunnyActivity getInstance() {
        return sharedInstance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedInstance = this;
    }

    public abstract String GoogleAdmobID();

    public abstract String GoogleAdmobFullScreenID();

    public abstract AdmobHelper.AdsPosition adsPosition();

    public abstract Class<?> getClassObject();
}
