/*
 * Drives MainActivity under Robolectric through its two pages. The helpers find the current page
 * in android.R.id.content, click views on it, and idle the main looper so that posted work runs
 * before any assertion. The tests check page order, the day picker loading times from the session,
 * and the time dialogs writing WhenToWork JSON back to it. They also check the end of the flow and
 * that a host without FragmentInteraction is refused.
 */
package com.calnevan.SmartAppLocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calnevan.SmartAppLocker.activity.MainActivity;
import com.calnevan.SmartAppLocker.fragment.BaseFrgment;
import com.calnevan.SmartAppLocker.fragment.PreferenceFragment1;
import com.calnevan.SmartAppLocker.fragment.PreferenceFragment2;
import com.calnevan.SmartAppLocker.utils.SessionManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void idle() {
        // ButterKnife's click debounce is re-enabled through the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Fragment page(FragmentActivity activity) {
        // The page shown is whichever fragment currently fills android.R.id.content, where
        // MainActivity replaces them.
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private static void click(FragmentActivity activity, int id) {
        page(activity).getView().findViewById(id).performClick();
        // Idling runs anything the click posted, such as the fragment transaction committed by
        // changeFragment, before the caller inspects the page.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity openSecondPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // setup() drives the activity to resumed, so the first page's views exist and its next
        // button can be clicked.
        click(activity, R.id.btn_next);
        return activity;
    }

    private static void pickDay(MainActivity activity, String day) {
        // The picker's labels sit in its first child, the row it builds in its constructor.
        ViewGroup row = (ViewGroup) ((ViewGroup) page(activity).getView().findViewById(R.id.mHorizontalPickerView)).getChildAt(0);
        for (int i = 0; i < row.getChildCount(); i++) {
            TextView label = (TextView) row.getChildAt(i);
            if (label.getText().toString().equals(day)) {
                label.performClick();
                assertTrue(label.isSelected());
                return;
            }
        }
        fail("no label " + day);
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) page(activity).getView().findViewById(id)).getText().toString();
    }

    private static TimePickerDialog setTime(MainActivity activity, int row, int hour, int minute) {
        click(activity, row);
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        // updateTime followed by a positive click simulates setting the time and pressing OK,
        // which fires the page's time listener; the latest dialog is the one the row click opened.
        dialog.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        return dialog;
    }

    @Test
    public void startShowsFirstPreferencePage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(page(activity) instanceof PreferenceFragment1);
        assertTrue(page(activity).getView().findViewById(R.id.toggle_days).isShown());
    }

    @Test
    public void nextOnFirstPageShowsSecondPage() {
        MainActivity activity = openSecondPage();
        assertTrue(page(activity) instanceof PreferenceFragment2);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void pickingADayLoadsItsStoredTimes() {
        MainActivity activity = openSecondPage();
        // The session is written after the page is shown and before the day is picked, so the
        // stored times must be read when the day is picked.
        new SessionManager(activity).setWhenToWork("{\"fromTimeTuesday\":\"08:15\",\"toTimeTuesday\":\"\"}");
        pickDay(activity, "TUE");
        assertEquals("08:15", text(activity, R.id.txt_start_time));
        // An empty stored time falls back to the default.
        assertEquals(activity.getString(R.string.default_end_time), text(activity, R.id.txt_end_time));
    }

    @Test
    public void pickingADayWhileNothingIsStoredKeepsTheShownTimes() {
        MainActivity activity = openSecondPage();
        // A time set before any day is picked stores nothing, as the "{}" check below shows.
        // Picking MON then finds nothing stored and leaves 06:00 in place.
        setTime(activity, R.id.layout_select_start_time, 6, 0);
        pickDay(activity, "MON");
        assertEquals("06:00", text(activity, R.id.txt_start_time));
        assertEquals("{}", new SessionManager(activity).getWhenToWork());
    }

    @Test
    public void settingHoursStoresThePickedDay() {
        MainActivity activity = openSecondPage();
        pickDay(activity, "WED");
        // Hour 7 and minute 5 must come back as "07:05", the zero padding HH:mm needs.
        TimePickerDialog dialog = setTime(activity, R.id.layout_select_start_time, 7, 5);
        assertTrue(shadowOf(dialog).getIs24HourView());
        setTime(activity, R.id.layout_select_end_time, 18, 30);
        assertEquals("07:05", text(activity, R.id.txt_start_time));
        assertEquals("18:30", text(activity, R.id.txt_end_time));

        JsonObject stored = JsonParser.parseString(new SessionManager(activity).getWhenToWork()).getAsJsonObject();
        assertTrue(stored.get("onWednesday").getAsBoolean());
        assertEquals("07:05", stored.get("fromTimeWednesday").getAsString());
        assertEquals("18:30", stored.get("toTimeWednesday").getAsString());
        // Only the picked day is marked on; the other days keep the false default.
        assertFalse(stored.get("onMonday").getAsBoolean());

        // Picking the day again, on a later visit, shows what was stored.
        activity = openSecondPage();
        // The new activity reads the same SharedPreferences file, so WED shows the hours stored
        // through the first one.
        pickDay(activity, "WED");
        assertEquals("07:05", text(activity, R.id.txt_start_time));
        assertEquals("18:30", text(activity, R.id.txt_end_time));
    }

    @Test
    public void nextOnSecondPageEndsTheFlow() {
        MainActivity activity = openSecondPage();
        click(activity, R.id.btn_next);
        // isFinishing turns true once MainActivity calls finish() for the second page's next
        // request.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void hostWithoutFragmentInteractionIsRefused() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        try {
            // commitNow attaches the fragment at once, so the refusal surfaces as an exception
            // inside this try.
            activity.getSupportFragmentManager().beginTransaction().add(new BaseFrgment(), "page").commitNow();
            fail("attached to a host without FragmentInteraction");
        } catch (RuntimeException expected) {
            assertTrue(expected.getMessage().contains("must implement"));
        }
    }
}
