package com.torvavel.journal;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.torvavel.journal.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start command: launches the launcher through the manifest and prints each screen reached. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startEndsOnTheMainScreen() throws Exception {
        Activity last = new AppStart().run();
        assertEquals(MainActivity.class, last.getClass());
    }
}
