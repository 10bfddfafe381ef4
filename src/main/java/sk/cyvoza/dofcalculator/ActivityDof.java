/*
 * Reads a sensor choice, an aperture choice, a focal length and a subject distance split over
 * metre, centimetre and millimetre fields. From these it computes the near and far limits of sharp
 * focus and the span between them. onCreate must run first, because it binds every view and loads
 * the two numeric string arrays that calculateDof indexes by spinner position. calculateDof works
 * out the hyperfocal distance, chooses a finite or infinite far limit, and writes each length in
 * mm, cm or m depending on its size. A zero focal length, or a distance no greater than the focal
 * length, leaves the three result views unchanged.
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

public class ActivityDof extends AppCompatActivity {

    private Spinner spinnerSensor;
    private Spinner spinnerAperture;
    private EditText editTextFocal;
    private EditText editTextDistanceM;
    private EditText editTextDistanceCM;
    private EditText editTextDistanceMM;
    private TextView textViewDof;
    private TextView textViewNear;
    private TextView textViewFar;

    /**
     * These numeric strings are parsed on each calculation, and position i must line up with item
     * i of the matching spinner, or the wrong value is read or the index runs past the end.
     */
    private String[] arrayCoc;
    private String[] arrayAperture;

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dof);

        spinnerSensor = (Spinner) findViewById(R.id.spinner_sensor);
        spinnerAperture = (Spinner) findViewById(R.id.spinner_aperture);
        editTextFocal = (EditText) findViewById(R.id.editText_focal);
        editTextDistanceM = (EditText) findViewById(R.id.editText_distanceM);
        editTextDistanceCM = (EditText) findViewById(R.id.editText_distanceCM);
        editTextDistanceMM = (EditText) findViewById(R.id.editText_distanceMM);
        textViewDof = (TextView) findViewById(R.id.textView_dof);
        textViewNear = (TextView) findViewById(R.id.textView_near);
        textViewFar = (TextView) findViewById(R.id.textView_far);

        arrayCoc = this.getResources().getStringArray(R.array.array_coc);
        arrayAperture = this.getResources().getStringArray(R.array.array_aperture_float);

        // findViewById returns null when the layout has no such view, and in that case no ad is
        // requested.
        mAdView = (AdView) findViewById(R.id.adView);
        if (mAdView != null) {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mAdView.loadAd(adRequest);
        }
    }

    /**
     * The View parameter is not read, and all lengths stay in millimetres until they are formatted
     * for display.
     */
    public void calculateDof(View view) {
        int c_sensor_position = spinnerSensor.getSelectedItemPosition();
        float f_coc = Float.parseFloat(arrayCoc[c_sensor_position]);
        int c_aperture_position = spinnerAperture.getSelectedItemPosition();
        float f_aperture = Float.parseFloat(arrayAperture[c_aperture_position]);
        float f_focal_length;
        // A blank field and an unparsable one both yield 0, which the check below treats as no
        // input.
        if(!TextUtils.isEmpty(editTextFocal.getText().toString())) {
            try {
                f_focal_length = Float.parseFloat(editTextFocal.getText().toString());
            } catch (NumberFormatException e) {
                // A partial number such as "." counts as no input too.
                f_focal_length = 0.0f;
            }
        } else {
            f_focal_length = 0.0f;
        }
        // Subject distance in millimetres
        int i_distance_value = ((!TextUtils.isEmpty(editTextDistanceM.getText().toString())) ? Integer.parseInt(editTextDistanceM.getText().toString()) * 1000:0) +
                ((!TextUtils.isEmpty(editTextDistanceCM.getText().toString())) ? Integer.parseInt(editTextDistanceCM.getText().toString()) * 10:0) +
                ((!TextUtils.isEmpty(editTextDistanceMM.getText().toString())) ? Integer.parseInt(editTextDistanceMM.getText().toString()):0);

        // This needs a focal length and a subject farther away than it, otherwise the previous
        // results remain; for example s = 40 with f = 50 does nothing.
        if(f_focal_length != 0.0f && i_distance_value > f_focal_length) {
            // Hyperfocal distance f²/(N·c), truncated to an int; for example f = 50, N = 8 and c =
            // 0.03 give 2500 / 0.24 = 10416.
            int i_dof_hyperfocal_distance = (int)((f_focal_length * f_focal_length) / (f_aperture * f_coc));

            // Focused beyond the hyperfocal distance: sharp from the near limit s·H / (H + s - f)
            // to infinity
            if (i_distance_value > i_dof_hyperfocal_distance) {
                // e.g. H = 29761 and s = 100000 give 22944, shown as 22.944m.
                int i_dof_near = (int)(((float) i_distance_value * i_dof_hyperfocal_distance)
                        / (i_dof_hyperfocal_distance + (i_distance_value - f_focal_length)));
                // Values of 1000 or more print as metres, values from 10 to 999 print as
                // centimetres with one decimal (455 becomes 45.5cm), and smaller values print as
                // whole millimetres.
                if (i_dof_near >= 1000) {
                    float f_dof_near = (float) i_dof_near / 1000.0f;
                    textViewNear.setText(String.valueOf(f_dof_near) + "m");
                } else if (i_dof_near >= 10) {
                    float f_dof_near = (float) i_dof_near / 10.0f;
                    textViewNear.setText(String.valueOf(f_dof_near) + "cm");
                } else {
                    textViewNear.setText(String.valueOf(i_dof_near) + "mm");
                }
                // The far limit and the span both show the infinity string resource.
                textViewFar.setText(getString(R.string.infinity));
                textViewDof.setText(getString(R.string.infinity));
            } else {
                // Here s ≤ H, so the far-limit denominator H − (s − f) is at least f and stays
                // positive; with H = 10416, s = 5000 and f = 50 this gives near = 52080000 / 15366
                // = 3389 and far = 52080000 / 5466 = 9527.
                int i_dof_near = (int)(((float) i_distance_value * i_dof_hyperfocal_distance)
                        / (i_dof_hyperfocal_distance + (i_distance_value - f_focal_length)));
                int i_dof_far = (int)(((float) i_distance_value * i_dof_hyperfocal_distance)
                        / (i_dof_hyperfocal_distance - (i_distance_value - f_focal_length)));
                // The span is taken between the truncated limits, for example 9527 − 3389 = 6138,
                // shown as 6.138m.
                int i_dof_value = i_dof_far - i_dof_near;

                if (i_dof_near >= 1000) {
                    float f_dof_near = (float) i_dof_near / 1000.0f;
                    textViewNear.setText(String.valueOf(f_dof_near) + "m");
                } else if (i_dof_near >= 10) {
                    float f_dof_near = (float) i_dof_near / 10.0f;
                    textViewNear.setText(String.valueOf(f_dof_near) + "cm");
                } else {
                    textViewNear.setText(String.valueOf(i_dof_near) + "mm");
                }

                // The far limit and the span use the same three-way unit choice as the near limit.
                if (i_dof_far >= 1000) {
                    float f_dof_far = (float) i_dof_far / 1000.0f;
                    textViewFar.setText(String.valueOf(f_dof_far) + "m");
                } else if (i_dof_far >= 10) {
                    float f_dof_far = (float) i_dof_far / 10.0f;
                    textViewFar.setText(String.valueOf(f_dof_far) + "cm");
                } else {
                    textViewFar.setText(String.valueOf(i_dof_far) + "mm");
                }

                if (i_dof_value >= 1000) {
                    float f_dof_value = (float) i_dof_value / 1000.0f;
                    textViewDof.setText(String.valueOf(f_dof_value) + "m");
                } else if (i_dof_value >= 10) {
                    float f_dof_value = (float) i_dof_value / 10.0f;
                    textViewDof.setText(String.valueOf(f_dof_value) + "cm");
                } else {
                    textViewDof.setText(String.valueOf(i_dof_value) + "mm");
                }
            }
        }
    }
}
