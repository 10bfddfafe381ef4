/*
 * Computes the hyperfocal distance from a sensor choice, an aperture choice and a focal length,
 * and shows it in mm, cm or m. onCreate binds the views and loads the numeric string arrays, and
 * calculateHyperfocal reads them, so it depends on onCreate having run.
 */
package sk.cyvoza.dofcalculator;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ActivityHyperfocal extends AppCompatActivity {

    private Spinner spinnerSensor;
    private Spinner spinnerAperture;
    private EditText editTextFocal;
    private TextView textViewHyperfocal;

    /**
     * These arrays are indexed by spinner position, so each array must list its values in the same
     * order as its spinner's items.
     */
    private String[] arrayCoc;
    private String[] arrayAperture;

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hyperfocal);

        spinnerSensor = (Spinner) findViewById(R.id.spinner_sensor);
        spinnerAperture = (Spinner) findViewById(R.id.spinner_aperture);
        editTextFocal = (EditText) findViewById(R.id.editText_focal);
        textViewHyperfocal = (TextView) findViewById(R.id.textView_hyperfocal);

        arrayCoc = this.getResources().getStringArray(R.array.array_coc);
        arrayAperture = this.getResources().getStringArray(R.array.array_aperture_float);

        // No ad is requested when the layout lacks the banner view, because findViewById then
        // returns null.
        mAdView = (AdView) findViewById(R.id.adView);
        if (mAdView != null) {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mAdView.loadAd(adRequest);
        }
    }

    /**
     * The View parameter is not read, and every input comes from the bound fields.
     */
    public void calculateHyperfocal(View view) {
        int c_sensor_position = spinnerSensor.getSelectedItemPosition();
        float f_coc = Float.parseFloat(arrayCoc[c_sensor_position]);
        int c_aperture_position = spinnerAperture.getSelectedItemPosition();
        float f_aperture = Float.parseFloat(arrayAperture[c_aperture_position]);
        float f_focal_length;
        if(!TextUtils.isEmpty(editTextFocal.getText().toString())) {
            try {
                f_focal_length = Float.parseFloat(editTextFocal.getText().toString());
            } catch (NumberFormatException e) {
                // A partial number such as "." counts as no input.
                f_focal_length = 0.0f;
            }
        } else {
            f_focal_length = 0.0f;
        }

        // An empty or partial focal length gives 0 and leaves the previous result displayed.
        if(f_focal_length != 0.0f) {
            // f²/(N·c) truncated to an int; for example f = 35, N = 11 and c = 0.02 give 1225 /
            // 0.22 = 5568, shown as 5.568m.
            int i_dof_hyperfocal_distance = (int)((f_focal_length * f_focal_length) / (f_aperture * f_coc));

            if(i_dof_hyperfocal_distance >= 1000) {
                float f_dof_hyperfocal_distance = (float)i_dof_hyperfocal_distance / 1000.0f;
                textViewHyperfocal.setText(String.valueOf(f_dof_hyperfocal_distance) + "m");
            } else if(i_dof_hyperfocal_distance >= 10) {
                float f_dof_hyperfocal_distance = (float) i_dof_hyperfocal_distance / 10.0f;
                textViewHyperfocal.setText(String.valueOf(f_dof_hyperfocal_distance) + "cm");
            } else {
                textViewHyperfocal.setText(String.valueOf(i_dof_hyperfocal_distance) + "mm");
            }
        }
    }
}
