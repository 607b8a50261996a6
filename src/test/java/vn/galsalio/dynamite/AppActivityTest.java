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

import com.google.android.gms.ads.AdView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.melvalia.framework.FunnyActivity;
import com.melvalia.framework.ads.AdmobHelper;
import com.vungle.warren.Vungle;

import gamenative.ShadowAppActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    public static class TopBannerActivity extends AppActivity {
        @Override
        public AdmobHelper.AdsPosition adsPosition() {
            return AdmobHelper.AdsPosition.AdsTop;
        }
    }

    private static void assertBanner(FunnyActivity activity, int edge) {
        AdView banner = (AdView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("YOUR_ADMOB_BANNER_ID", banner.getAdUnitId());
        assertEquals(edge | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
    }

    @Test
    public void startTurnsServicesOnAndRequestsAdColonyOnResume() {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).create();
        assertTrue(FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled());
        assertTrue(Vungle.isInitialized());
        assertFalse(AppActivity.isAdColonyAvaiable());
        ShadowAppActivity.calls.clear();
        AppActivity.showAdColony();
        assertTrue(ShadowAppActivity.calls.isEmpty());
        controller.start().resume();
        assertTrue(AppActivity.isAdColonyAvaiable());
    }

    @Test
    public void admobShowsBannerWhereAskedAndTheFullScreenAd() {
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
}
