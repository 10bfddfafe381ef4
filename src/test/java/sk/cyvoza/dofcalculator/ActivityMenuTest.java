/*
 * Checks that the launcher entry is the menu activity, that the menu shows its action bar and has
 * used its interstitial, and that each of its three buttons starts the matching screen.
 */
package sk.cyvoza.dofcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityMenuTest {

    @Test
    public void launcherStartsWithActionBarAndItsButtonsOpenTheScreens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The package manager builds this intent from the manifest, so the assertion fails if
        // another activity holds the launcher entry.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(ActivityMenu.class.getName(), launch.getComponent().getClassName());

        ActivityMenu menu = Robolectric.buildActivity(ActivityMenu.class, launch).setup().get();
        assertTrue(menu.getSupportActionBar().isShowing());

        // The interstitial loaded in onCreate was shown, and so used up, by onResume.
        Field ad = ActivityMenu.class.getDeclaredField("mInterstitialAd");
        ad.setAccessible(true);
        assertFalse(((InterstitialAd) ad.get(menu)).isLoaded());

        int[] buttons = {R.id.button_dof, R.id.button_hyperfocal, R.id.button_info};
        Class<?>[] screens = {ActivityDof.class, ActivityHyperfocal.class, ActivityInfo.class};
        // The arrays pair by index, and getNextStartedActivity takes each intent off Robolectric's
        // queue, so each click is checked against the one activity it started.
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
