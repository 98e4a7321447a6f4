/*
 * Shows a bilingual information screen. onCreate inflates the layout, sets a fixed credit line,
 * and then picks either the English or the Urdu title and description by reading the static flag
 * MainActivity.urdu once. The four btn…Clicked methods are public and take one View, which is the
 * form Android requires of handlers named by a layout's android:onClick. Each one starts another
 * screen and then finishes this one, so screens replace each other instead of piling up on the
 * back stack. A language change only shows here once the activity is created again.
 */
package com.ixnorix.stressmanager;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

public class AboutUs extends AppCompatActivity {
    /**
     * Bound in onCreate after setContentView. They stay null before that, so nothing may touch
     * them earlier.
     */
    TextView txttitle, txtdiscrition, aboutDevelopers;
    /**
     * Both language versions are kept as literal fields, not string resources, so onCreate only
     * chooses a pair. Editing or translating the text means changing these literals, and each
     * title must stay paired with its description.
     */
    String titleEnglish = "DEPARTMENT OF PSYCHIATRY, UT/DHQ HOSPITAL GUJRANWALA",
            titleUrdu = "شعبہ نفسیات ڈی ایچ کیو/ یو ٹی ہسپتال گوجرانوالہ\n",
            english = "DHQ Hospital Gujranwala is 470 bedded Hospital established in late  \n" +
                    "18th century. It is the biggest Hospital in the district which serves more than 4 million  \n" +
                    "populations. \n Department of Psychiatry established on 23rd July 2015 with the special  \n" +
                    "efforts of Principal Gujranwala Medical College Gujranwala,Professor Dr. Kamran Tariq \n" +
                    "and this Department is headed by Dr. Faisal Rana Assistant Professor of Psychiatry. He is an \n" +
                    "M.B.B.S , F.C.P.S. Department has a Registrar Dr. Bilal Ahmed Cheema, a Clinical Physiologist \n" +
                    "Miss Noor-ul-Ain, and Miss Rabia Naz ,Medical Social welfare officer Miss Hina  , 5 house officers ,Miss Sana Iqbal,Miss Mehwish Akram are working in Department and 15 psychologists are doing internship.  \n" +
                    " Department of Psychiatry offers not only Medical treatment for  \n" +
                    "psychiatry issue but also psychotherapy for psychiatric illnesses by psychologist and doctors. \n" +
                    "Services provided are: \n" +
                    "•Consultation \n" +
                    "•Assessment/Psychological Testing \n" +
                    "• IQ Assessment \n" +
                    "• Psych \n" +
                    "• education \n" +
                    "• Psychotherapeutic Interventions (Individual Sessions) \n" +
                    "• Family Therapy \n" +
                    "• Behavior Modification Program\n" +
                    "• Treatment of Drug Addiction \n" +
                    "• Speech Therapy \n" +
                    "• Group Therapy (P.G.C.) \n" +
                    "• Parent Counseling Sessions\n\n" +
                    "• Couple Therapy (Marital Therapy) \n" +
                    "• Campaigns/Awareness Programs (Lectures, Seminars, Workshops, Learning sessions) \n" +
                    " On an average 70 patients visit the Department on OPD days. However ward facility for admission is not available yet.\n\n\n",
            urdu = "گوجرانوالہ ڈسٹرکٹ ہیڈ کوارٹر ہسپتال، اٹھارویں صدی میں قیام میں لایا گیا۔ 470 بستروں پر مشتمل ضلع کا سب سے بڑا ہسپتال ہے۔ 4 لاکھ سے زیادہ آبادی کو خدمات سر انجام دے رہا ہے۔ \n" +
                    "،شعبہ نفسیات کا قیام جولائی 2015 میڈیکل کالج کے پرنسپل ڈاکٹر کامران طارق کی بھر پور انتھک کوششوں کی وجہ سے وجود میں آیا۔ شعبہ نفسیات کی سربراہی اسسٹنٹ پروفیسر ڈاکٹر فیصل رانا (ایم بی بی ایس، ایف سی پی ایس ) کو سونپی گئی۔ اس شعبہ میں رجسٹرار ڈاکٹر بلال احمد چیمہ، دو کلینیکل سائکولوجسٹ مس نور ، مس رابعہ ، ایک میڈیکل سوشل ویلفیئر آفیسر مس حنا ، 5  ہاؤس آفیسرز ، مس ثنا اقبال ،مس مہوش اکرم اور 15 سائکولوجسٹ انٹرنشپ کر رہی  ہیں۔\n" +
                    " شعبہ نفسیات میں نفسیاتی مسائل کے لئے طبی علاج کے ساتھ ساتھ مندرجہ زیل سہولتیں مہیا کی جاتیں ہیں. \n" +
                    "• سائکوتھراپی۔\n" +
                    "•نفسیاتی ٹسٹنگ\n" +
                    "•ذہنی تشخیص(IQٹسٹنگ) \n" +
                    "•سائکو ایجوکیشن \n" +
                    "•انفرادی سیشن \n" +
                    "•فیملی تھراپی \n" +
                    "•کردار سازی کے پروگرام \n" +
                    "•منشیات کے عادی افراد کا علاج  \n" +
                    "•سپیچ تھراپی \n" +
                    "•گروپ تھراپی \n" +
                    "•والدین کی کونسلنگ \n" +
                    "•ازدواجی تعلقات پر مبنی تھراپی  \n" +
                    "•آگہی کی مہمات اور پروگرام ( لیکچرز، سیمینارز، ورکشاپس، سیکھنے کے پروگرام ) \n" +
                    "ہر آوٹ پیشنٹ ڈوڑ (OPD) میں 100 سے زیادہ  مریض دیکھے جاتے ہیں۔\n\n\n";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated first, because findViewById below looks its ids up in this
        // layout and would return null without it.
        setContentView(R.layout.activity_about_us);
        txttitle = findViewById(R.id.abtus);
        txtdiscrition = findViewById(R.id.discription);
        aboutDevelopers = findViewById(R.id.about_developers_text);
        // Set the same way for both languages; only the title and description follow the flag.
        aboutDevelopers.setText("University of Sargodha,Gujranwala Campus.\ncontact@mail.example");
        // The flag is read only here. Flipping it while this screen is open does not relabel the
        // screen until onCreate runs again, for example through btnAboutUsClicked.
        if (!MainActivity.urdu) {
            txttitle.setText(titleEnglish);
            txtdiscrition.setText(english);
        } else {
            txttitle.setText(titleUrdu);
            txtdiscrition.setText(urdu);
        }
    }

    /**
     * Goes back to language selection. finish removes this screen, so pressing Back there does not
     * return here.
     */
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

    /**
     * Starts a fresh copy of this screen and finishes the current one. This rebuilds the screen
     * and rereads the language flag.
     */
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
