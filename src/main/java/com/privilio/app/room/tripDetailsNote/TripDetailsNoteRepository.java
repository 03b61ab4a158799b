/*
 * Wraps the DAO taken from the shared SspRoomDatabase. Reads pass straight through to the DAO's
 * LiveData, which Room refreshes after each write made here because all writes touch the same
 * table. Inserts and updates share one task class, selected by a type string. Deletes use their
 * own task class.
 */
package com.privilio.app.room.tripDetailsNote;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.os.AsyncTask;

import com.privilio.app.room.SspRoomDatabase;
import com.privilio.app.ssp.Slog;

import java.util.List;

/**
 * Single access point for note rows. Reads return Room LiveData; writes are handed to AsyncTasks
 * so they run off the calling thread.
 */
public class TripDetailsNoteRepository {
    /**
     * Obtained once in the constructor and passed to every task.
     */
    private TripDetailsNoteDao mDao;

    TripDetailsNoteRepository(Application application) {
        SspRoomDatabase db = SspRoomDatabase.getDatabase(application);
        mDao = db.tripDetailsNoteDao();
    }

    /**
     * Each call returns a new LiveData, and each one registers its own invalidation observer.
     */
    LiveData<List<TripDetailsNote>> getAllItems() {
        return mDao.getAllItems();
    }

    LiveData<TripDetailsNote> getItem(int id) {
        return mDao.getItem(id);
    }

    /**
     * The DAO uses REPLACE, so inserting a note whose id already exists overwrites that row.
     */
    public void insert(TripDetailsNote item) {
        new insertAsyncTask(mDao, "insert").execute(item);
    }

    /**
     * Matches the row by the item's id; if no row has that id, nothing changes.
     */
    public void updateItem(TripDetailsNote item) {
        new insertAsyncTask(mDao, "update").execute(item);
    }

    public void delete(int id) {
        new deleteAsyncTask(mDao).execute(id);
    }

    private static class deleteAsyncTask extends AsyncTask<Integer, Integer, Integer> {
        private TripDetailsNoteDao mAsyncTaskDao;
        deleteAsyncTask(TripDetailsNoteDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Integer doInBackground(final Integer... params) {
            // Exactly one id is passed per task, from delete.
            mAsyncTaskDao.delete(params[0]);
            Slog.d("SSP", "delete TripDetailsNote");
            return null;
        }
    }

    /**
     * mType selects the operation, "insert" or "update".
     */
    private static class insertAsyncTask extends AsyncTask<TripDetailsNote, Integer, Integer> {
        private TripDetailsNoteDao mAsyncTaskDao;
        private String mType;

        insertAsyncTask(TripDetailsNoteDao dao, String type) {
            mAsyncTaskDao = dao;
            mType = type;
        }

        @Override
        protected Integer doInBackground(final TripDetailsNote... params) {
            // The string is compared with equals, so any other type value makes the task do
            // nothing.
            if ("insert".equals(mType)) {
                mAsyncTaskDao.insert(params[0]);
                Slog.d("SSP", "insert TripDetailsNote");
            } else if ("update".equals(mType)) {
                // The note is unpacked into separate fields, so only date, title and note are
                // changed, on the row matching the note's id.
                mAsyncTaskDao.updateItem(params[0].getId(),
                        params[0].getDate(),
                        params[0].getTitle(),
                        params[0].getNote()
                );
                Slog.d("SSP", "update TripDetailsNote");
            }
            return null;
        }
    }
}
