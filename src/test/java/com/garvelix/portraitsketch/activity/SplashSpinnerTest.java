/*
 * Starts the splash screen under Robolectric and checks that its spinner is visible and
 * indeterminate right after setup, with no idling in between.
 */
package com.garvelix.portraitsketch.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ProgressBar;

import com.garvelix.portraitsketch.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashSpinnerTest {
    @Test
    public void startsAndShowsItsSpinner() {
        // setup runs create, start and resume, so the spinner is checked in the resumed state.
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        ProgressBar spinner = splash.findViewById(R.id.spinner);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        assertTrue(spinner.isIndeterminate());
    }
}
