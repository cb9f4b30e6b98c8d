/*
 * Runs ApplicationDatabase under Robolectric, building it on a file named application.db in open
 * and closing it in close. The first test writes rows with raw SQL through the open helper,
 * because the DAO has no queries. It then clears both tables on a worker thread and checks that
 * both counts drop to zero. The second test checks that Room refuses clearAllTables on the main
 * thread.
 */
package com.calnevan.SmartAppLocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.content.Context;
import android.database.Cursor;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.calnevan.SmartAppLocker.database.ApplicationDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApplicationDatabaseTest {
    private ApplicationDatabase database;

    @Before
    public void open() {
        Context context = RuntimeEnvironment.getApplication();
        database = Room.databaseBuilder(context, ApplicationDatabase.class, "application.db").build();
    }

    @After
    public void close() {
        database.close();
    }

    private static long count(SupportSQLiteDatabase db, String table) {
        // Table names cannot be bound as ? parameters, so each name is quoted with backticks in
        // the text. try-with-resources closes the cursor on every path.
        try (Cursor cursor = db.query("SELECT COUNT(*) FROM `" + table + "`")) {
            // COUNT(*) always yields exactly one row, so moveToFirst needs no check.
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    @Test
    public void createsTablesSharesDaoAndClearsTables() throws Exception {
        assertSame(database.getApplicationDAO(), database.getApplicationDAO());
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        db.execSQL("INSERT INTO `Question` (`Question`, `Option1`, `CorrectOption`, `Type`) VALUES (?, ?, ?, ?)",
                new Object[] {"2 + 2?", "4", 1, "math"});
        db.execSQL("INSERT INTO `Incident` (`title`, `incident`) VALUES (?, ?)", new Object[] {"door", "left open"});
        assertEquals(1, count(db, "Question"));
        assertEquals(1, count(db, "Incident"));

        // A one-slot array lets the anonymous Runnable hand its Throwable back, because captured
        // locals must be effectively final.
        final Throwable[] failure = new Throwable[1];
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    database.clearAllTables();
                } catch (Throwable t) {
                    failure[0] = t;
                }
            }
        });
        worker.start();
        // join waits for the worker and makes its write to failure visible here before the check.
        worker.join();
        if (failure[0] != null) throw new AssertionError(failure[0]);
        assertEquals(0, count(db, "Question"));
        assertEquals(0, count(db, "Incident"));
    }

    @Test
    public void clearAllTablesOnTheMainThreadIsRefused() {
        try {
            database.clearAllTables();
            fail("cleared on the main thread");
        } catch (IllegalStateException expected) {
        }
    }
}
