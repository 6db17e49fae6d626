/*
 * Computes a weighted disease score from four form fields and shows it with a colour-coded band,
 * while a banner ad loads at the top of the screen. onCreate sets up the ad library and loads the
 * banner. It also wires a seek bar that copies its value into the health field, and attaches the
 * calculation to the button. On each click the handler parses all four fields, caps the joint
 * counts, applies the formula and picks one of four bands for the text and background colours.
 * onDestroy releases the banner, the only view kept in a field.
 */
package org.vellazo.das28;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.mopub.common.MoPub;
import com.mopub.mobileads.MoPubView;

import io.fabric.sdk.android.Fabric;

public class MainActivity extends Activity {

    private static final String MOPUB_BANNER_AD_UNIT_ID = "YOUR_MOPUB_BANNER_AD_UNIT_ID";
    private MoPubView moPubView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ad library is set up with this activity before the layout inflates the banner view
        // that is configured and loaded below.
        Fabric.with(this, new MoPub());
        setContentView(R.layout.activity_main);

        // Locate the MoPubView in the layout
        moPubView = (MoPubView) findViewById(R.id.mopub_sample_ad);

        // Set the ad unit ID
        moPubView.setAdUnitId(MOPUB_BANNER_AD_UNIT_ID);

        // The ad unit ID is set first because loadAd asks for an ad for whichever unit the view
        // holds at that moment.
        moPubView.loadAd();

        // form fields
        final EditText tender = (EditText) findViewById(R.id.tender);
        final EditText swollen = (EditText) findViewById(R.id.swollen);
        final EditText esr = (EditText) findViewById(R.id.esr);

        final EditText health = (EditText) findViewById(R.id.health);
        final TextView result = (TextView) findViewById(R.id.result);
        // button
        Button calc = (Button) findViewById(R.id.calculate);

        final SeekBar healthBar=(SeekBar)findViewById(R.id.seekBar1);
        final View resLay=findViewById(R.id.resultLayout);

        // The bar's progress runs from 0 to 100, and each change is copied into the health field.
        healthBar.setMax(100);

        healthBar.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }
                    @Override
                    public void onProgressChanged(SeekBar seekBar,
                                                  int progress, boolean fromUser)  {

                        // This runs on every progress change, whether or not the user caused it,
                        // so the health field shows the bar's latest value from 0 to 100. The
                        // field stays editable, and typing into it does not move the bar.
                        health.setText(""+progress);

                    }
                });

        // listen for the button to be pressed/clicked
        calc.setOnClickListener(new View.OnClickListener() {
            @Override
                public void onClick(View v) {
                int tend, swol, ves, gh;
                // An empty or non-numeric field makes parseInt throw, so the toast appears and the
                // result view is left untouched.
                try {
                    tend = Integer.parseInt(tender.getText().toString());

                    swol = Integer.parseInt(swollen.getText().toString());

                    ves = Integer.parseInt(esr.getText().toString());

                    gh = Integer.parseInt(health.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(getApplicationContext(), "Every value must be a whole number", Toast.LENGTH_LONG).show();
                    return;
                }



                // Counts above 28 are lowered to 28 before the formula runs; smaller values,
                // including negative ones, pass through unchanged.
                if(tend>28)
                {
                    tend=28;
                    Toast.makeText(getApplicationContext(), "Tender value must be < 28", Toast.LENGTH_LONG).show();
                }
                if(swol>28)
                {
                    swol=28;
                    Toast.makeText(getApplicationContext(), "Swollen value must be < 28", Toast.LENGTH_LONG).show();
                }

                // Example: tender 4, swollen 4, ESR 20 and health 50 give 1.12 + 0.56 + 0.70 × ln
                // 20 (about 2.10) + 0.70, about 4.48, which is the moderate band. An ESR of 0
                // makes the log negative infinity, which lands in the remission branch. A negative
                // ESR or count gives NaN, which matches no branch and leaves the previous result
                // on screen.
                double das = 0.56 * Math.sqrt(tend) + (0.28 * Math.sqrt(swol) + 0.70 * Math.log(ves) + 0.014 * gh);
                String dastring = String.format("%.2f", das); // to round off string to two decimal places

                // The bands are tested in order, and the equality tests place exactly 3.2 and 5.1
                // in the lower of the two neighbouring bands.
                if(das<2.6) // remission
                        {
                        result.setTextColor(Color.BLACK);
                    resLay.setBackgroundColor(Color.GREEN);
                    result.setText("REMISSION: " + dastring);
                }
                else if(das>2.6 && das<3.2 || das == 3.2) // low disease activity
                        {
                    result.setTextColor(Color.BLACK);
                    resLay.setBackgroundColor(Color.CYAN);
                    result.setText("Low disease activity: " + dastring);
                }
                else if(das>3.2 && das<5.1 || das==5.1) // moderate dz. activity
                        {
                    result.setTextColor(Color.RED);
                    resLay.setBackgroundColor(Color.YELLOW);
                    result.setText("Moderate disease activity: " + dastring);
                }

                else if(das>5.1) // high disease activity
                        {
                    result.setTextColor(Color.YELLOW);
                    resLay.setBackgroundColor(Color.RED);
                    result.setText("High disease activity: " + dastring);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The banner view held in the field is released before the superclass teardown runs.
        moPubView.destroy();
        super.onDestroy();
    }
}
