/*
 * Routes custom itinerary reads and writes between callers and the Room DAO taken from
 * SspRoomDatabase. Reads hand back the DAO's LiveData directly, while every write except delete
 * goes through a small static AsyncTask subclass. Each task captures the DAO and its arguments in
 * its constructor and makes one DAO call in doInBackground. Tasks that discontinue or update rows
 * first build the current time both as a seconds count and as a UTC "dd/MM/yyyy HH:mm:ss" string,
 * and pass both to the DAO. Every task returns null, and no task defines onPostExecute.
 */
package com.privilio.app.room.customItinerary;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.os.AsyncTask;

import com.privilio.app.room.SspRoomDatabase;
import com.privilio.app.room.attraction.Attraction;
import com.privilio.app.room.customItineraryAttraction.AttractionPlus;
import com.privilio.app.room.customItineraryAttraction.CustomItineraryAttraction;
import com.privilio.app.room.customItineraryAttraction.CustomItineraryAttractionMinimal;
import com.privilio.app.ssp.Slog;
import com.privilio.app.utils.AppUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class CustomItineraryRepository {

    /**
     * Set once in the constructor and handed to each task, because the static task classes keep no
     * reference back to this repository.
     */
    private CustomItineraryDao mCustomItineraryDao;

    CustomItineraryRepository(Application application) {
        SspRoomDatabase db = SspRoomDatabase.getDatabase(application);
        mCustomItineraryDao = db.customItineraryDao();
    }

    /**
     * Calls the DAO on the caller's thread rather than through a task, so the caller decides which
     * thread runs this delete.
     */
    void delete(final int id) {
        mCustomItineraryDao.delete(id);
    }

    /**
     * The false flag makes the task call the DAO's insert; upsert below passes true to use the
     * DAO's upsert instead.
     */
    public void insert(CustomItinerary itineraryItem) {
        new insertAsyncTask(mCustomItineraryDao, false).execute(itineraryItem);
    }
    public void upsert(CustomItinerary itineraryItem) {
        new insertAsyncTask(mCustomItineraryDao, true).execute(itineraryItem);
    }
    /**
     * The whole array travels as a single task parameter, so the DAO receives all items in one
     * upsertStart call.
     */
    public void upsertStart(final CustomItinerary[] itineraryItems) {
        new insertAllAsyncTask(mCustomItineraryDao, true).execute(itineraryItems);
    }
    /**
     * Room runs LiveData queries off the main thread and re-emits whenever the underlying tables
     * change, so observers see later writes made through the tasks.
     */
    LiveData<List<CustomItinerary>> getAllRows(int sspUserLocalId) {
        return mCustomItineraryDao.getAllRows(sspUserLocalId);
    }
    LiveData<List<CustomItinerary>> getAllRows(int sspUserLocalId, int cityId) {
        return mCustomItineraryDao.getAllRows(sspUserLocalId, cityId);
    }
    LiveData<List<CustomItinerary>> getItineraryAttractions(int itineraryLocalId) {
        return mCustomItineraryDao.getAllRows(itineraryLocalId);
    }

    LiveData<CustomItinerary> getItinerary(final int itineraryLocalId) {
        return mCustomItineraryDao.getItinerary(itineraryLocalId);
    }
    /**
     * The local id becomes params[0] of the task, which stamps the change with the current time.
     */
    void discontinueItineraryLocal(final int localItineraryId) {
        new discontinueAsyncTask(mCustomItineraryDao).execute(localItineraryId);
    }

    /**
     * Marks one itinerary discontinued with a timestamp taken when the task runs, not when it was
     * queued.
     */
    private static class discontinueAsyncTask extends AsyncTask<Integer, Integer, Integer> {

        private CustomItineraryDao mAsyncTaskDao;

        discontinueAsyncTask(CustomItineraryDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Integer doInBackground(final Integer... params) {
            // A fresh formatter on each run means no SimpleDateFormat instance, which is not
            // thread-safe, is shared between background runs.
            DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.UK);
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = new Date();
            // The AppUtils value is treated as seconds: multiplying by 1000 rewrites the Date in
            // milliseconds, so the string and the number describe the same whole second; for
            // example, 1000 becomes 1,000,000 ms and formats with a time part of 00:16:40.
            long unixLocalStamp = new AppUtils().getUnixTime(date);
            date.setTime(unixLocalStamp * 1000);
            String formatted = formatter.format(date);

            mAsyncTaskDao.discontinueItineraryLocal(params[0], formatted, unixLocalStamp);

            return null;
        }

        @Override
        protected void onPreExecute() {
        }

    }

    private static class insertAsyncTask extends AsyncTask<CustomItinerary, Integer, Integer> {

        private CustomItineraryDao mAsyncTaskDao;
        private boolean isUpsert;

        insertAsyncTask(CustomItineraryDao dao, boolean isUpsert) {
            mAsyncTaskDao = dao;
            this.isUpsert = isUpsert;
        }

        /**
         * Only params[0] is written. Calling execute with several items drops the extras, and
         * calling it with none throws ArrayIndexOutOfBoundsException.
         */
        @Override
        protected Integer doInBackground(final CustomItinerary... params) {
            if (isUpsert) {
                mAsyncTaskDao.upsert(params[0]);
                Slog.d("SSP", "upsert CustomItineraryRemote " + params[0].getId());
            } else {
                mAsyncTaskDao.insert(params[0]);
                Slog.d("SSP", "insert CustomItineraryRemote");
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
        }

    }

    /**
     * The task's parameter type is an array, so the varargs arrive as an array of arrays and
     * params[0] is the array passed by upsertStart.
     */
    private static class insertAllAsyncTask extends AsyncTask<CustomItinerary[], Integer, Integer> {

        private CustomItineraryDao mAsyncTaskDao;
        private boolean isUpsert;

        insertAllAsyncTask(CustomItineraryDao dao, boolean isUpsert) {
            mAsyncTaskDao = dao;
            this.isUpsert = isUpsert;
        }

        @Override
        protected Integer doInBackground(final CustomItinerary[]... params) {
            mAsyncTaskDao.upsertStart(params[0]);
            return null;
        }

        @Override
        protected void onPreExecute() {
        }

    }

    public void updateAttractionLocal(final int itineraryLocalId, int attractionId, String visitDateTime, int sspUserLocalId, String appLang) {
        // The 0 argument is never read; doInBackground uses only the values captured by the
        // constructor.
        new updateAttractionLocalAsyncTask(mCustomItineraryDao, itineraryLocalId, attractionId, visitDateTime, sspUserLocalId, appLang).execute(0);
    }

    LiveData<CustomItineraryAttraction> getItineraryAttraction(final int attractionId, final int itineraryLocalId) {
        return null;
    }

    public LiveData<List<CustomItineraryAttractionMinimal>> getItineraryAttractionsMinimalLiveData(int itineraryLocalId) {
        return mCustomItineraryDao.getItineraryAttractionsMinimalLiveData(itineraryLocalId);
    }

    /**
     * Returns attraction rows for the itinerary as AttractionPlus objects, whose shape is set by
     * the DAO query.
     */
    public LiveData<List<AttractionPlus>> getItineraryAttractionsPlusLiveData(int itineraryLocalId) {
        return mCustomItineraryDao.getItineraryAttractionsPlusLiveData(itineraryLocalId);
    }

    /**
     * appLang goes to the DAO query along with the user and city ids.
     */
    public LiveData<List<CustomItineraryFull>> getCustomItinerariesFull (int sspUserId, int cityId, String appLang) {
        return mCustomItineraryDao.getCustomItinerariesFull(sspUserId, cityId, appLang);
    }

    public LiveData<List<CustomItineraryFull>> getItineraryFull(int itineraryLocalId, String appLang) {
        return mCustomItineraryDao.getItineraryFull(itineraryLocalId, appLang);
    }

    public void discontinueAttraction(final int itineraryId, int attractionId, int sspUserLocalId, String appLang) {
        // As with the other field-based tasks, the 0 passed to execute is ignored.
        new discontinueAttractionAsyncTask(mCustomItineraryDao, itineraryId, attractionId, sspUserLocalId, appLang).execute(0);
    }

    public void insertAttractionLocal(CustomItineraryAttractionMinimal cia, int sspUserLocalId, String appLang) {
        new insertAttractionLocalAsyncTask(mCustomItineraryDao, cia, sspUserLocalId, appLang).execute(0);
    }

    /**
     * Only the array and sspUserLocalId reach the task; the user id is stored in the task's
     * mCityId field.
     */
    public void incomingCis(final CustomItineraryFromApi[] ciFA, int sspUserLocalId, String appLang) {
        new incomingCisAsyncTask(mCustomItineraryDao, sspUserLocalId).execute(ciFA);
    }

    public void updateItineraryId(final int itineraryLocalId, int itineraryRemoteId) {
        // The local and remote ids are passed to the DAO's updateItineraryId from a background
        // task.
        new updateItineraryIdAsyncTask(mCustomItineraryDao, itineraryLocalId, itineraryRemoteId).execute(0);
    }

    public LiveData<List<Attraction>> getItineraryAttractionsOnly(int itineraryLocalId) {
        return mCustomItineraryDao.getItineraryAttractionsOnly(itineraryLocalId);
    }

    private static class updateItineraryIdAsyncTask extends AsyncTask<Integer, Integer, Integer> {

        private CustomItineraryDao mAsyncTaskDao;
        int itineraryLocalId;
        int itineraryRemoteId;

        updateItineraryIdAsyncTask(CustomItineraryDao dao, final int itineraryLocalId, int itineraryRemoteId) {
            mAsyncTaskDao = dao;
            this.itineraryLocalId = itineraryLocalId;
            this.itineraryRemoteId = itineraryRemoteId;
        }

        @Override
        protected Integer doInBackground(final Integer... params) {
            Slog.e("SSP", "~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ updateItineraryIdAsyncTask" + itineraryLocalId + " " + itineraryRemoteId);

            DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.UK);
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = new Date();
            String formatted = formatter.format(date);
            long unixLocalStamp = date.getTime() / 1000;

            // This DAO call gets only the two ids; the time values computed above are not passed
            // to it.
            mAsyncTaskDao.updateItineraryId(itineraryLocalId, itineraryRemoteId);

            return null;
        }

        @Override
        protected void onPreExecute() {
        }

    }

    /**
     * Passes an array of API items to the DAO's incomingCis in one call, along with the id stored
     * as mCityId.
     */
    private static class incomingCisAsyncTask extends AsyncTask<CustomItineraryFromApi[], Integer, Integer> {

        private CustomItineraryDao mAsyncTaskDao;
        private int mCityId;

        /**
         * incomingCis supplies the sspUserLocalId here, so mCityId holds a user id rather than a
         * city id.
         */
        incomingCisAsyncTask(CustomItineraryDao dao, int cityId) {
            mAsyncTaskDao = dao;
            this.mCityId = cityId;
        }

        @Override
        protected Integer doInBackground(final CustomItineraryFromApi[]... params) {

            mAsyncTaskDao.incomingCis(params[0], mCityId);

            return null;
        }

        @Override
        protected void onPreExecute() {

        }

    }

    /**
     * Adds one attraction row described by a CustomItineraryAttractionMinimal; the DAO receives
     * the row, the id in mCityId, and the language.
     */
    private static class insertAttractionLocalAsyncTask extends AsyncTask<Integer, Integer, Integer> {

        private CustomItineraryDao mAsyncTaskDao;
        private CustomItineraryAttractionMinimal cia;
        private int mCityId;
        private String mAppLang;

        /**
         * insertAttractionLocal passes sspUserLocalId as cityId, so mCityId holds the user's local
         * id.
         */
        insertAttractionLocalAsyncTask(CustomItineraryDao dao, CustomItineraryAttractionMinimal cia, int cityId, String appLang) {
            mAsyncTaskDao = dao;
            this.cia = cia;
            this.mCityId = cityId;
            this.mAppLang = appLang;
        }

        @Override
        protected Integer doInBackground(final Integer... params) {

            mAsyncTaskDao.insertAttractionLocalPublic(cia, mCityId, mAppLang);

            return null;
        }

        @Override
        protected void onPreExecute() {

        }

    }

    /**
     * Removes one attraction from an itinerary through the DAO, stamping the change the same way
     * discontinueAsyncTask does.
     */
    private static class discontinueAttractionAsyncTask extends AsyncTask<Integer, Integer, Integer> {

        private CustomItineraryDao mAsyncTaskDao;
        private int mItineraryLocalId;
        private int mAttractionId;
        private int mCityId;
        private String mAppLang;

        discontinueAttractionAsyncTask(CustomItineraryDao dao, int itineraryId, int attractionId, int cityId, String appLang) {
            mAsyncTaskDao = dao;
            this.mItineraryLocalId = itineraryId;
            this.mAttractionId = attractionId;
            this.mCityId = cityId;
            this.mAppLang = appLang;
        }

        @Override
        protected Integer doInBackground(final Integer... params) {

            DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.UK);
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = new Date();
            long unixLocalStamp = new AppUtils().getUnixTime(date);
            date.setTime(unixLocalStamp * 1000);
            String formatted = formatter.format(date);

            // Both the formatted UTC string and the seconds value come from the same instant, so
            // they agree to the second.
            mAsyncTaskDao.discontinueAttractionPublic(mItineraryLocalId, mAttractionId, formatted, unixLocalStamp, mCityId, mAppLang);

            return null;
        }

        @Override
        protected void onPreExecute() {

        }

    }

    /**
     * Changes one attraction's visit time. The caller's mVisitDateTime is passed through
     * unchanged, separate from the stamp generated in doInBackground.
     */
    private static class updateAttractionLocalAsyncTask extends AsyncTask<Integer, Integer, Integer> {

        private CustomItineraryDao mAsyncTaskDao;
        private int mItineraryLocalId;
        private int mAttractionId;
        private String mVisitDateTime;
        private int mCityId;
        private String mAppLang;

        /**
         * Like the other attraction tasks, cityId here receives the sspUserLocalId passed to
         * updateAttractionLocal.
         */
        updateAttractionLocalAsyncTask(CustomItineraryDao dao, int itineraryId, int attractionId, String visitDateTime, int cityId, String appLang) {
            mAsyncTaskDao = dao;
            this.mItineraryLocalId = itineraryId;
            this.mAttractionId = attractionId;
            this.mVisitDateTime = visitDateTime;
            this.mCityId = cityId;
            this.mAppLang = appLang;
        }

        @Override
        protected Integer doInBackground(final Integer... params) {

            // Make a dateTime that indicates the time rather than an int.
            DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.UK);
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = new Date();
            long unixLocalStamp = new AppUtils().getUnixTime(date);
            date.setTime(unixLocalStamp * 1000);
            String formatted = formatter.format(date);

            // The DAO receives both the caller's visit time and the generated string and seconds
            // stamp describing when the change was made.
            mAsyncTaskDao.updateAttractionLocalPublic(mItineraryLocalId, mAttractionId, mVisitDateTime, formatted, unixLocalStamp, mCityId, mAppLang);

            return null;
        }

        @Override
        protected void onPreExecute() {

        }

    }

}
