/*
 * Launches the app from the manifest's launcher entry, prints its first screen's visible texts one
 * per line, and checks that it is the language choice with its English and Urdu buttons.
 */
package com.ixnorix.stressmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: README's start command runs this test and prints the launcher screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherShowsTheLanguageChoice() {
        Activity start = Screens.launch();
        // The printout goes to standard output and is the screen that the start command shows.
        System.out.println("Screen " + start.getClass().getSimpleName() + ":\n" + Screens.text(start));
        assertEquals(SelectLanguage.class, start.getClass());
        assertNotNull(start.findViewById(R.id.english_button));
        assertNotNull(start.findViewById(R.id.urdu_button));
    }
}
