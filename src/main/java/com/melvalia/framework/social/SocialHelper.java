/*
 * Shares a text message through the Android share sheet from one shared helper. getInstance builds
 * the helper once, with the first activity it receives, and returns that same helper on every
 * later call whatever activity is passed. shareAll records the message, then on that activity's UI
 * thread sends a plain-text ACTION_SEND intent wrapped in a chooser with no title.
 */
package com.melvalia.framework.social;

import android.app.Activity;
import android.content.Intent;

public class SocialHelper {

    /**
     * Activity that starts the chooser; it is fixed when the singleton is first built.
     */
    private Activity me = null;
    private static SocialHelper sharedInstance;

    private String shareMsg = "";
    private String shareAppImg = "";
    private String shareAppName = "";
    private String shareAppLink = "";



    protected SocialHelper(Activity activity) {
        this.me = activity;
        lazyInitAdapter ();
    }

    private void lazyInitAdapter(){

    }

    public static SocialHelper getInstance(Activity activity) {
        if(sharedInstance == null) {
            sharedInstance = new SocialHelper(activity);
        }
        return sharedInstance;
    }

    private void setShareMsg(String msg) {
        this.shareMsg = msg;
    }

    private void setShareAppImg(String link) {
        this.shareAppImg = link;
    }

    private void setShareAppName(String name) {
        this.shareAppName = name;
    }

    private void setShareAppLink(String appLink) {
        this.shareAppLink = appLink;
    }

    public void shareAll(final String message) {
        setShareMsg(message);
        // The intent is built and started inside a Runnable posted to the stored activity's UI
        // thread.
        me.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, message);
                me.startActivity(Intent.createChooser(intent, null));
            }
        });
    }
}
