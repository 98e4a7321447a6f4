/*
 * Displays one advice sentence and an action-bar title, choosing English or Urdu from
 * MainActivity.urdu when created. It has the same four navigation handlers as the other screens,
 * and playVid hands a video link to whichever app handles ACTION_VIEW.
 */
package com.ixnorix.stressmanager;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

public class High extends AppCompatActivity {
    TextView tv;
    String english = "Please consult with your psychiatrist.",
            urdu = "براے مہربانی اپنے ماہر نفسیات سے رجوع کریں.";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_high);
        tv = findViewById(R.id.hightxt);
        if (!MainActivity.urdu) {
            tv.setText(english);
            // Requires the theme to supply an action bar, because getSupportActionBar returns null
            // otherwise.
            getSupportActionBar().setTitle("Severe Situation");
        } else {
            tv.setText(urdu);
            getSupportActionBar().setTitle("شدید ذہنی تناو");
        }
    }
    public void btnStartClicked(View v) {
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

    public void playVid(View view) {
        // This screen is not finished here, so pressing Back after the video returns to it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=3I7qR4NO8Ag")));
    }
}
