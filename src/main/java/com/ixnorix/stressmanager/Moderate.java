/*
 * Shows the moderate-stress exercise instructions and links to the matching videos, in English or
 * Urdu according to the shared static flag MainActivity.urdu. onCreate reads that flag once and
 * picks both the HTML text and the action bar title. The four navigation handlers start another
 * screen and then finish this one, so Back does not return here. playVid and playVid2 read the
 * flag again on each tap to pick the video variant and hand the link to whatever app handles
 * ACTION_VIEW, leaving this screen open.
 */
package com.ixnorix.stressmanager;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

public class Moderate extends AppCompatActivity {
    /**
     * Set in onCreate and not used after that.
     */
    TextView tv;
    /**
     * Both texts are rendered through Html.fromHtml, which treats the literal \n characters as
     * plain whitespace, so visible line breaks come only from the <br /> tags; keep that in mind
     * when editing either text.
     */
    String urdu = "<b>مائنڈ فل نس کی ایکسر سائز\n</b><br />مائنڈ فل نس کی ایکسر سائز\n" +
            "یہ ایک آسان مشق ہے. \n" +
            "یہ دو مراحل پہ مشتمل ہے۔ \n " +
            "سب سے پہلے  آرام دہ کرسی پہ سکون سے بیٹھ جائیں۔ آنکھیں بند کرلیں اور  اپنے ذہن  میں کوئی لفظ، دعا یا کوئی جملہ منتخب کریں۔  \n" +
            "دوسرے مرحلے میں نا خوشگوار خیالات کو ذہن میں  ان الفاظ کے زریعے نظر انداز کر دیں۔\n" +
            "یہ آپ ناشتے سے پہلے اور کھانے کے بعد کسی بھی وقت کر سکتے ہیں۔\n" +
            "<br /><b>تصورات کی مشق\n" +

            "\n</b><br />یہ ایک آسان تصوراتی مشق ہے۔ جس میں ہم مناظر کو واضح طور پر ذہن میں لاتے ہیں۔ پر سکون ہو کر بیٹھ جائیں، آنکھیں بند کر لیں۔ \n" +
            "اپنے پسندیدہ منظر جیسے پھول،سبزہ، پہاڑ یا کوئی بھی پہلے دیکھا ہوا دلکش منظر دماغ میں لائیں۔ اس کے خوبصورت احساسات کو محسوس کریں اور لطف اندوز ہوں۔  جب آپ پر سکون  ہو چکے ہوں۔ تو آنکھیں آہستہ آہستہ کھول لیں۔" +
            "<br/><b>مزید معلومات کے لئے ویڈیو لنک کا بٹن دبائیں۔</b><br />",
            english = "<b>*MINDFULNESS EXERCISE*" +
                    "\n\n" +
                    "</b><br />Response Prevention is an easy strategy to reduce stress\n" +

                    "<br /><b>*Step 1*\n</b><br />" +
                    "• Sit comfortably on chair and close your eyes then select a word/prayer deep routed to your faith like God." +
                    "\n<br /><b>*Step 2*" +
                    "\n</b><br />• Take a natural deep breath through your nose, say the word/prayer exhaling and disregard unpleasant thoughts." +
                    "\nWhen thoughts comes say well and returns to repeatation of your word." +
                    "" +
                    "\n\n<br /><b>*GUIDED IMAGERY EXERCISE*\n\n" +
                    "</b><br />Imagery exercise is an easy strategy in which we imagine beautiful images in mind. Sit calmly ," +
                    "close your eyes and memorize your favourite images like flowers, greenery, mountains, clouds or else you reviously enjoyed." +
                    "be relax imagine all these natural effects stay calm closely open your eyes by prserving images. You can enjoy it any time." +
                    "<br/><b>A video link is mentioned below for further guidence.</b>\n\n<br/><br/>";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moderate);
        tv = findViewById(R.id.mildtxt);
        // The flag is read only here, so a language change made elsewhere shows up only when this
        // activity is created again.
        if (!MainActivity.urdu) {
            tv.setText(Html.fromHtml(english));
            getSupportActionBar().setTitle("Moderate Situation");
        } else {
            tv.setText(Html.fromHtml(urdu));
            getSupportActionBar().setTitle("درمیانہ ذہنی تناو");
        }
    }

    /**
     * Starting the language screen and then calling finish removes this screen from the back
     * stack; the other navigation handlers below follow the same pattern.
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

    /**
     * Chooses the link on each tap, so it follows the current language flag; startActivity throws
     * ActivityNotFoundException when no installed app can handle the link.
     */
    public void playVid(View view) {
        if (!MainActivity.urdu)
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.videos.example/mindfullness")));
        else
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.videos.example/mindfullness_urdu")));
    }
    /**
     * Same as playVid, but for the guided imagery exercise.
     */
    public void playVid2(View view) {
        if (!MainActivity.urdu)
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.videos.example/guided_imagery")));
        else
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.videos.example/guided_imagery_urdu")));
    }
}
