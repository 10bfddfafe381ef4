/*
 * Opens the info screen and checks that its text view shows the info_text string resource, so the
 * test follows whatever that resource holds.
 */
package sk.cyvoza.dofcalculator;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityInfoTest {

    @Test
    public void showsItsText() {
        ActivityInfo info = Robolectric.buildActivity(ActivityInfo.class).setup().get();
        TextView text = (TextView) info.findViewById(R.id.textView_info);
        assertEquals(info.getString(R.string.info_text), text.getText().toString());
    }
}
