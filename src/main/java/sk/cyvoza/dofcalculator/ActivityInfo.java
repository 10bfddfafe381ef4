/*
 * Shows the activity_info layout with no logic of its own, and the menu screen opens it.
 */
package sk.cyvoza.dofcalculator;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class ActivityInfo extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
    }
}
