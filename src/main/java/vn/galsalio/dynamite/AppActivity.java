/*
 * Hosts the game screen on top of FunnyActivity and wires up three ad networks. AdMob gets its
 * unit IDs and banner position through overrides, Vungle serves one rewarded placement, and
 * AdColony serves interstitials. onCreate initializes Vungle and configures AdColony, and onResume
 * requests an AdColony interstitial when none is usable. Static methods reach the shared activity
 * through getInstance or getActivityObject, so they can check and show either ad without holding a
 * reference. Reward results from both networks go back through the two native methods, the Vungle
 * one on the UI thread.
 */
package vn.galsalio.dynamite;

import android.os.Bundle;
import android.util.Log;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.adcolony.sdk.AdColonyZone;
import com.melvalia.framework.FunnyActivity;
import com.melvalia.framework.ads.AdmobHelper;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.vungle.warren.AdConfig;
import com.vungle.warren.InitCallback;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import java.util.Arrays;
import java.util.List;

public class AppActivity extends FunnyActivity
{


    //AdMob
    @Override
    public String GoogleAdmobID() {
        //Bottom AdMob ID
        return "YOUR_ADMOB_BANNER_ID";
    }

    @Override
    public String GoogleAdmobFullScreenID() {
        //Full Screen AdMob ID
        return "YOUR_ADMOB_INTERSTITIAL_ID";
    }

    @Override
    public AdmobHelper.AdsPosition adsPosition() {
        //Banner Admob at top or bottom
        return AdmobHelper.AdsPosition.AdsBottom;
    }

    //AdColony
    private final String ADCOLONY_APP_ID   =  "YOUR_ADCOLONY_APP_ID";
    private final String ADCOLONY_ZONE_ID  =   "YOUR_ADCOLONY_ZONE_ID";

    /**
     * Interstitial from the last fill; it is null until the first fill and is read by
     * isAdColonyAvaiable, showAdColony and onResume.
     */
    private AdColonyInterstitial ad;
    /**
     * Built in onCreate and reused for every interstitial request, including the requests made
     * from its own expiring and closed callbacks.
     */
    private AdColonyInterstitialListener listener;
    /**
     * Built in onCreate with AdColony's confirmation and results dialogs turned on, and passed to
     * every request.
     */
    private AdColonyAdOptions ad_options;

    private String TAG = "AppActivity";

    // Vungle
    private static final String VUNGLE_MAIN_PLACE = "REWARD_BOMB-4135030";
    private final List VUNGLE_PLACEMENT = Arrays.asList(VUNGLE_MAIN_PLACE);

    private final PlayAdCallback vunglePlayAdCallback = new PlayAdCallback() {

        @Override
        public void onAdStart(String id) {

        }

        @Override
        public void onAdEnd(String id) {
            // Starts loading the next ad for the same placement as soon as one ends, so canPlayAd
            // can become true again before the next show.
            Vungle.loadAd(VUNGLE_MAIN_PLACE, vungleLoadAdCallback);
        }

        @Override
        public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {

        }

        @Override
        public void onAdRewarded(String placementId) {
            // Moves to the UI thread before calling the native onVungleAdEnd with both flags true;
            // any exception here is printed, not rethrown.
            try{
                final AppActivity act = (AppActivity) getActivityObject();
                if(act != null){
                    act.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            act.onVungleAdEnd(true,true);
                        }
                    });
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

        }

        @Override
        public void onAdLeftApplication(String s) {

        }

        @Override
        public void onError(String placementId, VungleException exception) {
            try{
                // The error code picks the recovery: 9 runs initializeVungleSDK again; 4, 10 and
                // 11 request a fresh load with the activity's load callback; any other code is
                // ignored. A failed cast to AppActivity is logged.
                if(exception.getExceptionCode() == 9){
                    ((AppActivity) getInstance()).initializeVungleSDK();
                }
                else if(exception.getExceptionCode() == 4 || exception.getExceptionCode() == 10 || exception.getExceptionCode() == 11){
                    Vungle.loadAd(VUNGLE_MAIN_PLACE, ((AppActivity) getInstance()).vungleLoadAdCallback);
                }
            }catch(ClassCastException e){
                Log.d("VUNGLE",e.getMessage());
            }

        }

