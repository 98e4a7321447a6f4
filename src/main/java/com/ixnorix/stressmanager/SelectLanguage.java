/*
 * Lets the user pick the display language. Each button sets the static flag MainActivity.urdu,
 * which other screens read when they are created, and then opens Managment.
 */
package com.ixnorix.stressmanager;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class SelectLanguage extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        Button btnEnglish = findViewById(R.id.english_button);
        Button btnUrdu = findViewById(R.id.urdu_button);
        btnEnglish.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                MainActivity.urdu = false;
                Intent myintent = new Intent(getApplicationContext(),Managment.class);
                // This screen is not finished, so Back returns here to switch language; screens
                // already open keep the text they chose when they were created.
                startActivity(myintent);
            }
        });
        btnUrdu.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                MainActivity.urdu = true;
                Intent myintent = new Intent(getApplicationContext(),Managment.class);
                startActivity(myintent);
            }
        });
    }
}
