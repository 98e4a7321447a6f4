/*
 * Shows a mild-stress screen with two relaxation exercises, deep breathing and progressive muscle
 * relaxation, written as HTML in English or Urdu. The language comes from the static flag
 * MainActivity.urdu. onCreate reads it once to pick the text and the action bar title. The video
 * handlers read it again on each click to pick a matching video address. The navigation handlers
 * start another screen and close this one.
 */
package com.ixnorix.stressmanager;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class Low extends AppCompatActivity {

    Button btnDB, btnPMR;
    TextView tv;
    /**
     * Html.fromHtml treats the embedded \n characters as plain whitespace, so only the <br /> tags
     * produce visible line breaks; edit those tags to change the layout.
     */
    String urdu = "<b>*گہرے لمبے سانس کی مشق*\n\n</b>\n<br />ایک آرام دہ کرسی پر بیٹھ جائیں اپنے دونوں ہاتھ اپنی گود میں رکھ لیں۔\n اب ناک  کے زریعے سانس اندر لے کر جائیں \nپھر آہستہ آہستہ  منہ کے ذریعے سانس باہر خارج کر دیں اور یہ عمل اسی طرح  تین بار  دہرائیں۔  \nاس مشق کو بہتر طریقے  سے سمجھنے کے لئے نیچے دیئے گئے لنک پر کلک کریں۔\n\n<br /><b>*پٹھوں کی مشق*\n\n</b>\n<br />یہ ایکسرسائز مسلز  کے کھچاو کو کم کرنے کے لیے کی جاتی ہے۔ \nسب سے پہلے آرام دہ کرسی پر بیٹھ جائیں اور گہرے لمبے سانس لیں۔ اب اپنے ہر اعضاء کو جتنا کھینچ سکتے ہیں  کھینچیں پھر آہستہ آہستہ ڈھیلا چھوڑ دیں۔ پیر سے لے کر سر تک  سولہ اعضاء\nپاوں، ٹانگیں، ہاتھ، بازو، ہپ، پیٹ، گردن، ہونٹ،دانت، آنکھیں پیشانی  کے ساتھ یہ عمل دہرائیں ۔ پھر آہستہ آہستہ اپنی آنکھیں کھول دیں۔ \n یہ عمل روزانہ کریں ۔ \n<br/><b>مزید معلومات کے لئے ویڈیو لنک کا بٹن دبائیں۔</b><br /><br />";
    /**
     * Same structure as the Urdu text. The <font color> tag tints only the word it wraps.
     */
    String english = "<b>*DEEP BREATHING* </b>\n<br />\nDeep Breathing is a relaxation technique it can help to reduce the stress.\nHere is a way:\n<br />• Sit comfortably with your back straight and loose your body. Place both hands on your lap. \n<br />• Take a Deep breath slowly through your nose hold it for 2sec.\n (Do not pressure on chest) \n<br />• Now exhale slowly, calmly through mouth. You are feeling relax  then exhale slowly slowly.. \nFeel.... <font color='#EEE'>Relax</font>... \nWe can repeat it again thrice a day. \n\n<br /><b>*PROGRESSIVE MUSCLES RELAXATION* </b>\n<br />\nPMR is used strategy for stress relaese. Its an exercise in which client have to first sit comfortably on chair deep breath calmly then tense and relax each muscle thrice from foot to toe its a sixteen muscle tense and relax including foot,leg,hands,buttock,arms,neck,jaw,teeth,eyesand eye brows.each body part is thrice relax and tense then slowly open your eyes. <br/><b>You can exercise it a day and more easily understood from the video link mentioned below.</b>\n\n\n\n<br /><br />";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_low);

        btnDB = findViewById(R.id.playVid2);
        btnPMR = findViewById(R.id.playVid3);
        tv = findViewById(R.id.mildtxt);

        // The flag is read only when the activity is created, so changing it later does not
        // re-render this text until the screen is created again.
        if(!MainActivity.urdu){
            tv.setText(Html.fromHtml(english) );
            getSupportActionBar().setTitle("Mild Situation");
        }
        else{
            tv.setText(Html.fromHtml(urdu) );
            getSupportActionBar().setTitle("ہلکا ذہنی تناو");
        }
    }
    /**
     * Each navigation handler calls finish() after starting its target. This removes the current
     * screen, so pressing back from the target skips it.
     */
    public void btnStartClicked(View v){
        Intent intent = new Intent(getApplicationContext(),SelectLanguage.class);
        startActivity(intent);
        finish();
    }
    public void btnManagementClicked(View v){
        Intent intent = new Intent(getApplicationContext(),Managment.class);
        startActivity(intent);
        finish();
    }
    public void btnAboutUsClicked(View v){
        Intent intent = new Intent(getApplicationContext(),AboutUs.class);
        startActivity(intent);
        finish();
    }
    public void btnGetHelpClicked(View v){
        Intent intent = new Intent(getApplicationContext(),GetHelp.class);
        startActivity(intent);
        finish();
    }
    /**
     * Sends an implicit ACTION_VIEW intent so the system picks an app for the deep-breathing
     * video. This screen is not finished, so back returns here. The flag is re-read on each click.
     */
    public void playVid(View v){
        if(!MainActivity.urdu) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://www.videos.example/deepbreathing")));
        }
        else {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://www.videos.example/deep_breathing_urdu")));
        }
    }
    /**
     * Same pattern as playVid, but for the progressive muscle relaxation video in the chosen
     * language.
     */
    public void playVid2(View v){
        if (!MainActivity.urdu) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://www.videos.example/pmr")));
        }
        else {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://www.videos.example/pmr_urdu")));
        }
    }
}
