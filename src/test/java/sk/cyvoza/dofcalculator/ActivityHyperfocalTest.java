/*
 * Sets the hyperfocal screen's sensor and aperture spinners and focal length, clicks calculate,
 * and returns the distance it prints.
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
public class ActivityHyperfocalTest {

    private final ActivityHyperfocal screen =
            Robolectric.buildActivity(ActivityHyperfocal.class).setup().get();

    private String calculate(int sensor, int aperture, String focal) {
        ((Spinner) screen.findViewById(R.id.spinner_sensor)).setSelection(sensor);
        ((Spinner) screen.findViewById(R.id.spinner_aperture)).setSelection(aperture);
        ((EditText) screen.findViewById(R.id.editText_focal)).setText(focal);
        screen.findViewById(R.id.button_calculate).performClick();
        // The text is read right after the click, so it reflects this call's inputs only when they
        // were accepted.
        return ((TextView) screen.findViewById(R.id.textView_hyperfocal)).getText().toString();
    }

    @Test
    public void sensorApertureAndFocalLengthGiveTheHyperfocalDistance() {
        assertNotNull(screen.findViewById(R.id.adView));
        assertEquals("29.761m", calculate(0, 2, "50"));
        assertEquals("41.666m", calculate(2, 3, "50"));
        // An empty or lone-dot focal length is refused: the text stays at 41.666m, although the
        // spinners went back to positions that give 29.761m with 50mm.
        assertEquals("41.666m", calculate(0, 2, ""));
        assertEquals("41.666m", calculate(0, 2, "."));
    }
}
