/*
 * Wraps the AttractionDao obtained from SspRoomDatabase and forwards each read to the DAO query
 * with the same filters; a locale argument becomes the siteLanguage match. Writes run on AsyncTask
 * background threads, because Room rejects writes on the main thread by default. insert and
 * insertAll return at once, and callers see the change when their LiveData re-emits. getItemsNew
 * is the exception: it queries synchronously on the caller's thread.
 */
package com.privilio.app.room.attraction;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.os.AsyncTask;

import com.privilio.app.images.ImageUtils;
import com.privilio.app.room.SspRoomDatabase;
import com.privilio.app.ssp.Slog;

import java.util.List;

/** This class handles Attraction Entity, uses AttractionDao as its DB handler
 */
public class AttractionRepository {

    private AttractionDao mDao;
    private LiveData<List<Attraction>> mAllItems;
    private LiveData<List<Attraction>> mAllObject;


    /**
     * Built from the application context in the constructor and handed to each single-row insert
     * task.
     */
    ImageUtils imageUtils;

    AttractionRepository(Application application) {
        SspRoomDatabase db = SspRoomDatabase.getDatabase(application);
        mDao = db.attractionDao();
        mAllItems = mDao.getAllItems();
        mAllObject = mDao.getAttraction(514);

        imageUtils = new ImageUtils(application);
    }

    /**
     * Every read below returns the DAO's LiveData directly, so the query runs off the main thread
     * and results arrive through observers.
     */
    LiveData<List<Attraction>> getAttractions(int cityId, int[] attractionIds) {
        return mDao.getAttractions(cityId, attractionIds);
    }

    LiveData<List<Attraction>> getAttractions(int cityId, int[] attractionIds, String locale) {
        return mDao.getAttractions(cityId, attractionIds, locale);
    }

    LiveData<List<Attraction>> getAllItems(int cityId) {
        return mDao.getItems(cityId);
    }

    LiveData<List<Attraction>> getAllItems(int cityId, String locale) {
        return mDao.getItems(cityId, locale);
    }

    LiveData<List<Attraction>> getAllObject(int id) {
        return mDao.getAttraction(id);
    }

    LiveData<List<Attraction>> getAllObject(int id, String locale) {
        return mDao.getAttraction(id, locale);
    }

    /**
     * Blocks until the query finishes; Room rejects this on the main thread unless the database
     * allows main-thread queries.
     */
    List<Attraction> getItemsNew(int attId, int catId){
        return mDao.getItemsNew(attId, catId);
    }

    LiveData<List<AttractionMinimal>> getAttractionList(int cityId, int attId, int catId) {
        return mDao.getAttractionList(cityId, attId, catId);
    }

    LiveData<List<AttractionMinimal>> getAttractionList(int cityId, int attId, int catId, String locale) {
        return mDao.getAttractionList(cityId, attId, catId, locale);
    }

    LiveData<List<AttractionMinimal>> getAttractionGrid(int cityId) {
        return mDao.getAttractionGrid(cityId);
    }

    LiveData<List<AttractionMinimal>> getAttractionGrid(int cityId, String locale) {
        return mDao.getAttractionGrid(cityId, locale);
    }

    LiveData<List<AttractionMinimal>> getTopAttractions(int cityId) {
        return mDao.getTopAttractions(cityId);
    }

    LiveData<List<AttractionMinimal>> getTopAttractions(int cityId, String locale) {
        return mDao.getTopAttractions(cityId, locale);
    }

    LiveData<List<AttractionMinimal>> getFreeAttractions(int cityId) {
        return mDao.getFreeAttractions(cityId);
    }

    LiveData<List<AttractionMinimal>> getFreeAttractions(int cityId, String locale) {
        return mDao.getFreeAttractions(cityId, locale);
    }

    LiveData<List<Attraction>> getTopAttractionsFull(int cityId) {
        return mDao.getTopAttractionsFull(cityId);
    }

    LiveData<List<Attraction>> getTopAttractionsFull(int cityId, String locale) {
        return mDao.getTopAttractionsFull(cityId, locale);
    }

    LiveData<List<Attraction>> getFreeAttractionsFull(int cityId) {
        return mDao.getFreeAttractionsFull(cityId);
    }

    LiveData<List<Attraction>> getFreeAttractionsFull(int cityId, String locale) {
        return mDao.getFreeAttractionsFull(cityId, locale);
    }

    LiveData<List<Attraction>> getAttractions(int cityId, int catId) {
        return mDao.getAttractions(cityId, catId);
    }

    LiveData<List<Attraction>> getAttractions(int cityId, int catId, String locale) {
        return mDao.getAttractions(cityId, catId, locale);
    }

    /**
     * A fresh task is created per call because an AsyncTask instance can be executed only once.
     * execute runs tasks one at a time, in submission order.
     */
    public void insert(Attraction object) {

        new insertAsyncTask(mDao, imageUtils).execute(object);
    }

    /**
     * The whole array travels as a single varargs element, which the task reads back as params[0].
     */
    public void insertAll(Attraction[] objects) {
        new insertAllAsyncTask(mDao).execute(objects);
    }

    private static class insertAsyncTask extends AsyncTask<Attraction, Integer, Integer> {

        private AttractionDao mAsyncTaskDao;
        private ImageUtils imageUtils;

        insertAsyncTask(AttractionDao dao, ImageUtils utilities) {
            imageUtils = utilities;
            mAsyncTaskDao = dao;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Integer doInBackground(final Attraction... params) {
            // Only the first argument is inserted; insert always passes exactly one attraction.
            mAsyncTaskDao.insert(params[0]);
            Slog.d("SSP", "insert attraction");
            // The null result is unused because no onPostExecute is defined.
            return null;
        }

    }
    /**
     * The parameter type is an array, so doInBackground receives an Attraction[][] holding the one
     * array passed to execute.
     */
    private static class insertAllAsyncTask extends AsyncTask<Attraction[], Integer, Integer> {

        private AttractionDao mAsyncTaskDao;

        insertAllAsyncTask(AttractionDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Integer doInBackground(final Attraction[]... params) {
            mAsyncTaskDao.insertAll(params[0]);
            Slog.d("SSP", "insert attraction");
            return null;
        }

    }

}
