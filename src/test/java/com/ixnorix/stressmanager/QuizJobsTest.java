/*
 * Tests the language choice, the management menu, the ten-question stress quiz and its result
 * screen by driving the app from the launcher through Screens. The quiz adds each answer's points
 * to the static MainActivity.marks, and the tests read that field directly. Items 4, 5, 7 and 8
 * score 4 minus the option index, while the others score the index itself. Finishing the quiz
 * starts the result screen, which shows a band text for the total, colours its button, resets
 * marks and reslt, and opens the Low, Moderate or High screen. Screens.launch resets these statics
 * before every walk.
 */
package com.ixnorix.stressmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.widget.RadioGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Language, management menu, quiz and result, from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class QuizJobsTest {
    /**
     * Urdu label of the quiz button on the Urdu management menu, written as escapes.
     */
    private static final String URDU_RATE =
            "\u0632\u06c1\u0646\u06cc \u062a\u0646\u0627\u0648 \u0645\u0639\u0644\u0648\u0645 \u06a9\u0631\u06cc\u06ba";

    /** Takes the quiz in English, picking option picks[i] (0 to 4) for question i. */
    private static Activity answer(int... picks) {
        // A fresh launch per call means marks starts at 0; picks are applied one per question,
        // starting from question 1.
        Activity quiz = Screens.walk("English", "Rate Your Stress");
        for (int pick : picks) {
            pick(quiz, pick);
        }
        return quiz;
    }

    /**
     * Options are addressed by child index in the radio group, 0 to 4, so this relies on the group
     * holding just the five answer buttons in order.
     */
    private static void pick(Activity quiz, int option) {
        ((RadioGroup) quiz.findViewById(R.id.radioGroup)).getChildAt(option).performClick();
        quiz.findViewById(R.id.next_quiz_button).performClick();
    }

    @Test
    public void languageChoiceOpensTheManagementMenu() {
        assertEquals(Managment.class, Screens.walk("English").getClass());
        // The language choice sets the shared static flag MainActivity.urdu, which later screens
        // read to pick their texts.
        assertFalse(MainActivity.urdu);
        Activity urdu = Screens.walk("Urdu");
        assertEquals(Managment.class, urdu.getClass());
        assertTrue(MainActivity.urdu);
    }

    @Test
    public void managementMenuFollowsTheLanguageAndOpensEachScreen() {
        Activity english = Screens.walk("English");
        assertEquals("Mild Stress", Screens.text(english, R.id.mild_stress_text));
        assertEquals("OR", Screens.text(english, R.id.txt_or));
        Activity urdu = Screens.walk("Urdu");
        assertEquals("\u06c1\u0644\u06a9\u0627 \u0630\u06c1\u0646\u06cc \u062a\u0646\u0627\u0648",
                Screens.text(urdu, R.id.mild_stress_text));
        assertEquals("\u06cc\u0627", Screens.text(urdu, R.id.txt_or));
        assertEquals(Low.class, Screens.walk("English", "Mild Stress").getClass());
        assertEquals(Moderate.class, Screens.walk("English", "Moderate Stress").getClass());
        assertEquals(High.class, Screens.walk("English", "Severe Stress").getClass());
        assertEquals(MainActivity.class, Screens.walk("English", "Rate Your Stress").getClass());
    }

    @Test
    public void quizAsksTenQuestionsThenOpensTheResult() {
        Activity quiz = Screens.walk("English", "Rate Your Stress");
        for (int i = 1; i <= 10; i++) {
            // Each question text begins with its number, 1 to 10, followed by the same phrase.
            assertTrue(Screens.text(quiz, R.id.textView).startsWith(i + ". In the last month"));
            // Sometimes is worth 2 on normal items and 4 - 2 = 2 on reversed ones, so ten of them
            // give 20.
            Screens.click(quiz, "Sometimes");
            quiz.findViewById(R.id.next_quiz_button).performClick();
        }
        assertEquals(20, MainActivity.marks);
        ActivityController<ResultActivity> result =
                Robolectric.buildActivity(ResultActivity.class, Screens.started()).setup();
        assertEquals("You are in moderate stress Satuation.", Screens.text(result.get(), R.id.tviews));
        // A rotation recreates the result screen: it keeps the result and where its button leads.
        result.recreate();
        // The text is still there after recreation even though the result screen resets the static
        // marks when it is first shown.
        assertEquals("You are in moderate stress Satuation.", Screens.text(result.get(), R.id.tviews));
        result.get().findViewById(R.id.btnrestart).performClick();
        assertEquals(Moderate.class, Screens.next().getClass());
        // Back to the finished quiz: Next scores nothing more and opens no second result.
        quiz.findViewById(R.id.next_quiz_button).performClick();
        // Next after the tenth question starts nothing, so the earlier result was the only screen
        // the quiz started.
        assertNull(Screens.started());
        quiz.findViewById(R.id.management_button).performClick();
        assertEquals(Managment.class, Screens.next().getClass());
    }

    @Test
    public void urduQuizAndResultAreReadable() {
        Activity quiz = Screens.walk("Urdu", URDU_RATE);
        String question = Screens.text(quiz, R.id.textView);
        // The question text is passed as the failure message so that a mismatch shows what was
        // displayed.
        assertTrue(question, question.startsWith("\u06f1\u06d4 \u067e\u0686\u06be\u0644\u06d2"));
        assertEquals("\u0628\u06c1\u062a \u0628\u0627\u0631", Screens.text(quiz, R.id.radioButton5));
        for (int i = 0; i < 10; i++) {
            // Ten first options score 16, as in the English test, and the result is compared
            // exactly, doubled and trailing spaces included.
            pick(quiz, 0);
        }
        assertEquals("\u0622\u067e  \u062f\u0631\u0645\u06cc\u0627\u0646\u06c1 \u0630\u06c1\u0646\u06cc \u062a\u0646\u0627\u0648  \u06a9\u0627 \u0634\u06a9\u0627\u0631 \u06c1\u06cc\u06ba  ",
                Screens.text(Screens.next(), R.id.tviews));
    }

    @Test
    public void nextWithNothingChosenStaysOnTheQuestion() {
        Activity quiz = Screens.walk("English", "Rate Your Stress");
        // With no option chosen, Next neither advances the question, scores anything nor starts a
        // screen.
        quiz.findViewById(R.id.next_quiz_button).performClick();
        assertTrue(Screens.text(quiz, R.id.textView).startsWith("1. "));
        assertEquals(0, MainActivity.marks);
        assertNull(Screens.started());
    }

    @Test
    public void itemsFourFiveSevenAndEightScoreInReverse() {
        // All zeros: six normal items give 0 and four reversed items give 4 each, for a total of
        // 16.
        answer(new int[10]);
        // The first option is worth 0 on the six normal items and 4 on the four reversed ones.
        assertEquals(16, MainActivity.marks);
    }

    @Test
    public void aQuizLeftAndTakenAgainCountsOnlyItsOwnAnswers() {
        // Three option-4 answers on normal items 1 to 3 leave 12 marks before the quiz is left by
        // way of the management menu.
        Activity left = answer(4, 4, 4);
        Screens.click(left, "Management");
        Screens.click(Screens.next(), "Rate Your Stress");
        Activity again = Screens.next();
        for (int i = 0; i < 10; i++) {
            pick(again, 0);
        }
        // The retaken quiz scores 16, not 12 + 16 = 28, so the first attempt's marks were cleared.
        assertEquals(16, MainActivity.marks);
    }

    @Test
    public void bandEdges() {
        // Reversed items at option 4 give 0, at option 0 give 4 each.
        String[] bands = {"Mild stress", "moderate stress", "moderate stress", "high perceived stress"};
        // Scores 13 (4+4+4+1 with every reversed item at 0) and 14 fall on either side of the mild
        // edge, 26 (4+4+2 plus 16 from the reversed items) and 27 on either side of the high edge.
        int[][] picks = {
                {4, 4, 4, 4, 4, 1, 4, 4, 0, 0},   // 13
                {4, 4, 4, 4, 4, 2, 4, 4, 0, 0},   // 14
                {4, 4, 2, 0, 0, 0, 0, 0, 0, 0},   // 26
                {4, 4, 3, 0, 0, 0, 0, 0, 0, 0}};  // 27
        // Each answer call relaunches, so each result screen comes from its own run.
        for (int i = 0; i < picks.length; i++) {
            answer(picks[i]);
            assertEquals("You are in " + bands[i] + " Satuation.", Screens.text(Screens.next(), R.id.tviews));
        }
    }

    @Test
    public void resultColoursItsButtonOpensTheBandsScreenAndResets() {
        // The mild run scores 0, the all-zero run 16 and the high run 24 plus 16 = 40, one run per
        // band.
        int[] mild = {0, 0, 0, 4, 4, 0, 4, 4, 0, 0};
        int[] moderate = new int[10];
        int[] high = {4, 4, 4, 0, 0, 4, 0, 0, 4, 4};
        int[][] runs = {mild, moderate, high};
        Class<?>[] screens = {Low.class, Moderate.class, High.class};
        // Expected button colours as ARGB ints, green, orange and red, in band order.
        int[] colours = {0xFF4CAF50, 0xFFFD8E09, 0xFFF44336};
        for (int i = 0; i < runs.length; i++) {
            answer(runs[i]);
            Activity result = Screens.next();
            assertEquals("Please Click above button to Reduce Your Stress.", Screens.text(result, R.id.txtmng));
            assertEquals(colours[i],
                    ((ColorDrawable) result.findViewById(R.id.btnrestart).getBackground()).getColor());
            // By the time the result screen is set up, it has already reset the shared marks and
            // reslt.
            assertEquals(0, MainActivity.marks);
            assertEquals("", MainActivity.reslt);
            result.findViewById(R.id.btnrestart).performClick();
            assertEquals(screens[i], Screens.next().getClass());
        }
    }
}
