/*
 * Runs a ten-question stress quiz one question at a time and turns the summed answer points into a
 * stress level. onCreate picks the question and option texts by the static urdu flag, shows the
 * first question, and wires the next button. The button's handler scores the checked option, adds
 * it to marks and advances questionIndex. After the tenth answer it maps the total to a level
 * string in both languages, stores them in reslt and urdureslt, and sends them to ResultActivity
 * in the intent. The static fields are shared with other screens, and Managment reads urdu.
 */
package com.ixnorix.stressmanager;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    /**
     * Level text from the last finished quiz, written after the tenth answer; static, so other
     * screens can read it after this activity is gone.
     */
    public static String reslt = "";
    /**
     * Counterpart of reslt for the urdu mode, written in the same step.
     */
    public static String urdureslt = "";
    /**
     * Language switch read in onCreate and by Managment; nothing in this class writes it, so it
     * must be set before this activity is created to take effect.
     */
    public static boolean urdu = false;
    /**
     * Points for the latest answer, 0 to 4; static, but only used within one click.
     */
    public static int answerPoints = 0;
    /**
     * Running total of answerPoints over the ten answers, so it stays between 0 and 40.
     */
    public static int marks=0;

    Button next;
    RadioGroup rg;
    RadioButton rb1;
    RadioButton rb2;
    RadioButton rb3;
    RadioButton rb4;
    RadioButton rb5;
    TextView txtQuestion;

    /**
     * onCreate normally replaces these with real question texts; the array's length of 10 is what
     * bounds questionIndex.
     */
    String[] questions = {"1","2","3","4","5","6","7","8","9","10"};
    /**
     * Five labels in rb1..rb5 order. The scoring goes by which button is checked, not by its
     * label, so this order must match the buttons.
     */
    String[] options = {"","","","","" };

    /**
     * Index of the question on screen. It runs 0..9 while answering and reaches 10 after the last
     * answer, after which the guard in the click handler ignores further clicks.
     */
    int questionIndex =0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

         txtQuestion = findViewById(R.id.textView);
        next = findViewById(R.id.next_quiz_button);
        rg=findViewById(R.id.radioGroup);
        rb1=findViewById(R.id.radioButton);
        rb2=findViewById(R.id.radioButton2);
        rb3=findViewById(R.id.radioButton3);
        rb4=findViewById(R.id.radioButton4);
        rb5=findViewById(R.id.radioButton5);
        // A new quiz starts at the first question, so it starts from a zero total too.
        marks = 0;

        // Each literal is turned into bytes and rebuilt with the UTF-8 charset name. That
        // constructor declares UnsupportedEncodingException, which is why the block needs the try.
        if(MainActivity.urdu == true) {
            List<String> urduQuestions = new ArrayList<String>();
            List<String> urduOptions = new ArrayList<String>();
            try {
                urduQuestions.add(new String( "\u06f1\u06d4 \u067e\u0686\u06be\u0644\u06d2 \u0645\u0627\u06c1 \u0645\u06cc\u06ba \u06a9\u062a\u0646\u06cc \u0628\u0627\u0631 \u0627\u0653\u067e \u06a9\u0633\u06cc \u0686\u06cc\u0632 \u06a9\u06d2 \u063a\u06cc\u0631 \u0645\u062a\u0648\u0642\u0639 \u0637\u0648\u0631 \u067e\u0631 \u06c1\u0648\u0646\u06d2 \u067e\u0631 \u067e\u0631\u06cc\u0634\u0627\u0646 \u06c1\u0648\u0626\u06d2\u061f".getBytes(), "UTF-8"));
                urduQuestions.add(new String( "\u06f2\u06d4 \u067e\u0686\u06be\u0644\u06d2 \u0645\u0627\u06c1 \u0645\u06cc\u06ba \u06a9\u062a\u0646\u06cc \u0628\u0627\u0631 \u0622\u067e \u0646\u06d2 \u0645\u062d\u0633\u0648\u0633 \u06a9\u06cc\u0627 \u06a9\u06c1 \u0622\u067e \u0627\u067e\u0646\u06cc \u0632\u0646\u062f\u06af\u06cc \u06a9\u06cc \u0627\u06c1\u0645 \u0686\u06cc\u0632\u0648\u06ba \u067e\u0631 \u0642\u0627\u0628\u0648 \u0646\u06c1\u06cc\u06ba \u067e\u0627 \u0633\u06a9\u062a\u06d2\u061f".getBytes(), "UTF-8"));
                urduQuestions.add(new String( "\u06f3\u06d4 \u067e\u0686\u06be\u0644\u06d2 \u0645\u0627\u06c1 \u0645\u06cc\u06ba \u0627\u0653\u067e \u0646\u06d2 \u06a9\u062a\u0646\u06cc \u0628\u0627\u0631 \u06af\u06be\u0628\u0631\u0627\u06c1\u0679 \u0627\u0648\u0631 \u062f\u0628\u0627\u0648\u0654 \u0645\u062d\u0633\u0648\u0633 \u06a9\u06cc\u0627\u061f".getBytes(), "UTF-8"));
                urduQuestions.add(new String( "\u06f4\u06d4 \u067e\u0686\u06be\u0644\u06d2 \u0645\u0627\u06c1 \u0645\u06cc\u06ba \u0627\u0653\u067e \u0646\u06d2 \u062e\u0648\u062f \u06a9\u0648 \u06a9\u062a\u0646\u0627 \u067e\u0631\u064f \u0627\u0639\u062a\u0645\u0627\u062f \u0645\u062d\u0633\u0648\u0633 \u06a9\u06cc\u0627 \u0627\u067e\u0646\u06d2 \u0646\u062c\u06cc \u0645\u0633\u0627\u0626\u0644 \u06a9\u0648 \u0633\u0646\u0628\u06be\u0627\u0644\u0646\u06d2 \u06a9\u06cc \u0635\u0644\u0627\u062d\u06cc\u062a \u0645\u06cc\u06ba\u061f".getBytes(), "UTF-8"));
                urduQuestions.add(new String( "\u06f5\u06d4 \u067e\u0686\u06be\u0644\u06d2 \u0645\u0627\u06c1 \u0645\u06cc\u06ba \u06a9\u062a\u0646\u06cc \u0628\u0627\u0631 \u0622\u067e \u06a9\u0648 \u06a9\u062a\u0646\u06cc \u062f\u0641\u0639\u06c1 \u06cc\u06c1 \u0645\u062d\u0633\u0648\u0633 \u06c1\u0648\u0627 \u06a9\u06c1 \u062d\u0627\u0644\u0627\u062a \u0622\u067e\u06a9\u06d2 \u0645\u0637\u0627\u0628\u0642 \u0686\u0644 \u0631\u06c1\u06d2 \u06c1\u06cc\u06ba\u061f".getBytes(), "UTF-8"));
                urduQuestions.add(new String( "\u06f6\u06d4 \u067e\u0686\u06be\u0644\u06d2 \u0645\u0627\u06c1 \u0645\u06cc\u06ba \u0627\u0653\u067e \u06a9\u0648 \u06a9\u062a\u0646\u06cc \u0628\u0627\u0631\u0644\u06af\u0627 \u06a9\u06c1 \u0627\u0653\u067e \u0627\u064f\u0646 \u0686\u06cc\u0632\u0648\u06ba \u0633\u06d2 \u0646\u06c1\u06cc\u06ba \u0646\u0645\u0679 \u0633\u06a9\u062a\u06d2 \u062c\u0648 \u0627\u0653\u067e \u06a9\u0648 \u06a9\u0631\u0646\u06cc \u06c1\u06cc\u06ba\u061f".getBytes(), "UTF-8"));
                urduQuestions.add(new String("\u06f7\u06d4 \u067e\u0686\u06be\u0644\u06d2 \u0645\u0627\u06c1 \u0645\u06cc\u06ba \u06a9\u062a\u0646\u06cc \u0628\u0627\u0631 \u0622\u067e \u0627\u067e\u0646\u06cc \u0632\u0646\u062f\u06af\u06cc \u0645\u06cc\u06ba \u0645\u0648\u062c\u0648\u062f \u062a\u0644\u062e\u06cc\u0648\u06ba \u06a9\u0648 \u0642\u0627\u0628\u0648\u06a9\u0631\u0646\u06d2  \u06a9\u06d2 \u0627\u06c1\u0644 \u06c1\u0648\u0626\u06d2\u061f".getBytes(), "UTF-8"));
                urduQuestions.add(new String("\u06f8\u06d4 \u067e\u0686\u06be\u0644\u06d2 \u0645\u0627\u06c1 \u0645\u06cc\u06ba \u06a9\u062a\u0646\u06cc \u0628\u0627\u0631 \u0622\u067e \u06a9\u0648 \u06cc\u06c1 \u0645\u062d\u0633\u0648\u0633 \u06c1\u0648\u0627 \u06a9\u06d2 \u0627\u0645\u0648\u0631 \u0622\u067e \u06a9\u06cc \u06af\u0631\u0641\u062a \u0645\u06cc\u06ba \u06c1\u06cc\u06ba\u061f".getBytes(), "UTF-8"));
                urduQuestions.add(new String("\u06f9\u06d4 \u067e\u0686\u06be\u0644\u06d2 \u0645\u0627\u06c1 \u0645\u06cc\u06ba \u06a9\u062a\u0646\u06cc \u0628\u0627\u0631 \u0627\u0653\u067e \u0627\u0646 \u0628\u0627\u062a\u0648\u06ba \u06a9\u06cc \u0648\u062c\u06c1 \u0633\u06d2 \u063a\u0635\u06c1 \u06c1\u0648\u06d2 \u062c\u0648 \u0627\u0653\u067e \u06a9\u06d2 \u0627\u062e\u062a\u06cc\u0627\u0631 \u0633\u06d2 \u0628\u0627\u06c1\u0631 \u062a\u06be\u06cc\u06ba\u061f".getBytes(), "UTF-8"));
                urduQuestions.add(new String( "\u06f1\u06f0\u06d4 \u067e\u0686\u06be\u0644\u06d2 \u0645\u0627\u06c1 \u0645\u06cc\u06ba \u06a9\u062a\u0646\u06cc \u0628\u0627\u0631 \u0627\u0653\u067e \u0646\u06d2 \u0645\u062d\u0633\u0648\u0633 \u06a9\u06cc\u0627 \u06a9\u06c1 \u0645\u0634\u06a9\u0644\u0627\u062a \u0627\u062a\u0646\u06cc \u0628\u0691\u06be \u0686\u06a9\u06cc \u06c1\u06cc\u06ba \u06a9\u06c1 \u0627\u0653\u067e \u0627\u0646\u06c1\u06cc\u06ba \u0642\u0627\u0628\u0648 \u0646\u06c1\u06cc\u06ba \u06a9\u0631 \u067e\u0627\u0626\u06d2\u061f".getBytes(), "UTF-8"));

                // toArray with a presized array fills and returns it, giving ten entries whose
                // index order is the order the scoring below relies on.
                questions = urduQuestions.toArray(new String[urduQuestions.size()]);

                urduOptions.add(new String( "\u06a9\u0628\u06be\u06cc \u0646\u06c1\u06cc\u06ba".getBytes(), "UTF-8"));
                urduOptions.add(new String("\u0642\u0631\u06cc\u0628\u0627\u064b \u06a9\u0628\u06be\u06cc \u0646\u06c1\u06cc\u06ba".getBytes(), "UTF-8"));
                urduOptions.add(new String("\u06a9\u0628\u06be\u06cc \u06a9\u0628\u06be\u0627\u0631".getBytes(), "UTF-8"));
                urduOptions.add(new String("\u06a9\u0626\u06cc \u0628\u0627\u0631".getBytes(), "UTF-8"));
                urduOptions.add(new String("\u0628\u06c1\u062a \u0628\u0627\u0631".getBytes(), "UTF-8"));

                options = urduOptions.toArray(new String[urduOptions.size()]);
            } catch (UnsupportedEncodingException e) {
                // On failure only the stack trace is printed, and onCreate carries on with
                // whichever arrays were already assigned.
                e.printStackTrace();
            }


        }else{
            // English mode takes the ten questions from string resources.
            questions = new String[]{
                    getString(R.string.q1),
                    getString(R.string.q2),
                    getString(R.string.q3),
                    getString(R.string.q4),
                    getString(R.string.q5),
                    getString(R.string.q6),
                    getString(R.string.q7),
                    getString(R.string.q8),
                    getString(R.string.q9),
                    getString(R.string.q10)
            };

            options = new String[]{
                    "Never",
                    "Almost never",
                    "Sometimes",
                    "Fairly Often",
                    "Very Often"
            };
        }

        // Shows question 0 and labels all five buttons; the labels never change afterward, only
        // the question text does.
        txtQuestion.setText(questions[questionIndex]);
        rb1.setText(options[0]);
        rb2.setText(options[1]);
        rb3.setText(options[2]);
        rb4.setText(options[3]);
        rb5.setText(options[4]);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCheckedRadioButtonId returns -1 when nothing is checked, and findViewById(-1)
                // yields null, which the guard below catches.
                RadioButton checkedAnswer = findViewById(rg.getCheckedRadioButtonId());
                // nothing selected yet, or all ten already answered
                if (checkedAnswer == null || questionIndex >= questions.length)
                    return;

                // questions 4, 5, 7 and 8 are scored in reverse
                if(questionIndex==3 || questionIndex==4 || questionIndex==6 || questionIndex==7 ) {
                    // Reverse scoring: the first option is worth 4, down to 0 for the fifth.
                    if (rb1.isChecked() )
                        answerPoints = 4;
                    else if (rb2.isChecked() )
                        answerPoints = 3;
                    else if (rb3.isChecked() )
                        answerPoints = 2;
                    else if (rb4.isChecked() )
                        answerPoints = 1;
                    else
                        answerPoints = 0;
                }
                else
                {
                    // Normal scoring: option positions 0..4 give 0..4 points. The final else is
                    // reached when rb5 is the checked one.
                    if (rb1.isChecked() )
                        answerPoints = 0;
                    else if (rb2.isChecked() )
                        answerPoints = 1;
                    else if (rb3.isChecked() )
                        answerPoints = 2;
                    else if (rb4.isChecked() )
                        answerPoints = 3;
                    else
                        answerPoints = 4;
                }

                // Example: answering with rb3 on all ten gives 2 each, so marks is 20. Choosing
                // rb1 every time gives 0 on the six normal questions and 4 on the four reversed
                // ones, so marks is 16.
                marks = answerPoints + marks;

                questionIndex++;

                // After the tenth answer questionIndex equals questions.length (10), so the result
                // branch runs instead.
                if (questionIndex < questions.length ) {
                    txtQuestion.setText(questions[questionIndex]);
                }else
                {



                    // Bands are 0..13, 14..26 and 27..40. Both example totals above, 20 and 16,
                    // land in the middle band.
                    if (marks <= 13)

                    {
                        reslt = "Mild stress";
                        urdureslt = "\u06c1\u0644\u06a9\u0627 \u0630\u06c1\u0646\u06cc \u062a\u0646\u0627\u0648";
                    }
                    else if (marks <= 26){
                        reslt = "moderate stress";
                        urdureslt = "\u062f\u0631\u0645\u06cc\u0627\u0646\u06c1 \u0630\u06c1\u0646\u06cc \u062a\u0646\u0627\u0648";}
                    else if (marks <= 40){
                        reslt = "high perceived stress";
                        urdureslt = "\u0634\u062f\u06cc\u062f \u0630\u06c1\u0646\u06cc \u062a\u0646\u0627\u0648";}
                    // This activity is not finished here. Returning from the result screen lands
                    // back on it with questionIndex at 10, so the next button does nothing.
                    Intent in = new Intent(getApplicationContext(),ResultActivity.class);
                    // The result goes with the intent too, so a recreated result screen has it.
                    in.putExtra("reslt", reslt).putExtra("urdureslt", urdureslt);
                    startActivity(in);
                }
            }
        });



            // Opens Managment from code without finishing this activity, unlike
            // btnManagementClicked, so back returns to the quiz in progress.
            ImageButton iBtnManagement = findViewById(R.id.management_button);
            iBtnManagement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getApplicationContext(), Managment.class);
                    startActivity(intent);
                }
            });
    }


    /**
     * Each btn...Clicked method takes a View, the signature Android requires for handlers named in
     * a layout's onClick attribute; nothing in this class calls them. Each one starts its target
     * and then calls finish, so back does not return here.
     */
    public void btnStartClicked(View v){
        Intent intent = new Intent(getApplicationContext(), SelectLanguage.class);
        startActivity(intent);
        finish();
    }

    /**
     * Same target as the management image button, but this path also finishes the quiz and drops
     * its progress.
     */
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
