/*
 * Tests the help, exercise, advice and about screens by driving the app from its launcher with
 * Screens, clicking visible labels and opening each intent the app starts. Checks go through
 * action bar titles, view texts, the VIEW, DIAL and chooser intents that buttons start, the latest
 * dialog, and the message that the PermissionCheckingSms shadow records. Each walk relaunches, and
 * Screens.launch resets the MainActivity statics, but lastSent is static too and is reset before
 * every test. Started intents are taken oldest first, so each click must be followed by taking its
 * intent before the next one is read.
 */
package com.ixnorix.stressmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Exercises, advice, about us, get help and the nav bar, from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class HelpJobsTest {
    /**
     * Urdu menu labels, written as escapes; each one is both the text that walk clicks after
     * choosing Urdu and the title that the opened screen is expected to show.
     */
    private static final String URDU_MILD = "\u06c1\u0644\u06a9\u0627 \u0630\u06c1\u0646\u06cc \u062a\u0646\u0627\u0648";
    private static final String URDU_MODERATE = " \u062f\u0631\u0645\u06cc\u0627\u0646\u06c1 \u0630\u06c1\u0646\u06cc \u062a\u0646\u0627\u0648";
    private static final String URDU_SEVERE = "\u0634\u062f\u06cc\u062f \u0630\u06c1\u0646\u06cc \u062a\u0646\u0627\u0648";

    /**
     * lastSent is static and outlives a test in the same JVM, so a test asserting null would
     * otherwise see an earlier test's message.
     */
    @Before
    public void noMessageSentYet() {
        PermissionCheckingSms.lastSent = null;
    }

    /**
     * Only works for screens that are AppCompatActivity with a support action bar; any other
     * screen fails with a cast or null error.
     */
    private static String title(Activity screen) {
        return ((AppCompatActivity) screen).getSupportActionBar().getTitle().toString();
    }

    /** Clicks the label and returns the link that it opens. */
    private static String link(Activity screen, String label) {
        // The click must start exactly one intent; started() then takes it, and if the click
        // started nothing, view is null and the next line fails with a NullPointerException.
        Screens.click(screen, label);
        Intent view = Screens.started();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        return view.getDataString();
    }

    /**
     * Returns the text of the most recent dialog the app showed, or null when none was shown; a
     * dialog from an earlier step stays the latest until another appears.
     */
    private static String alert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Walks to Get Help from a fresh launch on every call, fills in the name and the problem, then
     * clicks Send and returns that help screen.
     */
    private static Activity send(String name, String problem) {
        Activity help = Screens.walk("English", "Get Help");
        ((EditText) help.findViewById(R.id.edit_text_from)).setText(name);
        ((EditText) help.findViewById(R.id.edit_subject)).setText(problem);
        return Screens.click(help, "Send");
    }

    @Test
    public void mildExercisesInTheChosenLanguage() {
        Activity low = Screens.walk("English", "Mild Stress");
        assertEquals("Mild Situation", title(low));
        // Only the start of the long exercise text is checked, so edits further on do not break
        // the test.
        assertTrue(Screens.text(low, R.id.mildtxt).startsWith("*DEEP BREATHING*"));
        assertEquals("http://www.videos.example/deepbreathing", link(low, "Deep Breathing Video"));
        assertEquals("http://www.videos.example/pmr", link(low, "Muscle Relaxation Video"));
        // Choosing Urdu makes the same screen show Urdu texts while the link buttons keep their
        // English labels.
        Activity urdu = Screens.walk("Urdu", URDU_MILD);
        assertEquals(URDU_MILD, title(urdu));
        assertTrue(Screens.text(urdu, R.id.mildtxt).startsWith("*\u06af\u06c1\u0631\u06d2"));
        assertEquals("http://www.videos.example/deep_breathing_urdu", link(urdu, "Deep Breathing Video"));
        assertEquals("http://www.videos.example/pmr_urdu", link(urdu, "Muscle Relaxation Video"));
    }

    @Test
    public void moderateExercisesInTheChosenLanguage() {
        Activity moderate = Screens.walk("English", "Moderate Stress");
        assertEquals("Moderate Situation", title(moderate));
        // The moderate screen's text view also carries the id mildtxt.
        assertTrue(Screens.text(moderate, R.id.mildtxt).startsWith("*MINDFULNESS EXERCISE*"));
        assertEquals("http://www.videos.example/mindfullness", link(moderate, "Mindfulness Video"));
        assertEquals("http://www.videos.example/guided_imagery", link(moderate, "Guided Imagery Video"));
        Activity urdu = Screens.walk("Urdu", URDU_MODERATE);
        // The Urdu moderate label has a leading space; walk must click it exactly as shown, while
        // the title is compared with that space trimmed.
        assertEquals(URDU_MODERATE.trim(), title(urdu));
        assertEquals("http://www.videos.example/mindfullness_urdu", link(urdu, "Mindfulness Video"));
        assertEquals("http://www.videos.example/guided_imagery_urdu", link(urdu, "Guided Imagery Video"));
    }

    @Test
    public void severeAdviceInTheChosenLanguage() {
        Activity high = Screens.walk("English", "Severe Stress");
        assertEquals("Severe Situation", title(high));
        assertEquals("Please consult with your psychiatrist.", Screens.text(high, R.id.hightxt));
        // The severe screen has a single link, labelled just "Video"; the Urdu screen's link is
        // not checked.
        assertEquals("https://www.youtube.com/watch?v=3I7qR4NO8Ag", link(high, "Video"));
        Activity urdu = Screens.walk("Urdu", URDU_SEVERE);
        assertEquals(URDU_SEVERE, title(urdu));
        assertTrue(Screens.text(urdu, R.id.hightxt).startsWith("\u0628\u0631\u0627\u06d2"));
    }

    @Test
    public void aboutUsInTheChosenLanguage() {
        Activity about = Screens.walk("English", "About Us");
        assertEquals("DEPARTMENT OF PSYCHIATRY, UT/DHQ HOSPITAL GUJRANWALA", Screens.text(about, R.id.abtus));
        assertTrue(Screens.text(about, R.id.discription).startsWith("DHQ Hospital Gujranwala"));
        assertEquals("University of Sargodha,Gujranwala Campus.\ncontact@mail.example",
                Screens.text(about, R.id.about_developers_text));
        // After choosing Urdu the About Us button still shows the English label, so walk clicks
        // the same text as in English.
        Activity urdu = Screens.walk("Urdu", "About Us");
        assertTrue(Screens.text(urdu, R.id.abtus).startsWith("\u0634\u0639\u0628\u06c1 \u0646\u0641\u0633\u06cc\u0627\u062a"));
        assertTrue(Screens.text(urdu, R.id.discription).startsWith("\u06af\u0648\u062c\u0631\u0627\u0646\u0648\u0627\u0644\u06c1"));
    }

    @Test
    public void getHelpSendsCallsAndShares() {
        // Granting first keeps the shadow's SEND_SMS check from throwing, so Send goes straight to
        // sending.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SEND_SMS);
        Activity help = send("Ali", "cannot sleep well");
        // The shadow joins destination and body with a space, so the app sent "name: problem" to
        // +923000000000.
        assertEquals("+923000000000 Ali: cannot sleep well", PermissionCheckingSms.lastSent);
        assertTrue(alert().startsWith("Your message has been sent to the Therapist"));
        // After a successful send both input fields are emptied.
        assertEquals("", Screens.text(help, R.id.edit_text_from));
        assertEquals("", Screens.text(help, R.id.edit_subject));
        ((EditText) help.findViewById(R.id.edit_subject)).setText("abcde");
        // With five characters in the problem field, the counter reads 133.
        assertEquals("133", Screens.text(help, R.id.text_counter));
        Screens.click(help, "Call");
        Intent dial = Screens.started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial URI's scheme-specific part is the same number that the SMS went to.
        assertEquals("+923000000000", dial.getData().getSchemeSpecificPart());
        Screens.click(help, "Share");
        Intent chooser = Screens.started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent arrives wrapped in the chooser as its EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Let me recommend you this application"));
    }

    @Test
    public void sendChecksTheNameFirstThenTheProblem() {
        // A two-character name is rejected before the empty problem is looked at.
        send("Al", "");
        assertEquals("Name should minumum be 3 characters long!", alert());
        // With a valid three-character name, an eight-character problem is still rejected; neither
        // attempt sends anything.
        send("Ali", "12345678");
        assertEquals("Please, breifly explain your problem.!", alert());
        assertNull(PermissionCheckingSms.lastSent);
    }

    @Test
    public void sendWithoutPermissionAsksAndSendsOnceGranted() {
        GetHelp help = (GetHelp) send("Ali", "cannot sleep well");
        assertNull(PermissionCheckingSms.lastSent);
        // Without the permission, Send asks for SEND_SMS instead of sending; the activity shadow
        // records that request.
        assertEquals(Manifest.permission.SEND_SMS, shadowOf(help).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SEND_SMS);
        // Robolectric does not answer permission requests, so the test calls the callback itself
        // with request code 1, after granting so that the send it triggers passes the shadow's
        // check.
        help.onRequestPermissionsResult(1, new String[] {Manifest.permission.SEND_SMS},
                new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals("+923000000000 Ali: cannot sleep well", PermissionCheckingSms.lastSent);
        assertTrue(alert().startsWith("Your message has been sent"));
    }

    @Test
    public void sendWithPermissionDeniedShowsAToast() {
        GetHelp help = (GetHelp) send("Ali", "cannot sleep well");
        // The permission stays ungranted and the callback reports a denial, so the app shows a
        // toast and sends nothing.
        help.onRequestPermissionsResult(1, new String[] {Manifest.permission.SEND_SMS},
                new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("Permission denied to send sms", ShadowToast.getTextOfLatestToast());
        assertNull(PermissionCheckingSms.lastSent);
    }

    @Test
    public void navBarOpensItsScreenAndFinishesTheCurrentOne() {
        // Eight starting screens: the language choice, the quiz, the three band screens, About Us,
        // Get Help and, from the last path, the result screen.
        String[][] paths = {{"English"}, {"English", "Rate Your Stress"}, {"English", "Mild Stress"},
                {"English", "Moderate Stress"}, {"English", "Severe Stress"}, {"English", "About Us"},
                {"English", "Get Help"}, new String[22]};
        // The last path picks Never and then Next ten times, filling slots 2 to 21 of its 22, so
        // the tenth Next starts the result screen and walk ends there.
        paths[paths.length - 1][0] = "English";
        paths[paths.length - 1][1] = "Rate Your Stress";
        for (int i = 2; i < 22; i += 2) {
            paths[paths.length - 1][i] = "Never";
            paths[paths.length - 1][i + 1] = "Next";
        }
        String[] buttons = {"Start", "Management", "About Us", "Get Help"};
        Class<?>[] targets = {SelectLanguage.class, Managment.class, AboutUs.class, GetHelp.class};
        // Each of the 8 screens is relaunched for each of the 4 buttons, giving 32 checks; the
        // failure message names the screen and the button.
        for (String[] path : paths) {
            for (int i = 0; i < buttons.length; i++) {
                Activity screen = Screens.walk(path);
                Screens.click(screen, buttons[i]);
                assertEquals(screen.getClass().getSimpleName() + " > " + buttons[i], targets[i],
                        Screens.next().getClass());
                // Each nav button also finishes the screen it was pressed on.
                assertTrue(screen.isFinishing());
            }
        }
    }
}
