/*
 * Stores and reads offer rows in the SQLite table offers_table through a Room database. Writes go
 * through one insert-or-replace adapter and two reusable delete statements, and each write runs
 * inside its own transaction. Reads return LiveData that reruns its SELECT whenever offers_table
 * changes. Every read binds its arguments once when called, registers a weak invalidation observer
 * the first time its query computes, maps cursor columns by name onto a new Offer, and hands its
 * pooled query back only when the holder is finalized. The four reads differ in filter and result:
 * an ordered list of all offers, or the first siteOffer row matched by nothing, by city, or by
 * city and language.
 */
package com.privilio.app.room.offer;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements the OfferDao contract on top of one RoomDatabase and keeps no copy of the data
 * itself, so every value a caller receives is read from offers_table when a query runs.
 */
public class OfferDao_Impl implements OfferDao {
    /**
     * The database shared by every statement below; transactions, raw queries and the invalidation
     * tracker that drives the LiveData reads are all taken from it.
     */
    private final RoomDatabase __db;
    /**
     * Holds the INSERT OR REPLACE for Offer and the logic that binds an Offer's 25 getters to
     * placeholders; insert() is its only user in this class.
     */
    private final EntityInsertionAdapter __insertionAdapterOfOffer;
    /**
     * Reusable statement that empties offers_table; deleteAll() acquires it and releases it again,
     * so the compiled statement is reused whenever it is not already in use.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    /**
     * Reusable statement with one placeholder for cityId; deleteCityOffers() rebinds that
     * placeholder on every call, so a city bound by an earlier call cannot reach a later delete.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteCityOffers;

    /**
     * Only builds the three statement holders; no SQL is compiled or run here, because these
     * holders ask for createQuery() lazily the first time a statement is acquired.
     */
    public OfferDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Anonymous adapter tied to __db; it supplies the SQL and the bind step, while the adapter
        // itself acquires, executes and releases the statement.
        this.__insertionAdapterOfOffer = new EntityInsertionAdapter<Offer>(__db) {
            @Override
            public String createQuery() {
              // Lists 25 columns and 25 placeholders; the position of a column in this list is the
              // index bind() uses for the same field, so adding, removing or reordering a column
              // means changing both together. OR REPLACE makes a row that collides with an
              // existing key or unique constraint delete the old row and take its place instead of
              // failing, so inserting the same offer again updates it.
              return "INSERT OR REPLACE INTO `offers_table`(`affiliateOffer`,`bannerCenterId`,`bannerRightId`,`cityId`,`dated`,`discCatIdIndividual`,`discCatIdPercent`,`discontinued`,`minItems`,`minValue`,`offerCode`,`offerDescription`,`offerDescriptionEn`,`offerDisabled`,`offerExpiredFlag`,`offerId`,`offerValid`,`showValidUntilDate`,`siteAutoOffer`,`textColour`,`usedByAffiliate`,`validFrom`,`validUntil`,`validUntilDisplay`,`siteLanguage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Called with the shared statement for each inserted Offer; all 25 slots are set on
            // every call, so values from a previous insert cannot carry over into the next one.
            @Override
            public void bind(SupportSQLiteStatement stmt, Offer value) {
              // Each field is checked for null before binding because the getters return reference
              // values: passing a null Integer to bindLong would throw a NullPointerException on
              // unboxing, whereas bindNull stores SQL NULL.
              if (value.getAffiliateOffer() == null) {
                stmt.bindNull(1);
              } else {
                // The number is unboxed and widened to long; an affiliateOffer of 1 is stored as
                // the SQLite integer 1 and comes back through getInt as 1.
                stmt.bindLong(1, value.getAffiliateOffer());
              }
              if (value.getBannerCenterId() == null) {
                stmt.bindNull(2);
              } else {
                stmt.bindLong(2, value.getBannerCenterId());
              }
              if (value.getBannerRightId() == null) {
                stmt.bindNull(3);
              } else {
                stmt.bindLong(3, value.getBannerRightId());
              }
              if (value.getCityId() == null) {
                stmt.bindNull(4);
              } else {
                stmt.bindLong(4, value.getCityId());
              }
              if (value.getDated() == null) {
                stmt.bindNull(5);
              } else {
                // Text fields such as dated go through bindString and are stored exactly as the
                // Offer holds them; nothing here parses or checks their format.
                stmt.bindString(5, value.getDated());
              }
              if (value.getDiscCatIdIndividual() == null) {
                stmt.bindNull(6);
              } else {
                stmt.bindLong(6, value.getDiscCatIdIndividual());
              }
              if (value.getDiscCatIdPercent() == null) {
                stmt.bindNull(7);
              } else {
                stmt.bindLong(7, value.getDiscCatIdPercent());
              }
              if (value.getDiscontinued() == null) {
                stmt.bindNull(8);
              } else {
                stmt.bindLong(8, value.getDiscontinued());
              }
              if (value.getMinItems() == null) {
                stmt.bindNull(9);
              } else {
                stmt.bindLong(9, value.getMinItems());
              }
              if (value.getMinValue() == null) {
                stmt.bindNull(10);
              } else {
                stmt.bindLong(10, value.getMinValue());
              }
              if (value.getOfferCode() == null) {
                stmt.bindNull(11);
              } else {
                stmt.bindString(11, value.getOfferCode());
              }
              if (value.getOfferDescription() == null) {
                stmt.bindNull(12);
              } else {
                stmt.bindString(12, value.getOfferDescription());
              }
              if (value.getOfferDescriptionEn() == null) {
                stmt.bindNull(13);
              } else {
                stmt.bindString(13, value.getOfferDescriptionEn());
              }
              if (value.getOfferDisabled() == null) {
                stmt.bindNull(14);
              } else {
                stmt.bindLong(14, value.getOfferDisabled());
              }
              if (value.getOfferExpiredFlag() == null) {
                stmt.bindNull(15);
              } else {
                stmt.bindLong(15, value.getOfferExpiredFlag());
              }
              // offerId is bound at position 16 to match its place in the column list; since
              // placeholders are purely positional, a wrong index would put the id into another
              // column and SQLite would accept it without complaint.
              if (value.getOfferId() == null) {
                stmt.bindNull(16);
              } else {
                stmt.bindLong(16, value.getOfferId());
              }
              if (value.getOfferValid() == null) {
                stmt.bindNull(17);
              } else {
                stmt.bindString(17, value.getOfferValid());
              }
              if (value.getShowValidUntilDate() == null) {
                stmt.bindNull(18);
              } else {
                stmt.bindLong(18, value.getShowValidUntilDate());
              }
              if (value.getSiteAutoOffer() == null) {
                stmt.bindNull(19);
              } else {
                stmt.bindLong(19, value.getSiteAutoOffer());
              }
              if (value.getTextColour() == null) {
                stmt.bindNull(20);
              } else {
                stmt.bindString(20, value.getTextColour());
              }
              if (value.getUsedByAffiliate() == null) {
                stmt.bindNull(21);
              } else {
                stmt.bindLong(21, value.getUsedByAffiliate());
              }
              if (value.getValidFrom() == null) {
                stmt.bindNull(22);
              } else {
                stmt.bindString(22, value.getValidFrom());
              }
              if (value.getValidUntil() == null) {
                stmt.bindNull(23);
              } else {
                stmt.bindString(23, value.getValidUntil());
              }
              if (value.getValidUntilDisplay() == null) {
                stmt.bindNull(24);
              } else {
                stmt.bindString(24, value.getValidUntilDisplay());
              }
              // siteLanguage is the 25th and last placeholder; getSiteOffer(int, String) filters
              // on this column, so a row inserted with a null siteLanguage can never be found by
              // that query.
              if (value.getSiteLanguage() == null) {
                stmt.bindNull(25);
              } else {
                stmt.bindString(25, value.getSiteLanguage());
              }
            }
        };
        // DELETE without a WHERE clause removes every offer row, for all cities and languages
        // alike.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM offers_table";
                return _query;
            }
        };
        // Deletes by cityId alone; rows whose cityId is NULL do not satisfy cityId = ? and survive
        // a city delete.
        this.__preparedStmtOfDeleteCityOffers = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM offers_table WHERE cityId = ?";
                return _query;
            }
        };
    }

    @Override
    public void insert(Offer offer) {
        // The insert runs inside an explicit transaction: if the adapter throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the row back.
        __db.beginTransaction();
        try {
            // The adapter acquires its shared statement, calls bind() and executes it, so a null
            // offer or a failing getter surfaces here, inside the transaction.
            __insertionAdapterOfOffer.insert(offer);
            // Marks the work for commit; it is the last step in try, so nothing that could still
            // throw runs after the commit decision.
            __db.setTransactionSuccessful();
        } finally {
            // endTransaction sits in finally so the database is not left inside an open
            // transaction when an exception escapes; ending the outermost transaction is also
            // where Room's invalidation tracker checks for changes, which is what makes the
            // LiveData reads below requery.
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        // The statement is acquired before the transaction starts and released only after it ends,
        // so it is not handed to another caller while this delete is still running.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows removed, which this method discards;
            // an empty table just deletes zero rows without error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release comes after endTransaction inside finally so the shared statement is
            // returned even when the delete throws; a statement that is never released stays
            // marked in use, and later acquires would compile new statements instead of reusing
            // it.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public void deleteCityOffers(int cityId) {
        // Same acquire, transaction and release sequence as deleteAll(), with one argument bound
        // before executing.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCityOffers.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            // cityId is widened from int to long for the single placeholder; for cityId 12 the
            // statement runs as DELETE FROM offers_table WHERE cityId = 12.
            _stmt.bindLong(_argIndex, cityId);
            // Removes all offers for that city whatever their siteLanguage or offerCode, including
            // the siteOffer rows that the getSiteOffer queries look for.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteCityOffers.release(_stmt);
        }
    }

    @Override
    public LiveData<List<Offer>> getAll() {
        // Ascending offerId order; SQLite sorts NULL before any number, so rows with a null
        // offerId come first in the list.
        final String _sql = "SELECT * from offers_table ORDER BY offerId ASC";
        // Takes a query object with zero bind arguments from RoomSQLiteQuery's shared pool; the
        // same object is reused by every recompute of this LiveData and goes back to the pool only
        // in finalize().
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // ComputableLiveData runs compute() on a background executor when the LiveData becomes
        // active and again after invalidate(), then posts the result; two calls to getAll() yield
        // two independent LiveData objects, each with its own query and observer.
        return new ComputableLiveData<List<Offer>>() {
            // Strong reference to the table observer; the tracker keeps only a weak one, so this
            // field is what keeps notifications arriving for as long as this object lives.
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<Offer> compute() {
                // Registration waits for the first compute(), which runs off the main thread, and
                // the null check stops later recomputes from adding a second observer.
                if (_observer == null) {
                    // Watches offers_table, the one table the SELECT reads; a change to any row,
                    // even one for an unrelated city, triggers a recompute.
                    _observer = new InvalidationTracker.Observer("offers_table") {
                        @Override
                        public void onInvalidated( @NonNull Set<String> tables) {
                            // invalidate() marks the posted list stale; ComputableLiveData
                            // recomputes at once if the LiveData has active observers, otherwise
                            // when it next becomes active.
                            invalidate();
                        }
                    };
                    // A weak registration lets the tracker drop this observer once the
                    // ComputableLiveData is garbage-collected, so an abandoned LiveData stops
                    // being recomputed.
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Runs the SELECT with its bound arguments; an SQLite error here leaves compute()
                // before any value is produced.
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Column positions are looked up by name once per compute rather than once per
                    // row; getColumnIndexOrThrow throws IllegalArgumentException if offers_table
                    // lacks any of these 25 columns, so the mapping and the table schema must stay
                    // in step.
                    final int _cursorIndexOfAffiliateOffer = _cursor.getColumnIndexOrThrow("affiliateOffer");
                    final int _cursorIndexOfBannerCenterId = _cursor.getColumnIndexOrThrow("bannerCenterId");
                    final int _cursorIndexOfBannerRightId = _cursor.getColumnIndexOrThrow("bannerRightId");
                    final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
                    final int _cursorIndexOfDated = _cursor.getColumnIndexOrThrow("dated");
                    final int _cursorIndexOfDiscCatIdIndividual = _cursor.getColumnIndexOrThrow("discCatIdIndividual");
                    final int _cursorIndexOfDiscCatIdPercent = _cursor.getColumnIndexOrThrow("discCatIdPercent");
                    final int _cursorIndexOfDiscontinued = _cursor.getColumnIndexOrThrow("discontinued");
                    final int _cursorIndexOfMinItems = _cursor.getColumnIndexOrThrow("minItems");
                    final int _cursorIndexOfMinValue = _cursor.getColumnIndexOrThrow("minValue");
                    final int _cursorIndexOfOfferCode = _cursor.getColumnIndexOrThrow("offerCode");
                    final int _cursorIndexOfOfferDescription = _cursor.getColumnIndexOrThrow("offerDescription");
                    final int _cursorIndexOfOfferDescriptionEn = _cursor.getColumnIndexOrThrow("offerDescriptionEn");
                    final int _cursorIndexOfOfferDisabled = _cursor.getColumnIndexOrThrow("offerDisabled");
                    final int _cursorIndexOfOfferExpiredFlag = _cursor.getColumnIndexOrThrow("offerExpiredFlag");
                    final int _cursorIndexOfOfferId = _cursor.getColumnIndexOrThrow("offerId");
                    final int _cursorIndexOfOfferValid = _cursor.getColumnIndexOrThrow("offerValid");
                    final int _cursorIndexOfShowValidUntilDate = _cursor.getColumnIndexOrThrow("showValidUntilDate");
                    final int _cursorIndexOfSiteAutoOffer = _cursor.getColumnIndexOrThrow("siteAutoOffer");
                    final int _cursorIndexOfTextColour = _cursor.getColumnIndexOrThrow("textColour");
                    final int _cursorIndexOfUsedByAffiliate = _cursor.getColumnIndexOrThrow("usedByAffiliate");
                    final int _cursorIndexOfValidFrom = _cursor.getColumnIndexOrThrow("validFrom");
                    final int _cursorIndexOfValidUntil = _cursor.getColumnIndexOrThrow("validUntil");
                    final int _cursorIndexOfValidUntilDisplay = _cursor.getColumnIndexOrThrow("validUntilDisplay");
                    final int _cursorIndexOfSiteLanguage = _cursor.getColumnIndexOrThrow("siteLanguage");
                    // Sizes the list to the row count up front so adding items does not grow the
                    // backing array; with no rows the list is empty, not null.
                    final List<Offer> _result = new ArrayList<Offer>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits rows in
                    // ascending offerId order and returns false after the last; a new Offer per
                    // row means list entries share no state.
                    while(_cursor.moveToNext()) {
                        final Offer _item;
                        _item = new Offer();
                        final Integer _tmpAffiliateOffer;
                        // Integer columns test isNull first because getInt cannot signal SQL NULL;
                        // this keeps a missing affiliateOffer as null on the Offer instead of
                        // turning it into a number such as 0.
                        if (_cursor.isNull(_cursorIndexOfAffiliateOffer)) {
                            _tmpAffiliateOffer = null;
                        } else {
                            _tmpAffiliateOffer = _cursor.getInt(_cursorIndexOfAffiliateOffer);
                        }
                        // Setters are called in column order, but only the pairing of each setter
                        // with its own column index matters for the result.
                        _item.setAffiliateOffer(_tmpAffiliateOffer);
                        final Integer _tmpBannerCenterId;
                        if (_cursor.isNull(_cursorIndexOfBannerCenterId)) {
                            _tmpBannerCenterId = null;
                        } else {
                            _tmpBannerCenterId = _cursor.getInt(_cursorIndexOfBannerCenterId);
                        }
                        _item.setBannerCenterId(_tmpBannerCenterId);
                        final Integer _tmpBannerRightId;
                        if (_cursor.isNull(_cursorIndexOfBannerRightId)) {
                            _tmpBannerRightId = null;
                        } else {
                            _tmpBannerRightId = _cursor.getInt(_cursorIndexOfBannerRightId);
                        }
                        _item.setBannerRightId(_tmpBannerRightId);
                        final Integer _tmpCityId;
                        if (_cursor.isNull(_cursorIndexOfCityId)) {
                            _tmpCityId = null;
                        } else {
                            _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
                        }
                        _item.setCityId(_tmpCityId);
                        final String _tmpDated;
                        // Text columns skip the isNull test because getString itself returns null
                        // for a NULL value, so dated comes back either as null or as the stored
                        // text.
                        _tmpDated = _cursor.getString(_cursorIndexOfDated);
                        _item.setDated(_tmpDated);
                        final Integer _tmpDiscCatIdIndividual;
                        if (_cursor.isNull(_cursorIndexOfDiscCatIdIndividual)) {
                            _tmpDiscCatIdIndividual = null;
                        } else {
                            _tmpDiscCatIdIndividual = _cursor.getInt(_cursorIndexOfDiscCatIdIndividual);
                        }
                        _item.setDiscCatIdIndividual(_tmpDiscCatIdIndividual);
                        final Integer _tmpDiscCatIdPercent;
                        if (_cursor.isNull(_cursorIndexOfDiscCatIdPercent)) {
                            _tmpDiscCatIdPercent = null;
                        } else {
                            _tmpDiscCatIdPercent = _cursor.getInt(_cursorIndexOfDiscCatIdPercent);
                        }
                        _item.setDiscCatIdPercent(_tmpDiscCatIdPercent);
                        final Integer _tmpDiscontinued;
                        if (_cursor.isNull(_cursorIndexOfDiscontinued)) {
                            _tmpDiscontinued = null;
                        } else {
                            _tmpDiscontinued = _cursor.getInt(_cursorIndexOfDiscontinued);
                        }
                        _item.setDiscontinued(_tmpDiscontinued);
                        final Integer _tmpMinItems;
                        if (_cursor.isNull(_cursorIndexOfMinItems)) {
                            _tmpMinItems = null;
                        } else {
                            _tmpMinItems = _cursor.getInt(_cursorIndexOfMinItems);
                        }
                        _item.setMinItems(_tmpMinItems);
                        final Integer _tmpMinValue;
                        if (_cursor.isNull(_cursorIndexOfMinValue)) {
                            _tmpMinValue = null;
                        } else {
                            _tmpMinValue = _cursor.getInt(_cursorIndexOfMinValue);
                        }
                        _item.setMinValue(_tmpMinValue);
                        final String _tmpOfferCode;
                        _tmpOfferCode = _cursor.getString(_cursorIndexOfOfferCode);
                        _item.setOfferCode(_tmpOfferCode);
                        final String _tmpOfferDescription;
                        _tmpOfferDescription = _cursor.getString(_cursorIndexOfOfferDescription);
                        _item.setOfferDescription(_tmpOfferDescription);
                        final String _tmpOfferDescriptionEn;
                        _tmpOfferDescriptionEn = _cursor.getString(_cursorIndexOfOfferDescriptionEn);
                        _item.setOfferDescriptionEn(_tmpOfferDescriptionEn);
                        final Integer _tmpOfferDisabled;
                        if (_cursor.isNull(_cursorIndexOfOfferDisabled)) {
                            _tmpOfferDisabled = null;
                        } else {
                            _tmpOfferDisabled = _cursor.getInt(_cursorIndexOfOfferDisabled);
                        }
                        _item.setOfferDisabled(_tmpOfferDisabled);
                        final Integer _tmpOfferExpiredFlag;
                        if (_cursor.isNull(_cursorIndexOfOfferExpiredFlag)) {
                            _tmpOfferExpiredFlag = null;
                        } else {
                            _tmpOfferExpiredFlag = _cursor.getInt(_cursorIndexOfOfferExpiredFlag);
                        }
                        _item.setOfferExpiredFlag(_tmpOfferExpiredFlag);
                        final Integer _tmpOfferId;
                        // offerId gets the same NULL handling as the other integers, so an Offer
                        // in this list may carry a null id.
                        if (_cursor.isNull(_cursorIndexOfOfferId)) {
                            _tmpOfferId = null;
                        } else {
                            _tmpOfferId = _cursor.getInt(_cursorIndexOfOfferId);
                        }
                        _item.setOfferId(_tmpOfferId);
                        final String _tmpOfferValid;
                        _tmpOfferValid = _cursor.getString(_cursorIndexOfOfferValid);
                        _item.setOfferValid(_tmpOfferValid);
                        final Integer _tmpShowValidUntilDate;
                        if (_cursor.isNull(_cursorIndexOfShowValidUntilDate)) {
                            _tmpShowValidUntilDate = null;
                        } else {
                            _tmpShowValidUntilDate = _cursor.getInt(_cursorIndexOfShowValidUntilDate);
                        }
                        _item.setShowValidUntilDate(_tmpShowValidUntilDate);
                        final Integer _tmpSiteAutoOffer;
                        if (_cursor.isNull(_cursorIndexOfSiteAutoOffer)) {
                            _tmpSiteAutoOffer = null;
                        } else {
                            _tmpSiteAutoOffer = _cursor.getInt(_cursorIndexOfSiteAutoOffer);
                        }
                        _item.setSiteAutoOffer(_tmpSiteAutoOffer);
                        final String _tmpTextColour;
                        _tmpTextColour = _cursor.getString(_cursorIndexOfTextColour);
                        _item.setTextColour(_tmpTextColour);
                        final Integer _tmpUsedByAffiliate;
                        if (_cursor.isNull(_cursorIndexOfUsedByAffiliate)) {
                            _tmpUsedByAffiliate = null;
                        } else {
                            _tmpUsedByAffiliate = _cursor.getInt(_cursorIndexOfUsedByAffiliate);
                        }
                        _item.setUsedByAffiliate(_tmpUsedByAffiliate);
                        final String _tmpValidFrom;
                        _tmpValidFrom = _cursor.getString(_cursorIndexOfValidFrom);
                        _item.setValidFrom(_tmpValidFrom);
                        final String _tmpValidUntil;
                        _tmpValidUntil = _cursor.getString(_cursorIndexOfValidUntil);
                        _item.setValidUntil(_tmpValidUntil);
                        final String _tmpValidUntilDisplay;
                        _tmpValidUntilDisplay = _cursor.getString(_cursorIndexOfValidUntilDisplay);
                        _item.setValidUntilDisplay(_tmpValidUntilDisplay);
                        final String _tmpSiteLanguage;
                        _tmpSiteLanguage = _cursor.getString(_cursorIndexOfSiteLanguage);
                        _item.setSiteLanguage(_tmpSiteLanguage);
                        // The filled Offer is appended in cursor order, so list position follows
                        // ascending offerId.
                        _result.add(_item);
                    }
                    // The list is returned from inside try, so the cursor is closed only after
                    // every row has been copied into plain Offer objects that hold no reference to
                    // it.
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when a column lookup throws before
                    // any row is read.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the pooled query object when this ComputableLiveData is
                // garbage-collected; the timing is up to the garbage collector, so the statement
                // stays out of the pool for at least as long as this object is reachable.
                _statement.release();
            }
        }.getLiveData();
    }

    @Override
    public LiveData<Offer> getSiteOffer() {
        // Matches offerCode siteOffer in any city or language; SQLite reads the double-quoted
        // siteOffer as a text value here because no column of offers_table has that name. With no
        // ORDER BY, which matching row comes first is up to SQLite.
        final String _sql = "SELECT * from offers_table WHERE offerCode = \"siteOffer\"";
        // No bind arguments, so the query is built once here and reused unchanged by every
        // recompute.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new ComputableLiveData<Offer>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected Offer compute() {
                // Registers the weak offers_table observer on first compute, as getAll() does; any
                // write to the table reruns this single-row lookup.
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("offers_table") {
                        @Override
                        public void onInvalidated( @NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Runs the unparameterised lookup; the cursor may hold several rows, but only the
                // first one is read.
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Resolves the same 25 column names as getAll(); if SELECT * stops exposing
                    // one of them, this throws before any row is read.
                    final int _cursorIndexOfAffiliateOffer = _cursor.getColumnIndexOrThrow("affiliateOffer");
                    final int _cursorIndexOfBannerCenterId = _cursor.getColumnIndexOrThrow("bannerCenterId");
                    final int _cursorIndexOfBannerRightId = _cursor.getColumnIndexOrThrow("bannerRightId");
                    final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
                    final int _cursorIndexOfDated = _cursor.getColumnIndexOrThrow("dated");
                    final int _cursorIndexOfDiscCatIdIndividual = _cursor.getColumnIndexOrThrow("discCatIdIndividual");
                    final int _cursorIndexOfDiscCatIdPercent = _cursor.getColumnIndexOrThrow("discCatIdPercent");
                    final int _cursorIndexOfDiscontinued = _cursor.getColumnIndexOrThrow("discontinued");
                    final int _cursorIndexOfMinItems = _cursor.getColumnIndexOrThrow("minItems");
                    final int _cursorIndexOfMinValue = _cursor.getColumnIndexOrThrow("minValue");
                    final int _cursorIndexOfOfferCode = _cursor.getColumnIndexOrThrow("offerCode");
                    final int _cursorIndexOfOfferDescription = _cursor.getColumnIndexOrThrow("offerDescription");
                    final int _cursorIndexOfOfferDescriptionEn = _cursor.getColumnIndexOrThrow("offerDescriptionEn");
                    final int _cursorIndexOfOfferDisabled = _cursor.getColumnIndexOrThrow("offerDisabled");
                    final int _cursorIndexOfOfferExpiredFlag = _cursor.getColumnIndexOrThrow("offerExpiredFlag");
                    final int _cursorIndexOfOfferId = _cursor.getColumnIndexOrThrow("offerId");
                    final int _cursorIndexOfOfferValid = _cursor.getColumnIndexOrThrow("offerValid");
                    final int _cursorIndexOfShowValidUntilDate = _cursor.getColumnIndexOrThrow("showValidUntilDate");
                    final int _cursorIndexOfSiteAutoOffer = _cursor.getColumnIndexOrThrow("siteAutoOffer");
                    final int _cursorIndexOfTextColour = _cursor.getColumnIndexOrThrow("textColour");
                    final int _cursorIndexOfUsedByAffiliate = _cursor.getColumnIndexOrThrow("usedByAffiliate");
                    final int _cursorIndexOfValidFrom = _cursor.getColumnIndexOrThrow("validFrom");
                    final int _cursorIndexOfValidUntil = _cursor.getColumnIndexOrThrow("validUntil");
                    final int _cursorIndexOfValidUntilDisplay = _cursor.getColumnIndexOrThrow("validUntilDisplay");
                    final int _cursorIndexOfSiteLanguage = _cursor.getColumnIndexOrThrow("siteLanguage");
                    // _result is final and assigned on both branches of the if, so Java's
                    // definite-assignment rule forces each path to choose a value.
                    final Offer _result;
                    // moveToFirst returns false for an empty cursor, which leads to the null
                    // branch; when it returns true, only the first row is mapped and any later
                    // matches are ignored.
                    if(_cursor.moveToFirst()) {
                        // One Offer is built field by field with the same NULL rules as the list
                        // query: Integer columns through isNull, text columns straight from
                        // getString.
                        _result = new Offer();
                        final Integer _tmpAffiliateOffer;
                        if (_cursor.isNull(_cursorIndexOfAffiliateOffer)) {
                            _tmpAffiliateOffer = null;
                        } else {
                            _tmpAffiliateOffer = _cursor.getInt(_cursorIndexOfAffiliateOffer);
                        }
                        _result.setAffiliateOffer(_tmpAffiliateOffer);
                        final Integer _tmpBannerCenterId;
                        if (_cursor.isNull(_cursorIndexOfBannerCenterId)) {
                            _tmpBannerCenterId = null;
                        } else {
                            _tmpBannerCenterId = _cursor.getInt(_cursorIndexOfBannerCenterId);
                        }
                        _result.setBannerCenterId(_tmpBannerCenterId);
                        final Integer _tmpBannerRightId;
                        if (_cursor.isNull(_cursorIndexOfBannerRightId)) {
                            _tmpBannerRightId = null;
                        } else {
                            _tmpBannerRightId = _cursor.getInt(_cursorIndexOfBannerRightId);
                        }
                        _result.setBannerRightId(_tmpBannerRightId);
                        final Integer _tmpCityId;
                        if (_cursor.isNull(_cursorIndexOfCityId)) {
                            _tmpCityId = null;
                        } else {
                            _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
                        }
                        // cityId is copied back from the row; as this query does not filter by
                        // city, it tells the caller which city the chosen siteOffer belongs to.
                        _result.setCityId(_tmpCityId);
                        final String _tmpDated;
                        _tmpDated = _cursor.getString(_cursorIndexOfDated);
                        _result.setDated(_tmpDated);
                        final Integer _tmpDiscCatIdIndividual;
                        if (_cursor.isNull(_cursorIndexOfDiscCatIdIndividual)) {
                            _tmpDiscCatIdIndividual = null;
                        } else {
                            _tmpDiscCatIdIndividual = _cursor.getInt(_cursorIndexOfDiscCatIdIndividual);
                        }
                        _result.setDiscCatIdIndividual(_tmpDiscCatIdIndividual);
                        final Integer _tmpDiscCatIdPercent;
                        if (_cursor.isNull(_cursorIndexOfDiscCatIdPercent)) {
                            _tmpDiscCatIdPercent = null;
                        } else {
                            _tmpDiscCatIdPercent = _cursor.getInt(_cursorIndexOfDiscCatIdPercent);
                        }
                        _result.setDiscCatIdPercent(_tmpDiscCatIdPercent);
                        final Integer _tmpDiscontinued;
                        if (_cursor.isNull(_cursorIndexOfDiscontinued)) {
                            _tmpDiscontinued = null;
                        } else {
                            _tmpDiscontinued = _cursor.getInt(_cursorIndexOfDiscontinued);
                        }
                        _result.setDiscontinued(_tmpDiscontinued);
                        final Integer _tmpMinItems;
                        if (_cursor.isNull(_cursorIndexOfMinItems)) {
                            _tmpMinItems = null;
                        } else {
                            _tmpMinItems = _cursor.getInt(_cursorIndexOfMinItems);
                        }
                        _result.setMinItems(_tmpMinItems);
                        final Integer _tmpMinValue;
                        if (_cursor.isNull(_cursorIndexOfMinValue)) {
                            _tmpMinValue = null;
                        } else {
                            _tmpMinValue = _cursor.getInt(_cursorIndexOfMinValue);
                        }
                        _result.setMinValue(_tmpMinValue);
                        final String _tmpOfferCode;
                        _tmpOfferCode = _cursor.getString(_cursorIndexOfOfferCode);
                        _result.setOfferCode(_tmpOfferCode);
                        final String _tmpOfferDescription;
                        _tmpOfferDescription = _cursor.getString(_cursorIndexOfOfferDescription);
                        _result.setOfferDescription(_tmpOfferDescription);
                        final String _tmpOfferDescriptionEn;
                        _tmpOfferDescriptionEn = _cursor.getString(_cursorIndexOfOfferDescriptionEn);
                        _result.setOfferDescriptionEn(_tmpOfferDescriptionEn);
                        final Integer _tmpOfferDisabled;
                        if (_cursor.isNull(_cursorIndexOfOfferDisabled)) {
                            _tmpOfferDisabled = null;
                        } else {
                            _tmpOfferDisabled = _cursor.getInt(_cursorIndexOfOfferDisabled);
                        }
                        _result.setOfferDisabled(_tmpOfferDisabled);
                        final Integer _tmpOfferExpiredFlag;
                        if (_cursor.isNull(_cursorIndexOfOfferExpiredFlag)) {
                            _tmpOfferExpiredFlag = null;
                        } else {
                            _tmpOfferExpiredFlag = _cursor.getInt(_cursorIndexOfOfferExpiredFlag);
                        }
                        _result.setOfferExpiredFlag(_tmpOfferExpiredFlag);
                        final Integer _tmpOfferId;
                        if (_cursor.isNull(_cursorIndexOfOfferId)) {
                            _tmpOfferId = null;
                        } else {
                            _tmpOfferId = _cursor.getInt(_cursorIndexOfOfferId);
                        }
                        _result.setOfferId(_tmpOfferId);
                        final String _tmpOfferValid;
                        _tmpOfferValid = _cursor.getString(_cursorIndexOfOfferValid);
                        _result.setOfferValid(_tmpOfferValid);
                        final Integer _tmpShowValidUntilDate;
                        if (_cursor.isNull(_cursorIndexOfShowValidUntilDate)) {
                            _tmpShowValidUntilDate = null;
                        } else {
                            _tmpShowValidUntilDate = _cursor.getInt(_cursorIndexOfShowValidUntilDate);
                        }
                        _result.setShowValidUntilDate(_tmpShowValidUntilDate);
                        final Integer _tmpSiteAutoOffer;
                        if (_cursor.isNull(_cursorIndexOfSiteAutoOffer)) {
                            _tmpSiteAutoOffer = null;
                        } else {
                            _tmpSiteAutoOffer = _cursor.getInt(_cursorIndexOfSiteAutoOffer);
                        }
                        _result.setSiteAutoOffer(_tmpSiteAutoOffer);
                        final String _tmpTextColour;
                        _tmpTextColour = _cursor.getString(_cursorIndexOfTextColour);
                        _result.setTextColour(_tmpTextColour);
                        final Integer _tmpUsedByAffiliate;
                        if (_cursor.isNull(_cursorIndexOfUsedByAffiliate)) {
                            _tmpUsedByAffiliate = null;
                        } else {
                            _tmpUsedByAffiliate = _cursor.getInt(_cursorIndexOfUsedByAffiliate);
                        }
                        _result.setUsedByAffiliate(_tmpUsedByAffiliate);
                        final String _tmpValidFrom;
                        _tmpValidFrom = _cursor.getString(_cursorIndexOfValidFrom);
                        _result.setValidFrom(_tmpValidFrom);
                        final String _tmpValidUntil;
                        _tmpValidUntil = _cursor.getString(_cursorIndexOfValidUntil);
                        _result.setValidUntil(_tmpValidUntil);
                        final String _tmpValidUntilDisplay;
                        _tmpValidUntilDisplay = _cursor.getString(_cursorIndexOfValidUntilDisplay);
                        _result.setValidUntilDisplay(_tmpValidUntilDisplay);
                        final String _tmpSiteLanguage;
                        _tmpSiteLanguage = _cursor.getString(_cursorIndexOfSiteLanguage);
                        _result.setSiteLanguage(_tmpSiteLanguage);
                    } else {
                        // No matching row gives null, which the LiveData posts as its value, so
                        // observers receive null rather than an Offer.
                        _result = null;
                    }
                    // Returned after mapping so closing the cursor in finally cannot affect the
                    // detached Offer.
                    return _result;
                } finally {
                    // Closed on both the found and the not-found path.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Gives the zero-argument query back to the pool once this holder is collected.
                _statement.release();
            }
        }.getLiveData();
    }

    @Override
    public LiveData<Offer> getSiteOffer(int cityId) {
        // Restricts to one city and sorts by offerId descending, so moveToFirst picks the
        // siteOffer with the highest offerId: for city 4 with siteOffer rows 3, 7 and 5, the
        // LiveData holds offer 7. NULL offerIds sort last in descending order and are picked only
        // when no numbered row matches.
        final String _sql = "SELECT * from offers_table WHERE cityId = ? AND offerCode = \"siteOffer\" ORDER BY offerId desc";
        // One bind slot, for the cityId placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // cityId is bound once, at call time; the LiveData keeps querying that same city, so
        // showing another city takes a new call to getSiteOffer and a new LiveData.
        _statement.bindLong(_argIndex, cityId);
        return new ComputableLiveData<Offer>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected Offer compute() {
                // Observer registered on first compute as in the other reads; a write for another
                // city still triggers a requery, whose result for this city comes back unchanged.
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("offers_table") {
                        @Override
                        public void onInvalidated( @NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Reuses the statement bound above, so every recompute looks at the same city.
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Column lookup matches the other reads; a missing column throws here.
                    final int _cursorIndexOfAffiliateOffer = _cursor.getColumnIndexOrThrow("affiliateOffer");
                    final int _cursorIndexOfBannerCenterId = _cursor.getColumnIndexOrThrow("bannerCenterId");
                    final int _cursorIndexOfBannerRightId = _cursor.getColumnIndexOrThrow("bannerRightId");
                    final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
                    final int _cursorIndexOfDated = _cursor.getColumnIndexOrThrow("dated");
                    final int _cursorIndexOfDiscCatIdIndividual = _cursor.getColumnIndexOrThrow("discCatIdIndividual");
                    final int _cursorIndexOfDiscCatIdPercent = _cursor.getColumnIndexOrThrow("discCatIdPercent");
                    final int _cursorIndexOfDiscontinued = _cursor.getColumnIndexOrThrow("discontinued");
                    final int _cursorIndexOfMinItems = _cursor.getColumnIndexOrThrow("minItems");
                    final int _cursorIndexOfMinValue = _cursor.getColumnIndexOrThrow("minValue");
                    final int _cursorIndexOfOfferCode = _cursor.getColumnIndexOrThrow("offerCode");
                    final int _cursorIndexOfOfferDescription = _cursor.getColumnIndexOrThrow("offerDescription");
                    final int _cursorIndexOfOfferDescriptionEn = _cursor.getColumnIndexOrThrow("offerDescriptionEn");
                    final int _cursorIndexOfOfferDisabled = _cursor.getColumnIndexOrThrow("offerDisabled");
                    final int _cursorIndexOfOfferExpiredFlag = _cursor.getColumnIndexOrThrow("offerExpiredFlag");
                    final int _cursorIndexOfOfferId = _cursor.getColumnIndexOrThrow("offerId");
                    final int _cursorIndexOfOfferValid = _cursor.getColumnIndexOrThrow("offerValid");
                    final int _cursorIndexOfShowValidUntilDate = _cursor.getColumnIndexOrThrow("showValidUntilDate");
                    final int _cursorIndexOfSiteAutoOffer = _cursor.getColumnIndexOrThrow("siteAutoOffer");
                    final int _cursorIndexOfTextColour = _cursor.getColumnIndexOrThrow("textColour");
                    final int _cursorIndexOfUsedByAffiliate = _cursor.getColumnIndexOrThrow("usedByAffiliate");
                    final int _cursorIndexOfValidFrom = _cursor.getColumnIndexOrThrow("validFrom");
                    final int _cursorIndexOfValidUntil = _cursor.getColumnIndexOrThrow("validUntil");
                    final int _cursorIndexOfValidUntilDisplay = _cursor.getColumnIndexOrThrow("validUntilDisplay");
                    final int _cursorIndexOfSiteLanguage = _cursor.getColumnIndexOrThrow("siteLanguage");
                    final Offer _result;
                    // An empty cursor means the city has no siteOffer row; otherwise the first row
                    // is the one with the highest offerId because of the ORDER BY.
                    if(_cursor.moveToFirst()) {
                        _result = new Offer();
                        final Integer _tmpAffiliateOffer;
                        if (_cursor.isNull(_cursorIndexOfAffiliateOffer)) {
                            _tmpAffiliateOffer = null;
                        } else {
                            _tmpAffiliateOffer = _cursor.getInt(_cursorIndexOfAffiliateOffer);
                        }
                        _result.setAffiliateOffer(_tmpAffiliateOffer);
                        final Integer _tmpBannerCenterId;
                        if (_cursor.isNull(_cursorIndexOfBannerCenterId)) {
                            _tmpBannerCenterId = null;
                        } else {
                            _tmpBannerCenterId = _cursor.getInt(_cursorIndexOfBannerCenterId);
                        }
                        _result.setBannerCenterId(_tmpBannerCenterId);
                        final Integer _tmpBannerRightId;
                        if (_cursor.isNull(_cursorIndexOfBannerRightId)) {
                            _tmpBannerRightId = null;
                        } else {
                            _tmpBannerRightId = _cursor.getInt(_cursorIndexOfBannerRightId);
                        }
                        _result.setBannerRightId(_tmpBannerRightId);
                        final Integer _tmpCityId;
                        if (_cursor.isNull(_cursorIndexOfCityId)) {
                            _tmpCityId = null;
                        } else {
                            _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
                        }
                        _result.setCityId(_tmpCityId);
                        final String _tmpDated;
                        _tmpDated = _cursor.getString(_cursorIndexOfDated);
                        _result.setDated(_tmpDated);
                        final Integer _tmpDiscCatIdIndividual;
                        if (_cursor.isNull(_cursorIndexOfDiscCatIdIndividual)) {
                            _tmpDiscCatIdIndividual = null;
                        } else {
                            _tmpDiscCatIdIndividual = _cursor.getInt(_cursorIndexOfDiscCatIdIndividual);
                        }
                        _result.setDiscCatIdIndividual(_tmpDiscCatIdIndividual);
                        final Integer _tmpDiscCatIdPercent;
                        if (_cursor.isNull(_cursorIndexOfDiscCatIdPercent)) {
                            _tmpDiscCatIdPercent = null;
                        } else {
                            _tmpDiscCatIdPercent = _cursor.getInt(_cursorIndexOfDiscCatIdPercent);
                        }
                        _result.setDiscCatIdPercent(_tmpDiscCatIdPercent);
                        final Integer _tmpDiscontinued;
                        if (_cursor.isNull(_cursorIndexOfDiscontinued)) {
                            _tmpDiscontinued = null;
                        } else {
                            _tmpDiscontinued = _cursor.getInt(_cursorIndexOfDiscontinued);
                        }
                        _result.setDiscontinued(_tmpDiscontinued);
                        final Integer _tmpMinItems;
                        if (_cursor.isNull(_cursorIndexOfMinItems)) {
                            _tmpMinItems = null;
                        } else {
                            _tmpMinItems = _cursor.getInt(_cursorIndexOfMinItems);
                        }
                        _result.setMinItems(_tmpMinItems);
                        final Integer _tmpMinValue;
                        if (_cursor.isNull(_cursorIndexOfMinValue)) {
                            _tmpMinValue = null;
                        } else {
                            _tmpMinValue = _cursor.getInt(_cursorIndexOfMinValue);
                        }
                        _result.setMinValue(_tmpMinValue);
                        final String _tmpOfferCode;
                        _tmpOfferCode = _cursor.getString(_cursorIndexOfOfferCode);
                        _result.setOfferCode(_tmpOfferCode);
                        final String _tmpOfferDescription;
                        _tmpOfferDescription = _cursor.getString(_cursorIndexOfOfferDescription);
                        _result.setOfferDescription(_tmpOfferDescription);
                        final String _tmpOfferDescriptionEn;
                        _tmpOfferDescriptionEn = _cursor.getString(_cursorIndexOfOfferDescriptionEn);
                        _result.setOfferDescriptionEn(_tmpOfferDescriptionEn);
                        final Integer _tmpOfferDisabled;
                        if (_cursor.isNull(_cursorIndexOfOfferDisabled)) {
                            _tmpOfferDisabled = null;
                        } else {
                            _tmpOfferDisabled = _cursor.getInt(_cursorIndexOfOfferDisabled);
                        }
                        _result.setOfferDisabled(_tmpOfferDisabled);
                        final Integer _tmpOfferExpiredFlag;
                        if (_cursor.isNull(_cursorIndexOfOfferExpiredFlag)) {
                            _tmpOfferExpiredFlag = null;
                        } else {
                            _tmpOfferExpiredFlag = _cursor.getInt(_cursorIndexOfOfferExpiredFlag);
                        }
                        _result.setOfferExpiredFlag(_tmpOfferExpiredFlag);
                        final Integer _tmpOfferId;
                        if (_cursor.isNull(_cursorIndexOfOfferId)) {
                            _tmpOfferId = null;
                        } else {
                            _tmpOfferId = _cursor.getInt(_cursorIndexOfOfferId);
                        }
                        _result.setOfferId(_tmpOfferId);
                        final String _tmpOfferValid;
                        _tmpOfferValid = _cursor.getString(_cursorIndexOfOfferValid);
                        _result.setOfferValid(_tmpOfferValid);
                        final Integer _tmpShowValidUntilDate;
                        if (_cursor.isNull(_cursorIndexOfShowValidUntilDate)) {
                            _tmpShowValidUntilDate = null;
                        } else {
                            _tmpShowValidUntilDate = _cursor.getInt(_cursorIndexOfShowValidUntilDate);
                        }
                        _result.setShowValidUntilDate(_tmpShowValidUntilDate);
                        final Integer _tmpSiteAutoOffer;
                        if (_cursor.isNull(_cursorIndexOfSiteAutoOffer)) {
                            _tmpSiteAutoOffer = null;
                        } else {
                            _tmpSiteAutoOffer = _cursor.getInt(_cursorIndexOfSiteAutoOffer);
                        }
                        _result.setSiteAutoOffer(_tmpSiteAutoOffer);
                        final String _tmpTextColour;
                        _tmpTextColour = _cursor.getString(_cursorIndexOfTextColour);
                        _result.setTextColour(_tmpTextColour);
                        final Integer _tmpUsedByAffiliate;
                        if (_cursor.isNull(_cursorIndexOfUsedByAffiliate)) {
                            _tmpUsedByAffiliate = null;
                        } else {
                            _tmpUsedByAffiliate = _cursor.getInt(_cursorIndexOfUsedByAffiliate);
                        }
                        _result.setUsedByAffiliate(_tmpUsedByAffiliate);
                        final String _tmpValidFrom;
                        _tmpValidFrom = _cursor.getString(_cursorIndexOfValidFrom);
                        _result.setValidFrom(_tmpValidFrom);
                        final String _tmpValidUntil;
                        _tmpValidUntil = _cursor.getString(_cursorIndexOfValidUntil);
                        _result.setValidUntil(_tmpValidUntil);
                        final String _tmpValidUntilDisplay;
                        _tmpValidUntilDisplay = _cursor.getString(_cursorIndexOfValidUntilDisplay);
                        _result.setValidUntilDisplay(_tmpValidUntilDisplay);
                        final String _tmpSiteLanguage;
                        _tmpSiteLanguage = _cursor.getString(_cursorIndexOfSiteLanguage);
                        _result.setSiteLanguage(_tmpSiteLanguage);
                    } else {
                        // Null when the city has no siteOffer row, for example right after
                        // deleteCityOffers for that city has run.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closed on both branches before the result reaches the LiveData.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Releases the one-argument query back to the pool when this holder is collected;
                // the bound cityId goes with it.
                _statement.release();
            }
        }.getLiveData();
    }

    @Override
    public LiveData<Offer> getSiteOffer(int cityId, String siteLanguage) {
        // Adds a language filter to the city filter; ordering and the first-row pick work as in
        // the one-argument overload, so the highest offerId among rows for that city and language
        // wins.
        final String _sql = "SELECT * from offers_table WHERE cityId = ? AND siteLanguage = ? AND offerCode = \"siteOffer\" ORDER BY offerId desc";
        // Two bind slots, filled in the order the placeholders appear in the SQL: cityId first,
        // siteLanguage second.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, cityId);
        // _argIndex moves to 2 so siteLanguage fills the second placeholder; swapping the indices
        // would compare cityId against the language text and siteLanguage against the number.
        _argIndex = 2;
        // A null siteLanguage is bound as SQL NULL; siteLanguage = NULL is never true in SQLite,
        // so that call finds no row and the LiveData holds null even if rows with a null language
        // exist.
        if (siteLanguage == null) {
            _statement.bindNull(_argIndex);
        } else {
            // Compared as text using the column's collation, which is binary unless the table
            // declares another, in which case en and EN count as different languages.
            _statement.bindString(_argIndex, siteLanguage);
        }
        return new ComputableLiveData<Offer>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected Offer compute() {
                // Same lazy weak registration; both bound values stay fixed for every recompute of
                // this LiveData.
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("offers_table") {
                        @Override
                        public void onInvalidated( @NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Executes with the two bound arguments taken at call time.
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfAffiliateOffer = _cursor.getColumnIndexOrThrow("affiliateOffer");
                    final int _cursorIndexOfBannerCenterId = _cursor.getColumnIndexOrThrow("bannerCenterId");
                    final int _cursorIndexOfBannerRightId = _cursor.getColumnIndexOrThrow("bannerRightId");
                    final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
                    final int _cursorIndexOfDated = _cursor.getColumnIndexOrThrow("dated");
                    final int _cursorIndexOfDiscCatIdIndividual = _cursor.getColumnIndexOrThrow("discCatIdIndividual");
                    final int _cursorIndexOfDiscCatIdPercent = _cursor.getColumnIndexOrThrow("discCatIdPercent");
                    final int _cursorIndexOfDiscontinued = _cursor.getColumnIndexOrThrow("discontinued");
                    final int _cursorIndexOfMinItems = _cursor.getColumnIndexOrThrow("minItems");
                    final int _cursorIndexOfMinValue = _cursor.getColumnIndexOrThrow("minValue");
                    final int _cursorIndexOfOfferCode = _cursor.getColumnIndexOrThrow("offerCode");
                    final int _cursorIndexOfOfferDescription = _cursor.getColumnIndexOrThrow("offerDescription");
                    final int _cursorIndexOfOfferDescriptionEn = _cursor.getColumnIndexOrThrow("offerDescriptionEn");
                    final int _cursorIndexOfOfferDisabled = _cursor.getColumnIndexOrThrow("offerDisabled");
                    final int _cursorIndexOfOfferExpiredFlag = _cursor.getColumnIndexOrThrow("offerExpiredFlag");
                    final int _cursorIndexOfOfferId = _cursor.getColumnIndexOrThrow("offerId");
                    final int _cursorIndexOfOfferValid = _cursor.getColumnIndexOrThrow("offerValid");
                    final int _cursorIndexOfShowValidUntilDate = _cursor.getColumnIndexOrThrow("showValidUntilDate");
                    final int _cursorIndexOfSiteAutoOffer = _cursor.getColumnIndexOrThrow("siteAutoOffer");
                    final int _cursorIndexOfTextColour = _cursor.getColumnIndexOrThrow("textColour");
                    final int _cursorIndexOfUsedByAffiliate = _cursor.getColumnIndexOrThrow("usedByAffiliate");
                    final int _cursorIndexOfValidFrom = _cursor.getColumnIndexOrThrow("validFrom");
                    final int _cursorIndexOfValidUntil = _cursor.getColumnIndexOrThrow("validUntil");
                    final int _cursorIndexOfValidUntilDisplay = _cursor.getColumnIndexOrThrow("validUntilDisplay");
                    final int _cursorIndexOfSiteLanguage = _cursor.getColumnIndexOrThrow("siteLanguage");
                    final Offer _result;
                    // First row of the descending sort or nothing: for city 4 and language de with
                    // matching rows 2 and 9, the result is offer 9.
                    if(_cursor.moveToFirst()) {
                        _result = new Offer();
                        final Integer _tmpAffiliateOffer;
                        if (_cursor.isNull(_cursorIndexOfAffiliateOffer)) {
                            _tmpAffiliateOffer = null;
                        } else {
                            _tmpAffiliateOffer = _cursor.getInt(_cursorIndexOfAffiliateOffer);
                        }
                        _result.setAffiliateOffer(_tmpAffiliateOffer);
                        final Integer _tmpBannerCenterId;
                        if (_cursor.isNull(_cursorIndexOfBannerCenterId)) {
                            _tmpBannerCenterId = null;
                        } else {
                            _tmpBannerCenterId = _cursor.getInt(_cursorIndexOfBannerCenterId);
                        }
                        _result.setBannerCenterId(_tmpBannerCenterId);
                        final Integer _tmpBannerRightId;
                        if (_cursor.isNull(_cursorIndexOfBannerRightId)) {
                            _tmpBannerRightId = null;
                        } else {
                            _tmpBannerRightId = _cursor.getInt(_cursorIndexOfBannerRightId);
                        }
                        _result.setBannerRightId(_tmpBannerRightId);
                        final Integer _tmpCityId;
                        if (_cursor.isNull(_cursorIndexOfCityId)) {
                            _tmpCityId = null;
                        } else {
                            _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
                        }
                        _result.setCityId(_tmpCityId);
                        final String _tmpDated;
                        _tmpDated = _cursor.getString(_cursorIndexOfDated);
                        _result.setDated(_tmpDated);
                        final Integer _tmpDiscCatIdIndividual;
                        if (_cursor.isNull(_cursorIndexOfDiscCatIdIndividual)) {
                            _tmpDiscCatIdIndividual = null;
                        } else {
                            _tmpDiscCatIdIndividual = _cursor.getInt(_cursorIndexOfDiscCatIdIndividual);
                        }
                        _result.setDiscCatIdIndividual(_tmpDiscCatIdIndividual);
                        final Integer _tmpDiscCatIdPercent;
                        if (_cursor.isNull(_cursorIndexOfDiscCatIdPercent)) {
                            _tmpDiscCatIdPercent = null;
                        } else {
                            _tmpDiscCatIdPercent = _cursor.getInt(_cursorIndexOfDiscCatIdPercent);
                        }
                        _result.setDiscCatIdPercent(_tmpDiscCatIdPercent);
                        final Integer _tmpDiscontinued;
                        if (_cursor.isNull(_cursorIndexOfDiscontinued)) {
                            _tmpDiscontinued = null;
                        } else {
                            _tmpDiscontinued = _cursor.getInt(_cursorIndexOfDiscontinued);
                        }
                        _result.setDiscontinued(_tmpDiscontinued);
                        final Integer _tmpMinItems;
                        if (_cursor.isNull(_cursorIndexOfMinItems)) {
                            _tmpMinItems = null;
                        } else {
                            _tmpMinItems = _cursor.getInt(_cursorIndexOfMinItems);
                        }
                        _result.setMinItems(_tmpMinItems);
                        final Integer _tmpMinValue;
                        if (_cursor.isNull(_cursorIndexOfMinValue)) {
                            _tmpMinValue = null;
                        } else {
                            _tmpMinValue = _cursor.getInt(_cursorIndexOfMinValue);
                        }
                        _result.setMinValue(_tmpMinValue);
                        final String _tmpOfferCode;
                        _tmpOfferCode = _cursor.getString(_cursorIndexOfOfferCode);
                        _result.setOfferCode(_tmpOfferCode);
                        final String _tmpOfferDescription;
                        _tmpOfferDescription = _cursor.getString(_cursorIndexOfOfferDescription);
                        _result.setOfferDescription(_tmpOfferDescription);
                        final String _tmpOfferDescriptionEn;
                        _tmpOfferDescriptionEn = _cursor.getString(_cursorIndexOfOfferDescriptionEn);
                        _result.setOfferDescriptionEn(_tmpOfferDescriptionEn);
                        final Integer _tmpOfferDisabled;
                        if (_cursor.isNull(_cursorIndexOfOfferDisabled)) {
                            _tmpOfferDisabled = null;
                        } else {
                            _tmpOfferDisabled = _cursor.getInt(_cursorIndexOfOfferDisabled);
                        }
                        _result.setOfferDisabled(_tmpOfferDisabled);
                        final Integer _tmpOfferExpiredFlag;
                        if (_cursor.isNull(_cursorIndexOfOfferExpiredFlag)) {
                            _tmpOfferExpiredFlag = null;
                        } else {
                            _tmpOfferExpiredFlag = _cursor.getInt(_cursorIndexOfOfferExpiredFlag);
                        }
                        _result.setOfferExpiredFlag(_tmpOfferExpiredFlag);
                        final Integer _tmpOfferId;
                        if (_cursor.isNull(_cursorIndexOfOfferId)) {
                            _tmpOfferId = null;
                        } else {
                            _tmpOfferId = _cursor.getInt(_cursorIndexOfOfferId);
                        }
                        _result.setOfferId(_tmpOfferId);
                        final String _tmpOfferValid;
                        _tmpOfferValid = _cursor.getString(_cursorIndexOfOfferValid);
                        _result.setOfferValid(_tmpOfferValid);
                        final Integer _tmpShowValidUntilDate;
                        if (_cursor.isNull(_cursorIndexOfShowValidUntilDate)) {
                            _tmpShowValidUntilDate = null;
                        } else {
                            _tmpShowValidUntilDate = _cursor.getInt(_cursorIndexOfShowValidUntilDate);
                        }
                        _result.setShowValidUntilDate(_tmpShowValidUntilDate);
                        final Integer _tmpSiteAutoOffer;
                        if (_cursor.isNull(_cursorIndexOfSiteAutoOffer)) {
                            _tmpSiteAutoOffer = null;
                        } else {
                            _tmpSiteAutoOffer = _cursor.getInt(_cursorIndexOfSiteAutoOffer);
                        }
                        _result.setSiteAutoOffer(_tmpSiteAutoOffer);
                        final String _tmpTextColour;
                        _tmpTextColour = _cursor.getString(_cursorIndexOfTextColour);
                        _result.setTextColour(_tmpTextColour);
                        final Integer _tmpUsedByAffiliate;
                        if (_cursor.isNull(_cursorIndexOfUsedByAffiliate)) {
                            _tmpUsedByAffiliate = null;
                        } else {
                            _tmpUsedByAffiliate = _cursor.getInt(_cursorIndexOfUsedByAffiliate);
                        }
                        _result.setUsedByAffiliate(_tmpUsedByAffiliate);
                        final String _tmpValidFrom;
                        _tmpValidFrom = _cursor.getString(_cursorIndexOfValidFrom);
                        _result.setValidFrom(_tmpValidFrom);
                        final String _tmpValidUntil;
                        _tmpValidUntil = _cursor.getString(_cursorIndexOfValidUntil);
                        _result.setValidUntil(_tmpValidUntil);
                        final String _tmpValidUntilDisplay;
                        _tmpValidUntilDisplay = _cursor.getString(_cursorIndexOfValidUntilDisplay);
                        _result.setValidUntilDisplay(_tmpValidUntilDisplay);
                        final String _tmpSiteLanguage;
                        _tmpSiteLanguage = _cursor.getString(_cursorIndexOfSiteLanguage);
                        _result.setSiteLanguage(_tmpSiteLanguage);
                    } else {
                        // Null when no row matches city, language and siteOffer together, which
                        // includes every call made with a null siteLanguage.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closed in finally so the cursor is freed even if a column read throws
                    // partway through mapping.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Releases the two-argument query back to the pool once this holder is collected;
                // until then the bound city and language stay attached to it.
                _statement.release();
            }
        }.getLiveData();
    }
}
