/*
 * Shows the outcome of the stress test and sends the user to the matching exercise screen. It
 * reads the result strings and the language flag that are shared as static fields on MainActivity.
 * It zeroes the scoring counters, matches the English result text to pick the Low, Moderate or
 * High screen, and then blanks both result strings. Because they are blanked, a recreated instance
 * gets them back from its intent extras instead.
 */
package com.ixnorix.stressmanager;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class ResultActivity extends AppCompatActivity {
    TextView tv, txtmng;
    Button btnrestart;

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        tv = findViewById(R.id.tviews);
        btnrestart = findViewById(R.id.btnrestart);
        txtmng = findViewById(R.id.txtmng);
        // Recreated, after a rotation for example: the result was cleared below, so take it back
        // from the intent.
        if (savedInstanceState != null) {
            MainActivity.reslt = getIntent().getStringExtra("reslt");
            MainActivity.urdureslt = getIntent().getStringExtra("urdureslt");
        }
        // Only one sentence is added, so the buffer just builds the label text passed to setText.
        final StringBuffer sb = new StringBuffer();
        if (!MainActivity.urdu)
            sb.append("You are in " + MainActivity.reslt + " Satuation.");
        else
            sb.append("آپ  " + MainActivity.urdureslt + "  کا شکار ہیں  ");
        tv.setText(sb);
        if (!MainActivity.urdu)
            txtmng.setText("Please Click above button to Reduce Your Stress.");
        else
            txtmng.setText(" براے مہربانی ذہنی تناو کو کم کرنے کا طریقہ کار جاننے کے لئے اوپر والا بٹن دبایں");
        // The counters are reset here, but the result strings are cleared only at the end, because
        // the branch below still reads reslt.
        MainActivity.answerPoints = 0;
        MainActivity.marks = 0;
        // Case is ignored, so "mild stress" and "MODERATE STRESS" still match; any other text,
        // including an empty string, falls through to the High branch.
        if (MainActivity.reslt.equalsIgnoreCase("Mild stress")) {
            btnrestart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The exercise screens open without finish, so Back from them returns to this
                    // result.
                    Intent in = new Intent(getApplicationContext(), Low.class);
                    startActivity(in);
                }
            });
        } else if (MainActivity.reslt.equalsIgnoreCase("moderate stress")) {
            // Only the moderate and fallback branches recolor the button; the mild branch keeps
            // the layout's own background.
            btnrestart.setBackgroundColor(Color.parseColor("#FD8E09"));
            btnrestart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent in = new Intent(getApplicationContext(), Moderate.class);
                    startActivity(in);
                }
            });
        } else {
            btnrestart.setBackgroundColor(Color.parseColor("#F44336"));
            btnrestart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent in = new Intent(getApplicationContext(), High.class);
                    startActivity(in);
                }
            });
        }

        // Clear the stored result so the next test starts fresh
        MainActivity.reslt = "";
        // Clearing is safe for the listeners above, because they captured only a target class
        // chosen before this point and do not read reslt.
        MainActivity.urdureslt = "";
    }

    /**
     * Each navigation handler starts its target and then finishes this activity.
     */
    public void btnStartClicked(View v) {
        Intent intent = new Intent(getApplicationContext(), SelectLanguage.class);
        startActivity(intent);
        finish();
    }

    public void btnManagementClicked(View v) {
        Intent intent = new Intent(getApplicationContext(), Managment.class);
        startActivity(intent);
        finish();
    }

    public void btnAboutUsClicked(View v) {
        Intent intent = new Intent(getApplicationContext(), AboutUs.class);
        startActivity(intent);
        finish();
    }

    public void btnGetHelpClicked(View v) {
        Intent intent = new Intent(getApplicationContext(), GetHelp.class);
        startActivity(intent);
        finish();
    }
}