        @Override
        public void onAdClick(String id) {

        }
    };

    private final LoadAdCallback vungleLoadAdCallback = new LoadAdCallback() {

        @Override
        public void onAdLoad(String placementId) {
            // callback triggered when an ad has been successfully downloaded on the device.
        }

        @Override
        public void onError(String placementId, VungleException exception) {
            try{
                // Code 9 reruns initialization, whose success handler loads the placement again;
                // code 11 retries the load with this same callback; other codes are ignored.
                if(exception.getExceptionCode() == 9){
                    initializeVungleSDK();
                }
                else if(exception.getExceptionCode() == 11){
                    Vungle.loadAd(VUNGLE_MAIN_PLACE, vungleLoadAdCallback);
                }

            }catch(ClassCastException e){
                Log.d(TAG,e.getMessage());
            }

        }
  };

    @Override
    public Class<?> getClassObject() {
        return AppActivity.class;
    }

    /**
     * Uses the application context; onSuccess loads the main placement, so each successful init
     * leaves an ad downloading. Init errors are only logged, and exceptions thrown by init itself
     * are printed.
     */
    protected void initializeVungleSDK(){
        try {
            Vungle.init("YOUR_VUNGLE_APP_ID", getApplicationContext(), new InitCallback() {
                @Override
                public void onSuccess() {
                    Log.d("VUNGLE","init success");
                    Vungle.loadAd(VUNGLE_MAIN_PLACE, vungleLoadAdCallback);
                }

                @Override
                public void onError(VungleException e) {
                    Log.d("VUNGLE","vungle int error :" + e.toString());
                }

                @Override
                public void onAutoCacheAdAvailable(String s) {

                }
            });
        }
        catch(Exception e){
            e.printStackTrace();
        }


    }
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Crash-report collection is switched on before any ad SDK starts.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        AdmobHelper.getInstance(this).onCreate();

        // Vungle starts before AdColony is configured, and the AdColony setup has its own try, so
        // an exception there leaves Vungle and AdMob running.
        initializeVungleSDK();

        try {
            AdColony.configure(this, new AdColonyAppOptions(), ADCOLONY_APP_ID,ADCOLONY_ZONE_ID );
            ad_options = new AdColonyAdOptions().enableConfirmationDialog(true).enableResultsDialog(true);
            // Passes each reward's success flag and amount on to the native onAdColonyEnd.
            AdColony.setRewardListener(new AdColonyRewardListener() {
                @Override
                public void onReward(AdColonyReward reward) {
                    Log.d(TAG,"onReward");
                    onAdColonyEnd(reward.success(),reward.getRewardAmount());
                }
            });
            // It is only assigned here; the first interstitial request is made in onResume, which
            // runs after onCreate.
            listener = new AdColonyInterstitialListener() {

                @Override
                public void onRequestFilled(AdColonyInterstitial adColonyInterstitial) {
                    // Stores the filled interstitial so the static helpers can check and show it.
                    ad = adColonyInterstitial;
                    Log.d(TAG,"onRequestFilled");
                }

                @Override
                public void onRequestNotFilled(AdColonyZone zone) {
                    Log.d(TAG,"onRequestNotFilled");
                }

                @Override
                public void onOpened(AdColonyInterstitial ad) {
                    Log.d(TAG,"onOpened");
                }

                @Override
                public void onExpiring(AdColonyInterstitial ad) {
                    // Passing this same listener again means the replacement fill lands in the
                    // same ad field.
                    AdColony.requestInterstitial( ADCOLONY_ZONE_ID, this, ad_options);
                    Log.d(TAG,"onExpiring");
                }

                @Override
                public void onClosed(AdColonyInterstitial ad) {
                    super.onClosed(ad);
                    Log.d(TAG,"onClosed");
                    // Asks for the next interstitial right after one closes, so the next fill
                    // replaces the ad that was just shown.
                    AdColony.requestInterstitial( ADCOLONY_ZONE_ID, this, ad_options);
                }
            };

        }
        catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads the shared instance's ad field and returns false when nothing has been filled yet or
     * the stored ad has expired.
     */
    public static boolean isAdColonyAvaiable(){

        AdColonyInterstitial ad = ((AppActivity) getInstance()).ad;
        if (ad == null) {
            return false;
        }
        return !ad.isExpired();
    }

    public static void showAdColony(){

        // If no interstitial has been filled, ad is null, and the resulting exception is caught
        // and printed.
        try{
            ((AppActivity) getInstance()).ad.show();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }



    @Override
    protected void onPause()
    {
        super.onPause();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        try{
            // A request goes out only when there is no usable ad, so a filled, unexpired
            // interstitial is kept across resumes.
            if (ad == null || ad.isExpired()) {
                AdColony.requestInterstitial(ADCOLONY_ZONE_ID, listener, ad_options);
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy()
    {

        super.onDestroy();
    }

    public static boolean isVungleAvaiable(){
        try
        {
            // Logs canPlayAd on its own, then returns true only when the SDK is initialized and
            // the placement can play; any exception gives false.
            Log.d("Vungle","isVungleAvaiable=" + Vungle.canPlayAd(VUNGLE_MAIN_PLACE));
            return  Vungle.isInitialized() && Vungle.canPlayAd(VUNGLE_MAIN_PLACE);
        }
        catch(Exception e){
            e.printStackTrace();
            return false;
        }

    }

    public static void showVungleAds(){
        try{
            // Does nothing unless the placement has an ad ready to play.
            if(Vungle.canPlayAd(VUNGLE_MAIN_PLACE)){
                AppActivity activity = ((AppActivity) getActivityObject());
                // The ad is played with orientation value 0, sound on, and the back button not
                // enabled straight away.
                AdConfig adConfig = new AdConfig();
                adConfig.setAdOrientation(0);
                adConfig.setMuted(false);
                adConfig.setBackButtonImmediatelyEnabled(false);
                // Passes the activity's play callback, so end, reward and error events go through
                // the handlers above.
                Vungle.playAd(VUNGLE_MAIN_PLACE, adConfig, activity.vunglePlayAdCallback);
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns FunnyActivity's shared instance; callers cast it to AppActivity.
     */
    public static Object getActivityObject(){
        return FunnyActivity.getInstance();
    }


    /**
     * Implemented in native code; it receives AdColony's reward success flag and amount.
     */
    public native void onAdColonyEnd(boolean success,int reward);
    /**
     * Implemented in native code; here it is called only from the Vungle reward callback, with
     * both flags true.
     */
    public native void onVungleAdEnd(boolean completed,boolean success);

}
