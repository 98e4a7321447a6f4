/*
 * Shows three stress-level labels and a quiz button, with texts chosen by MainActivity.urdu at
 * creation time, and routes taps to the matching screen. onCreate looks up the views and sets each
 * label to its ...English or ...Urdu string. It then attaches click listeners that start Low,
 * Moderate, High or MainActivity without finishing this screen. The btn...Clicked methods mirror
 * those in MainActivity and do finish it.
 */
package com.ixnorix.stressmanager;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

public class Managment extends AppCompatActivity {

    TextView startQuiz;

    /**
     * textViewStartQuiz and startQuiz are both bound to start_quiz_button_2, so they refer to the
     * same view: one gets its text, the other its listener.
     */
    TextView textViewMildStress, textViewModerateStress, textViewSevereStress, textViewStartQuiz;
    /**
     * Label pairs, one of each chosen in onCreate by MainActivity.urdu.
     */
    String mildUrdu = "\u06c1\u0644\u06a9\u0627 \u0630\u06c1\u0646\u06cc \u062a\u0646\u0627\u0648", mildEnglish = "Mild Stress";
    String moderateUrdu = " \u062f\u0631\u0645\u06cc\u0627\u0646\u06c1 \u0630\u06c1\u0646\u06cc \u062a\u0646\u0627\u0648", moderateEnglish = "Moderate Stress";
    String highEnglish = "Severe Stress", highUrdu = "\u0634\u062f\u06cc\u062f \u0630\u06c1\u0646\u06cc \u062a\u0646\u0627\u0648";
  @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_managment);

        
        startQuiz = findViewById(R.id.start_quiz_button_2);
        textViewMildStress = findViewById(R.id.mild_stress_text);
        textViewModerateStress = findViewById(R.id.moderate_stress_text);
        textViewSevereStress = findViewById(R.id.severe_stress_text);
        textViewStartQuiz = findViewById(R.id.start_quiz_button_2);


        // The flag is read only here in onCreate, so changing it later does not relabel a screen
        // that is already open.
        if (!MainActivity.urdu)
            textViewMildStress.setText(mildEnglish);
        else
            textViewMildStress.setText(mildUrdu);

        if (!MainActivity.urdu)
            textViewModerateStress.setText(moderateEnglish);
        else
            textViewModerateStress.setText(moderateUrdu);

        if (!MainActivity.urdu)
            textViewSevereStress.setText(highEnglish);
        else
            textViewSevereStress.setText(highUrdu);

        if (!MainActivity.urdu)
            startQuiz.setText("Rate Your Stress");
        else {
            startQuiz.setText("\u0632\u06c1\u0646\u06cc \u062a\u0646\u0627\u0648 \u0645\u0639\u0644\u0648\u0645 \u06a9\u0631\u06cc\u06ba");
            // txt_or is relabeled only in the urdu case; in English mode it keeps its layout text.
            TextView text = findViewById(R.id.txt_or);
            text.setText("\u06cc\u0627");
        }


        textViewMildStress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent low = new Intent(getApplicationContext(), Low.class);
                startActivity(low);
            }
        });

        textViewModerateStress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mod = new Intent(getApplicationContext(), Moderate.class);
                startActivity(mod);
            }
        });

        textViewSevereStress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent high = new Intent(getApplicationContext(), High.class);
                startActivity(high);
            }
        });

        textViewStartQuiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts a fresh MainActivity, whose onCreate resets marks and begins at question
                // 0, so a new quiz starts from scratch.
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
            }
        });

    }


    /**
     * Each handler starts its target and then finishes this screen, unlike the label listeners
     * above.
     */
    public void btnStartClicked(View v){
        Intent intent = new Intent(getApplicationContext(), SelectLanguage.class);
        startActivity(intent);
        finish();
    }

    public void btnManagementClicked(View view) {
        Intent intent = new Intent(getApplicationContext(), Managment.class);
        startActivity(intent);
        finish();
    }

    public void btnAboutUsClicked(View view) {
        Intent intent = new Intent(getApplicationContext(), AboutUs.class);
        startActivity(intent);
        finish();
    }

    public void btnGetHelpClicked(View view) {
        Intent intent = new Intent(getApplicationContext(), GetHelp.class);
        startActivity(intent);
        finish();
    }
}
