/*
 * Drives the depth-of-field screen through its real widgets under Robolectric and checks the near
 * limit, far limit and depth it writes back as text. Each test picks both spinners by position,
 * fills the focal length and a distance split over metre, centimetre and millimetre fields, then
 * clicks calculate. Later calls run on the same activity, so a refused input shows up as the
 * earlier results still on screen.
 */
package sk.cyvoza.dofcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityDofTest {

    /**
     * JUnit makes a new instance for each test, so every test starts from a freshly created and
     * resumed activity.
     */
    private final ActivityDof dof = Robolectric.buildActivity(ActivityDof.class).setup().get();

    /** Picks the spinners' positions, fills the fields and clicks the button. */
    private void calculate(int sensor, int aperture, String focal, String m, String cm, String mm) {
        ((Spinner) dof.findViewById(R.id.spinner_sensor)).setSelection(sensor);
        ((Spinner) dof.findViewById(R.id.spinner_aperture)).setSelection(aperture);
        ((EditText) dof.findViewById(R.id.editText_focal)).setText(focal);
        ((EditText) dof.findViewById(R.id.editText_distanceM)).setText(m);
        ((EditText) dof.findViewById(R.id.editText_distanceCM)).setText(cm);
        ((EditText) dof.findViewById(R.id.editText_distanceMM)).setText(mm);
        dof.findViewById(R.id.button_calculate).performClick();
    }

    private void assertResults(String near, String far, String depth) {
        assertEquals(near, ((TextView) dof.findViewById(R.id.textView_near)).getText().toString());
        assertEquals(far, ((TextView) dof.findViewById(R.id.textView_far)).getText().toString());
        assertEquals(depth, ((TextView) dof.findViewById(R.id.textView_dof)).getText().toString());
    }

    @Test
    public void fullFrameAtF28With50mmGivesLimitsAndInfinityBeyondHyperfocal() {
        assertNotNull(dof.findViewById(R.id.adView));
        calculate(0, 2, "50", "3", "", "");
        // Depth is far minus near: 3.33m − 2.729m = 0.601m, shown as 60.1cm.
        assertResults("2.729m", "3.33m", "60.1cm");
        // With these settings the hyperfocal screen gives 29.761m, so 100m lies beyond it and the
        // far limit and depth become infinite.
        calculate(0, 2, "50", "100", "", "");
        assertResults("22.944m", "∞", "∞");
    }

    @Test
    public void emptyOrPartialFocalLengthOrDistanceNotBeyondItLeavesEarlierResults() {
        calculate(0, 2, "50", "3", "", "");
        calculate(0, 2, "", "5", "", "");
        assertResults("2.729m", "3.33m", "60.1cm");
        calculate(0, 2, ".", "5", "", "");
        assertResults("2.729m", "3.33m", "60.1cm");
        // 5cm is 50mm, no more than the 50mm focal length, so this distance is refused too.
        calculate(0, 2, "50", "", "5", "");
        assertResults("2.729m", "3.33m", "60.1cm");
    }

    @Test
    public void shortDistancesAreShownInCentimetresAndMillimetres() {
        calculate(0, 0, "50", "", "10", "");
        assertResults("9.9cm", "10.0cm", "1mm");
    }
}
