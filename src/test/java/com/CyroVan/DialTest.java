/*
 * Robolectric tests check that two launcher screens turn their buttons into dial intents. launch
 * finds each screen through the package manager's launcher query, so a screen without a manifest
 * launcher entry fails. tap clicks a button and reads back the dial intent it started. The helpers
 * share only the constant tables, and each test launches its own activity.
 */
package com.CyroVan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.ViewGroup;
import android.widget.Button;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DialTest {
    /**
     * IDS and AMOUNTS are parallel: index i pairs a button id with its expected label and dialled
     * amount, so both arrays must keep the same length and order.
     */
    private static final int[] IDS = {R.id.p1, R.id.p2, R.id.p3, R.id.p4, R.id.p5, R.id.p6, R.id.p7, R.id.p8, R.id.p9};
    private static final String[] AMOUNTS = {"1", "2", "3", "4", "5", "6", "10", "15", "20"};

    /** Starts the screen from the launcher entry that the manifest declares. */
    private static Activity launch(String name) throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.CyroVan");
        for (ResolveInfo r : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0)) {
            if (r.activityInfo.name.equals("com.CyroVan." + name)) {
                Class<? extends Activity> screen = Class.forName(r.activityInfo.name).asSubclass(Activity.class);
                // setup runs the activity through create, start and resume, so the views exist
                // before findViewById.
                return Robolectric.buildActivity(screen, main.setClassName("com.CyroVan", r.activityInfo.name)).setup().get();
            }
        }
        throw new AssertionError(name + " has no launcher entry");
    }

    private static String tap(Activity screen, Button button) {
        button.performClick();
        // This consumes the recorded intent, so each click must start exactly one activity, or
        // dial is null and getAction throws.
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        return dial.getData().toString();
    }

    private static void amountButtons(String name) throws Exception {
        Activity screen = launch(name);
        for (int i = 0; i < IDS.length; i++) {
            Button button = screen.findViewById(IDS[i]);
            assertEquals(AMOUNTS[i], button.getText().toString());
            // For example, i = 6 expects label "10" and "tel:*799*55501234*10%23", with '#'
            // percent-encoded in the Uri string.
            assertEquals("tel:*799*55501234*" + AMOUNTS[i] + "%23", tap(screen, button));
        }
    }

    /** The two contact buttons follow p1 .. p9. */
    private static void contactButtons(String name) throws Exception {
        Activity screen = launch(name);
        // The parent of p9 must hold exactly eleven children, with the two contact Buttons at
        // indices 9 and 10.
        ViewGroup buttons = (ViewGroup) screen.findViewById(R.id.p9).getParent();
        assertEquals(IDS.length + 2, buttons.getChildCount());
        for (int i = IDS.length; i < IDS.length + 2; i++) {
            assertEquals("tel:0615550100", tap(screen, (Button) buttons.getChildAt(i)));
        }
    }

    @Test public void somnetAmounts() throws Exception { amountButtons("somnet"); }
    @Test public void somtelAmounts() throws Exception { amountButtons("somtel"); }
    @Test public void somnetContacts() throws Exception { contactButtons("somnet"); }
    @Test public void somtelContacts() throws Exception { contactButtons("somtel"); }
}
