/*
 * Wraps the pass DAO from the app's Room database. Reads come back as LiveData straight from the
 * DAO, while insert hands the entity to a one-shot AsyncTask so the write runs on a background
 * thread.
 */
package com.privilio.app.room.pass;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.os.AsyncTask;

import com.privilio.app.room.SspRoomDatabase;
import com.privilio.app.ssp.Slog;

import java.util.List;

public class PassRepository {

    private PassDao mPassDao;
    private LiveData<List<Pass>> mAllPasses;


    PassRepository(Application application) {
        SspRoomDatabase db = SspRoomDatabase.getDatabase(application);
        mPassDao = db.passDao();

    }


    LiveData<Pass> getPass(int cityId, String language) {
        return mPassDao.getPass(cityId, language);
    }

    LiveData<List<Pass>> getPasses(int cityId) {
        return mPassDao.getPasses(cityId);
    }

    public void insert (Pass object) {
        // Room rejects database writes on the main thread unless told otherwise, so each call
        // starts a new task. AsyncTask.execute runs these tasks one at a time, in the order they
        // were started.
        new insertAsyncTask(mPassDao).execute(object);
    }

    private static class insertAsyncTask extends AsyncTask<Pass, Integer, Integer> {

        private PassDao mAsyncTaskDao;

        insertAsyncTask(PassDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Integer doInBackground(final Pass... params) {
            mAsyncTaskDao.insert(params[0]);
            Slog.d("SSP","insert Pass");
            return null;

        }

        @Override
        protected void onPreExecute() {

        }
    }
}
