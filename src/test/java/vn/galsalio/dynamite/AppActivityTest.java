/*
 * Robolectric tests that drive AppActivity through its lifecycle with ActivityController and check
 * the ad SDKs, the static accessors and sharing. Native calls are read from
 * ShadowAppActivity.calls, a static list that lives across activities, so each test clears it
 * before the step it checks.
 */
package vn.galsalio.dynamite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.adcolony.sdk.AdColony;
import com.google.android.gms.ads.AdView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.melvalia.framework.FunnyActivity;
import com.melvalia.framework.ads.AdmobHelper;
import com.melvalia.framework.social.SocialHelper;
import com.vungle.warren.AdConfig;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;

import gamenative.ShadowAppActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    /**
     * Changes only the banner edge, so the same setup can check the top placement.
     */
    public static class TopBannerActivity extends AppActivity {
        @Override
        public AdmobHelper.AdsPosition adsPosition() {
            return AdmobHelper.AdsPosition.AdsTop;
        }
    }

    private static void assertBanner(FunnyActivity activity, int edge) {
        // The banner is expected as the first child of the content frame. For example, BOTTOM (80)
        // | CENTER_HORIZONTAL (1) must give a gravity of 81.
        AdView banner = (AdView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("YOUR_ADMOB_BANNER_ID", banner.getAdUnitId());
        assertEquals(edge | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
    }

    @Test
    public void startTurnsServicesOnAndRequestsAdColonyOnResume() {
        // create() runs onCreate but not onStart or onResume, so the test can check which services
        // are up before resume.
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).create();
        assertTrue(FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled());
        assertTrue(Vungle.isInitialized());
        assertFalse(AppActivity.isAdColonyAvaiable());
        ShadowAppActivity.calls.clear();
        AppActivity.showAdColony();
        // With no AdColony ad ready yet, showAdColony must not reach the native side at all.
        assertTrue(ShadowAppActivity.calls.isEmpty());
        controller.start().resume();
        // The ad request made on resume fills at once here, so an ad is ready right after resume.
        assertTrue(AppActivity.isAdColonyAvaiable());
    }

    @Test
    public void admobShowsBannerWhereAskedAndTheFullScreenAd() {
        // setup() runs the whole start-up. The full-screen ad starts an activity when shown, so it
        // is the next started activity.
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        assertBanner(activity, Gravity.BOTTOM);
        Intent fullScreen = shadowOf(activity).getNextStartedActivity();
        assertEquals("YOUR_ADMOB_INTERSTITIAL_ID", fullScreen.getStringExtra("adUnitId"));
        assertBanner(Robolectric.buildActivity(TopBannerActivity.class).setup().get(), Gravity.TOP);
    }

    @Test
    public void gameReachesTheSharedActivity() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        assertSame(activity, AppActivity.getActivityObject());
        assertSame(activity, FunnyActivity.getInstance());
        assertEquals(AppActivity.class, activity.getClassObject());
    }

    @Test
    public void adColonyRewardsReachTheGameAdAfterAd() {
        Robolectric.buildActivity(AppActivity.class).setup();
        ShadowAppActivity.calls.clear();
        // Two rounds with rewards 5 then 7 check that each show uses a newly requested ad carrying
        // the zone's current reward, and that calls arrive in order.
        for (int amount : new int[] {5, 7}) {
            // The zone exists only if AppActivity configured this zone id, since getZone gives
            // null otherwise.
            AdColony.getZone("YOUR_ADCOLONY_ZONE_ID").setRewardAmount(amount);
            assertTrue(AppActivity.isAdColonyAvaiable());
            AppActivity.showAdColony();
        }
        assertEquals(Arrays.asList("onAdColonyEnd(true, 5)", "onAdColonyEnd(true, 7)"), ShadowAppActivity.calls);
    }

    @Test
    public void vungleRewardsReachTheGameAdAfterAd() {
        Robolectric.buildActivity(AppActivity.class).setup();
        ShadowAppActivity.calls.clear();
        // Playing removes the placement from Vungle's cache, so the second round passes only if
        // AppActivity loads the placement again after the first ad ends.
        for (int i = 0; i < 2; i++) {
            assertTrue(AppActivity.isVungleAvaiable());
            AppActivity.showVungleAds();
        }
        assertEquals(Arrays.asList("onVungleAdEnd(true, true)", "onVungleAdEnd(true, true)"), ShadowAppActivity.calls);
    }

    @Test
    public void vunglePlayErrorReloadsTheMainPlacement() throws Exception {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // A callback that returns null for every method, so this play uses up the cached ad
        // without triggering any reload.
        PlayAdCallback ignoring = (PlayAdCallback) Proxy.newProxyInstance(PlayAdCallback.class.getClassLoader(),
                new Class<?>[] {PlayAdCallback.class}, (proxy, method, args) -> null);
        Vungle.playAd("REWARD_BOMB-4135030", new AdConfig(), ignoring);
        assertFalse(AppActivity.isVungleAvaiable());
        // Reflection reads AppActivity's private callback so it can receive a play error.
        Field callback = AppActivity.class.getDeclaredField("vunglePlayAdCallback");
        callback.setAccessible(true);
        // The placement is no longer cached, so playAd reports an error (code 10) instead of
        // playing. AppActivity's callback must then reload the placement.
        Vungle.playAd("REWARD_BOMB-4135030", new AdConfig(), (PlayAdCallback) callback.get(activity));
        assertTrue(AppActivity.isVungleAvaiable());
    }

    @Test
    public void shareOpensTheChooserWithEachMessage() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Clears the activities started during setup, including the full-screen ad, so the next
        // started activity is the share chooser.
        shadowOf(activity).clearNextStartedActivities();
        for (String message : new String[] {"first score", "second score"}) {
            SocialHelper.getInstance(activity).shareAll(message);
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            // The chooser carries the ACTION_SEND intent in EXTRA_INTENT.
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals(message, send.getStringExtra(Intent.EXTRA_TEXT));
        }
    }
}
