/*
 * Stores and reads custom itineraries, and the attraction links that belong to them, in a SQLite
 * database through the Room runtime. Two insertion adapters write whole rows with INSERT OR
 * REPLACE. Seven reusable statements run deletes and in-place updates, including soft deletes that
 * set discontinued to 1. The query methods map cursor rows onto CustomItinerary,
 * CustomItineraryAttractionMinimal, Attraction, AttractionPlus and CustomItineraryFull objects.
 * Every write runs inside its own transaction on one shared RoomDatabase. Methods returning
 * LiveData register an invalidation observer on the tables they read and re-run their query after
 * each committed change; the other reads run once when called.
 */
package com.privilio.app.room.customItinerary;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker.Observer;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.privilio.app.room.Converters;
import com.privilio.app.room.attraction.Attraction;
import com.privilio.app.room.customItineraryAttraction.AttractionPlus;
import com.privilio.app.room.customItineraryAttraction.CustomItineraryAttractionMinimal;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements every abstract data-access method of CustomItineraryDao against one RoomDatabase. The
 * unchecked-warning suppression covers the raw EntityInsertionAdapter fields, which are declared
 * without a type argument but built in the constructor as typed anonymous subclasses. All fields
 * are final and set once in the constructor. Each write method claims its reusable statement with
 * acquire and hands it back with release. Each LiveData query keeps its own pooled query object
 * until that LiveData's computer is collected.
 */
@SuppressWarnings("unchecked")
public class CustomItineraryDao_Impl extends CustomItineraryDao {
    /**
     * Database that every method runs on. Writes open transactions on it, reads call its query
     * method, and LiveData readers register observers with its invalidation tracker. The same
     * object is passed to each adapter and statement below, so all of them compile their SQL
     * against this one database.
     */
    private final RoomDatabase __db;
    /**
     * Writes full CustomItineraryAttractionMinimal rows. Two methods use it:
     * insert(CustomItineraryAttractionMinimal), which wants the row id back, and
     * insertAttractionLocal, which discards it. Because the field is raw-typed, type checking
     * comes only from the typed subclass assigned in the constructor.
     */
    private final EntityInsertionAdapter __insertionAdapterOfCustomItineraryAttractionMinimal;
    /**
     * Writes full CustomItinerary rows for insert(CustomItinerary). Its column list is in a
     * different order from the attraction adapter's, so the two bind methods cannot be swapped or
     * shared.
     */
    private final EntityInsertionAdapter __insertionAdapterOfCustomItinerary;
    /**
     * Statement for deleteAll. Like the six fields after it, it holds one SQL text and lends out a
     * compiled statement on each call, so the text is compiled once and reused while no other call
     * is holding it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    /**
     * Hard delete of one itinerary row by localId, used by delete(int).
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;
    /**
     * Soft delete of one itinerary by localId. It sets only the flag, unlike the statement two
     * fields below, which also rewrites both date columns.
     */
    private final SharedSQLiteStatement __preparedStmtOfDiscontinue;
    /**
     * Soft delete of the attraction-link rows that match both an itinerary id and an attraction
     * id. It stamps the change time in both text and numeric form.
     */
    private final SharedSQLiteStatement __preparedStmtOfDiscontinueAttraction;
    /**
     * Rewrites the visit time of the attraction-link rows that match both ids, and stamps the same
     * pair of change-time columns as the discontinue statement above.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateAttractionLocal;
    /**
     * Soft delete of one itinerary by localId that also overwrites dated and datedUnix in the same
     * UPDATE.
     */
    private final SharedSQLiteStatement __preparedStmtOfDiscontinueItineraryLocal;
    /**
     * Copies a value into the id column of the itinerary whose localId matches. localId itself
     * stays untouched, so the row keeps its local key.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateItineraryId;

    /**
     * Builds two insertion adapters and seven shared statements, all tied to the given database.
     * Nothing touches the database here. Each createQuery is called only when its adapter or
     * statement first needs a compiled statement, so construction runs no SQL and cannot fail on
     * an SQL error.
     */
    public CustomItineraryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Anonymous adapter for the attraction-link table. Its createQuery and bind must stay in
        // step, because bind fills placeholders purely by position.
        this.__insertionAdapterOfCustomItineraryAttractionMinimal = new EntityInsertionAdapter<CustomItineraryAttractionMinimal>(__db) {
            @Override
            public String createQuery() {
                // Eight columns and eight placeholders, filled by bind at positions 1 to 8 in this
                // order. OR REPLACE means that a row colliding with an existing key or unique
                // constraint replaces the old row instead of aborting. Re-inserting a link with
                // the same key therefore overwrites visitNote and every other column rather than
                // failing.
                return "INSERT OR REPLACE INTO `custom_itineraries_attractions_table`(`localId`,`id`,`itineraryId`,`visitDateTime`,`visitNote`,`customItLastChangeDate`,`customItLastChangeDateUnix`,`discontinued`) VALUES (?,?,?,?,?,?,?,?)";
            }

            // Called once per inserted object, with a statement whose earlier bindings may still
            // be present. Every position is set here, either to a value or to NULL, so nothing
            // from a previous insert carries over into this one.
            @Override
            public void bind(SupportSQLiteStatement stmt,
                    CustomItineraryAttractionMinimal value) {
                // Each nullable boxed field gets an explicit null branch. Passing null straight to
                // bindLong would unbox it and throw NullPointerException, whereas bindNull stores
                // SQL NULL. A link with no localId therefore goes in with NULL at position 1.
                if (value.getLocalId() == null) {
                    stmt.bindNull(1);
                } else {
                    // bindLong takes a long, so the Integer is unboxed and widened. A localId of 7
                    // is stored as the integer 7.
                    stmt.bindLong(1, value.getLocalId());
                }
                if (value.getId() == null) {
                    stmt.bindNull(2);
                } else {
                    // The link's id column holds the value that the joined queries in this class
                    // compare with attractions_table.id.
                    stmt.bindLong(2, value.getId());
                }
                if (value.getItineraryId() == null) {
                    stmt.bindNull(3);
                } else {
                    // The full-itinerary joins compare itineraryId with
                    // custom_itineraries_table.localId. The update and discontinue statements
                    // compare it with the value their caller passes in.
                    stmt.bindLong(3, value.getItineraryId());
                }
                if (value.getVisitDateTime() == null) {
                    stmt.bindNull(4);
                } else {
                    // Text columns use bindString. A null visit time is stored as NULL rather than
                    // as an empty string, so reading it back with getString yields null again.
                    stmt.bindString(4, value.getVisitDateTime());
                }
                if (value.getVisitNote() == null) {
                    stmt.bindNull(5);
                } else {
                    // visitNote is free text. NULL and an empty string stay distinct because only
                    // a real null takes the bindNull branch.
                    stmt.bindString(5, value.getVisitNote());
                }
                if (value.getCustomItLastChangeDate() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCustomItLastChangeDate());
                }
                if (value.getCustomItLastChangeDateUnix() == null) {
                    stmt.bindNull(7);
                } else {
                    // The numeric change time is a Long, so it is bound with bindLong at full
                    // 64-bit width, next to its text counterpart at position 6.
                    stmt.bindLong(7, value.getCustomItLastChangeDateUnix());
                }
                // discontinued is stored exactly as given. The read queries that filter on
                // discontinued = 0 skip a row inserted with NULL here as well as one inserted with
                // 1, because NULL never equals 0 in SQL.
                if (value.getDiscontinued() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getDiscontinued());
                }
            }
        };
        // Anonymous adapter for the itinerary table. It follows the same pattern as the attraction
        // adapter, with ten positions.
        this.__insertionAdapterOfCustomItinerary = new EntityInsertionAdapter<CustomItinerary>(__db) {
            @Override
            public String createQuery() {
                // This column order puts localId sixth and id seventh, after the date fields. bind
                // below follows exactly this order, so reordering either list without the other
                // would store values in the wrong columns.
                return "INSERT OR REPLACE INTO `custom_itineraries_table`(`cityId`,`customerId`,`dated`,`datedUnix`,`dateUse`,`localId`,`id`,`itineraryTitle`,`siteLanguage`,`discontinued`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills all ten positions every time, so a reused compiled statement never keeps a
            // value from the previous itinerary.
            @Override
            public void bind(SupportSQLiteStatement stmt, CustomItinerary value) {
                // Same null guard as in the link adapter: each boxed Integer or Long is tested
                // before bindLong so that a null is never unboxed.
                if (value.getCityId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getCityId());
                }
                if (value.getCustomerId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getCustomerId());
                }
                if (value.getDated() == null) {
                    stmt.bindNull(3);
                } else {
                    // dated and dateUse are free text bound as strings. datedUnix, at position 4,
                    // is the only numeric date column, and the only one SQL can compare as a
                    // number.
                    stmt.bindString(3, value.getDated());
                }
                if (value.getDatedUnix() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getDatedUnix());
                }
                if (value.getDateUse() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDateUse());
                }
                if (value.getLocalId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getLocalId());
                }
                if (value.getId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getId());
                }
                if (value.getItineraryTitle() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getItineraryTitle());
                }
                // The itinerary's siteLanguage is stored as given. The joined full-itinerary
                // queries filter attractions by a separate language argument, not by this column.
                if (value.getSiteLanguage() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getSiteLanguage());
                }
                // Same NULL rule as for links: an itinerary inserted with discontinued NULL is
                // invisible to every query here that requires discontinued = 0.
                if (value.getDiscontinued() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getDiscontinued());
                }
            }
        };
        // Removes every itinerary row in one statement. custom_itineraries_attractions_table is
        // not touched, so link rows stay in place after this runs.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM custom_itineraries_table";
                return _query;
            }
        };
        // The single placeholder is filled by delete(int) with the localId. A localId that matches
        // no row deletes nothing and raises no error.
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM custom_itineraries_table WHERE localId = ?";
                return _query;
            }
        };
        // The literal 1 is written by the SQL, so callers cannot pass another flag value. Reads
        // that require discontinued = 0 stop seeing the row as soon as the transaction commits.
        this.__preparedStmtOfDiscontinue = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE custom_itineraries_table SET discontinued = 1 WHERE localId = ?";
                return _query;
            }
        };
        // Placeholder order is change text, change number, itinerary id, attraction id. This is
        // why discontinueAttraction binds its parameters in a different order from its signature.
        this.__preparedStmtOfDiscontinueAttraction = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE custom_itineraries_attractions_table SET discontinued = 1, customItLastChangeDate = ?, customItLastChangeDateUnix = ? WHERE itineraryId = ? AND id = ?";
                return _query;
            }
        };
        // Five placeholders: new visit time, change text, change number, then the two ids to
        // match. Nothing here resets discontinued, so updating a discontinued link changes its
        // time but leaves it hidden from the filtered reads.
        this.__preparedStmtOfUpdateAttractionLocal = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE custom_itineraries_attractions_table SET visitDateTime = ?, customItLastChangeDate = ?, customItLastChangeDateUnix = ? WHERE itineraryId = ? AND id = ?";
                return _query;
            }
        };
        // Sets discontinued and both date columns in one UPDATE. The row never shows the flag
        // without the new dates, or the new dates without the flag.
        this.__preparedStmtOfDiscontinueItineraryLocal = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE custom_itineraries_table SET discontinued = 1, dated = ?, datedUnix = ? WHERE localId = ?";
                return _query;
            }
        };
        // id is bound first and localId second, matching SET before WHERE. updateItineraryId takes
        // its arguments in the opposite order.
        this.__preparedStmtOfUpdateItineraryId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE custom_itineraries_table SET id = ? WHERE localId = ?";
                return _query;
            }
        };
    }

    /**
     * Inserts or replaces one link row and returns the rowid of the row written. The underlying
     * SQLite insert reports -1 when the insert does not succeed.
     */
    @Override
    long insert(final CustomItineraryAttractionMinimal customItineraryAttraction) {
        // Wrapping a single insert in a transaction lets the write join a caller's outer
        // transaction when one is open. Otherwise it commits on its own when endTransaction runs.
        __db.beginTransaction();
        try {
            // insertAndReturnId borrows the adapter's compiled statement, calls bind, executes the
            // insert and returns the new row id. An exception here skips setTransactionSuccessful,
            // so endTransaction rolls the insert back.
            long _result = __insertionAdapterOfCustomItineraryAttractionMinimal.insertAndReturnId(customItineraryAttraction);
            // Marks the work for commit. It must come after the insert and before endTransaction,
            // otherwise the insert is discarded.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // Runs on success and on exception alike, and closes the transaction opened above.
            // Without it the connection would stay inside an open transaction.
            __db.endTransaction();
        }
    }

    /**
     * Inserts or replaces one itinerary row and returns its rowid, using the same transaction
     * pattern as the link insert above.
     */
    @Override
    long insert(final CustomItinerary customItinerary) {
        __db.beginTransaction();
        try {
            // On a key conflict OR REPLACE deletes the old row before inserting. A caller that
            // re-inserts an itinerary under an existing key gets a row holding only this object's
            // values, and any column left null in the object becomes NULL.
            long _result = __insertionAdapterOfCustomItinerary.insertAndReturnId(customItinerary);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Same write as insert(CustomItineraryAttractionMinimal), but it calls the adapter's insert,
     * which does not return the row id. It suits callers that only need the row stored.
     */
    @Override
    void insertAttractionLocal(final CustomItineraryAttractionMinimal customItineraryAttraction) {
        __db.beginTransaction();
        try {
            // A failure thrown here skips the commit mark, so the transaction ends without keeping
            // the row.
            __insertionAdapterOfCustomItineraryAttractionMinimal.insert(customItineraryAttraction);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    void deleteAll() {
        // The statement is acquired before the transaction begins and released only after it ends,
        // so no other call can pick up this compiled statement in the middle of the write.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows removed, which is dropped here. An
            // empty table simply yields zero.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Hands the compiled statement back to its holder. If this were skipped, the holder
            // would still count it as in use and the next deleteAll would compile a fresh
            // statement instead of reusing this one.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    void delete(final int localId) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            // Placeholder 1 takes the int localId widened to long. For example, delete(12) runs
            // the DELETE with localId = 12. Rebinding on every call replaces whatever the reused
            // statement held from the previous call.
            _stmt.bindLong(_argIndex, localId);
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    /**
     * Soft-deletes one itinerary. After this call the row is still returned by getAll,
     * getItineraryToCheck and getAllRowsNotLive, which do not filter on discontinued. It is no
     * longer returned by getAllRows, getItinerary or the joined full-itinerary queries.
     */
    @Override
    void discontinue(final int localId) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDiscontinue.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, localId);
            // Only the flag changes; dated and datedUnix keep their old values, in contrast to
            // discontinueItineraryLocal.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDiscontinue.release(_stmt);
        }
    }

    /**
     * Soft-deletes every link row whose itineraryId and id both match, stamping the change time
     * supplied by the caller. A link that does not exist is not created; the update just affects
     * zero rows.
     */
    @Override
    void discontinueAttraction(final int itineraryId, final int id,
            final String customItLastChangeDate, final long customItLastChangeDateUnix) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDiscontinueAttraction.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            // A null change text becomes SQL NULL through bindNull instead of being handed to
            // bindString, which rejects null.
            if (customItLastChangeDate == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, customItLastChangeDate);
            }
            _argIndex = 2;
            // The numeric change time is a primitive long, so it needs no null branch.
            _stmt.bindLong(_argIndex, customItLastChangeDateUnix);
            _argIndex = 3;
            // Values are bound in SQL order, not signature order. discontinueAttraction(3, 17,
            // text, 500) sets the stamp to text and 500 and matches the rows with itineraryId 3
            // and id 17.
            _stmt.bindLong(_argIndex, itineraryId);
            _argIndex = 4;
            _stmt.bindLong(_argIndex, id);
            // The row count is ignored, so a caller cannot tell from this method whether any link
            // matched.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDiscontinueAttraction.release(_stmt);
        }
    }

    /**
     * Changes the visit time of the matching link rows and restamps their change time, all in one
     * transaction. Rows are matched by itineraryId plus attraction id, not by the link's localId.
     */
    @Override
    void updateAttractionLocal(final int itineraryId, final int id,
            final String visitDateTime, final String customItLastChangeDate,
            final long customItLastChangeDateUnix) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAttractionLocal.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            // visitDateTime may be null, which clears the stored visit time to NULL.
            if (visitDateTime == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, visitDateTime);
            }
            _argIndex = 2;
            if (customItLastChangeDate == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, customItLastChangeDate);
            }
            _argIndex = 3;
            // Positions 3 to 5 take primitives, so they bind without null checks. For
            // updateAttractionLocal(4, 9, t, c, 700), position 3 gets 700, position 4 gets 4 and
            // position 5 gets 9.
            _stmt.bindLong(_argIndex, customItLastChangeDateUnix);
            _argIndex = 4;
            _stmt.bindLong(_argIndex, itineraryId);
            _argIndex = 5;
            _stmt.bindLong(_argIndex, id);
            // If several link rows share the same itineraryId and id, each of them is updated.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateAttractionLocal.release(_stmt);
        }
    }

    /**
     * Soft-deletes one itinerary by localId and records the given dated text and datedUnix number
     * in the same row.
     */
    @Override
    void discontinueItineraryLocal(final int localId, final String dated, final long datedUnix) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDiscontinueItineraryLocal.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            // A null dated text stores NULL; datedUnix is a primitive and is always written.
            if (dated == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, dated);
            }
            _argIndex = 2;
            _stmt.bindLong(_argIndex, datedUnix);
            _argIndex = 3;
            // For discontinueItineraryLocal(5, s, 1000), the row with localId 5 ends up with
            // discontinued 1, dated s and datedUnix 1000.
            _stmt.bindLong(_argIndex, localId);
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDiscontinueItineraryLocal.release(_stmt);
        }
    }

    /**
     * Writes id into the itinerary whose localId matches; link rows are not updated. The
     * full-itinerary queries join links on the itinerary's localId, which this call leaves
     * unchanged, so those joins keep matching.
     */
    @Override
    void updateItineraryId(final int localId, final int id) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateItineraryId.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            // Bound in SQL order: id to position 1 for SET, localId to position 2 for WHERE.
            // updateItineraryId(8, 301) sets id 301 on the row whose localId is 8.
            _stmt.bindLong(_argIndex, id);
            _argIndex = 2;
            _stmt.bindLong(_argIndex, localId);
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateItineraryId.release(_stmt);
        }
    }

    /**
     * Live list of active itineraries for one city and customer, ordered by dateUse. The returned
     * LiveData re-runs the query whenever custom_itineraries_table changes.
     */
    @Override
    LiveData<List<CustomItinerary>> getAllRows(final int cityId, final int customerId) {
        // cityid is written in lower case, but SQLite matches column names regardless of case, so
        // it refers to cityId. ORDER BY dateUse sorts the stored text character by character. It
        // follows date order only when every value uses one fixed-width format with the most
        // significant part first. NULL dateUse values sort first in ascending order.
        final String _sql = "SELECT * from custom_itineraries_table WHERE cityid = ? AND customerId = ? AND discontinued = 0 ORDER BY dateUse ASC";
        // Takes a query object sized for two arguments from Room's pool. It is bound once here and
        // reused for every recomputation, so it is released in finalize rather than after the
        // first query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Position 1 is cityId and position 2 is customerId, following the order of the
        // placeholders in the SQL.
        _statement.bindLong(_argIndex, cityId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, customerId);
        // ComputableLiveData calls compute on a background executor when the LiveData becomes
        // active and again after each invalidate. getLiveData hands back the observable side.
        return new ComputableLiveData<List<CustomItinerary>>() {
            // Created on the first compute and then kept in this field. The invalidation tracker
            // holds observers added with addWeakObserver only weakly, so this reference is what
            // keeps the observer alive while the computer exists.
            private Observer _observer;

            @Override
            protected List<CustomItinerary> compute() {
                // Registration happens inside compute, not when the LiveData is built, so a
                // LiveData that is never observed never registers anything. The null check stops
                // later recomputes from adding a second observer.
                if (_observer == null) {
                    // Watches custom_itineraries_table only, the single table this query reads.
                    _observer = new Observer("custom_itineraries_table") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            // Any committed write to the watched table marks the value stale.
                            // ComputableLiveData then runs compute again while the LiveData has
                            // active observers, and the new list replaces the old one.
                            invalidate();
                        }
                    };
                    // Because the registration is weak, the tracker stops notifying once the
                    // computer becomes unreachable; no explicit removal call is needed.
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Runs the bound query. The cursor is closed in the finally block below whether
                // mapping succeeds or throws.
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Column positions are looked up once per query, not once per row.
                    // getColumnIndexOrThrow throws IllegalArgumentException when a column is
                    // missing, so a table without one of these columns fails loudly instead of
                    // mapping wrong data.
                    final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
                    final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customerId");
                    final int _cursorIndexOfDated = _cursor.getColumnIndexOrThrow("dated");
                    final int _cursorIndexOfDatedUnix = _cursor.getColumnIndexOrThrow("datedUnix");
                    final int _cursorIndexOfDateUse = _cursor.getColumnIndexOrThrow("dateUse");
                    final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfItineraryTitle = _cursor.getColumnIndexOrThrow("itineraryTitle");
                    final int _cursorIndexOfSiteLanguage = _cursor.getColumnIndexOrThrow("siteLanguage");
                    final int _cursorIndexOfDiscontinued = _cursor.getColumnIndexOrThrow("discontinued");
                    // Presized to the row count so the list does not grow while it fills. Zero
                    // matching rows yield an empty list, never null.
                    final List<CustomItinerary> _result = new ArrayList<CustomItinerary>(_cursor.getCount());
                    // The cursor starts before the first row and moveToNext returns false after
                    // the last, so each row is visited once, in the query's order.
                    while(_cursor.moveToNext()) {
                        final CustomItinerary _item;
                        _item = new CustomItinerary();
                        final Integer _tmpCityId;
                        // isNull is checked before getInt so that NULL stays a null Integer
                        // instead of being read as a number that could be mistaken for a real
                        // cityId.
                        if (_cursor.isNull(_cursorIndexOfCityId)) {
                            _tmpCityId = null;
                        } else {
                            _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
                        }
                        _item.setCityId(_tmpCityId);
                        final Integer _tmpCustomerId;
                        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                            _tmpCustomerId = null;
                        } else {
                            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
                        }
                        _item.setCustomerId(_tmpCustomerId);
                        final String _tmpDated;
                        // Text columns need no isNull check, because getString returns null for a
                        // NULL column.
                        _tmpDated = _cursor.getString(_cursorIndexOfDated);
                        _item.setDated(_tmpDated);
                        final Long _tmpDatedUnix;
                        if (_cursor.isNull(_cursorIndexOfDatedUnix)) {
                            _tmpDatedUnix = null;
                        } else {
                            // datedUnix is read with getLong to keep all 64 bits; an int read
                            // could not hold larger values.
                            _tmpDatedUnix = _cursor.getLong(_cursorIndexOfDatedUnix);
                        }
                        _item.setDatedUnix(_tmpDatedUnix);
                        final String _tmpDateUse;
                        _tmpDateUse = _cursor.getString(_cursorIndexOfDateUse);
                        _item.setDateUse(_tmpDateUse);
                        final Integer _tmpLocalId;
                        // A row whose localId is NULL yields a CustomItinerary with a null
                        // localId, which callers must allow for before unboxing it.
                        if (_cursor.isNull(_cursorIndexOfLocalId)) {
                            _tmpLocalId = null;
                        } else {
                            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
                        }
                        _item.setLocalId(_tmpLocalId);
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        final String _tmpItineraryTitle;
                        _tmpItineraryTitle = _cursor.getString(_cursorIndexOfItineraryTitle);
                        _item.setItineraryTitle(_tmpItineraryTitle);
                        final String _tmpSiteLanguage;
                        _tmpSiteLanguage = _cursor.getString(_cursorIndexOfSiteLanguage);
                        _item.setSiteLanguage(_tmpSiteLanguage);
                        final Integer _tmpDiscontinued;
                        if (_cursor.isNull(_cursorIndexOfDiscontinued)) {
                            _tmpDiscontinued = null;
                        } else {
                            _tmpDiscontinued = _cursor.getInt(_cursorIndexOfDiscontinued);
                        }
                        // The WHERE clause admits only rows with discontinued = 0, so this field
                        // is always 0 in objects from this query, never 1 or null.
                        _item.setDiscontinued(_tmpDiscontinued);
                        _result.add(_item);
                    }
                    // Becomes the LiveData's new value. Each recompute builds a new list and new
                    // objects rather than changing the previous ones.
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when a getColumnIndexOrThrow call
                    // throws.
                    _cursor.close();
                }
            }

            // Finalization is the release point for the pooled query object. compute reuses
            // _statement on every run, so releasing it earlier would let another query take it
            // from the pool and rebind it while this LiveData still depends on it.
            @Override
            protected void finalize() {
                // Runs at most once, when the garbage collector finalizes this computer; until
                // then the pooled object stays out of the pool.
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Live list of active itineraries for a city, for any customer. The SQL has no ORDER BY, so
     * the order is whatever SQLite returns.
     */
    @Override
    LiveData<List<CustomItinerary>> getAllRows(final int cityId) {
        // Same filters as the two-argument overload minus customerId and ordering. Rows with
        // discontinued NULL are excluded, because NULL = 0 is not true.
        final String _sql = "SELECT * from custom_itineraries_table WHERE cityid = ? AND discontinued = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Only one placeholder, so the pool is asked for a one-argument query object.
        _statement.bindLong(_argIndex, cityId);
        // Each call gets its own ComputableLiveData with its own observer and statement, so
        // LiveData objects from separate calls recompute independently.
        return new ComputableLiveData<List<CustomItinerary>>() {
            private Observer _observer;

            @Override
            protected List<CustomItinerary> compute() {
                // Same once-only weak observer registration as in the overload above, on the same
                // single table.
                if (_observer == null) {
                    _observer = new Observer("custom_itineraries_table") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
                    final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customerId");
                    final int _cursorIndexOfDated = _cursor.getColumnIndexOrThrow("dated");
                    final int _cursorIndexOfDatedUnix = _cursor.getColumnIndexOrThrow("datedUnix");
                    final int _cursorIndexOfDateUse = _cursor.getColumnIndexOrThrow("dateUse");
                    final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfItineraryTitle = _cursor.getColumnIndexOrThrow("itineraryTitle");
                    final int _cursorIndexOfSiteLanguage = _cursor.getColumnIndexOrThrow("siteLanguage");
                    final int _cursorIndexOfDiscontinued = _cursor.getColumnIndexOrThrow("discontinued");
                    // Empty when the city has no active itineraries.
                    final List<CustomItinerary> _result = new ArrayList<CustomItinerary>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final CustomItinerary _item;
                        _item = new CustomItinerary();
                        final Integer _tmpCityId;
                        if (_cursor.isNull(_cursorIndexOfCityId)) {
                            _tmpCityId = null;
                        } else {
                            _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
                        }
                        _item.setCityId(_tmpCityId);
                        final Integer _tmpCustomerId;
                        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                            _tmpCustomerId = null;
                        } else {
                            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
                        }
                        _item.setCustomerId(_tmpCustomerId);
                        final String _tmpDated;
                        _tmpDated = _cursor.getString(_cursorIndexOfDated);
                        _item.setDated(_tmpDated);
                        final Long _tmpDatedUnix;
                        if (_cursor.isNull(_cursorIndexOfDatedUnix)) {
                            _tmpDatedUnix = null;
                        } else {
                            _tmpDatedUnix = _cursor.getLong(_cursorIndexOfDatedUnix);
                        }
                        _item.setDatedUnix(_tmpDatedUnix);
                        final String _tmpDateUse;
                        _tmpDateUse = _cursor.getString(_cursorIndexOfDateUse);
                        _item.setDateUse(_tmpDateUse);
                        final Integer _tmpLocalId;
                        if (_cursor.isNull(_cursorIndexOfLocalId)) {
                            _tmpLocalId = null;
                        } else {
                            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
                        }
                        _item.setLocalId(_tmpLocalId);
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        final String _tmpItineraryTitle;
                        _tmpItineraryTitle = _cursor.getString(_cursorIndexOfItineraryTitle);
                        _item.setItineraryTitle(_tmpItineraryTitle);
                        final String _tmpSiteLanguage;
                        _tmpSiteLanguage = _cursor.getString(_cursorIndexOfSiteLanguage);
                        _item.setSiteLanguage(_tmpSiteLanguage);
                        final Integer _tmpDiscontinued;
                        if (_cursor.isNull(_cursorIndexOfDiscontinued)) {
                            _tmpDiscontinued = null;
                        } else {
                            _tmpDiscontinued = _cursor.getInt(_cursorIndexOfDiscontinued);
                        }
                        // Always 0 here as well, since the WHERE clause only admits rows with
                        // discontinued = 0.
                        _item.setDiscontinued(_tmpDiscontinued);
                        _result.add(_item);
                    }
                    // A fresh list per recompute; earlier values delivered to observers are not
                    // changed.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Returns this LiveData's one-argument query object to the pool once its computer is
            // collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Matches the id column rather than localId and returns a list. If more than one active row
     * carries the same id, all of them appear.
     */
    @Override
    LiveData<List<CustomItinerary>> getItineraryAttractions(final int itineraryId) {
        // Reads custom_itineraries_table only: the active itinerary with this id. No attraction
        // data is involved.
        final String _sql = "SELECT * from custom_itineraries_table WHERE id = ? AND discontinued = 0";
        // One-argument pooled query, kept until finalize like the other LiveData readers.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Compared with the id column, so an itinerary whose id is still NULL can never match.
        _statement.bindLong(_argIndex, itineraryId);
        return new ComputableLiveData<List<CustomItinerary>>() {
            private Observer _observer;

            @Override
            protected List<CustomItinerary> compute() {
                // Because only custom_itineraries_table is watched, changes to the link table do
                // not trigger a recompute of this LiveData.
                if (_observer == null) {
                    _observer = new Observer("custom_itineraries_table") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
                    final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customerId");
                    final int _cursorIndexOfDated = _cursor.getColumnIndexOrThrow("dated");
                    final int _cursorIndexOfDatedUnix = _cursor.getColumnIndexOrThrow("datedUnix");
                    final int _cursorIndexOfDateUse = _cursor.getColumnIndexOrThrow("dateUse");
                    final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfItineraryTitle = _cursor.getColumnIndexOrThrow("itineraryTitle");
                    final int _cursorIndexOfSiteLanguage = _cursor.getColumnIndexOrThrow("siteLanguage");
                    final int _cursorIndexOfDiscontinued = _cursor.getColumnIndexOrThrow("discontinued");
                    // One element per matching row; empty when no active itinerary has this id.
                    final List<CustomItinerary> _result = new ArrayList<CustomItinerary>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final CustomItinerary _item;
                        _item = new CustomItinerary();
                        final Integer _tmpCityId;
                        if (_cursor.isNull(_cursorIndexOfCityId)) {
                            _tmpCityId = null;
                        } else {
                            _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
                        }
                        _item.setCityId(_tmpCityId);
                        final Integer _tmpCustomerId;
                        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                            _tmpCustomerId = null;
                        } else {
                            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
                        }
                        _item.setCustomerId(_tmpCustomerId);
                        final String _tmpDated;
                        _tmpDated = _cursor.getString(_cursorIndexOfDated);
                        _item.setDated(_tmpDated);
                        final Long _tmpDatedUnix;
                        if (_cursor.isNull(_cursorIndexOfDatedUnix)) {
                            _tmpDatedUnix = null;
                        } else {
                            _tmpDatedUnix = _cursor.getLong(_cursorIndexOfDatedUnix);
                        }
                        _item.setDatedUnix(_tmpDatedUnix);
                        final String _tmpDateUse;
                        _tmpDateUse = _cursor.getString(_cursorIndexOfDateUse);
                        _item.setDateUse(_tmpDateUse);
                        final Integer _tmpLocalId;
                        if (_cursor.isNull(_cursorIndexOfLocalId)) {
                            _tmpLocalId = null;
                        } else {
                            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
                        }
                        _item.setLocalId(_tmpLocalId);
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        // id is the column the query filtered on, so every element carries the
                        // argument value here.
                        _item.setId(_tmpId);
                        final String _tmpItineraryTitle;
                        _tmpItineraryTitle = _cursor.getString(_cursorIndexOfItineraryTitle);
                        _item.setItineraryTitle(_tmpItineraryTitle);
                        final String _tmpSiteLanguage;
                        _tmpSiteLanguage = _cursor.getString(_cursorIndexOfSiteLanguage);
                        _item.setSiteLanguage(_tmpSiteLanguage);
                        final Integer _tmpDiscontinued;
                        if (_cursor.isNull(_cursorIndexOfDiscontinued)) {
                            _tmpDiscontinued = null;
                        } else {
                            _tmpDiscontinued = _cursor.getInt(_cursorIndexOfDiscontinued);
                        }
                        _item.setDiscontinued(_tmpDiscontinued);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releases the pooled statement when this computer is collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * One-shot lookup of the link row for an itinerary id and attraction id, discontinued ones
     * included. Returns null when no row exists.
     */
    @Override
    CustomItineraryAttractionMinimal getItineraryAttraction(final int itineraryId, final int id) {
        // There is no discontinued filter, so a link soft-deleted by discontinueAttraction is
        // still found here, with discontinued set to 1.
        final String _sql = "SELECT * from custom_itineraries_attractions_table WHERE itineraryId = ? AND id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, itineraryId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, id);
        // Runs once on the calling thread. Unlike the LiveData readers it registers no observer,
        // so the result is a snapshot.
        final Cursor _cursor = __db.query(_statement);
        try {
            // The column lookups run before moveToFirst and throw if the table lacks any of these
            // columns, even when no row matches.
            final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfItineraryId = _cursor.getColumnIndexOrThrow("itineraryId");
            final int _cursorIndexOfVisitDateTime = _cursor.getColumnIndexOrThrow("visitDateTime");
            final int _cursorIndexOfVisitNote = _cursor.getColumnIndexOrThrow("visitNote");
            final int _cursorIndexOfCustomItLastChangeDate = _cursor.getColumnIndexOrThrow("customItLastChangeDate");
            final int _cursorIndexOfCustomItLastChangeDateUnix = _cursor.getColumnIndexOrThrow("customItLastChangeDateUnix");
            final int _cursorIndexOfDiscontinued = _cursor.getColumnIndexOrThrow("discontinued");
            final CustomItineraryAttractionMinimal _result;
            // Only the first row is mapped. If several links share the itinerary id and attraction
            // id, the others are ignored, and which one comes first is not fixed because the SQL
            // has no ORDER BY.
            if(_cursor.moveToFirst()) {
                _result = new CustomItineraryAttractionMinimal();
                final Integer _tmpLocalId;
                if (_cursor.isNull(_cursorIndexOfLocalId)) {
                    _tmpLocalId = null;
                } else {
                    _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
                }
                _result.setLocalId(_tmpLocalId);
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _result.setId(_tmpId);
                final Integer _tmpItineraryId;
                if (_cursor.isNull(_cursorIndexOfItineraryId)) {
                    _tmpItineraryId = null;
                } else {
                    _tmpItineraryId = _cursor.getInt(_cursorIndexOfItineraryId);
                }
                _result.setItineraryId(_tmpItineraryId);
                final String _tmpVisitDateTime;
                _tmpVisitDateTime = _cursor.getString(_cursorIndexOfVisitDateTime);
                _result.setVisitDateTime(_tmpVisitDateTime);
                final String _tmpVisitNote;
                _tmpVisitNote = _cursor.getString(_cursorIndexOfVisitNote);
                _result.setVisitNote(_tmpVisitNote);
                final String _tmpCustomItLastChangeDate;
                _tmpCustomItLastChangeDate = _cursor.getString(_cursorIndexOfCustomItLastChangeDate);
                _result.setCustomItLastChangeDate(_tmpCustomItLastChangeDate);
                final Long _tmpCustomItLastChangeDateUnix;
                if (_cursor.isNull(_cursorIndexOfCustomItLastChangeDateUnix)) {
                    _tmpCustomItLastChangeDateUnix = null;
                } else {
                    // getLong keeps the full numeric change time; the isNull branch keeps NULL as
                    // null.
                    _tmpCustomItLastChangeDateUnix = _cursor.getLong(_cursorIndexOfCustomItLastChangeDateUnix);
                }
                _result.setCustomItLastChangeDateUnix(_tmpCustomItLastChangeDateUnix);
                final Integer _tmpDiscontinued;
                if (_cursor.isNull(_cursorIndexOfDiscontinued)) {
                    _tmpDiscontinued = null;
                } else {
                    _tmpDiscontinued = _cursor.getInt(_cursorIndexOfDiscontinued);
                }
                // May be 1 here, since this lookup includes discontinued links.
                _result.setDiscontinued(_tmpDiscontinued);
            } else {
                // No matching row gives null, so callers must check the result before using it.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released, both in finally, so an
            // exception during mapping still frees both.
            _cursor.close();
            // Unlike the LiveData readers, the pooled query goes back at once, because nothing
            // reuses it after this call.
            _statement.release();
        }
    }

    /**
     * Live single itinerary by localId, or null while no active row has that localId. The value
     * turns null after discontinue, discontinueItineraryLocal or delete is applied to that row.
     */
    @Override
    LiveData<CustomItinerary> getItinerary(final int localId) {
        // Filters on localId plus discontinued = 0.
        final String _sql = "SELECT * from custom_itineraries_table WHERE localId = ? AND discontinued = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, localId);
        // Typed to one CustomItinerary rather than a list; compute maps at most one row.
        return new ComputableLiveData<CustomItinerary>() {
            private Observer _observer;

            @Override
            protected CustomItinerary compute() {
                // Watches custom_itineraries_table only, so link changes do not recompute this
                // value.
                if (_observer == null) {
                    _observer = new Observer("custom_itineraries_table") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
                    final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customerId");
                    final int _cursorIndexOfDated = _cursor.getColumnIndexOrThrow("dated");
                    final int _cursorIndexOfDatedUnix = _cursor.getColumnIndexOrThrow("datedUnix");
                    final int _cursorIndexOfDateUse = _cursor.getColumnIndexOrThrow("dateUse");
                    final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfItineraryTitle = _cursor.getColumnIndexOrThrow("itineraryTitle");
                    final int _cursorIndexOfSiteLanguage = _cursor.getColumnIndexOrThrow("siteLanguage");
                    final int _cursorIndexOfDiscontinued = _cursor.getColumnIndexOrThrow("discontinued");
                    final CustomItinerary _result;
                    // Only the first row is read; any further rows with the same localId are
                    // skipped.
                    if(_cursor.moveToFirst()) {
                        _result = new CustomItinerary();
                        final Integer _tmpCityId;
                        if (_cursor.isNull(_cursorIndexOfCityId)) {
                            _tmpCityId = null;
                        } else {
                            _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
                        }
                        _result.setCityId(_tmpCityId);
                        final Integer _tmpCustomerId;
                        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                            _tmpCustomerId = null;
                        } else {
                            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
                        }
                        _result.setCustomerId(_tmpCustomerId);
                        final String _tmpDated;
                        _tmpDated = _cursor.getString(_cursorIndexOfDated);
                        _result.setDated(_tmpDated);
                        final Long _tmpDatedUnix;
                        if (_cursor.isNull(_cursorIndexOfDatedUnix)) {
                            _tmpDatedUnix = null;
                        } else {
                            _tmpDatedUnix = _cursor.getLong(_cursorIndexOfDatedUnix);
                        }
                        _result.setDatedUnix(_tmpDatedUnix);
                        final String _tmpDateUse;
                        _tmpDateUse = _cursor.getString(_cursorIndexOfDateUse);
                        _result.setDateUse(_tmpDateUse);
                        final Integer _tmpLocalId;
                        if (_cursor.isNull(_cursorIndexOfLocalId)) {
                            _tmpLocalId = null;
                        } else {
                            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
                        }
                        _result.setLocalId(_tmpLocalId);
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        _result.setId(_tmpId);
                        final String _tmpItineraryTitle;
                        _tmpItineraryTitle = _cursor.getString(_cursorIndexOfItineraryTitle);
                        _result.setItineraryTitle(_tmpItineraryTitle);
                        final String _tmpSiteLanguage;
                        _tmpSiteLanguage = _cursor.getString(_cursorIndexOfSiteLanguage);
                        _result.setSiteLanguage(_tmpSiteLanguage);
                        final Integer _tmpDiscontinued;
                        if (_cursor.isNull(_cursorIndexOfDiscontinued)) {
                            _tmpDiscontinued = null;
                        } else {
                            _tmpDiscontinued = _cursor.getInt(_cursorIndexOfDiscontinued);
                        }
                        // Always 0 when an object is produced, because discontinued rows are
                        // filtered out.
                        _result.setDiscontinued(_tmpDiscontinued);
                    } else {
                        // null is delivered as the LiveData's value when the row is missing or
                        // discontinued, so observers receive null rather than no update at all.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Returns the pooled query object once this computer is collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * One-shot read of the itinerary with the given id, discontinued or not, or null when none has
     * it. Because discontinued rows are included, it can see itineraries that getItinerary and the
     * filtered lists hide.
     */
    @Override
    CustomItinerary getItineraryToCheck(final int id) {
        // Matches id, not localId, and has no discontinued filter.
        final String _sql = "SELECT * from custom_itineraries_table WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // Synchronous query on the calling thread; the statement is released in the finally block.
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
            final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customerId");
            final int _cursorIndexOfDated = _cursor.getColumnIndexOrThrow("dated");
            final int _cursorIndexOfDatedUnix = _cursor.getColumnIndexOrThrow("datedUnix");
            final int _cursorIndexOfDateUse = _cursor.getColumnIndexOrThrow("dateUse");
            final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfItineraryTitle = _cursor.getColumnIndexOrThrow("itineraryTitle");
            final int _cursorIndexOfSiteLanguage = _cursor.getColumnIndexOrThrow("siteLanguage");
            final int _cursorIndexOfDiscontinued = _cursor.getColumnIndexOrThrow("discontinued");
            final CustomItinerary _result;
            // Only the first matching row is used; extra rows with the same id are skipped.
            if(_cursor.moveToFirst()) {
                _result = new CustomItinerary();
                final Integer _tmpCityId;
                if (_cursor.isNull(_cursorIndexOfCityId)) {
                    _tmpCityId = null;
                } else {
                    _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
                }
                _result.setCityId(_tmpCityId);
                final Integer _tmpCustomerId;
                if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                    _tmpCustomerId = null;
                } else {
                    _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
                }
                _result.setCustomerId(_tmpCustomerId);
                final String _tmpDated;
                _tmpDated = _cursor.getString(_cursorIndexOfDated);
                _result.setDated(_tmpDated);
                final Long _tmpDatedUnix;
                if (_cursor.isNull(_cursorIndexOfDatedUnix)) {
                    _tmpDatedUnix = null;
                } else {
                    _tmpDatedUnix = _cursor.getLong(_cursorIndexOfDatedUnix);
                }
                _result.setDatedUnix(_tmpDatedUnix);
                final String _tmpDateUse;
                _tmpDateUse = _cursor.getString(_cursorIndexOfDateUse);
                _result.setDateUse(_tmpDateUse);
                final Integer _tmpLocalId;
                if (_cursor.isNull(_cursorIndexOfLocalId)) {
                    _tmpLocalId = null;
                } else {
                    _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
                }
                _result.setLocalId(_tmpLocalId);
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _result.setId(_tmpId);
                final String _tmpItineraryTitle;
                _tmpItineraryTitle = _cursor.getString(_cursorIndexOfItineraryTitle);
                _result.setItineraryTitle(_tmpItineraryTitle);
                final String _tmpSiteLanguage;
                _tmpSiteLanguage = _cursor.getString(_cursorIndexOfSiteLanguage);
                _result.setSiteLanguage(_tmpSiteLanguage);
                final Integer _tmpDiscontinued;
                if (_cursor.isNull(_cursorIndexOfDiscontinued)) {
                    _tmpDiscontinued = null;
                } else {
                    _tmpDiscontinued = _cursor.getInt(_cursorIndexOfDiscontinued);
                }
                // Unlike in the filtered readers, this field may be 1, because discontinued rows
                // are returned.
                _result.setDiscontinued(_tmpDiscontinued);
            } else {
                // null when no row has this id, which includes the case where every row's id is
                // NULL.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * One-shot list of every itinerary row in a city, for all customers and including discontinued
     * rows, in no fixed order.
     */
    @Override
    List<CustomItinerary> getAll(final int cityId) {
        // No discontinued filter here, unlike getAllRows(int), which selects the same city but
        // only active rows.
        final String _sql = "SELECT * from custom_itineraries_table WHERE cityId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, cityId);
        // A snapshot: later writes do not change the returned list.
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
            final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customerId");
            final int _cursorIndexOfDated = _cursor.getColumnIndexOrThrow("dated");
            final int _cursorIndexOfDatedUnix = _cursor.getColumnIndexOrThrow("datedUnix");
            final int _cursorIndexOfDateUse = _cursor.getColumnIndexOrThrow("dateUse");
            final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfItineraryTitle = _cursor.getColumnIndexOrThrow("itineraryTitle");
            final int _cursorIndexOfSiteLanguage = _cursor.getColumnIndexOrThrow("siteLanguage");
            final int _cursorIndexOfDiscontinued = _cursor.getColumnIndexOrThrow("discontinued");
            // Empty list, never null, when the city has no rows at all.
            final List<CustomItinerary> _result = new ArrayList<CustomItinerary>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final CustomItinerary _item;
                _item = new CustomItinerary();
                final Integer _tmpCityId;
                if (_cursor.isNull(_cursorIndexOfCityId)) {
                    _tmpCityId = null;
                } else {
                    _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
                }
                _item.setCityId(_tmpCityId);
                final Integer _tmpCustomerId;
                if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                    _tmpCustomerId = null;
                } else {
                    _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
                }
                _item.setCustomerId(_tmpCustomerId);
                final String _tmpDated;
                _tmpDated = _cursor.getString(_cursorIndexOfDated);
                _item.setDated(_tmpDated);
                final Long _tmpDatedUnix;
                if (_cursor.isNull(_cursorIndexOfDatedUnix)) {
                    _tmpDatedUnix = null;
                } else {
                    _tmpDatedUnix = _cursor.getLong(_cursorIndexOfDatedUnix);
                }
                _item.setDatedUnix(_tmpDatedUnix);
                final String _tmpDateUse;
                _tmpDateUse = _cursor.getString(_cursorIndexOfDateUse);
                _item.setDateUse(_tmpDateUse);
                final Integer _tmpLocalId;
                if (_cursor.isNull(_cursorIndexOfLocalId)) {
                    _tmpLocalId = null;
                } else {
                    _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
                }
                _item.setLocalId(_tmpLocalId);
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpItineraryTitle;
                _tmpItineraryTitle = _cursor.getString(_cursorIndexOfItineraryTitle);
                _item.setItineraryTitle(_tmpItineraryTitle);
                final String _tmpSiteLanguage;
                _tmpSiteLanguage = _cursor.getString(_cursorIndexOfSiteLanguage);
                _item.setSiteLanguage(_tmpSiteLanguage);
                final Integer _tmpDiscontinued;
                if (_cursor.isNull(_cursorIndexOfDiscontinued)) {
                    _tmpDiscontinued = null;
                } else {
                    _tmpDiscontinued = _cursor.getInt(_cursorIndexOfDiscontinued);
                }
                // Can be 0, 1 or null here, since the query keeps every row of the city.
                _item.setDiscontinued(_tmpDiscontinued);
                _result.add(_item);
            }
            // The list belongs to the caller; this method keeps no reference to it.
            return _result;
        } finally {
            // The cursor is closed, then the statement is returned to the pool, on every exit
            // path.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * One-shot list of all link rows for an itinerary id, discontinued ones included, without
     * joining attraction details.
     */
    @Override
    List<CustomItineraryAttractionMinimal> getItineraryAttractionsMinimal(
            final int itineraryId) {
        // itineraryId is the only filter. getItineraryAttractionsMinimalLiveData additionally
        // requires discontinued = 0.
        final String _sql = "SELECT * from custom_itineraries_attractions_table WHERE itineraryId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, itineraryId);
        // Runs synchronously; no observer is registered.
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfItineraryId = _cursor.getColumnIndexOrThrow("itineraryId");
            final int _cursorIndexOfVisitDateTime = _cursor.getColumnIndexOrThrow("visitDateTime");
            final int _cursorIndexOfVisitNote = _cursor.getColumnIndexOrThrow("visitNote");
            final int _cursorIndexOfCustomItLastChangeDate = _cursor.getColumnIndexOrThrow("customItLastChangeDate");
            final int _cursorIndexOfCustomItLastChangeDateUnix = _cursor.getColumnIndexOrThrow("customItLastChangeDateUnix");
            final int _cursorIndexOfDiscontinued = _cursor.getColumnIndexOrThrow("discontinued");
            // Sized from the cursor count; an itinerary with no links gives an empty list.
            final List<CustomItineraryAttractionMinimal> _result = new ArrayList<CustomItineraryAttractionMinimal>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final CustomItineraryAttractionMinimal _item;
                _item = new CustomItineraryAttractionMinimal();
                final Integer _tmpLocalId;
                if (_cursor.isNull(_cursorIndexOfLocalId)) {
                    _tmpLocalId = null;
                } else {
                    _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
                }
                _item.setLocalId(_tmpLocalId);
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final Integer _tmpItineraryId;
                if (_cursor.isNull(_cursorIndexOfItineraryId)) {
                    _tmpItineraryId = null;
                } else {
                    _tmpItineraryId = _cursor.getInt(_cursorIndexOfItineraryId);
                }
                _item.setItineraryId(_tmpItineraryId);
                final String _tmpVisitDateTime;
                _tmpVisitDateTime = _cursor.getString(_cursorIndexOfVisitDateTime);
                _item.setVisitDateTime(_tmpVisitDateTime);
                final String _tmpVisitNote;
                _tmpVisitNote = _cursor.getString(_cursorIndexOfVisitNote);
                _item.setVisitNote(_tmpVisitNote);
                final String _tmpCustomItLastChangeDate;
                _tmpCustomItLastChangeDate = _cursor.getString(_cursorIndexOfCustomItLastChangeDate);
                _item.setCustomItLastChangeDate(_tmpCustomItLastChangeDate);
                // The numeric change time is read with getLong into a Long, which keeps NULL as
                // null and large values intact.
                final Long _tmpCustomItLastChangeDateUnix;
                if (_cursor.isNull(_cursorIndexOfCustomItLastChangeDateUnix)) {
                    _tmpCustomItLastChangeDateUnix = null;
                } else {
                    _tmpCustomItLastChangeDateUnix = _cursor.getLong(_cursorIndexOfCustomItLastChangeDateUnix);
                }
                _item.setCustomItLastChangeDateUnix(_tmpCustomItLastChangeDateUnix);
                final Integer _tmpDiscontinued;
                if (_cursor.isNull(_cursorIndexOfDiscontinued)) {
                    _tmpDiscontinued = null;
                } else {
                    _tmpDiscontinued = _cursor.getInt(_cursorIndexOfDiscontinued);
                }
                // May be 1, because soft-deleted links are included in this list.
                _item.setDiscontinued(_tmpDiscontinued);
                _result.add(_item);
            }
            // Each call returns a new list built from the rows present at query time.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Live list of active link rows for an itinerary id, recomputed whenever the link table
     * changes.
     */
    @Override
    LiveData<List<CustomItineraryAttractionMinimal>> getItineraryAttractionsMinimalLiveData(
            final int itineraryId) {
        // discontinued = 0 drops soft-deleted links and also links stored with NULL in that
        // column.
        final String _sql = "SELECT * from custom_itineraries_attractions_table WHERE itineraryId = ? AND discontinued = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, itineraryId);
        return new ComputableLiveData<List<CustomItineraryAttractionMinimal>>() {
            private Observer _observer;

            @Override
            protected List<CustomItineraryAttractionMinimal> compute() {
                if (_observer == null) {
                    // Watches custom_itineraries_attractions_table, the only table read, so
                    // changes to itineraries alone do not trigger a recompute.
                    _observer = new Observer("custom_itineraries_attractions_table") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    // Registered once and weakly; the _observer field keeps it reachable.
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfItineraryId = _cursor.getColumnIndexOrThrow("itineraryId");
                    final int _cursorIndexOfVisitDateTime = _cursor.getColumnIndexOrThrow("visitDateTime");
                    final int _cursorIndexOfVisitNote = _cursor.getColumnIndexOrThrow("visitNote");
                    final int _cursorIndexOfCustomItLastChangeDate = _cursor.getColumnIndexOrThrow("customItLastChangeDate");
                    final int _cursorIndexOfCustomItLastChangeDateUnix = _cursor.getColumnIndexOrThrow("customItLastChangeDateUnix");
                    final int _cursorIndexOfDiscontinued = _cursor.getColumnIndexOrThrow("discontinued");
                    final List<CustomItineraryAttractionMinimal> _result = new ArrayList<CustomItineraryAttractionMinimal>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final CustomItineraryAttractionMinimal _item;
                        _item = new CustomItineraryAttractionMinimal();
                        final Integer _tmpLocalId;
                        if (_cursor.isNull(_cursorIndexOfLocalId)) {
                            _tmpLocalId = null;
                        } else {
                            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
                        }
                        _item.setLocalId(_tmpLocalId);
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        final Integer _tmpItineraryId;
                        if (_cursor.isNull(_cursorIndexOfItineraryId)) {
                            _tmpItineraryId = null;
                        } else {
                            _tmpItineraryId = _cursor.getInt(_cursorIndexOfItineraryId);
                        }
                        _item.setItineraryId(_tmpItineraryId);
                        final String _tmpVisitDateTime;
                        _tmpVisitDateTime = _cursor.getString(_cursorIndexOfVisitDateTime);
                        _item.setVisitDateTime(_tmpVisitDateTime);
                        final String _tmpVisitNote;
                        _tmpVisitNote = _cursor.getString(_cursorIndexOfVisitNote);
                        _item.setVisitNote(_tmpVisitNote);
                        final String _tmpCustomItLastChangeDate;
                        _tmpCustomItLastChangeDate = _cursor.getString(_cursorIndexOfCustomItLastChangeDate);
                        _item.setCustomItLastChangeDate(_tmpCustomItLastChangeDate);
                        final Long _tmpCustomItLastChangeDateUnix;
                        if (_cursor.isNull(_cursorIndexOfCustomItLastChangeDateUnix)) {
                            _tmpCustomItLastChangeDateUnix = null;
                        } else {
                            _tmpCustomItLastChangeDateUnix = _cursor.getLong(_cursorIndexOfCustomItLastChangeDateUnix);
                        }
                        _item.setCustomItLastChangeDateUnix(_tmpCustomItLastChangeDateUnix);
                        final Integer _tmpDiscontinued;
                        if (_cursor.isNull(_cursorIndexOfDiscontinued)) {
                            _tmpDiscontinued = null;
                        } else {
                            _tmpDiscontinued = _cursor.getInt(_cursorIndexOfDiscontinued);
                        }
                        // Always 0 here, given the WHERE clause.
                        _item.setDiscontinued(_tmpDiscontinued);
                        _result.add(_item);
                    }
                    // A new list per recompute.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releases the query object once this computer is collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Live list that joins each active link of an itinerary with its attraction row, so each
     * element carries attraction details plus the link's visit fields. It recomputes when either
     * the link table or the attraction table changes.
     */
    @Override
    LiveData<List<AttractionPlus>> getItineraryAttractionsPlusLiveData(final int itineraryId) {
        // INNER JOIN keeps only the links whose id finds a row in attractions_table. A link to an
        // attraction that is not stored is left out, and if several attraction rows share that id,
        // each one yields its own element. The link columns listed after a.* supply the visit and
        // change-time fields.
        final String _sql = "SELECT a.*, ca.localId, ca.visitDateTime, ca.visitNote, ca.customItLastChangeDate, ca.customItLastChangeDateUnix, ca.discontinued from custom_itineraries_attractions_table ca INNER JOIN attractions_table a ON a.id = ca.id WHERE ca.itineraryId = ? AND discontinued = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The single argument is the itinerary id, compared with ca.itineraryId.
        _statement.bindLong(_argIndex, itineraryId);
        return new ComputableLiveData<List<AttractionPlus>>() {
            private Observer _observer;

            @Override
            protected List<AttractionPlus> compute() {
                if (_observer == null) {
                    // Watches both joined tables, so a change to an attraction's own data, such as
                    // its title, also refreshes this list.
                    _observer = new Observer("custom_itineraries_attractions_table","attractions_table") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Indexes for the attraction columns from a.* come first, then the link
                    // columns. Each lookup throws if its named column is absent from the result.
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
                    final int _cursorIndexOfAttTitle = _cursor.getColumnIndexOrThrow("attTitle");
                    final int _cursorIndexOfAttTitleEn = _cursor.getColumnIndexOrThrow("attTitleEn");
                    final int _cursorIndexOfAttTitleShort = _cursor.getColumnIndexOrThrow("attTitleShort");
                    final int _cursorIndexOfAttTag = _cursor.getColumnIndexOrThrow("attTag");
                    // Flag-like attraction columns are read as nullable Integers through isNull,
                    // so a missing value stays null instead of turning into a number.
                    final int _cursorIndexOfAtt4thJulyClosed = _cursor.getColumnIndexOrThrow("att4thJulyClosed");
                    final int _cursorIndexOfAttAccess = _cursor.getColumnIndexOrThrow("attAccess");
                    final int _cursorIndexOfAttAddress = _cursor.getColumnIndexOrThrow("attAddress");
                    final int _cursorIndexOfAttAddressStrip = _cursor.getColumnIndexOrThrow("attAddressStrip");
                    final int _cursorIndexOfAttBookAhead = _cursor.getColumnIndexOrThrow("attBookAhead");
                    final int _cursorIndexOfAttClosed = _cursor.getColumnIndexOrThrow("attClosed");
                    final int _cursorIndexOfAttClosestSubwayStation = _cursor.getColumnIndexOrThrow("attClosestSubwayStation");
                    final int _cursorIndexOfAttClosestTouristBusStop = _cursor.getColumnIndexOrThrow("attClosestTouristBusStop");
                    final int _cursorIndexOfAttDateAdded = _cursor.getColumnIndexOrThrow("attDateAdded");
                    final int _cursorIndexOfAttDateLastUpdated = _cursor.getColumnIndexOrThrow("attDateLastUpdated");
                    final int _cursorIndexOfAttDescription = _cursor.getColumnIndexOrThrow("attDescription");
                    final int _cursorIndexOfAttDescriptionAdvantages = _cursor.getColumnIndexOrThrow("attDescriptionAdvantages");
                    final int _cursorIndexOfAttDescriptionShort = _cursor.getColumnIndexOrThrow("attDescriptionShort");
                    final int _cursorIndexOfAttDisabled = _cursor.getColumnIndexOrThrow("attDisabled");
                    final int _cursorIndexOfAttFastTrack = _cursor.getColumnIndexOrThrow("attFastTrack");
                    final int _cursorIndexOfAttMapLat = _cursor.getColumnIndexOrThrow("attMapLat");
                    final int _cursorIndexOfAttMapLon = _cursor.getColumnIndexOrThrow("attMapLon");
                    final int _cursorIndexOfAttMapMessage = _cursor.getColumnIndexOrThrow("attMapMessage");
                    final int _cursorIndexOfAttMessageHeadline = _cursor.getColumnIndexOrThrow("attMessageHeadline");
                    final int _cursorIndexOfAttNormalPriceAdult = _cursor.getColumnIndexOrThrow("attNormalPriceAdult");
                    final int _cursorIndexOfAttNormalPriceChild = _cursor.getColumnIndexOrThrow("attNormalPriceChild");
                    final int _cursorIndexOfAttNyeClosed = _cursor.getColumnIndexOrThrow("attNyeClosed");
                    final int _cursorIndexOfAttOfferMessage = _cursor.getColumnIndexOrThrow("attOfferMessage");
                    final int _cursorIndexOfAttOfferMessageStrip = _cursor.getColumnIndexOrThrow("attOfferMessageStrip");
                    final int _cursorIndexOfAttOpeningTimes = _cursor.getColumnIndexOrThrow("attOpeningTimes");
                    final int _cursorIndexOfAttOpeningTimesStrip = _cursor.getColumnIndexOrThrow("attOpeningTimesStrip");
                    final int _cursorIndexOfAttPageUrl = _cursor.getColumnIndexOrThrow("attPageUrl");
                    final int _cursorIndexOfAttPageUrlFull = _cursor.getColumnIndexOrThrow("attPageUrlFull");
                    final int _cursorIndexOfAttShowInHeader = _cursor.getColumnIndexOrThrow("attShowInHeader");
                    final int _cursorIndexOfAttSpecialOfferDesc = _cursor.getColumnIndexOrThrow("attSpecialOfferDesc");
                    final int _cursorIndexOfAttSpecialOfferId = _cursor.getColumnIndexOrThrow("attSpecialOfferId");
                    final int _cursorIndexOfAttTelNo = _cursor.getColumnIndexOrThrow("attTelNo");
                    final int _cursorIndexOfAttThanksClosed = _cursor.getColumnIndexOrThrow("attThanksClosed");
                    final int _cursorIndexOfAttTop10Order = _cursor.getColumnIndexOrThrow("attTop10Order");
                    final int _cursorIndexOfAttXmasClosed = _cursor.getColumnIndexOrThrow("attXmasClosed");
                    final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
                    final int _cursorIndexOfCatTag = _cursor.getColumnIndexOrThrow("catTag");
                    final int _cursorIndexOfCityUrl = _cursor.getColumnIndexOrThrow("cityUrl");
                    final int _cursorIndexOfDated = _cursor.getColumnIndexOrThrow("dated");
                    final int _cursorIndexOfDefaultLrgImgName = _cursor.getColumnIndexOrThrow("defaultLrgImgName");
                    final int _cursorIndexOfIsSpecialOfferCategory = _cursor.getColumnIndexOrThrow("isSpecialOfferCategory");
                    final int _cursorIndexOfMapMarkerSpriteOriginX = _cursor.getColumnIndexOrThrow("mapMarkerSpriteOriginX");
                    final int _cursorIndexOfMapMarkerSpriteOriginY = _cursor.getColumnIndexOrThrow("mapMarkerSpriteOriginY");
                    final int _cursorIndexOfSchemesAvailable = _cursor.getColumnIndexOrThrow("schemesAvailable");
                    final int _cursorIndexOfAttImages = _cursor.getColumnIndexOrThrow("attImages");
                    // From here the indexes point at the link columns selected after a.*.
                    final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
                    final int _cursorIndexOfVisitDateTime = _cursor.getColumnIndexOrThrow("visitDateTime");
                    final int _cursorIndexOfVisitNote = _cursor.getColumnIndexOrThrow("visitNote");
                    final int _cursorIndexOfCustomItLastChangeDate = _cursor.getColumnIndexOrThrow("customItLastChangeDate");
                    final int _cursorIndexOfCustomItLastChangeDateUnix = _cursor.getColumnIndexOrThrow("customItLastChangeDateUnix");
                    final int _cursorIndexOfDiscontinued = _cursor.getColumnIndexOrThrow("discontinued");
                    // One element per joined row; empty when the itinerary has no active links
                    // with stored attractions.
                    final List<AttractionPlus> _result = new ArrayList<AttractionPlus>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final AttractionPlus _item;
                        _item = new AttractionPlus();
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        final Integer _tmpCityId;
                        if (_cursor.isNull(_cursorIndexOfCityId)) {
                            _tmpCityId = null;
                        } else {
                            _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
                        }
                        _item.setCityId(_tmpCityId);
                        final String _tmpAttTitle;
                        _tmpAttTitle = _cursor.getString(_cursorIndexOfAttTitle);
                        _item.setAttTitle(_tmpAttTitle);
                        final String _tmpAttTitleEn;
                        _tmpAttTitleEn = _cursor.getString(_cursorIndexOfAttTitleEn);
                        _item.setAttTitleEn(_tmpAttTitleEn);
                        final String _tmpAttTitleShort;
                        _tmpAttTitleShort = _cursor.getString(_cursorIndexOfAttTitleShort);
                        _item.setAttTitleShort(_tmpAttTitleShort);
                        final String _tmpAttTag;
                        _tmpAttTag = _cursor.getString(_cursorIndexOfAttTag);
                        _item.setAttTag(_tmpAttTag);
                        final Integer _tmpAtt4thJulyClosed;
                        if (_cursor.isNull(_cursorIndexOfAtt4thJulyClosed)) {
                            _tmpAtt4thJulyClosed = null;
                        } else {
                            _tmpAtt4thJulyClosed = _cursor.getInt(_cursorIndexOfAtt4thJulyClosed);
                        }
                        _item.setAtt4thJulyClosed(_tmpAtt4thJulyClosed);
                        final String _tmpAttAccess;
                        _tmpAttAccess = _cursor.getString(_cursorIndexOfAttAccess);
                        _item.setAttAccess(_tmpAttAccess);
                        final String _tmpAttAddress;
                        _tmpAttAddress = _cursor.getString(_cursorIndexOfAttAddress);
                        _item.setAttAddress(_tmpAttAddress);
                        // The stored text is passed through Converters.fromString to produce the
                        // type that setAttAddressStrip expects. Any parsing rule lives in
                        // Converters, and a NULL column reaches it as null.
                        _item.setAttAddressStrip(Converters.fromString(_cursor.getString(_cursorIndexOfAttAddressStrip)));
                        final Integer _tmpAttBookAhead;
                        if (_cursor.isNull(_cursorIndexOfAttBookAhead)) {
                            _tmpAttBookAhead = null;
                        } else {
                            _tmpAttBookAhead = _cursor.getInt(_cursorIndexOfAttBookAhead);
                        }
                        _item.setAttBookAhead(_tmpAttBookAhead);
                        final Integer _tmpAttClosed;
                        if (_cursor.isNull(_cursorIndexOfAttClosed)) {
                            _tmpAttClosed = null;
                        } else {
                            _tmpAttClosed = _cursor.getInt(_cursorIndexOfAttClosed);
                        }
                        _item.setAttClosed(_tmpAttClosed);
                        final String _tmpAttClosestSubwayStation;
                        _tmpAttClosestSubwayStation = _cursor.getString(_cursorIndexOfAttClosestSubwayStation);
                        _item.setAttClosestSubwayStation(_tmpAttClosestSubwayStation);
                        final String _tmpAttClosestTouristBusStop;
                        _tmpAttClosestTouristBusStop = _cursor.getString(_cursorIndexOfAttClosestTouristBusStop);
                        _item.setAttClosestTouristBusStop(_tmpAttClosestTouristBusStop);
                        final String _tmpAttDateAdded;
                        _tmpAttDateAdded = _cursor.getString(_cursorIndexOfAttDateAdded);
                        _item.setAttDateAdded(_tmpAttDateAdded);
                        final String _tmpAttDateLastUpdated;
                        _tmpAttDateLastUpdated = _cursor.getString(_cursorIndexOfAttDateLastUpdated);
                        _item.setAttDateLastUpdated(_tmpAttDateLastUpdated);
                        final String _tmpAttDescription;
                        _tmpAttDescription = _cursor.getString(_cursorIndexOfAttDescription);
                        _item.setAttDescription(_tmpAttDescription);
                        // Same Converters.fromString decoding as the address strip, applied to the
                        // advantages column.
                        _item.setAttDescriptionAdvantages(Converters.fromString(_cursor.getString(_cursorIndexOfAttDescriptionAdvantages)));
                        final String _tmpAttDescriptionShort;
                        _tmpAttDescriptionShort = _cursor.getString(_cursorIndexOfAttDescriptionShort);
                        _item.setAttDescriptionShort(_tmpAttDescriptionShort);
                        final Integer _tmpAttDisabled;
                        if (_cursor.isNull(_cursorIndexOfAttDisabled)) {
                            _tmpAttDisabled = null;
                        } else {
                            _tmpAttDisabled = _cursor.getInt(_cursorIndexOfAttDisabled);
                        }
                        _item.setAttDisabled(_tmpAttDisabled);
                        final Integer _tmpAttFastTrack;
                        if (_cursor.isNull(_cursorIndexOfAttFastTrack)) {
                            _tmpAttFastTrack = null;
                        } else {
                            _tmpAttFastTrack = _cursor.getInt(_cursorIndexOfAttFastTrack);
                        }
                        _item.setAttFastTrack(_tmpAttFastTrack);
                        final String _tmpAttMapLat;
                        _tmpAttMapLat = _cursor.getString(_cursorIndexOfAttMapLat);
                        _item.setAttMapLat(_tmpAttMapLat);
                        final String _tmpAttMapLon;
                        _tmpAttMapLon = _cursor.getString(_cursorIndexOfAttMapLon);
                        _item.setAttMapLon(_tmpAttMapLon);
                        final String _tmpAttMapMessage;
                        _tmpAttMapMessage = _cursor.getString(_cursorIndexOfAttMapMessage);
                        _item.setAttMapMessage(_tmpAttMapMessage);
                        final String _tmpAttMessageHeadline;
                        _tmpAttMessageHeadline = _cursor.getString(_cursorIndexOfAttMessageHeadline);
                        _item.setAttMessageHeadline(_tmpAttMessageHeadline);
                        // Prices are read straight into primitive floats, with no isNull check
                        // unlike the Integer columns, so these fields can never hold null.
                        final float _tmpAttNormalPriceAdult;
                        _tmpAttNormalPriceAdult = _cursor.getFloat(_cursorIndexOfAttNormalPriceAdult);
                        _item.setAttNormalPriceAdult(_tmpAttNormalPriceAdult);
                        final float _tmpAttNormalPriceChild;
                        _tmpAttNormalPriceChild = _cursor.getFloat(_cursorIndexOfAttNormalPriceChild);
                        _item.setAttNormalPriceChild(_tmpAttNormalPriceChild);
                        final Integer _tmpAttNyeClosed;
                        if (_cursor.isNull(_cursorIndexOfAttNyeClosed)) {
                            _tmpAttNyeClosed = null;
                        } else {
                            _tmpAttNyeClosed = _cursor.getInt(_cursorIndexOfAttNyeClosed);
                        }
                        _item.setAttNyeClosed(_tmpAttNyeClosed);
                        final String _tmpAttOfferMessage;
                        _tmpAttOfferMessage = _cursor.getString(_cursorIndexOfAttOfferMessage);
                        _item.setAttOfferMessage(_tmpAttOfferMessage);
                        // The offer and opening-time strips use the same fromString decoding as
                        // the address strip.
                        _item.setAttOfferMessageStrip(Converters.fromString(_cursor.getString(_cursorIndexOfAttOfferMessageStrip)));
                        final String _tmpAttOpeningTimes;
                        _tmpAttOpeningTimes = _cursor.getString(_cursorIndexOfAttOpeningTimes);
                        _item.setAttOpeningTimes(_tmpAttOpeningTimes);
                        _item.setAttOpeningTimesStrip(Converters.fromString(_cursor.getString(_cursorIndexOfAttOpeningTimesStrip)));
                        final String _tmpAttPageUrl;
                        _tmpAttPageUrl = _cursor.getString(_cursorIndexOfAttPageUrl);
                        _item.setAttPageUrl(_tmpAttPageUrl);
                        final String _tmpAttPageUrlFull;
                        _tmpAttPageUrlFull = _cursor.getString(_cursorIndexOfAttPageUrlFull);
                        _item.setAttPageUrlFull(_tmpAttPageUrlFull);
                        final Integer _tmpAttShowInHeader;
                        if (_cursor.isNull(_cursorIndexOfAttShowInHeader)) {
                            _tmpAttShowInHeader = null;
                        } else {
                            _tmpAttShowInHeader = _cursor.getInt(_cursorIndexOfAttShowInHeader);
                        }
                        _item.setAttShowInHeader(_tmpAttShowInHeader);
                        final String _tmpAttSpecialOfferDesc;
                        _tmpAttSpecialOfferDesc = _cursor.getString(_cursorIndexOfAttSpecialOfferDesc);
                        _item.setAttSpecialOfferDesc(_tmpAttSpecialOfferDesc);
                        final Integer _tmpAttSpecialOfferId;
                        if (_cursor.isNull(_cursorIndexOfAttSpecialOfferId)) {
                            _tmpAttSpecialOfferId = null;
                        } else {
                            _tmpAttSpecialOfferId = _cursor.getInt(_cursorIndexOfAttSpecialOfferId);
                        }
                        _item.setAttSpecialOfferId(_tmpAttSpecialOfferId);
                        final String _tmpAttTelNo;
                        _tmpAttTelNo = _cursor.getString(_cursorIndexOfAttTelNo);
                        _item.setAttTelNo(_tmpAttTelNo);
                        final Integer _tmpAttThanksClosed;
                        if (_cursor.isNull(_cursorIndexOfAttThanksClosed)) {
                            _tmpAttThanksClosed = null;
                        } else {
                            _tmpAttThanksClosed = _cursor.getInt(_cursorIndexOfAttThanksClosed);
                        }
                        _item.setAttThanksClosed(_tmpAttThanksClosed);
                        final Integer _tmpAttTop10Order;
                        if (_cursor.isNull(_cursorIndexOfAttTop10Order)) {
                            _tmpAttTop10Order = null;
                        } else {
                            _tmpAttTop10Order = _cursor.getInt(_cursorIndexOfAttTop10Order);
                        }
                        _item.setAttTop10Order(_tmpAttTop10Order);
                        final Integer _tmpAttXmasClosed;
                        if (_cursor.isNull(_cursorIndexOfAttXmasClosed)) {
                            _tmpAttXmasClosed = null;
                        } else {
                            _tmpAttXmasClosed = _cursor.getInt(_cursorIndexOfAttXmasClosed);
                        }
                        _item.setAttXmasClosed(_tmpAttXmasClosed);
                        final Integer _tmpCategoryId;
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null;
                        } else {
                            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                        }
                        _item.setCategoryId(_tmpCategoryId);
                        final String _tmpCatTag;
                        _tmpCatTag = _cursor.getString(_cursorIndexOfCatTag);
                        _item.setCatTag(_tmpCatTag);
                        final String _tmpCityUrl;
                        _tmpCityUrl = _cursor.getString(_cursorIndexOfCityUrl);
                        _item.setCityUrl(_tmpCityUrl);
                        final String _tmpDated;
                        _tmpDated = _cursor.getString(_cursorIndexOfDated);
                        _item.setDated(_tmpDated);
                        final String _tmpDefaultLrgImgName;
                        _tmpDefaultLrgImgName = _cursor.getString(_cursorIndexOfDefaultLrgImgName);
                        _item.setDefaultLrgImgName(_tmpDefaultLrgImgName);
                        final Integer _tmpIsSpecialOfferCategory;
                        if (_cursor.isNull(_cursorIndexOfIsSpecialOfferCategory)) {
                            _tmpIsSpecialOfferCategory = null;
                        } else {
                            _tmpIsSpecialOfferCategory = _cursor.getInt(_cursorIndexOfIsSpecialOfferCategory);
                        }
                        _item.setIsSpecialOfferCategory(_tmpIsSpecialOfferCategory);
                        final Integer _tmpMapMarkerSpriteOriginX;
                        if (_cursor.isNull(_cursorIndexOfMapMarkerSpriteOriginX)) {
                            _tmpMapMarkerSpriteOriginX = null;
                        } else {
                            _tmpMapMarkerSpriteOriginX = _cursor.getInt(_cursorIndexOfMapMarkerSpriteOriginX);
                        }
                        _item.setMapMarkerSpriteOriginX(_tmpMapMarkerSpriteOriginX);
                        final Integer _tmpMapMarkerSpriteOriginY;
                        if (_cursor.isNull(_cursorIndexOfMapMarkerSpriteOriginY)) {
                            _tmpMapMarkerSpriteOriginY = null;
                        } else {
                            _tmpMapMarkerSpriteOriginY = _cursor.getInt(_cursorIndexOfMapMarkerSpriteOriginY);
                        }
                        _item.setMapMarkerSpriteOriginY(_tmpMapMarkerSpriteOriginY);
                        // schemesAvailable and attImages go through their own Converters methods,
                        // separate from the fromString used for the strip and advantages columns.
                        _item.setSchemesAvailable(Converters.schemesFromString(_cursor.getString(_cursorIndexOfSchemesAvailable)));
                        _item.setAttImages(Converters.imagesFromString(_cursor.getString(_cursorIndexOfAttImages)));
                        final Integer _tmpLocalId;
                        if (_cursor.isNull(_cursorIndexOfLocalId)) {
                            _tmpLocalId = null;
                        } else {
                            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
                        }
                        _item.setLocalId(_tmpLocalId);
                        final String _tmpVisitDateTime;
                        _tmpVisitDateTime = _cursor.getString(_cursorIndexOfVisitDateTime);
                        _item.setVisitDateTime(_tmpVisitDateTime);
                        final String _tmpVisitNote;
                        _tmpVisitNote = _cursor.getString(_cursorIndexOfVisitNote);
                        _item.setVisitNote(_tmpVisitNote);
                        final String _tmpCustomItLastChangeDate;
                        _tmpCustomItLastChangeDate = _cursor.getString(_cursorIndexOfCustomItLastChangeDate);
                        _item.setCustomItLastChangeDate(_tmpCustomItLastChangeDate);
                        final Long _tmpCustomItLastChangeDateUnix;
                        if (_cursor.isNull(_cursorIndexOfCustomItLastChangeDateUnix)) {
                            _tmpCustomItLastChangeDateUnix = null;
                        } else {
                            _tmpCustomItLastChangeDateUnix = _cursor.getLong(_cursorIndexOfCustomItLastChangeDateUnix);
                        }
                        _item.setCustomItLastChangeDateUnix(_tmpCustomItLastChangeDateUnix);
                        final Integer _tmpDiscontinued;
                        if (_cursor.isNull(_cursorIndexOfDiscontinued)) {
                            _tmpDiscontinued = null;
                        } else {
                            _tmpDiscontinued = _cursor.getInt(_cursorIndexOfDiscontinued);
                        }
                        _item.setDiscontinued(_tmpDiscontinued);
                        _result.add(_item);
                    }
                    // Each recompute builds a fresh list of fresh AttractionPlus objects.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Returns the pooled query object when this computer is collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * One-shot version of the joined query above, run on the calling thread and returning a plain
     * list.
     */
    @Override
    List<AttractionPlus> getItineraryAttractionsPlus(final int itineraryId) {
        // Same SQL as the LiveData variant, so the same INNER JOIN and discontinued = 0 rules
        // apply: links without a stored attraction are dropped.
        final String _sql = "SELECT a.*, ca.localId, ca.visitDateTime, ca.visitNote, ca.customItLastChangeDate, ca.customItLastChangeDateUnix, ca.discontinued from custom_itineraries_attractions_table ca INNER JOIN attractions_table a ON a.id = ca.id WHERE ca.itineraryId = ? AND discontinued = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, itineraryId);
        // No observer is registered, so later changes to either table are not reflected in the
        // returned list.
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
            final int _cursorIndexOfAttTitle = _cursor.getColumnIndexOrThrow("attTitle");
            final int _cursorIndexOfAttTitleEn = _cursor.getColumnIndexOrThrow("attTitleEn");
            final int _cursorIndexOfAttTitleShort = _cursor.getColumnIndexOrThrow("attTitleShort");
            final int _cursorIndexOfAttTag = _cursor.getColumnIndexOrThrow("attTag");
            final int _cursorIndexOfAtt4thJulyClosed = _cursor.getColumnIndexOrThrow("att4thJulyClosed");
            final int _cursorIndexOfAttAccess = _cursor.getColumnIndexOrThrow("attAccess");
            final int _cursorIndexOfAttAddress = _cursor.getColumnIndexOrThrow("attAddress");
            final int _cursorIndexOfAttAddressStrip = _cursor.getColumnIndexOrThrow("attAddressStrip");
            final int _cursorIndexOfAttBookAhead = _cursor.getColumnIndexOrThrow("attBookAhead");
            final int _cursorIndexOfAttClosed = _cursor.getColumnIndexOrThrow("attClosed");
            final int _cursorIndexOfAttClosestSubwayStation = _cursor.getColumnIndexOrThrow("attClosestSubwayStation");
            final int _cursorIndexOfAttClosestTouristBusStop = _cursor.getColumnIndexOrThrow("attClosestTouristBusStop");
            final int _cursorIndexOfAttDateAdded = _cursor.getColumnIndexOrThrow("attDateAdded");
            final int _cursorIndexOfAttDateLastUpdated = _cursor.getColumnIndexOrThrow("attDateLastUpdated");
            final int _cursorIndexOfAttDescription = _cursor.getColumnIndexOrThrow("attDescription");
            final int _cursorIndexOfAttDescriptionAdvantages = _cursor.getColumnIndexOrThrow("attDescriptionAdvantages");
            final int _cursorIndexOfAttDescriptionShort = _cursor.getColumnIndexOrThrow("attDescriptionShort");
            final int _cursorIndexOfAttDisabled = _cursor.getColumnIndexOrThrow("attDisabled");
            final int _cursorIndexOfAttFastTrack = _cursor.getColumnIndexOrThrow("attFastTrack");
            final int _cursorIndexOfAttMapLat = _cursor.getColumnIndexOrThrow("attMapLat");
            final int _cursorIndexOfAttMapLon = _cursor.getColumnIndexOrThrow("attMapLon");
            final int _cursorIndexOfAttMapMessage = _cursor.getColumnIndexOrThrow("attMapMessage");
            final int _cursorIndexOfAttMessageHeadline = _cursor.getColumnIndexOrThrow("attMessageHeadline");
            final int _cursorIndexOfAttNormalPriceAdult = _cursor.getColumnIndexOrThrow("attNormalPriceAdult");
            final int _cursorIndexOfAttNormalPriceChild = _cursor.getColumnIndexOrThrow("attNormalPriceChild");
            final int _cursorIndexOfAttNyeClosed = _cursor.getColumnIndexOrThrow("attNyeClosed");
            final int _cursorIndexOfAttOfferMessage = _cursor.getColumnIndexOrThrow("attOfferMessage");
            final int _cursorIndexOfAttOfferMessageStrip = _cursor.getColumnIndexOrThrow("attOfferMessageStrip");
            final int _cursorIndexOfAttOpeningTimes = _cursor.getColumnIndexOrThrow("attOpeningTimes");
            final int _cursorIndexOfAttOpeningTimesStrip = _cursor.getColumnIndexOrThrow("attOpeningTimesStrip");
            final int _cursorIndexOfAttPageUrl = _cursor.getColumnIndexOrThrow("attPageUrl");
            final int _cursorIndexOfAttPageUrlFull = _cursor.getColumnIndexOrThrow("attPageUrlFull");
            final int _cursorIndexOfAttShowInHeader = _cursor.getColumnIndexOrThrow("attShowInHeader");
            final int _cursorIndexOfAttSpecialOfferDesc = _cursor.getColumnIndexOrThrow("attSpecialOfferDesc");
            final int _cursorIndexOfAttSpecialOfferId = _cursor.getColumnIndexOrThrow("attSpecialOfferId");
            final int _cursorIndexOfAttTelNo = _cursor.getColumnIndexOrThrow("attTelNo");
            final int _cursorIndexOfAttThanksClosed = _cursor.getColumnIndexOrThrow("attThanksClosed");
            final int _cursorIndexOfAttTop10Order = _cursor.getColumnIndexOrThrow("attTop10Order");
            final int _cursorIndexOfAttXmasClosed = _cursor.getColumnIndexOrThrow("attXmasClosed");
            final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
            final int _cursorIndexOfCatTag = _cursor.getColumnIndexOrThrow("catTag");
            final int _cursorIndexOfCityUrl = _cursor.getColumnIndexOrThrow("cityUrl");
            final int _cursorIndexOfDated = _cursor.getColumnIndexOrThrow("dated");
            final int _cursorIndexOfDefaultLrgImgName = _cursor.getColumnIndexOrThrow("defaultLrgImgName");
            final int _cursorIndexOfIsSpecialOfferCategory = _cursor.getColumnIndexOrThrow("isSpecialOfferCategory");
            final int _cursorIndexOfMapMarkerSpriteOriginX = _cursor.getColumnIndexOrThrow("mapMarkerSpriteOriginX");
            final int _cursorIndexOfMapMarkerSpriteOriginY = _cursor.getColumnIndexOrThrow("mapMarkerSpriteOriginY");
            final int _cursorIndexOfSchemesAvailable = _cursor.getColumnIndexOrThrow("schemesAvailable");
            final int _cursorIndexOfAttImages = _cursor.getColumnIndexOrThrow("attImages");
            final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
            final int _cursorIndexOfVisitDateTime = _cursor.getColumnIndexOrThrow("visitDateTime");
            final int _cursorIndexOfVisitNote = _cursor.getColumnIndexOrThrow("visitNote");
            final int _cursorIndexOfCustomItLastChangeDate = _cursor.getColumnIndexOrThrow("customItLastChangeDate");
            final int _cursorIndexOfCustomItLastChangeDateUnix = _cursor.getColumnIndexOrThrow("customItLastChangeDateUnix");
            final int _cursorIndexOfDiscontinued = _cursor.getColumnIndexOrThrow("discontinued");
            // Empty list when nothing joins.
            final List<AttractionPlus> _result = new ArrayList<AttractionPlus>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final AttractionPlus _item;
                _item = new AttractionPlus();
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final Integer _tmpCityId;
                if (_cursor.isNull(_cursorIndexOfCityId)) {
                    _tmpCityId = null;
                } else {
                    _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
                }
                _item.setCityId(_tmpCityId);
                final String _tmpAttTitle;
                _tmpAttTitle = _cursor.getString(_cursorIndexOfAttTitle);
                _item.setAttTitle(_tmpAttTitle);
                final String _tmpAttTitleEn;
                _tmpAttTitleEn = _cursor.getString(_cursorIndexOfAttTitleEn);
                _item.setAttTitleEn(_tmpAttTitleEn);
                final String _tmpAttTitleShort;
                _tmpAttTitleShort = _cursor.getString(_cursorIndexOfAttTitleShort);
                _item.setAttTitleShort(_tmpAttTitleShort);
                final String _tmpAttTag;
                _tmpAttTag = _cursor.getString(_cursorIndexOfAttTag);
                _item.setAttTag(_tmpAttTag);
                final Integer _tmpAtt4thJulyClosed;
                if (_cursor.isNull(_cursorIndexOfAtt4thJulyClosed)) {
                    _tmpAtt4thJulyClosed = null;
                } else {
                    _tmpAtt4thJulyClosed = _cursor.getInt(_cursorIndexOfAtt4thJulyClosed);
                }
                _item.setAtt4thJulyClosed(_tmpAtt4thJulyClosed);
                final String _tmpAttAccess;
                _tmpAttAccess = _cursor.getString(_cursorIndexOfAttAccess);
                _item.setAttAccess(_tmpAttAccess);
                final String _tmpAttAddress;
                _tmpAttAddress = _cursor.getString(_cursorIndexOfAttAddress);
                _item.setAttAddress(_tmpAttAddress);
                // Same Converters decoding as in the live variant. Changing the stored format
                // means changing Converters, which serves every call site of this kind in this
                // class.
                _item.setAttAddressStrip(Converters.fromString(_cursor.getString(_cursorIndexOfAttAddressStrip)));
                final Integer _tmpAttBookAhead;
                if (_cursor.isNull(_cursorIndexOfAttBookAhead)) {
                    _tmpAttBookAhead = null;
                } else {
                    _tmpAttBookAhead = _cursor.getInt(_cursorIndexOfAttBookAhead);
                }
                _item.setAttBookAhead(_tmpAttBookAhead);
                final Integer _tmpAttClosed;
                if (_cursor.isNull(_cursorIndexOfAttClosed)) {
                    _tmpAttClosed = null;
                } else {
                    _tmpAttClosed = _cursor.getInt(_cursorIndexOfAttClosed);
                }
                _item.setAttClosed(_tmpAttClosed);
                final String _tmpAttClosestSubwayStation;
                _tmpAttClosestSubwayStation = _cursor.getString(_cursorIndexOfAttClosestSubwayStation);
                _item.setAttClosestSubwayStation(_tmpAttClosestSubwayStation);
                final String _tmpAttClosestTouristBusStop;
                _tmpAttClosestTouristBusStop = _cursor.getString(_cursorIndexOfAttClosestTouristBusStop);
                _item.setAttClosestTouristBusStop(_tmpAttClosestTouristBusStop);
                final String _tmpAttDateAdded;
                _tmpAttDateAdded = _cursor.getString(_cursorIndexOfAttDateAdded);
                _item.setAttDateAdded(_tmpAttDateAdded);
                final String _tmpAttDateLastUpdated;
                _tmpAttDateLastUpdated = _cursor.getString(_cursorIndexOfAttDateLastUpdated);
                _item.setAttDateLastUpdated(_tmpAttDateLastUpdated);
                final String _tmpAttDescription;
                _tmpAttDescription = _cursor.getString(_cursorIndexOfAttDescription);
                _item.setAttDescription(_tmpAttDescription);
                _item.setAttDescriptionAdvantages(Converters.fromString(_cursor.getString(_cursorIndexOfAttDescriptionAdvantages)));
                final String _tmpAttDescriptionShort;
                _tmpAttDescriptionShort = _cursor.getString(_cursorIndexOfAttDescriptionShort);
                _item.setAttDescriptionShort(_tmpAttDescriptionShort);
                final Integer _tmpAttDisabled;
                if (_cursor.isNull(_cursorIndexOfAttDisabled)) {
                    _tmpAttDisabled = null;
                } else {
                    _tmpAttDisabled = _cursor.getInt(_cursorIndexOfAttDisabled);
                }
                _item.setAttDisabled(_tmpAttDisabled);
                final Integer _tmpAttFastTrack;
                if (_cursor.isNull(_cursorIndexOfAttFastTrack)) {
                    _tmpAttFastTrack = null;
                } else {
                    _tmpAttFastTrack = _cursor.getInt(_cursorIndexOfAttFastTrack);
                }
                _item.setAttFastTrack(_tmpAttFastTrack);
                final String _tmpAttMapLat;
                _tmpAttMapLat = _cursor.getString(_cursorIndexOfAttMapLat);
                _item.setAttMapLat(_tmpAttMapLat);
                final String _tmpAttMapLon;
                _tmpAttMapLon = _cursor.getString(_cursorIndexOfAttMapLon);
                _item.setAttMapLon(_tmpAttMapLon);
                final String _tmpAttMapMessage;
                _tmpAttMapMessage = _cursor.getString(_cursorIndexOfAttMapMessage);
                _item.setAttMapMessage(_tmpAttMapMessage);
                final String _tmpAttMessageHeadline;
                _tmpAttMessageHeadline = _cursor.getString(_cursorIndexOfAttMessageHeadline);
                _item.setAttMessageHeadline(_tmpAttMessageHeadline);
                // Primitive float read with no null branch, as in the live variant.
                final float _tmpAttNormalPriceAdult;
                _tmpAttNormalPriceAdult = _cursor.getFloat(_cursorIndexOfAttNormalPriceAdult);
                _item.setAttNormalPriceAdult(_tmpAttNormalPriceAdult);
                final float _tmpAttNormalPriceChild;
                _tmpAttNormalPriceChild = _cursor.getFloat(_cursorIndexOfAttNormalPriceChild);
                _item.setAttNormalPriceChild(_tmpAttNormalPriceChild);
                final Integer _tmpAttNyeClosed;
                if (_cursor.isNull(_cursorIndexOfAttNyeClosed)) {
                    _tmpAttNyeClosed = null;
                } else {
                    _tmpAttNyeClosed = _cursor.getInt(_cursorIndexOfAttNyeClosed);
                }
                _item.setAttNyeClosed(_tmpAttNyeClosed);
                final String _tmpAttOfferMessage;
                _tmpAttOfferMessage = _cursor.getString(_cursorIndexOfAttOfferMessage);
                _item.setAttOfferMessage(_tmpAttOfferMessage);
                _item.setAttOfferMessageStrip(Converters.fromString(_cursor.getString(_cursorIndexOfAttOfferMessageStrip)));
                final String _tmpAttOpeningTimes;
                _tmpAttOpeningTimes = _cursor.getString(_cursorIndexOfAttOpeningTimes);
                _item.setAttOpeningTimes(_tmpAttOpeningTimes);
                _item.setAttOpeningTimesStrip(Converters.fromString(_cursor.getString(_cursorIndexOfAttOpeningTimesStrip)));
                final String _tmpAttPageUrl;
                _tmpAttPageUrl = _cursor.getString(_cursorIndexOfAttPageUrl);
                _item.setAttPageUrl(_tmpAttPageUrl);
                final String _tmpAttPageUrlFull;
                _tmpAttPageUrlFull = _cursor.getString(_cursorIndexOfAttPageUrlFull);
                _item.setAttPageUrlFull(_tmpAttPageUrlFull);
                final Integer _tmpAttShowInHeader;
                if (_cursor.isNull(_cursorIndexOfAttShowInHeader)) {
                    _tmpAttShowInHeader = null;
                } else {
                    _tmpAttShowInHeader = _cursor.getInt(_cursorIndexOfAttShowInHeader);
                }
                _item.setAttShowInHeader(_tmpAttShowInHeader);
                final String _tmpAttSpecialOfferDesc;
                _tmpAttSpecialOfferDesc = _cursor.getString(_cursorIndexOfAttSpecialOfferDesc);
                _item.setAttSpecialOfferDesc(_tmpAttSpecialOfferDesc);
                final Integer _tmpAttSpecialOfferId;
                if (_cursor.isNull(_cursorIndexOfAttSpecialOfferId)) {
                    _tmpAttSpecialOfferId = null;
                } else {
                    _tmpAttSpecialOfferId = _cursor.getInt(_cursorIndexOfAttSpecialOfferId);
                }
                _item.setAttSpecialOfferId(_tmpAttSpecialOfferId);
                final String _tmpAttTelNo;
                _tmpAttTelNo = _cursor.getString(_cursorIndexOfAttTelNo);
                _item.setAttTelNo(_tmpAttTelNo);
                final Integer _tmpAttThanksClosed;
                if (_cursor.isNull(_cursorIndexOfAttThanksClosed)) {
                    _tmpAttThanksClosed = null;
                } else {
                    _tmpAttThanksClosed = _cursor.getInt(_cursorIndexOfAttThanksClosed);
                }
                _item.setAttThanksClosed(_tmpAttThanksClosed);
                final Integer _tmpAttTop10Order;
                if (_cursor.isNull(_cursorIndexOfAttTop10Order)) {
                    _tmpAttTop10Order = null;
                } else {
                    _tmpAttTop10Order = _cursor.getInt(_cursorIndexOfAttTop10Order);
                }
                _item.setAttTop10Order(_tmpAttTop10Order);
                final Integer _tmpAttXmasClosed;
                if (_cursor.isNull(_cursorIndexOfAttXmasClosed)) {
                    _tmpAttXmasClosed = null;
                } else {
                    _tmpAttXmasClosed = _cursor.getInt(_cursorIndexOfAttXmasClosed);
                }
                _item.setAttXmasClosed(_tmpAttXmasClosed);
                final Integer _tmpCategoryId;
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    _tmpCategoryId = null;
                } else {
                    _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                }
                _item.setCategoryId(_tmpCategoryId);
                final String _tmpCatTag;
                _tmpCatTag = _cursor.getString(_cursorIndexOfCatTag);
                _item.setCatTag(_tmpCatTag);
                final String _tmpCityUrl;
                _tmpCityUrl = _cursor.getString(_cursorIndexOfCityUrl);
                _item.setCityUrl(_tmpCityUrl);
                final String _tmpDated;
                _tmpDated = _cursor.getString(_cursorIndexOfDated);
                _item.setDated(_tmpDated);
                final String _tmpDefaultLrgImgName;
                _tmpDefaultLrgImgName = _cursor.getString(_cursorIndexOfDefaultLrgImgName);
                _item.setDefaultLrgImgName(_tmpDefaultLrgImgName);
                final Integer _tmpIsSpecialOfferCategory;
                if (_cursor.isNull(_cursorIndexOfIsSpecialOfferCategory)) {
                    _tmpIsSpecialOfferCategory = null;
                } else {
                    _tmpIsSpecialOfferCategory = _cursor.getInt(_cursorIndexOfIsSpecialOfferCategory);
                }
                _item.setIsSpecialOfferCategory(_tmpIsSpecialOfferCategory);
                final Integer _tmpMapMarkerSpriteOriginX;
                if (_cursor.isNull(_cursorIndexOfMapMarkerSpriteOriginX)) {
                    _tmpMapMarkerSpriteOriginX = null;
                } else {
                    _tmpMapMarkerSpriteOriginX = _cursor.getInt(_cursorIndexOfMapMarkerSpriteOriginX);
                }
                _item.setMapMarkerSpriteOriginX(_tmpMapMarkerSpriteOriginX);
                final Integer _tmpMapMarkerSpriteOriginY;
                if (_cursor.isNull(_cursorIndexOfMapMarkerSpriteOriginY)) {
                    _tmpMapMarkerSpriteOriginY = null;
                } else {
                    _tmpMapMarkerSpriteOriginY = _cursor.getInt(_cursorIndexOfMapMarkerSpriteOriginY);
                }
                _item.setMapMarkerSpriteOriginY(_tmpMapMarkerSpriteOriginY);
                // Collection-typed columns decoded through Converters, as in the live variant.
                _item.setSchemesAvailable(Converters.schemesFromString(_cursor.getString(_cursorIndexOfSchemesAvailable)));
                _item.setAttImages(Converters.imagesFromString(_cursor.getString(_cursorIndexOfAttImages)));
                final Integer _tmpLocalId;
                if (_cursor.isNull(_cursorIndexOfLocalId)) {
                    _tmpLocalId = null;
                } else {
                    _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
                }
                _item.setLocalId(_tmpLocalId);
                final String _tmpVisitDateTime;
                _tmpVisitDateTime = _cursor.getString(_cursorIndexOfVisitDateTime);
                _item.setVisitDateTime(_tmpVisitDateTime);
                final String _tmpVisitNote;
                _tmpVisitNote = _cursor.getString(_cursorIndexOfVisitNote);
                _item.setVisitNote(_tmpVisitNote);
                final String _tmpCustomItLastChangeDate;
                _tmpCustomItLastChangeDate = _cursor.getString(_cursorIndexOfCustomItLastChangeDate);
                _item.setCustomItLastChangeDate(_tmpCustomItLastChangeDate);
                final Long _tmpCustomItLastChangeDateUnix;
                if (_cursor.isNull(_cursorIndexOfCustomItLastChangeDateUnix)) {
                    _tmpCustomItLastChangeDateUnix = null;
                } else {
                    _tmpCustomItLastChangeDateUnix = _cursor.getLong(_cursorIndexOfCustomItLastChangeDateUnix);
                }
                _item.setCustomItLastChangeDateUnix(_tmpCustomItLastChangeDateUnix);
                final Integer _tmpDiscontinued;
                if (_cursor.isNull(_cursorIndexOfDiscontinued)) {
                    _tmpDiscontinued = null;
                } else {
                    _tmpDiscontinued = _cursor.getInt(_cursorIndexOfDiscontinued);
                }
                _item.setDiscontinued(_tmpDiscontinued);
                _result.add(_item);
            }
            // A snapshot list; the caller owns it.
            return _result;
        } finally {
            // Both resources are freed in finally, the cursor before the statement.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Live list of the plain Attraction rows linked to an itinerary. It carries no link fields and
     * has no discontinued filter, so soft-deleted links still bring their attractions into the
     * list.
     */
    @Override
    LiveData<List<Attraction>> getItineraryAttractionsOnly(final int itineraryId) {
        // Only a.* is selected; the alias cia names the link table for the join and the WHERE
        // clause. INNER JOIN again drops links whose attraction is not stored.
        final String _sql = "SELECT a.* from custom_itineraries_attractions_table cia INNER JOIN attractions_table a ON a.id = cia.id WHERE cia.itineraryId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, itineraryId);
        return new ComputableLiveData<List<Attraction>>() {
            private Observer _observer;

            @Override
            protected List<Attraction> compute() {
                if (_observer == null) {
                    // Watches both tables, since a change to either one can alter the joined
                    // result.
                    _observer = new Observer("custom_itineraries_attractions_table","attractions_table") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
                    final int _cursorIndexOfAttTitle = _cursor.getColumnIndexOrThrow("attTitle");
                    final int _cursorIndexOfAttTitleEn = _cursor.getColumnIndexOrThrow("attTitleEn");
                    final int _cursorIndexOfAttTitleShort = _cursor.getColumnIndexOrThrow("attTitleShort");
                    final int _cursorIndexOfAttTag = _cursor.getColumnIndexOrThrow("attTag");
                    final int _cursorIndexOfAtt4thJulyClosed = _cursor.getColumnIndexOrThrow("att4thJulyClosed");
                    final int _cursorIndexOfAttAccess = _cursor.getColumnIndexOrThrow("attAccess");
                    final int _cursorIndexOfAttAddress = _cursor.getColumnIndexOrThrow("attAddress");
                    final int _cursorIndexOfAttAddressStrip = _cursor.getColumnIndexOrThrow("attAddressStrip");
                    final int _cursorIndexOfAttBookAhead = _cursor.getColumnIndexOrThrow("attBookAhead");
                    final int _cursorIndexOfAttClosed = _cursor.getColumnIndexOrThrow("attClosed");
                    final int _cursorIndexOfAttClosestSubwayStation = _cursor.getColumnIndexOrThrow("attClosestSubwayStation");
                    final int _cursorIndexOfAttClosestTouristBusStop = _cursor.getColumnIndexOrThrow("attClosestTouristBusStop");
                    final int _cursorIndexOfAttDateAdded = _cursor.getColumnIndexOrThrow("attDateAdded");
                    final int _cursorIndexOfAttDateLastUpdated = _cursor.getColumnIndexOrThrow("attDateLastUpdated");
                    final int _cursorIndexOfAttDescription = _cursor.getColumnIndexOrThrow("attDescription");
                    final int _cursorIndexOfAttDescriptionAdvantages = _cursor.getColumnIndexOrThrow("attDescriptionAdvantages");
                    final int _cursorIndexOfAttDescriptionShort = _cursor.getColumnIndexOrThrow("attDescriptionShort");
                    final int _cursorIndexOfAttDisabled = _cursor.getColumnIndexOrThrow("attDisabled");
                    final int _cursorIndexOfAttFastTrack = _cursor.getColumnIndexOrThrow("attFastTrack");
                    final int _cursorIndexOfAttMapLat = _cursor.getColumnIndexOrThrow("attMapLat");
                    final int _cursorIndexOfAttMapLon = _cursor.getColumnIndexOrThrow("attMapLon");
                    final int _cursorIndexOfAttMapMessage = _cursor.getColumnIndexOrThrow("attMapMessage");
                    final int _cursorIndexOfAttMessageHeadline = _cursor.getColumnIndexOrThrow("attMessageHeadline");
                    final int _cursorIndexOfAttNormalPriceAdult = _cursor.getColumnIndexOrThrow("attNormalPriceAdult");
                    final int _cursorIndexOfAttNormalPriceChild = _cursor.getColumnIndexOrThrow("attNormalPriceChild");
                    final int _cursorIndexOfAttNyeClosed = _cursor.getColumnIndexOrThrow("attNyeClosed");
                    final int _cursorIndexOfAttOfferMessage = _cursor.getColumnIndexOrThrow("attOfferMessage");
                    final int _cursorIndexOfAttOfferMessageStrip = _cursor.getColumnIndexOrThrow("attOfferMessageStrip");
                    final int _cursorIndexOfAttOpeningTimes = _cursor.getColumnIndexOrThrow("attOpeningTimes");
                    final int _cursorIndexOfAttOpeningTimesStrip = _cursor.getColumnIndexOrThrow("attOpeningTimesStrip");
                    final int _cursorIndexOfAttPageUrl = _cursor.getColumnIndexOrThrow("attPageUrl");
                    final int _cursorIndexOfAttPageUrlFull = _cursor.getColumnIndexOrThrow("attPageUrlFull");
                    final int _cursorIndexOfAttShowInHeader = _cursor.getColumnIndexOrThrow("attShowInHeader");
                    final int _cursorIndexOfAttSpecialOfferDesc = _cursor.getColumnIndexOrThrow("attSpecialOfferDesc");
                    final int _cursorIndexOfAttSpecialOfferId = _cursor.getColumnIndexOrThrow("attSpecialOfferId");
                    final int _cursorIndexOfAttTelNo = _cursor.getColumnIndexOrThrow("attTelNo");
                    final int _cursorIndexOfAttThanksClosed = _cursor.getColumnIndexOrThrow("attThanksClosed");
                    final int _cursorIndexOfAttTop10Order = _cursor.getColumnIndexOrThrow("attTop10Order");
                    final int _cursorIndexOfAttXmasClosed = _cursor.getColumnIndexOrThrow("attXmasClosed");
                    final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
                    final int _cursorIndexOfCatTag = _cursor.getColumnIndexOrThrow("catTag");
                    final int _cursorIndexOfCityUrl = _cursor.getColumnIndexOrThrow("cityUrl");
                    final int _cursorIndexOfDated = _cursor.getColumnIndexOrThrow("dated");
                    final int _cursorIndexOfDefaultLrgImgName = _cursor.getColumnIndexOrThrow("defaultLrgImgName");
                    final int _cursorIndexOfIsSpecialOfferCategory = _cursor.getColumnIndexOrThrow("isSpecialOfferCategory");
                    final int _cursorIndexOfMapMarkerSpriteOriginX = _cursor.getColumnIndexOrThrow("mapMarkerSpriteOriginX");
                    final int _cursorIndexOfMapMarkerSpriteOriginY = _cursor.getColumnIndexOrThrow("mapMarkerSpriteOriginY");
                    final int _cursorIndexOfSchemesAvailable = _cursor.getColumnIndexOrThrow("schemesAvailable");
                    final int _cursorIndexOfAttImages = _cursor.getColumnIndexOrThrow("attImages");
                    // siteLanguage and these three following columns are read here but not in the
                    // AttractionPlus queries, because this query fills the full Attraction type.
                    // They must exist in attractions_table, or the lookup throws.
                    final int _cursorIndexOfSiteLanguage = _cursor.getColumnIndexOrThrow("siteLanguage");
                    final int _cursorIndexOfAttPriceStringKey = _cursor.getColumnIndexOrThrow("attPriceStringKey");
                    final int _cursorIndexOfAttPriceString = _cursor.getColumnIndexOrThrow("attPriceString");
                    final int _cursorIndexOfAttPageHeadline = _cursor.getColumnIndexOrThrow("attPageHeadline");
                    // Empty when the itinerary has no links with stored attractions.
                    final List<Attraction> _result = new ArrayList<Attraction>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Attraction _item;
                        _item = new Attraction();
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        final Integer _tmpCityId;
                        if (_cursor.isNull(_cursorIndexOfCityId)) {
                            _tmpCityId = null;
                        } else {
                            _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
                        }
                        _item.setCityId(_tmpCityId);
                        final String _tmpAttTitle;
                        _tmpAttTitle = _cursor.getString(_cursorIndexOfAttTitle);
                        _item.setAttTitle(_tmpAttTitle);
                        final String _tmpAttTitleEn;
                        _tmpAttTitleEn = _cursor.getString(_cursorIndexOfAttTitleEn);
                        _item.setAttTitleEn(_tmpAttTitleEn);
                        final String _tmpAttTitleShort;
                        _tmpAttTitleShort = _cursor.getString(_cursorIndexOfAttTitleShort);
                        _item.setAttTitleShort(_tmpAttTitleShort);
                        final String _tmpAttTag;
                        _tmpAttTag = _cursor.getString(_cursorIndexOfAttTag);
                        _item.setAttTag(_tmpAttTag);
                        final Integer _tmpAtt4thJulyClosed;
                        if (_cursor.isNull(_cursorIndexOfAtt4thJulyClosed)) {
                            _tmpAtt4thJulyClosed = null;
                        } else {
                            _tmpAtt4thJulyClosed = _cursor.getInt(_cursorIndexOfAtt4thJulyClosed);
                        }
                        _item.setAtt4thJulyClosed(_tmpAtt4thJulyClosed);
                        final String _tmpAttAccess;
                        _tmpAttAccess = _cursor.getString(_cursorIndexOfAttAccess);
                        _item.setAttAccess(_tmpAttAccess);
                        final String _tmpAttAddress;
                        _tmpAttAddress = _cursor.getString(_cursorIndexOfAttAddress);
                        _item.setAttAddress(_tmpAttAddress);
                        _item.setAttAddressStrip(Converters.fromString(_cursor.getString(_cursorIndexOfAttAddressStrip)));
                        final Integer _tmpAttBookAhead;
                        if (_cursor.isNull(_cursorIndexOfAttBookAhead)) {
                            _tmpAttBookAhead = null;
                        } else {
                            _tmpAttBookAhead = _cursor.getInt(_cursorIndexOfAttBookAhead);
                        }
                        _item.setAttBookAhead(_tmpAttBookAhead);
                        final Integer _tmpAttClosed;
                        if (_cursor.isNull(_cursorIndexOfAttClosed)) {
                            _tmpAttClosed = null;
                        } else {
                            _tmpAttClosed = _cursor.getInt(_cursorIndexOfAttClosed);
                        }
                        _item.setAttClosed(_tmpAttClosed);
                        final String _tmpAttClosestSubwayStation;
                        _tmpAttClosestSubwayStation = _cursor.getString(_cursorIndexOfAttClosestSubwayStation);
                        _item.setAttClosestSubwayStation(_tmpAttClosestSubwayStation);
                        final String _tmpAttClosestTouristBusStop;
                        _tmpAttClosestTouristBusStop = _cursor.getString(_cursorIndexOfAttClosestTouristBusStop);
                        _item.setAttClosestTouristBusStop(_tmpAttClosestTouristBusStop);
                        final String _tmpAttDateAdded;
                        _tmpAttDateAdded = _cursor.getString(_cursorIndexOfAttDateAdded);
                        _item.setAttDateAdded(_tmpAttDateAdded);
                        final String _tmpAttDateLastUpdated;
                        _tmpAttDateLastUpdated = _cursor.getString(_cursorIndexOfAttDateLastUpdated);
                        _item.setAttDateLastUpdated(_tmpAttDateLastUpdated);
                        final String _tmpAttDescription;
                        _tmpAttDescription = _cursor.getString(_cursorIndexOfAttDescription);
                        _item.setAttDescription(_tmpAttDescription);
                        _item.setAttDescriptionAdvantages(Converters.fromString(_cursor.getString(_cursorIndexOfAttDescriptionAdvantages)));
                        final String _tmpAttDescriptionShort;
                        _tmpAttDescriptionShort = _cursor.getString(_cursorIndexOfAttDescriptionShort);
                        _item.setAttDescriptionShort(_tmpAttDescriptionShort);
                        final Integer _tmpAttDisabled;
                        if (_cursor.isNull(_cursorIndexOfAttDisabled)) {
                            _tmpAttDisabled = null;
                        } else {
                            _tmpAttDisabled = _cursor.getInt(_cursorIndexOfAttDisabled);
                        }
                        _item.setAttDisabled(_tmpAttDisabled);
                        final Integer _tmpAttFastTrack;
                        if (_cursor.isNull(_cursorIndexOfAttFastTrack)) {
                            _tmpAttFastTrack = null;
                        } else {
                            _tmpAttFastTrack = _cursor.getInt(_cursorIndexOfAttFastTrack);
                        }
                        _item.setAttFastTrack(_tmpAttFastTrack);
                        final String _tmpAttMapLat;
                        _tmpAttMapLat = _cursor.getString(_cursorIndexOfAttMapLat);
                        _item.setAttMapLat(_tmpAttMapLat);
                        final String _tmpAttMapLon;
                        _tmpAttMapLon = _cursor.getString(_cursorIndexOfAttMapLon);
                        _item.setAttMapLon(_tmpAttMapLon);
                        final String _tmpAttMapMessage;
                        _tmpAttMapMessage = _cursor.getString(_cursorIndexOfAttMapMessage);
                        _item.setAttMapMessage(_tmpAttMapMessage);
                        final String _tmpAttMessageHeadline;
                        _tmpAttMessageHeadline = _cursor.getString(_cursorIndexOfAttMessageHeadline);
                        _item.setAttMessageHeadline(_tmpAttMessageHeadline);
                        final float _tmpAttNormalPriceAdult;
                        _tmpAttNormalPriceAdult = _cursor.getFloat(_cursorIndexOfAttNormalPriceAdult);
                        _item.setAttNormalPriceAdult(_tmpAttNormalPriceAdult);
                        final float _tmpAttNormalPriceChild;
                        _tmpAttNormalPriceChild = _cursor.getFloat(_cursorIndexOfAttNormalPriceChild);
                        _item.setAttNormalPriceChild(_tmpAttNormalPriceChild);
                        final Integer _tmpAttNyeClosed;
                        if (_cursor.isNull(_cursorIndexOfAttNyeClosed)) {
                            _tmpAttNyeClosed = null;
                        } else {
                            _tmpAttNyeClosed = _cursor.getInt(_cursorIndexOfAttNyeClosed);
                        }
                        _item.setAttNyeClosed(_tmpAttNyeClosed);
                        final String _tmpAttOfferMessage;
                        _tmpAttOfferMessage = _cursor.getString(_cursorIndexOfAttOfferMessage);
                        _item.setAttOfferMessage(_tmpAttOfferMessage);
                        _item.setAttOfferMessageStrip(Converters.fromString(_cursor.getString(_cursorIndexOfAttOfferMessageStrip)));
                        final String _tmpAttOpeningTimes;
                        _tmpAttOpeningTimes = _cursor.getString(_cursorIndexOfAttOpeningTimes);
                        _item.setAttOpeningTimes(_tmpAttOpeningTimes);
                        _item.setAttOpeningTimesStrip(Converters.fromString(_cursor.getString(_cursorIndexOfAttOpeningTimesStrip)));
                        final String _tmpAttPageUrl;
                        _tmpAttPageUrl = _cursor.getString(_cursorIndexOfAttPageUrl);
                        _item.setAttPageUrl(_tmpAttPageUrl);
                        final String _tmpAttPageUrlFull;
                        _tmpAttPageUrlFull = _cursor.getString(_cursorIndexOfAttPageUrlFull);
                        _item.setAttPageUrlFull(_tmpAttPageUrlFull);
                        final Integer _tmpAttShowInHeader;
                        if (_cursor.isNull(_cursorIndexOfAttShowInHeader)) {
                            _tmpAttShowInHeader = null;
                        } else {
                            _tmpAttShowInHeader = _cursor.getInt(_cursorIndexOfAttShowInHeader);
                        }
                        _item.setAttShowInHeader(_tmpAttShowInHeader);
                        final String _tmpAttSpecialOfferDesc;
                        _tmpAttSpecialOfferDesc = _cursor.getString(_cursorIndexOfAttSpecialOfferDesc);
                        _item.setAttSpecialOfferDesc(_tmpAttSpecialOfferDesc);
                        final Integer _tmpAttSpecialOfferId;
                        if (_cursor.isNull(_cursorIndexOfAttSpecialOfferId)) {
                            _tmpAttSpecialOfferId = null;
                        } else {
                            _tmpAttSpecialOfferId = _cursor.getInt(_cursorIndexOfAttSpecialOfferId);
                        }
                        _item.setAttSpecialOfferId(_tmpAttSpecialOfferId);
                        final String _tmpAttTelNo;
                        _tmpAttTelNo = _cursor.getString(_cursorIndexOfAttTelNo);
                        _item.setAttTelNo(_tmpAttTelNo);
                        final Integer _tmpAttThanksClosed;
                        if (_cursor.isNull(_cursorIndexOfAttThanksClosed)) {
                            _tmpAttThanksClosed = null;
                        } else {
                            _tmpAttThanksClosed = _cursor.getInt(_cursorIndexOfAttThanksClosed);
                        }
                        _item.setAttThanksClosed(_tmpAttThanksClosed);
                        final Integer _tmpAttTop10Order;
                        if (_cursor.isNull(_cursorIndexOfAttTop10Order)) {
                            _tmpAttTop10Order = null;
                        } else {
                            _tmpAttTop10Order = _cursor.getInt(_cursorIndexOfAttTop10Order);
                        }
                        _item.setAttTop10Order(_tmpAttTop10Order);
                        final Integer _tmpAttXmasClosed;
                        if (_cursor.isNull(_cursorIndexOfAttXmasClosed)) {
                            _tmpAttXmasClosed = null;
                        } else {
                            _tmpAttXmasClosed = _cursor.getInt(_cursorIndexOfAttXmasClosed);
                        }
                        _item.setAttXmasClosed(_tmpAttXmasClosed);
                        final Integer _tmpCategoryId;
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null;
                        } else {
                            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                        }
                        _item.setCategoryId(_tmpCategoryId);
                        final String _tmpCatTag;
                        _tmpCatTag = _cursor.getString(_cursorIndexOfCatTag);
                        _item.setCatTag(_tmpCatTag);
                        final String _tmpCityUrl;
                        _tmpCityUrl = _cursor.getString(_cursorIndexOfCityUrl);
                        _item.setCityUrl(_tmpCityUrl);
                        final String _tmpDated;
                        _tmpDated = _cursor.getString(_cursorIndexOfDated);
                        _item.setDated(_tmpDated);
                        final String _tmpDefaultLrgImgName;
                        _tmpDefaultLrgImgName = _cursor.getString(_cursorIndexOfDefaultLrgImgName);
                        _item.setDefaultLrgImgName(_tmpDefaultLrgImgName);
                        final Integer _tmpIsSpecialOfferCategory;
                        if (_cursor.isNull(_cursorIndexOfIsSpecialOfferCategory)) {
                            _tmpIsSpecialOfferCategory = null;
                        } else {
                            _tmpIsSpecialOfferCategory = _cursor.getInt(_cursorIndexOfIsSpecialOfferCategory);
                        }
                        _item.setIsSpecialOfferCategory(_tmpIsSpecialOfferCategory);
                        final Integer _tmpMapMarkerSpriteOriginX;
                        if (_cursor.isNull(_cursorIndexOfMapMarkerSpriteOriginX)) {
                            _tmpMapMarkerSpriteOriginX = null;
                        } else {
                            _tmpMapMarkerSpriteOriginX = _cursor.getInt(_cursorIndexOfMapMarkerSpriteOriginX);
                        }
                        _item.setMapMarkerSpriteOriginX(_tmpMapMarkerSpriteOriginX);
                        final Integer _tmpMapMarkerSpriteOriginY;
                        if (_cursor.isNull(_cursorIndexOfMapMarkerSpriteOriginY)) {
                            _tmpMapMarkerSpriteOriginY = null;
                        } else {
                            _tmpMapMarkerSpriteOriginY = _cursor.getInt(_cursorIndexOfMapMarkerSpriteOriginY);
                        }
                        _item.setMapMarkerSpriteOriginY(_tmpMapMarkerSpriteOriginY);
                        // Collection-typed columns go through their Converters methods, as in the
                        // other attraction mappings.
                        _item.setSchemesAvailable(Converters.schemesFromString(_cursor.getString(_cursorIndexOfSchemesAvailable)));
                        _item.setAttImages(Converters.imagesFromString(_cursor.getString(_cursorIndexOfAttImages)));
                        final String _tmpSiteLanguage;
                        _tmpSiteLanguage = _cursor.getString(_cursorIndexOfSiteLanguage);
                        _item.setSiteLanguage(_tmpSiteLanguage);
                        final String _tmpAttPriceStringKey;
                        _tmpAttPriceStringKey = _cursor.getString(_cursorIndexOfAttPriceStringKey);
                        _item.setAttPriceStringKey(_tmpAttPriceStringKey);
                        final String _tmpAttPriceString;
                        _tmpAttPriceString = _cursor.getString(_cursorIndexOfAttPriceString);
                        _item.setAttPriceString(_tmpAttPriceString);
                        final String _tmpAttPageHeadline;
                        _tmpAttPageHeadline = _cursor.getString(_cursorIndexOfAttPageHeadline);
                        _item.setAttPageHeadline(_tmpAttPageHeadline);
                        _result.add(_item);
                    }
                    // A fresh list per recompute.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Returns the pooled query object once this computer is collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Live flattened view of one active itinerary with its active links and, where a row exists in
     * the requested language, each linked attraction. There is one element per itinerary-link
     * pair. An itinerary with three active links gives three elements; one with no active link
     * gives a single element whose link and attraction fields are null.
     */
    @Override
    LiveData<List<CustomItineraryFull>> getItineraryFull(final int localId,
            final String siteLanguage) {
        // ci is the itinerary, cia its links joined on cia.itineraryId = ci.localId, and a the
        // attraction joined on the link's id. Both joins are LEFT OUTER and carry their filters in
        // ON. Discontinued links are skipped, and an itinerary left with no active link still
        // yields one row with NULL link columns. A link whose attraction has no row in the
        // requested language keeps its row with NULL attraction columns.
        final String _sql = "SELECT a.*, ci.id as ciId, ci.localId as ciLocalId, ci.cityId, ci.customerId, ci.dated, ci.datedUnix, ci.dateUse, ci.itineraryTitle, ci.siteLanguage, ci.discontinued, cia.localId as ciaLocalId, cia.id as ciaAttractionId, cia.itineraryId, cia.visitDateTime, cia.visitNote, cia.customItLastChangeDate, cia.customItLastChangeDateUnix,cia.discontinued as ciaDiscontinued, a.id as attractionId, a.attTitle, a.attTag, a.attNormalPriceAdult from custom_itineraries_table ci LEFT OUTER JOIN custom_itineraries_attractions_table cia ON cia.itineraryId = ci.localId AND cia.discontinued = 0 LEFT OUTER JOIN attractions_table a ON a.id = cia.id AND a.siteLanguage = ? WHERE ci.localId = ? AND ci.discontinued = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // siteLanguage fills the first placeholder, inside the attraction join. A null language
        // binds NULL, and since a.siteLanguage = NULL is never true, every attraction column then
        // comes back NULL while the itinerary and link columns are still filled.
        if (siteLanguage == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, siteLanguage);
        }
        _argIndex = 2;
        // localId fills the second placeholder, in the WHERE clause. The order follows the
        // placeholders' positions in the SQL text, not the method signature.
        _statement.bindLong(_argIndex, localId);
        return new ComputableLiveData<List<CustomItineraryFull>>() {
            private Observer _observer;

            @Override
            protected List<CustomItineraryFull> compute() {
                if (_observer == null) {
                    // Watches all three joined tables; a write to any of them recomputes the
                    // flattened list.
                    _observer = new Observer("custom_itineraries_table","custom_itineraries_attractions_table","attractions_table") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    // The index lookups cover the attraction columns from a.*, then the aliased
                    // itinerary columns, then the link columns, then the attraction columns
                    // selected again by name at the end.
                    final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
                    final int _cursorIndexOfAttTitle = _cursor.getColumnIndexOrThrow("attTitle");
                    final int _cursorIndexOfAttTitleEn = _cursor.getColumnIndexOrThrow("attTitleEn");
                    final int _cursorIndexOfAttTitleShort = _cursor.getColumnIndexOrThrow("attTitleShort");
                    final int _cursorIndexOfAttTag = _cursor.getColumnIndexOrThrow("attTag");
                    final int _cursorIndexOfAtt4thJulyClosed = _cursor.getColumnIndexOrThrow("att4thJulyClosed");
                    final int _cursorIndexOfAttAccess = _cursor.getColumnIndexOrThrow("attAccess");
                    final int _cursorIndexOfAttAddress = _cursor.getColumnIndexOrThrow("attAddress");
                    final int _cursorIndexOfAttAddressStrip = _cursor.getColumnIndexOrThrow("attAddressStrip");
                    final int _cursorIndexOfAttBookAhead = _cursor.getColumnIndexOrThrow("attBookAhead");
                    final int _cursorIndexOfAttClosed = _cursor.getColumnIndexOrThrow("attClosed");
                    final int _cursorIndexOfAttClosestSubwayStation = _cursor.getColumnIndexOrThrow("attClosestSubwayStation");
                    final int _cursorIndexOfAttClosestTouristBusStop = _cursor.getColumnIndexOrThrow("attClosestTouristBusStop");
                    final int _cursorIndexOfAttDateAdded = _cursor.getColumnIndexOrThrow("attDateAdded");
                    final int _cursorIndexOfAttDateLastUpdated = _cursor.getColumnIndexOrThrow("attDateLastUpdated");
                    final int _cursorIndexOfAttDescription = _cursor.getColumnIndexOrThrow("attDescription");
                    final int _cursorIndexOfAttDescriptionAdvantages = _cursor.getColumnIndexOrThrow("attDescriptionAdvantages");
                    final int _cursorIndexOfAttDescriptionShort = _cursor.getColumnIndexOrThrow("attDescriptionShort");
                    final int _cursorIndexOfAttDisabled = _cursor.getColumnIndexOrThrow("attDisabled");
                    final int _cursorIndexOfAttFastTrack = _cursor.getColumnIndexOrThrow("attFastTrack");
                    final int _cursorIndexOfAttMapLat = _cursor.getColumnIndexOrThrow("attMapLat");
                    final int _cursorIndexOfAttMapLon = _cursor.getColumnIndexOrThrow("attMapLon");
                    final int _cursorIndexOfAttMapMessage = _cursor.getColumnIndexOrThrow("attMapMessage");
                    final int _cursorIndexOfAttMessageHeadline = _cursor.getColumnIndexOrThrow("attMessageHeadline");
                    final int _cursorIndexOfAttNormalPriceAdult = _cursor.getColumnIndexOrThrow("attNormalPriceAdult");
                    final int _cursorIndexOfAttNormalPriceChild = _cursor.getColumnIndexOrThrow("attNormalPriceChild");
                    final int _cursorIndexOfAttNyeClosed = _cursor.getColumnIndexOrThrow("attNyeClosed");
                    final int _cursorIndexOfAttOfferMessage = _cursor.getColumnIndexOrThrow("attOfferMessage");
                    final int _cursorIndexOfAttOfferMessageStrip = _cursor.getColumnIndexOrThrow("attOfferMessageStrip");
                    final int _cursorIndexOfAttOpeningTimes = _cursor.getColumnIndexOrThrow("attOpeningTimes");
                    final int _cursorIndexOfAttOpeningTimesStrip = _cursor.getColumnIndexOrThrow("attOpeningTimesStrip");
                    final int _cursorIndexOfAttPageUrl = _cursor.getColumnIndexOrThrow("attPageUrl");
                    final int _cursorIndexOfAttPageUrlFull = _cursor.getColumnIndexOrThrow("attPageUrlFull");
                    final int _cursorIndexOfAttShowInHeader = _cursor.getColumnIndexOrThrow("attShowInHeader");
                    final int _cursorIndexOfAttSpecialOfferDesc = _cursor.getColumnIndexOrThrow("attSpecialOfferDesc");
                    final int _cursorIndexOfAttSpecialOfferId = _cursor.getColumnIndexOrThrow("attSpecialOfferId");
                    final int _cursorIndexOfAttTelNo = _cursor.getColumnIndexOrThrow("attTelNo");
                    final int _cursorIndexOfAttThanksClosed = _cursor.getColumnIndexOrThrow("attThanksClosed");
                    final int _cursorIndexOfAttTop10Order = _cursor.getColumnIndexOrThrow("attTop10Order");
                    final int _cursorIndexOfAttXmasClosed = _cursor.getColumnIndexOrThrow("attXmasClosed");
                    final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
                    final int _cursorIndexOfCatTag = _cursor.getColumnIndexOrThrow("catTag");
                    final int _cursorIndexOfCityUrl = _cursor.getColumnIndexOrThrow("cityUrl");
                    final int _cursorIndexOfDated = _cursor.getColumnIndexOrThrow("dated");
                    final int _cursorIndexOfDefaultLrgImgName = _cursor.getColumnIndexOrThrow("defaultLrgImgName");
                    final int _cursorIndexOfIsSpecialOfferCategory = _cursor.getColumnIndexOrThrow("isSpecialOfferCategory");
                    final int _cursorIndexOfMapMarkerSpriteOriginX = _cursor.getColumnIndexOrThrow("mapMarkerSpriteOriginX");
                    final int _cursorIndexOfMapMarkerSpriteOriginY = _cursor.getColumnIndexOrThrow("mapMarkerSpriteOriginY");
                    final int _cursorIndexOfSchemesAvailable = _cursor.getColumnIndexOrThrow("schemesAvailable");
                    final int _cursorIndexOfAttImages = _cursor.getColumnIndexOrThrow("attImages");
                    final int _cursorIndexOfSiteLanguage = _cursor.getColumnIndexOrThrow("siteLanguage");
                    // ciId and ciLocalId carry the itinerary's id and localId under names distinct
                    // from the link's and the attraction's id columns.
                    final int _cursorIndexOfCiId = _cursor.getColumnIndexOrThrow("ciId");
                    final int _cursorIndexOfCiLocalId = _cursor.getColumnIndexOrThrow("ciLocalId");
                    final int _cursorIndexOfCityId_1 = _cursor.getColumnIndexOrThrow("cityId");
                    final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customerId");
                    final int _cursorIndexOfDated_1 = _cursor.getColumnIndexOrThrow("dated");
                    final int _cursorIndexOfDatedUnix = _cursor.getColumnIndexOrThrow("datedUnix");
                    final int _cursorIndexOfDateUse = _cursor.getColumnIndexOrThrow("dateUse");
                    final int _cursorIndexOfItineraryTitle = _cursor.getColumnIndexOrThrow("itineraryTitle");
                    final int _cursorIndexOfSiteLanguage_1 = _cursor.getColumnIndexOrThrow("siteLanguage");
                    final int _cursorIndexOfDiscontinued = _cursor.getColumnIndexOrThrow("discontinued");
                    final int _cursorIndexOfCiaLocalId = _cursor.getColumnIndexOrThrow("ciaLocalId");
                    final int _cursorIndexOfCiaAttractionId = _cursor.getColumnIndexOrThrow("ciaAttractionId");
                    final int _cursorIndexOfItineraryId = _cursor.getColumnIndexOrThrow("itineraryId");
                    final int _cursorIndexOfVisitDateTime = _cursor.getColumnIndexOrThrow("visitDateTime");
                    final int _cursorIndexOfVisitNote = _cursor.getColumnIndexOrThrow("visitNote");
                    final int _cursorIndexOfCustomItLastChangeDate = _cursor.getColumnIndexOrThrow("customItLastChangeDate");
                    final int _cursorIndexOfCustomItLastChangeDateUnix = _cursor.getColumnIndexOrThrow("customItLastChangeDateUnix");
                    final int _cursorIndexOfCiaDiscontinued = _cursor.getColumnIndexOrThrow("ciaDiscontinued");
                    final int _cursorIndexOfAttractionId = _cursor.getColumnIndexOrThrow("attractionId");
                    final int _cursorIndexOfAttTitle_1 = _cursor.getColumnIndexOrThrow("attTitle");
                    final int _cursorIndexOfAttTag_1 = _cursor.getColumnIndexOrThrow("attTag");
                    final int _cursorIndexOfAttNormalPriceAdult_1 = _cursor.getColumnIndexOrThrow("attNormalPriceAdult");
                    // One element per joined row as described above; empty only when no active
                    // itinerary has this localId.
                    final List<CustomItineraryFull> _result = new ArrayList<CustomItineraryFull>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final CustomItineraryFull _item;
                        _item = new CustomItineraryFull();
                        // With the LEFT joins, every attraction column can be NULL, so the Integer
                        // fields rely on their isNull branches to come out null instead of a
                        // number.
                        final Integer _tmpCityId;
                        if (_cursor.isNull(_cursorIndexOfCityId)) {
                            _tmpCityId = null;
                        } else {
                            _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
                        }
                        _item.setCityId(_tmpCityId);
                        final String _tmpAttTitle;
                        _tmpAttTitle = _cursor.getString(_cursorIndexOfAttTitle);
                        _item.setAttTitle(_tmpAttTitle);
                        final String _tmpAttTitleEn;
                        _tmpAttTitleEn = _cursor.getString(_cursorIndexOfAttTitleEn);
                        _item.setAttTitleEn(_tmpAttTitleEn);
                        final String _tmpAttTitleShort;
                        _tmpAttTitleShort = _cursor.getString(_cursorIndexOfAttTitleShort);
                        _item.setAttTitleShort(_tmpAttTitleShort);
                        final String _tmpAttTag;
                        _tmpAttTag = _cursor.getString(_cursorIndexOfAttTag);
                        _item.setAttTag(_tmpAttTag);
                        final Integer _tmpAtt4thJulyClosed;
                        if (_cursor.isNull(_cursorIndexOfAtt4thJulyClosed)) {
                            _tmpAtt4thJulyClosed = null;
                        } else {
                            _tmpAtt4thJulyClosed = _cursor.getInt(_cursorIndexOfAtt4thJulyClosed);
                        }
                        _item.setAtt4thJulyClosed(_tmpAtt4thJulyClosed);
                        final String _tmpAttAccess;
                        _tmpAttAccess = _cursor.getString(_cursorIndexOfAttAccess);
                        _item.setAttAccess(_tmpAttAccess);
                        final String _tmpAttAddress;
                        _tmpAttAddress = _cursor.getString(_cursorIndexOfAttAddress);
                        _item.setAttAddress(_tmpAttAddress);
                        _item.setAttAddressStrip(Converters.fromString(_cursor.getString(_cursorIndexOfAttAddressStrip)));
                        final Integer _tmpAttBookAhead;
                        if (_cursor.isNull(_cursorIndexOfAttBookAhead)) {
                            _tmpAttBookAhead = null;
                        } else {
                            _tmpAttBookAhead = _cursor.getInt(_cursorIndexOfAttBookAhead);
                        }
                        _item.setAttBookAhead(_tmpAttBookAhead);
                        final Integer _tmpAttClosed;
                        if (_cursor.isNull(_cursorIndexOfAttClosed)) {
                            _tmpAttClosed = null;
                        } else {
                            _tmpAttClosed = _cursor.getInt(_cursorIndexOfAttClosed);
                        }
                        _item.setAttClosed(_tmpAttClosed);
                        final String _tmpAttClosestSubwayStation;
                        _tmpAttClosestSubwayStation = _cursor.getString(_cursorIndexOfAttClosestSubwayStation);
                        _item.setAttClosestSubwayStation(_tmpAttClosestSubwayStation);
                        final String _tmpAttClosestTouristBusStop;
                        _tmpAttClosestTouristBusStop = _cursor.getString(_cursorIndexOfAttClosestTouristBusStop);
                        _item.setAttClosestTouristBusStop(_tmpAttClosestTouristBusStop);
                        final String _tmpAttDateAdded;
                        _tmpAttDateAdded = _cursor.getString(_cursorIndexOfAttDateAdded);
                        _item.setAttDateAdded(_tmpAttDateAdded);
                        final String _tmpAttDateLastUpdated;
                        _tmpAttDateLastUpdated = _cursor.getString(_cursorIndexOfAttDateLastUpdated);
                        _item.setAttDateLastUpdated(_tmpAttDateLastUpdated);
                        final String _tmpAttDescription;
                        _tmpAttDescription = _cursor.getString(_cursorIndexOfAttDescription);
                        _item.setAttDescription(_tmpAttDescription);
                        _item.setAttDescriptionAdvantages(Converters.fromString(_cursor.getString(_cursorIndexOfAttDescriptionAdvantages)));
                        final String _tmpAttDescriptionShort;
                        _tmpAttDescriptionShort = _cursor.getString(_cursorIndexOfAttDescriptionShort);
                        _item.setAttDescriptionShort(_tmpAttDescriptionShort);
                        final Integer _tmpAttDisabled;
                        if (_cursor.isNull(_cursorIndexOfAttDisabled)) {
                            _tmpAttDisabled = null;
                        } else {
                            _tmpAttDisabled = _cursor.getInt(_cursorIndexOfAttDisabled);
                        }
                        _item.setAttDisabled(_tmpAttDisabled);
                        final Integer _tmpAttFastTrack;
                        if (_cursor.isNull(_cursorIndexOfAttFastTrack)) {
                            _tmpAttFastTrack = null;
                        } else {
                            _tmpAttFastTrack = _cursor.getInt(_cursorIndexOfAttFastTrack);
                        }
                        _item.setAttFastTrack(_tmpAttFastTrack);
                        final String _tmpAttMapLat;
                        _tmpAttMapLat = _cursor.getString(_cursorIndexOfAttMapLat);
                        _item.setAttMapLat(_tmpAttMapLat);
                        final String _tmpAttMapLon;
                        _tmpAttMapLon = _cursor.getString(_cursorIndexOfAttMapLon);
                        _item.setAttMapLon(_tmpAttMapLon);
                        final String _tmpAttMapMessage;
                        _tmpAttMapMessage = _cursor.getString(_cursorIndexOfAttMapMessage);
                        _item.setAttMapMessage(_tmpAttMapMessage);
                        final String _tmpAttMessageHeadline;
                        _tmpAttMessageHeadline = _cursor.getString(_cursorIndexOfAttMessageHeadline);
                        _item.setAttMessageHeadline(_tmpAttMessageHeadline);
                        // Primitive float with no isNull branch, so on a row with no joined
                        // attraction this field still gets a number rather than null.
                        final float _tmpAttNormalPriceAdult;
                        _tmpAttNormalPriceAdult = _cursor.getFloat(_cursorIndexOfAttNormalPriceAdult);
                        _item.setAttNormalPriceAdult(_tmpAttNormalPriceAdult);
                        final float _tmpAttNormalPriceChild;
                        _tmpAttNormalPriceChild = _cursor.getFloat(_cursorIndexOfAttNormalPriceChild);
                        _item.setAttNormalPriceChild(_tmpAttNormalPriceChild);
                        final Integer _tmpAttNyeClosed;
                        if (_cursor.isNull(_cursorIndexOfAttNyeClosed)) {
                            _tmpAttNyeClosed = null;
                        } else {
                            _tmpAttNyeClosed = _cursor.getInt(_cursorIndexOfAttNyeClosed);
                        }
                        _item.setAttNyeClosed(_tmpAttNyeClosed);
                        final String _tmpAttOfferMessage;
                        _tmpAttOfferMessage = _cursor.getString(_cursorIndexOfAttOfferMessage);
                        _item.setAttOfferMessage(_tmpAttOfferMessage);
                        _item.setAttOfferMessageStrip(Converters.fromString(_cursor.getString(_cursorIndexOfAttOfferMessageStrip)));
                        final String _tmpAttOpeningTimes;
                        _tmpAttOpeningTimes = _cursor.getString(_cursorIndexOfAttOpeningTimes);
                        _item.setAttOpeningTimes(_tmpAttOpeningTimes);
                        _item.setAttOpeningTimesStrip(Converters.fromString(_cursor.getString(_cursorIndexOfAttOpeningTimesStrip)));
                        final String _tmpAttPageUrl;
                        _tmpAttPageUrl = _cursor.getString(_cursorIndexOfAttPageUrl);
                        _item.setAttPageUrl(_tmpAttPageUrl);
                        final String _tmpAttPageUrlFull;
                        _tmpAttPageUrlFull = _cursor.getString(_cursorIndexOfAttPageUrlFull);
                        _item.setAttPageUrlFull(_tmpAttPageUrlFull);
                        final Integer _tmpAttShowInHeader;
                        if (_cursor.isNull(_cursorIndexOfAttShowInHeader)) {
                            _tmpAttShowInHeader = null;
                        } else {
                            _tmpAttShowInHeader = _cursor.getInt(_cursorIndexOfAttShowInHeader);
                        }
                        _item.setAttShowInHeader(_tmpAttShowInHeader);
                        final String _tmpAttSpecialOfferDesc;
                        _tmpAttSpecialOfferDesc = _cursor.getString(_cursorIndexOfAttSpecialOfferDesc);
                        _item.setAttSpecialOfferDesc(_tmpAttSpecialOfferDesc);
                        final Integer _tmpAttSpecialOfferId;
                        if (_cursor.isNull(_cursorIndexOfAttSpecialOfferId)) {
                            _tmpAttSpecialOfferId = null;
                        } else {
                            _tmpAttSpecialOfferId = _cursor.getInt(_cursorIndexOfAttSpecialOfferId);
                        }
                        _item.setAttSpecialOfferId(_tmpAttSpecialOfferId);
                        final String _tmpAttTelNo;
                        _tmpAttTelNo = _cursor.getString(_cursorIndexOfAttTelNo);
                        _item.setAttTelNo(_tmpAttTelNo);
                        final Integer _tmpAttThanksClosed;
                        if (_cursor.isNull(_cursorIndexOfAttThanksClosed)) {
                            _tmpAttThanksClosed = null;
                        } else {
                            _tmpAttThanksClosed = _cursor.getInt(_cursorIndexOfAttThanksClosed);
                        }
                        _item.setAttThanksClosed(_tmpAttThanksClosed);
                        final Integer _tmpAttTop10Order;
                        if (_cursor.isNull(_cursorIndexOfAttTop10Order)) {
                            _tmpAttTop10Order = null;
                        } else {
                            _tmpAttTop10Order = _cursor.getInt(_cursorIndexOfAttTop10Order);
                        }
                        _item.setAttTop10Order(_tmpAttTop10Order);
                        final Integer _tmpAttXmasClosed;
                        if (_cursor.isNull(_cursorIndexOfAttXmasClosed)) {
                            _tmpAttXmasClosed = null;
                        } else {
                            _tmpAttXmasClosed = _cursor.getInt(_cursorIndexOfAttXmasClosed);
                        }
                        _item.setAttXmasClosed(_tmpAttXmasClosed);
                        final Integer _tmpCategoryId;
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null;
                        } else {
                            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                        }
                        _item.setCategoryId(_tmpCategoryId);
                        final String _tmpCatTag;
                        _tmpCatTag = _cursor.getString(_cursorIndexOfCatTag);
                        _item.setCatTag(_tmpCatTag);
                        final String _tmpCityUrl;
                        _tmpCityUrl = _cursor.getString(_cursorIndexOfCityUrl);
                        _item.setCityUrl(_tmpCityUrl);
                        final String _tmpDated;
                        _tmpDated = _cursor.getString(_cursorIndexOfDated);
                        _item.setDated(_tmpDated);
                        final String _tmpDefaultLrgImgName;
                        _tmpDefaultLrgImgName = _cursor.getString(_cursorIndexOfDefaultLrgImgName);
                        _item.setDefaultLrgImgName(_tmpDefaultLrgImgName);
                        final Integer _tmpIsSpecialOfferCategory;
                        if (_cursor.isNull(_cursorIndexOfIsSpecialOfferCategory)) {
                            _tmpIsSpecialOfferCategory = null;
                        } else {
                            _tmpIsSpecialOfferCategory = _cursor.getInt(_cursorIndexOfIsSpecialOfferCategory);
                        }
                        _item.setIsSpecialOfferCategory(_tmpIsSpecialOfferCategory);
                        final Integer _tmpMapMarkerSpriteOriginX;
                        if (_cursor.isNull(_cursorIndexOfMapMarkerSpriteOriginX)) {
                            _tmpMapMarkerSpriteOriginX = null;
                        } else {
                            _tmpMapMarkerSpriteOriginX = _cursor.getInt(_cursorIndexOfMapMarkerSpriteOriginX);
                        }
                        _item.setMapMarkerSpriteOriginX(_tmpMapMarkerSpriteOriginX);
                        final Integer _tmpMapMarkerSpriteOriginY;
                        if (_cursor.isNull(_cursorIndexOfMapMarkerSpriteOriginY)) {
                            _tmpMapMarkerSpriteOriginY = null;
                        } else {
                            _tmpMapMarkerSpriteOriginY = _cursor.getInt(_cursorIndexOfMapMarkerSpriteOriginY);
                        }
                        _item.setMapMarkerSpriteOriginY(_tmpMapMarkerSpriteOriginY);
                        _item.setSchemesAvailable(Converters.schemesFromString(_cursor.getString(_cursorIndexOfSchemesAvailable)));
                        _item.setAttImages(Converters.imagesFromString(_cursor.getString(_cursorIndexOfAttImages)));
                        final String _tmpSiteLanguage;
                        _tmpSiteLanguage = _cursor.getString(_cursorIndexOfSiteLanguage);
                        _item.setSiteLanguage(_tmpSiteLanguage);
                        // From here on, the itinerary's own columns are read.
                        final Integer _tmpCiId;
                        if (_cursor.isNull(_cursorIndexOfCiId)) {
                            _tmpCiId = null;
                        } else {
                            _tmpCiId = _cursor.getInt(_cursorIndexOfCiId);
                        }
                        _item.setCiId(_tmpCiId);
                        final Integer _tmpCiLocalId;
                        if (_cursor.isNull(_cursorIndexOfCiLocalId)) {
                            _tmpCiLocalId = null;
                        } else {
                            _tmpCiLocalId = _cursor.getInt(_cursorIndexOfCiLocalId);
                        }
                        _item.setCiLocalId(_tmpCiLocalId);
                        final Integer _tmpCityId_1;
                        if (_cursor.isNull(_cursorIndexOfCityId_1)) {
                            _tmpCityId_1 = null;
                        } else {
                            _tmpCityId_1 = _cursor.getInt(_cursorIndexOfCityId_1);
                        }
                        _item.setCityId(_tmpCityId_1);
                        final Integer _tmpCustomerId;
                        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                            _tmpCustomerId = null;
                        } else {
                            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
                        }
                        _item.setCustomerId(_tmpCustomerId);
                        final String _tmpDated_1;
                        _tmpDated_1 = _cursor.getString(_cursorIndexOfDated_1);
                        _item.setDated(_tmpDated_1);
                        final Long _tmpDatedUnix;
                        if (_cursor.isNull(_cursorIndexOfDatedUnix)) {
                            _tmpDatedUnix = null;
                        } else {
                            _tmpDatedUnix = _cursor.getLong(_cursorIndexOfDatedUnix);
                        }
                        _item.setDatedUnix(_tmpDatedUnix);
                        final String _tmpDateUse;
                        _tmpDateUse = _cursor.getString(_cursorIndexOfDateUse);
                        _item.setDateUse(_tmpDateUse);
                        final String _tmpItineraryTitle;
                        _tmpItineraryTitle = _cursor.getString(_cursorIndexOfItineraryTitle);
                        _item.setItineraryTitle(_tmpItineraryTitle);
                        final String _tmpSiteLanguage_1;
                        _tmpSiteLanguage_1 = _cursor.getString(_cursorIndexOfSiteLanguage_1);
                        _item.setSiteLanguage(_tmpSiteLanguage_1);
                        final Integer _tmpDiscontinued;
                        if (_cursor.isNull(_cursorIndexOfDiscontinued)) {
                            _tmpDiscontinued = null;
                        } else {
                            _tmpDiscontinued = _cursor.getInt(_cursorIndexOfDiscontinued);
                        }
                        _item.setDiscontinued(_tmpDiscontinued);
                        // Link columns. They are all null on the single row produced for an
                        // itinerary with no active links.
                        final Integer _tmpCiaLocalId;
                        if (_cursor.isNull(_cursorIndexOfCiaLocalId)) {
                            _tmpCiaLocalId = null;
                        } else {
                            _tmpCiaLocalId = _cursor.getInt(_cursorIndexOfCiaLocalId);
                        }
                        _item.setCiaLocalId(_tmpCiaLocalId);
                        final Integer _tmpCiaAttractionId;
                        if (_cursor.isNull(_cursorIndexOfCiaAttractionId)) {
                            _tmpCiaAttractionId = null;
                        } else {
                            _tmpCiaAttractionId = _cursor.getInt(_cursorIndexOfCiaAttractionId);
                        }
                        _item.setCiaAttractionId(_tmpCiaAttractionId);
                        final Integer _tmpItineraryId;
                        if (_cursor.isNull(_cursorIndexOfItineraryId)) {
                            _tmpItineraryId = null;
                        } else {
                            _tmpItineraryId = _cursor.getInt(_cursorIndexOfItineraryId);
                        }
                        _item.setItineraryId(_tmpItineraryId);
                        final String _tmpVisitDateTime;
                        _tmpVisitDateTime = _cursor.getString(_cursorIndexOfVisitDateTime);
                        _item.setVisitDateTime(_tmpVisitDateTime);
                        final String _tmpVisitNote;
                        _tmpVisitNote = _cursor.getString(_cursorIndexOfVisitNote);
                        _item.setVisitNote(_tmpVisitNote);
                        final String _tmpCustomItLastChangeDate;
                        _tmpCustomItLastChangeDate = _cursor.getString(_cursorIndexOfCustomItLastChangeDate);
                        _item.setCustomItLastChangeDate(_tmpCustomItLastChangeDate);
                        final Long _tmpCustomItLastChangeDateUnix;
                        if (_cursor.isNull(_cursorIndexOfCustomItLastChangeDateUnix)) {
                            _tmpCustomItLastChangeDateUnix = null;
                        } else {
                            _tmpCustomItLastChangeDateUnix = _cursor.getLong(_cursorIndexOfCustomItLastChangeDateUnix);
                        }
                        _item.setCustomItLastChangeDateUnix(_tmpCustomItLastChangeDateUnix);
                        final Integer _tmpCiaDiscontinued;
                        if (_cursor.isNull(_cursorIndexOfCiaDiscontinued)) {
                            _tmpCiaDiscontinued = null;
                        } else {
                            _tmpCiaDiscontinued = _cursor.getInt(_cursorIndexOfCiaDiscontinued);
                        }
                        _item.setCiaDiscontinued(_tmpCiaDiscontinued);
                        // attractionId is a.id under an alias; null marks a link whose attraction
                        // did not join in the requested language.
                        final Integer _tmpAttractionId;
                        if (_cursor.isNull(_cursorIndexOfAttractionId)) {
                            _tmpAttractionId = null;
                        } else {
                            _tmpAttractionId = _cursor.getInt(_cursorIndexOfAttractionId);
                        }
                        _item.setAttractionId(_tmpAttractionId);
                        final String _tmpAttTitle_1;
                        _tmpAttTitle_1 = _cursor.getString(_cursorIndexOfAttTitle_1);
                        _item.setAttTitle(_tmpAttTitle_1);
                        final String _tmpAttTag_1;
                        _tmpAttTag_1 = _cursor.getString(_cursorIndexOfAttTag_1);
                        _item.setAttTag(_tmpAttTag_1);
                        final float _tmpAttNormalPriceAdult_1;
                        _tmpAttNormalPriceAdult_1 = _cursor.getFloat(_cursorIndexOfAttNormalPriceAdult_1);
                        _item.setAttNormalPriceAdult(_tmpAttNormalPriceAdult_1);
                        // No grouping happens here: elements for the same itinerary repeat its
                        // itinerary fields once per link.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releases the pooled query object once this computer is collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Live flattened view of all active itineraries for a city and customer, with their active
     * links and their attractions in the requested language. There is one element per
     * itinerary-link pair, plus one element with null link fields for each itinerary that has no
     * active link.
     */
    @Override
    LiveData<List<CustomItineraryFull>> getCustomItinerariesFull(final int cityId,
            final int customerId, final String siteLanguage) {
        // Same joins as getItineraryFull; only the WHERE clause differs, selecting by ci.cityId
        // and ci.customerId. There is no ORDER BY, so the elements of one itinerary are not
        // guaranteed to be adjacent.
        final String _sql = "SELECT a.*, ci.id as ciId, ci.localId as ciLocalId, ci.cityId, ci.customerId, ci.dated, ci.datedUnix, ci.dateUse, ci.itineraryTitle, ci.siteLanguage, ci.discontinued, cia.localId as ciaLocalId, cia.id as ciaAttractionId, cia.itineraryId, cia.visitDateTime, cia.visitNote, cia.customItLastChangeDate, cia.customItLastChangeDateUnix,cia.discontinued as ciaDiscontinued, a.id as attractionId, a.attTitle, a.attTag, a.attNormalPriceAdult from custom_itineraries_table ci LEFT OUTER JOIN custom_itineraries_attractions_table cia ON cia.itineraryId = ci.localId AND cia.discontinued = 0 LEFT OUTER JOIN attractions_table a ON a.id = cia.id AND a.siteLanguage = ? WHERE ci.cityId = ? AND ci.customerId = ? AND ci.discontinued = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // Placeholder 1 is the language in the attraction join. null binds NULL and leaves every
        // attraction column empty.
        if (siteLanguage == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, siteLanguage);
        }
        _argIndex = 2;
        // Placeholders 2 and 3: getCustomItinerariesFull(4, 11, lang) keeps the itineraries with
        // cityId 4 and customerId 11.
        _statement.bindLong(_argIndex, cityId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, customerId);
        return new ComputableLiveData<List<CustomItineraryFull>>() {
            private Observer _observer;

            @Override
            protected List<CustomItineraryFull> compute() {
                if (_observer == null) {
                    // Watches all three joined tables, like getItineraryFull.
                    _observer = new Observer("custom_itineraries_table","custom_itineraries_attractions_table","attractions_table") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
                    final int _cursorIndexOfAttTitle = _cursor.getColumnIndexOrThrow("attTitle");
                    final int _cursorIndexOfAttTitleEn = _cursor.getColumnIndexOrThrow("attTitleEn");
                    final int _cursorIndexOfAttTitleShort = _cursor.getColumnIndexOrThrow("attTitleShort");
                    final int _cursorIndexOfAttTag = _cursor.getColumnIndexOrThrow("attTag");
                    final int _cursorIndexOfAtt4thJulyClosed = _cursor.getColumnIndexOrThrow("att4thJulyClosed");
                    final int _cursorIndexOfAttAccess = _cursor.getColumnIndexOrThrow("attAccess");
                    final int _cursorIndexOfAttAddress = _cursor.getColumnIndexOrThrow("attAddress");
                    final int _cursorIndexOfAttAddressStrip = _cursor.getColumnIndexOrThrow("attAddressStrip");
                    final int _cursorIndexOfAttBookAhead = _cursor.getColumnIndexOrThrow("attBookAhead");
                    final int _cursorIndexOfAttClosed = _cursor.getColumnIndexOrThrow("attClosed");
                    final int _cursorIndexOfAttClosestSubwayStation = _cursor.getColumnIndexOrThrow("attClosestSubwayStation");
                    final int _cursorIndexOfAttClosestTouristBusStop = _cursor.getColumnIndexOrThrow("attClosestTouristBusStop");
                    final int _cursorIndexOfAttDateAdded = _cursor.getColumnIndexOrThrow("attDateAdded");
                    final int _cursorIndexOfAttDateLastUpdated = _cursor.getColumnIndexOrThrow("attDateLastUpdated");
                    final int _cursorIndexOfAttDescription = _cursor.getColumnIndexOrThrow("attDescription");
                    final int _cursorIndexOfAttDescriptionAdvantages = _cursor.getColumnIndexOrThrow("attDescriptionAdvantages");
                    final int _cursorIndexOfAttDescriptionShort = _cursor.getColumnIndexOrThrow("attDescriptionShort");
                    final int _cursorIndexOfAttDisabled = _cursor.getColumnIndexOrThrow("attDisabled");
                    final int _cursorIndexOfAttFastTrack = _cursor.getColumnIndexOrThrow("attFastTrack");
                    final int _cursorIndexOfAttMapLat = _cursor.getColumnIndexOrThrow("attMapLat");
                    final int _cursorIndexOfAttMapLon = _cursor.getColumnIndexOrThrow("attMapLon");
                    final int _cursorIndexOfAttMapMessage = _cursor.getColumnIndexOrThrow("attMapMessage");
                    final int _cursorIndexOfAttMessageHeadline = _cursor.getColumnIndexOrThrow("attMessageHeadline");
                    final int _cursorIndexOfAttNormalPriceAdult = _cursor.getColumnIndexOrThrow("attNormalPriceAdult");
                    final int _cursorIndexOfAttNormalPriceChild = _cursor.getColumnIndexOrThrow("attNormalPriceChild");
                    final int _cursorIndexOfAttNyeClosed = _cursor.getColumnIndexOrThrow("attNyeClosed");
                    final int _cursorIndexOfAttOfferMessage = _cursor.getColumnIndexOrThrow("attOfferMessage");
                    final int _cursorIndexOfAttOfferMessageStrip = _cursor.getColumnIndexOrThrow("attOfferMessageStrip");
                    final int _cursorIndexOfAttOpeningTimes = _cursor.getColumnIndexOrThrow("attOpeningTimes");
                    final int _cursorIndexOfAttOpeningTimesStrip = _cursor.getColumnIndexOrThrow("attOpeningTimesStrip");
                    final int _cursorIndexOfAttPageUrl = _cursor.getColumnIndexOrThrow("attPageUrl");
                    final int _cursorIndexOfAttPageUrlFull = _cursor.getColumnIndexOrThrow("attPageUrlFull");
                    final int _cursorIndexOfAttShowInHeader = _cursor.getColumnIndexOrThrow("attShowInHeader");
                    final int _cursorIndexOfAttSpecialOfferDesc = _cursor.getColumnIndexOrThrow("attSpecialOfferDesc");
                    final int _cursorIndexOfAttSpecialOfferId = _cursor.getColumnIndexOrThrow("attSpecialOfferId");
                    final int _cursorIndexOfAttTelNo = _cursor.getColumnIndexOrThrow("attTelNo");
                    final int _cursorIndexOfAttThanksClosed = _cursor.getColumnIndexOrThrow("attThanksClosed");
                    final int _cursorIndexOfAttTop10Order = _cursor.getColumnIndexOrThrow("attTop10Order");
                    final int _cursorIndexOfAttXmasClosed = _cursor.getColumnIndexOrThrow("attXmasClosed");
                    final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
                    final int _cursorIndexOfCatTag = _cursor.getColumnIndexOrThrow("catTag");
                    final int _cursorIndexOfCityUrl = _cursor.getColumnIndexOrThrow("cityUrl");
                    final int _cursorIndexOfDated = _cursor.getColumnIndexOrThrow("dated");
                    final int _cursorIndexOfDefaultLrgImgName = _cursor.getColumnIndexOrThrow("defaultLrgImgName");
                    final int _cursorIndexOfIsSpecialOfferCategory = _cursor.getColumnIndexOrThrow("isSpecialOfferCategory");
                    final int _cursorIndexOfMapMarkerSpriteOriginX = _cursor.getColumnIndexOrThrow("mapMarkerSpriteOriginX");
                    final int _cursorIndexOfMapMarkerSpriteOriginY = _cursor.getColumnIndexOrThrow("mapMarkerSpriteOriginY");
                    final int _cursorIndexOfSchemesAvailable = _cursor.getColumnIndexOrThrow("schemesAvailable");
                    final int _cursorIndexOfAttImages = _cursor.getColumnIndexOrThrow("attImages");
                    final int _cursorIndexOfSiteLanguage = _cursor.getColumnIndexOrThrow("siteLanguage");
                    final int _cursorIndexOfCiId = _cursor.getColumnIndexOrThrow("ciId");
                    final int _cursorIndexOfCiLocalId = _cursor.getColumnIndexOrThrow("ciLocalId");
                    final int _cursorIndexOfCityId_1 = _cursor.getColumnIndexOrThrow("cityId");
                    final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customerId");
                    final int _cursorIndexOfDated_1 = _cursor.getColumnIndexOrThrow("dated");
                    final int _cursorIndexOfDatedUnix = _cursor.getColumnIndexOrThrow("datedUnix");
                    final int _cursorIndexOfDateUse = _cursor.getColumnIndexOrThrow("dateUse");
                    final int _cursorIndexOfItineraryTitle = _cursor.getColumnIndexOrThrow("itineraryTitle");
                    final int _cursorIndexOfSiteLanguage_1 = _cursor.getColumnIndexOrThrow("siteLanguage");
                    final int _cursorIndexOfDiscontinued = _cursor.getColumnIndexOrThrow("discontinued");
                    final int _cursorIndexOfCiaLocalId = _cursor.getColumnIndexOrThrow("ciaLocalId");
                    final int _cursorIndexOfCiaAttractionId = _cursor.getColumnIndexOrThrow("ciaAttractionId");
                    final int _cursorIndexOfItineraryId = _cursor.getColumnIndexOrThrow("itineraryId");
                    final int _cursorIndexOfVisitDateTime = _cursor.getColumnIndexOrThrow("visitDateTime");
                    final int _cursorIndexOfVisitNote = _cursor.getColumnIndexOrThrow("visitNote");
                    final int _cursorIndexOfCustomItLastChangeDate = _cursor.getColumnIndexOrThrow("customItLastChangeDate");
                    final int _cursorIndexOfCustomItLastChangeDateUnix = _cursor.getColumnIndexOrThrow("customItLastChangeDateUnix");
                    final int _cursorIndexOfCiaDiscontinued = _cursor.getColumnIndexOrThrow("ciaDiscontinued");
                    final int _cursorIndexOfAttractionId = _cursor.getColumnIndexOrThrow("attractionId");
                    final int _cursorIndexOfAttTitle_1 = _cursor.getColumnIndexOrThrow("attTitle");
                    final int _cursorIndexOfAttTag_1 = _cursor.getColumnIndexOrThrow("attTag");
                    final int _cursorIndexOfAttNormalPriceAdult_1 = _cursor.getColumnIndexOrThrow("attNormalPriceAdult");
                    // Empty when the city and customer have no active itinerary.
                    final List<CustomItineraryFull> _result = new ArrayList<CustomItineraryFull>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final CustomItineraryFull _item;
                        _item = new CustomItineraryFull();
                        final Integer _tmpCityId;
                        if (_cursor.isNull(_cursorIndexOfCityId)) {
                            _tmpCityId = null;
                        } else {
                            _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
                        }
                        _item.setCityId(_tmpCityId);
                        final String _tmpAttTitle;
                        _tmpAttTitle = _cursor.getString(_cursorIndexOfAttTitle);
                        _item.setAttTitle(_tmpAttTitle);
                        final String _tmpAttTitleEn;
                        _tmpAttTitleEn = _cursor.getString(_cursorIndexOfAttTitleEn);
                        _item.setAttTitleEn(_tmpAttTitleEn);
                        final String _tmpAttTitleShort;
                        _tmpAttTitleShort = _cursor.getString(_cursorIndexOfAttTitleShort);
                        _item.setAttTitleShort(_tmpAttTitleShort);
                        final String _tmpAttTag;
                        _tmpAttTag = _cursor.getString(_cursorIndexOfAttTag);
                        _item.setAttTag(_tmpAttTag);
                        final Integer _tmpAtt4thJulyClosed;
                        if (_cursor.isNull(_cursorIndexOfAtt4thJulyClosed)) {
                            _tmpAtt4thJulyClosed = null;
                        } else {
                            _tmpAtt4thJulyClosed = _cursor.getInt(_cursorIndexOfAtt4thJulyClosed);
                        }
                        _item.setAtt4thJulyClosed(_tmpAtt4thJulyClosed);
                        final String _tmpAttAccess;
                        _tmpAttAccess = _cursor.getString(_cursorIndexOfAttAccess);
                        _item.setAttAccess(_tmpAttAccess);
                        final String _tmpAttAddress;
                        _tmpAttAddress = _cursor.getString(_cursorIndexOfAttAddress);
                        _item.setAttAddress(_tmpAttAddress);
                        _item.setAttAddressStrip(Converters.fromString(_cursor.getString(_cursorIndexOfAttAddressStrip)));
                        final Integer _tmpAttBookAhead;
                        if (_cursor.isNull(_cursorIndexOfAttBookAhead)) {
                            _tmpAttBookAhead = null;
                        } else {
                            _tmpAttBookAhead = _cursor.getInt(_cursorIndexOfAttBookAhead);
                        }
                        _item.setAttBookAhead(_tmpAttBookAhead);
                        final Integer _tmpAttClosed;
                        if (_cursor.isNull(_cursorIndexOfAttClosed)) {
                            _tmpAttClosed = null;
                        } else {
                            _tmpAttClosed = _cursor.getInt(_cursorIndexOfAttClosed);
                        }
                        _item.setAttClosed(_tmpAttClosed);
                        final String _tmpAttClosestSubwayStation;
                        _tmpAttClosestSubwayStation = _cursor.getString(_cursorIndexOfAttClosestSubwayStation);
                        _item.setAttClosestSubwayStation(_tmpAttClosestSubwayStation);
                        final String _tmpAttClosestTouristBusStop;
                        _tmpAttClosestTouristBusStop = _cursor.getString(_cursorIndexOfAttClosestTouristBusStop);
                        _item.setAttClosestTouristBusStop(_tmpAttClosestTouristBusStop);
                        final String _tmpAttDateAdded;
                        _tmpAttDateAdded = _cursor.getString(_cursorIndexOfAttDateAdded);
                        _item.setAttDateAdded(_tmpAttDateAdded);
                        final String _tmpAttDateLastUpdated;
                        _tmpAttDateLastUpdated = _cursor.getString(_cursorIndexOfAttDateLastUpdated);
                        _item.setAttDateLastUpdated(_tmpAttDateLastUpdated);
                        final String _tmpAttDescription;
                        _tmpAttDescription = _cursor.getString(_cursorIndexOfAttDescription);
                        _item.setAttDescription(_tmpAttDescription);
                        _item.setAttDescriptionAdvantages(Converters.fromString(_cursor.getString(_cursorIndexOfAttDescriptionAdvantages)));
                        final String _tmpAttDescriptionShort;
                        _tmpAttDescriptionShort = _cursor.getString(_cursorIndexOfAttDescriptionShort);
                        _item.setAttDescriptionShort(_tmpAttDescriptionShort);
                        final Integer _tmpAttDisabled;
                        if (_cursor.isNull(_cursorIndexOfAttDisabled)) {
                            _tmpAttDisabled = null;
                        } else {
                            _tmpAttDisabled = _cursor.getInt(_cursorIndexOfAttDisabled);
                        }
                        _item.setAttDisabled(_tmpAttDisabled);
                        final Integer _tmpAttFastTrack;
                        if (_cursor.isNull(_cursorIndexOfAttFastTrack)) {
                            _tmpAttFastTrack = null;
                        } else {
                            _tmpAttFastTrack = _cursor.getInt(_cursorIndexOfAttFastTrack);
                        }
                        _item.setAttFastTrack(_tmpAttFastTrack);
                        final String _tmpAttMapLat;
                        _tmpAttMapLat = _cursor.getString(_cursorIndexOfAttMapLat);
                        _item.setAttMapLat(_tmpAttMapLat);
                        final String _tmpAttMapLon;
                        _tmpAttMapLon = _cursor.getString(_cursorIndexOfAttMapLon);
                        _item.setAttMapLon(_tmpAttMapLon);
                        final String _tmpAttMapMessage;
                        _tmpAttMapMessage = _cursor.getString(_cursorIndexOfAttMapMessage);
                        _item.setAttMapMessage(_tmpAttMapMessage);
                        final String _tmpAttMessageHeadline;
                        _tmpAttMessageHeadline = _cursor.getString(_cursorIndexOfAttMessageHeadline);
                        _item.setAttMessageHeadline(_tmpAttMessageHeadline);
                        // Primitive float read; it cannot come out null even on a row without an
                        // attraction.
                        final float _tmpAttNormalPriceAdult;
                        _tmpAttNormalPriceAdult = _cursor.getFloat(_cursorIndexOfAttNormalPriceAdult);
                        _item.setAttNormalPriceAdult(_tmpAttNormalPriceAdult);
                        final float _tmpAttNormalPriceChild;
                        _tmpAttNormalPriceChild = _cursor.getFloat(_cursorIndexOfAttNormalPriceChild);
                        _item.setAttNormalPriceChild(_tmpAttNormalPriceChild);
                        final Integer _tmpAttNyeClosed;
                        if (_cursor.isNull(_cursorIndexOfAttNyeClosed)) {
                            _tmpAttNyeClosed = null;
                        } else {
                            _tmpAttNyeClosed = _cursor.getInt(_cursorIndexOfAttNyeClosed);
                        }
                        _item.setAttNyeClosed(_tmpAttNyeClosed);
                        final String _tmpAttOfferMessage;
                        _tmpAttOfferMessage = _cursor.getString(_cursorIndexOfAttOfferMessage);
                        _item.setAttOfferMessage(_tmpAttOfferMessage);
                        _item.setAttOfferMessageStrip(Converters.fromString(_cursor.getString(_cursorIndexOfAttOfferMessageStrip)));
                        final String _tmpAttOpeningTimes;
                        _tmpAttOpeningTimes = _cursor.getString(_cursorIndexOfAttOpeningTimes);
                        _item.setAttOpeningTimes(_tmpAttOpeningTimes);
                        _item.setAttOpeningTimesStrip(Converters.fromString(_cursor.getString(_cursorIndexOfAttOpeningTimesStrip)));
                        final String _tmpAttPageUrl;
                        _tmpAttPageUrl = _cursor.getString(_cursorIndexOfAttPageUrl);
                        _item.setAttPageUrl(_tmpAttPageUrl);
                        final String _tmpAttPageUrlFull;
                        _tmpAttPageUrlFull = _cursor.getString(_cursorIndexOfAttPageUrlFull);
                        _item.setAttPageUrlFull(_tmpAttPageUrlFull);
                        final Integer _tmpAttShowInHeader;
                        if (_cursor.isNull(_cursorIndexOfAttShowInHeader)) {
                            _tmpAttShowInHeader = null;
                        } else {
                            _tmpAttShowInHeader = _cursor.getInt(_cursorIndexOfAttShowInHeader);
                        }
                        _item.setAttShowInHeader(_tmpAttShowInHeader);
                        final String _tmpAttSpecialOfferDesc;
                        _tmpAttSpecialOfferDesc = _cursor.getString(_cursorIndexOfAttSpecialOfferDesc);
                        _item.setAttSpecialOfferDesc(_tmpAttSpecialOfferDesc);
                        final Integer _tmpAttSpecialOfferId;
                        if (_cursor.isNull(_cursorIndexOfAttSpecialOfferId)) {
                            _tmpAttSpecialOfferId = null;
                        } else {
                            _tmpAttSpecialOfferId = _cursor.getInt(_cursorIndexOfAttSpecialOfferId);
                        }
                        _item.setAttSpecialOfferId(_tmpAttSpecialOfferId);
                        final String _tmpAttTelNo;
                        _tmpAttTelNo = _cursor.getString(_cursorIndexOfAttTelNo);
                        _item.setAttTelNo(_tmpAttTelNo);
                        final Integer _tmpAttThanksClosed;
                        if (_cursor.isNull(_cursorIndexOfAttThanksClosed)) {
                            _tmpAttThanksClosed = null;
                        } else {
                            _tmpAttThanksClosed = _cursor.getInt(_cursorIndexOfAttThanksClosed);
                        }
                        _item.setAttThanksClosed(_tmpAttThanksClosed);
                        final Integer _tmpAttTop10Order;
                        if (_cursor.isNull(_cursorIndexOfAttTop10Order)) {
                            _tmpAttTop10Order = null;
                        } else {
                            _tmpAttTop10Order = _cursor.getInt(_cursorIndexOfAttTop10Order);
                        }
                        _item.setAttTop10Order(_tmpAttTop10Order);
                        final Integer _tmpAttXmasClosed;
                        if (_cursor.isNull(_cursorIndexOfAttXmasClosed)) {
                            _tmpAttXmasClosed = null;
                        } else {
                            _tmpAttXmasClosed = _cursor.getInt(_cursorIndexOfAttXmasClosed);
                        }
                        _item.setAttXmasClosed(_tmpAttXmasClosed);
                        final Integer _tmpCategoryId;
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null;
                        } else {
                            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                        }
                        _item.setCategoryId(_tmpCategoryId);
                        final String _tmpCatTag;
                        _tmpCatTag = _cursor.getString(_cursorIndexOfCatTag);
                        _item.setCatTag(_tmpCatTag);
                        final String _tmpCityUrl;
                        _tmpCityUrl = _cursor.getString(_cursorIndexOfCityUrl);
                        _item.setCityUrl(_tmpCityUrl);
                        final String _tmpDated;
                        _tmpDated = _cursor.getString(_cursorIndexOfDated);
                        _item.setDated(_tmpDated);
                        final String _tmpDefaultLrgImgName;
                        _tmpDefaultLrgImgName = _cursor.getString(_cursorIndexOfDefaultLrgImgName);
                        _item.setDefaultLrgImgName(_tmpDefaultLrgImgName);
                        final Integer _tmpIsSpecialOfferCategory;
                        if (_cursor.isNull(_cursorIndexOfIsSpecialOfferCategory)) {
                            _tmpIsSpecialOfferCategory = null;
                        } else {
                            _tmpIsSpecialOfferCategory = _cursor.getInt(_cursorIndexOfIsSpecialOfferCategory);
                        }
                        _item.setIsSpecialOfferCategory(_tmpIsSpecialOfferCategory);
                        final Integer _tmpMapMarkerSpriteOriginX;
                        if (_cursor.isNull(_cursorIndexOfMapMarkerSpriteOriginX)) {
                            _tmpMapMarkerSpriteOriginX = null;
                        } else {
                            _tmpMapMarkerSpriteOriginX = _cursor.getInt(_cursorIndexOfMapMarkerSpriteOriginX);
                        }
                        _item.setMapMarkerSpriteOriginX(_tmpMapMarkerSpriteOriginX);
                        final Integer _tmpMapMarkerSpriteOriginY;
                        if (_cursor.isNull(_cursorIndexOfMapMarkerSpriteOriginY)) {
                            _tmpMapMarkerSpriteOriginY = null;
                        } else {
                            _tmpMapMarkerSpriteOriginY = _cursor.getInt(_cursorIndexOfMapMarkerSpriteOriginY);
                        }
                        _item.setMapMarkerSpriteOriginY(_tmpMapMarkerSpriteOriginY);
                        _item.setSchemesAvailable(Converters.schemesFromString(_cursor.getString(_cursorIndexOfSchemesAvailable)));
                        _item.setAttImages(Converters.imagesFromString(_cursor.getString(_cursorIndexOfAttImages)));
                        final String _tmpSiteLanguage;
                        _tmpSiteLanguage = _cursor.getString(_cursorIndexOfSiteLanguage);
                        _item.setSiteLanguage(_tmpSiteLanguage);
                        // The itinerary's own columns begin here.
                        final Integer _tmpCiId;
                        if (_cursor.isNull(_cursorIndexOfCiId)) {
                            _tmpCiId = null;
                        } else {
                            _tmpCiId = _cursor.getInt(_cursorIndexOfCiId);
                        }
                        _item.setCiId(_tmpCiId);
                        final Integer _tmpCiLocalId;
                        if (_cursor.isNull(_cursorIndexOfCiLocalId)) {
                            _tmpCiLocalId = null;
                        } else {
                            _tmpCiLocalId = _cursor.getInt(_cursorIndexOfCiLocalId);
                        }
                        _item.setCiLocalId(_tmpCiLocalId);
                        final Integer _tmpCityId_1;
                        if (_cursor.isNull(_cursorIndexOfCityId_1)) {
                            _tmpCityId_1 = null;
                        } else {
                            _tmpCityId_1 = _cursor.getInt(_cursorIndexOfCityId_1);
                        }
                        _item.setCityId(_tmpCityId_1);
                        final Integer _tmpCustomerId;
                        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                            _tmpCustomerId = null;
                        } else {
                            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
                        }
                        _item.setCustomerId(_tmpCustomerId);
                        final String _tmpDated_1;
                        _tmpDated_1 = _cursor.getString(_cursorIndexOfDated_1);
                        _item.setDated(_tmpDated_1);
                        final Long _tmpDatedUnix;
                        if (_cursor.isNull(_cursorIndexOfDatedUnix)) {
                            _tmpDatedUnix = null;
                        } else {
                            _tmpDatedUnix = _cursor.getLong(_cursorIndexOfDatedUnix);
                        }
                        _item.setDatedUnix(_tmpDatedUnix);
                        final String _tmpDateUse;
                        _tmpDateUse = _cursor.getString(_cursorIndexOfDateUse);
                        _item.setDateUse(_tmpDateUse);
                        final String _tmpItineraryTitle;
                        _tmpItineraryTitle = _cursor.getString(_cursorIndexOfItineraryTitle);
                        _item.setItineraryTitle(_tmpItineraryTitle);
                        final String _tmpSiteLanguage_1;
                        _tmpSiteLanguage_1 = _cursor.getString(_cursorIndexOfSiteLanguage_1);
                        _item.setSiteLanguage(_tmpSiteLanguage_1);
                        final Integer _tmpDiscontinued;
                        if (_cursor.isNull(_cursorIndexOfDiscontinued)) {
                            _tmpDiscontinued = null;
                        } else {
                            _tmpDiscontinued = _cursor.getInt(_cursorIndexOfDiscontinued);
                        }
                        _item.setDiscontinued(_tmpDiscontinued);
                        // Link columns, null for an itinerary with no active links.
                        final Integer _tmpCiaLocalId;
                        if (_cursor.isNull(_cursorIndexOfCiaLocalId)) {
                            _tmpCiaLocalId = null;
                        } else {
                            _tmpCiaLocalId = _cursor.getInt(_cursorIndexOfCiaLocalId);
                        }
                        _item.setCiaLocalId(_tmpCiaLocalId);
                        final Integer _tmpCiaAttractionId;
                        if (_cursor.isNull(_cursorIndexOfCiaAttractionId)) {
                            _tmpCiaAttractionId = null;
                        } else {
                            _tmpCiaAttractionId = _cursor.getInt(_cursorIndexOfCiaAttractionId);
                        }
                        _item.setCiaAttractionId(_tmpCiaAttractionId);
                        final Integer _tmpItineraryId;
                        if (_cursor.isNull(_cursorIndexOfItineraryId)) {
                            _tmpItineraryId = null;
                        } else {
                            _tmpItineraryId = _cursor.getInt(_cursorIndexOfItineraryId);
                        }
                        _item.setItineraryId(_tmpItineraryId);
                        final String _tmpVisitDateTime;
                        _tmpVisitDateTime = _cursor.getString(_cursorIndexOfVisitDateTime);
                        _item.setVisitDateTime(_tmpVisitDateTime);
                        final String _tmpVisitNote;
                        _tmpVisitNote = _cursor.getString(_cursorIndexOfVisitNote);
                        _item.setVisitNote(_tmpVisitNote);
                        final String _tmpCustomItLastChangeDate;
                        _tmpCustomItLastChangeDate = _cursor.getString(_cursorIndexOfCustomItLastChangeDate);
                        _item.setCustomItLastChangeDate(_tmpCustomItLastChangeDate);
                        final Long _tmpCustomItLastChangeDateUnix;
                        if (_cursor.isNull(_cursorIndexOfCustomItLastChangeDateUnix)) {
                            _tmpCustomItLastChangeDateUnix = null;
                        } else {
                            _tmpCustomItLastChangeDateUnix = _cursor.getLong(_cursorIndexOfCustomItLastChangeDateUnix);
                        }
                        _item.setCustomItLastChangeDateUnix(_tmpCustomItLastChangeDateUnix);
                        final Integer _tmpCiaDiscontinued;
                        if (_cursor.isNull(_cursorIndexOfCiaDiscontinued)) {
                            _tmpCiaDiscontinued = null;
                        } else {
                            _tmpCiaDiscontinued = _cursor.getInt(_cursorIndexOfCiaDiscontinued);
                        }
                        _item.setCiaDiscontinued(_tmpCiaDiscontinued);
                        // Attraction id alias; null when the attraction did not join.
                        final Integer _tmpAttractionId;
                        if (_cursor.isNull(_cursorIndexOfAttractionId)) {
                            _tmpAttractionId = null;
                        } else {
                            _tmpAttractionId = _cursor.getInt(_cursorIndexOfAttractionId);
                        }
                        _item.setAttractionId(_tmpAttractionId);
                        final String _tmpAttTitle_1;
                        _tmpAttTitle_1 = _cursor.getString(_cursorIndexOfAttTitle_1);
                        _item.setAttTitle(_tmpAttTitle_1);
                        final String _tmpAttTag_1;
                        _tmpAttTag_1 = _cursor.getString(_cursorIndexOfAttTag_1);
                        _item.setAttTag(_tmpAttTag_1);
                        final float _tmpAttNormalPriceAdult_1;
                        _tmpAttNormalPriceAdult_1 = _cursor.getFloat(_cursorIndexOfAttNormalPriceAdult_1);
                        _item.setAttNormalPriceAdult(_tmpAttNormalPriceAdult_1);
                        // Rows for different itineraries are interleaved in whatever order SQLite
                        // returns them.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Returns the three-argument query object to the pool when this computer is collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * One-shot list of every itinerary row for a city and customer, discontinued ones included and
     * in no fixed order. It is the non-live counterpart of getAllRows(int, int) without that
     * method's discontinued filter and ORDER BY.
     */
    @Override
    List<CustomItinerary> getAllRowsNotLive(final int cityId, final int customerId) {
        // cityid matches cityId regardless of case; only city and customer filter the rows.
        final String _sql = "SELECT * from custom_itineraries_table WHERE cityid = ? AND customerId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, cityId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, customerId);
        // A synchronous snapshot; nothing is observed afterwards.
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
            final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customerId");
            final int _cursorIndexOfDated = _cursor.getColumnIndexOrThrow("dated");
            final int _cursorIndexOfDatedUnix = _cursor.getColumnIndexOrThrow("datedUnix");
            final int _cursorIndexOfDateUse = _cursor.getColumnIndexOrThrow("dateUse");
            final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfItineraryTitle = _cursor.getColumnIndexOrThrow("itineraryTitle");
            final int _cursorIndexOfSiteLanguage = _cursor.getColumnIndexOrThrow("siteLanguage");
            final int _cursorIndexOfDiscontinued = _cursor.getColumnIndexOrThrow("discontinued");
            // Empty list when nothing matches.
            final List<CustomItinerary> _result = new ArrayList<CustomItinerary>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final CustomItinerary _item;
                _item = new CustomItinerary();
                final Integer _tmpCityId;
                if (_cursor.isNull(_cursorIndexOfCityId)) {
                    _tmpCityId = null;
                } else {
                    _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
                }
                _item.setCityId(_tmpCityId);
                final Integer _tmpCustomerId;
                if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                    _tmpCustomerId = null;
                } else {
                    _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
                }
                _item.setCustomerId(_tmpCustomerId);
                final String _tmpDated;
                _tmpDated = _cursor.getString(_cursorIndexOfDated);
                _item.setDated(_tmpDated);
                final Long _tmpDatedUnix;
                if (_cursor.isNull(_cursorIndexOfDatedUnix)) {
                    _tmpDatedUnix = null;
                } else {
                    _tmpDatedUnix = _cursor.getLong(_cursorIndexOfDatedUnix);
                }
                _item.setDatedUnix(_tmpDatedUnix);
                final String _tmpDateUse;
                _tmpDateUse = _cursor.getString(_cursorIndexOfDateUse);
                _item.setDateUse(_tmpDateUse);
                final Integer _tmpLocalId;
                if (_cursor.isNull(_cursorIndexOfLocalId)) {
                    _tmpLocalId = null;
                } else {
                    _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
                }
                _item.setLocalId(_tmpLocalId);
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpItineraryTitle;
                _tmpItineraryTitle = _cursor.getString(_cursorIndexOfItineraryTitle);
                _item.setItineraryTitle(_tmpItineraryTitle);
                final String _tmpSiteLanguage;
                _tmpSiteLanguage = _cursor.getString(_cursorIndexOfSiteLanguage);
                _item.setSiteLanguage(_tmpSiteLanguage);
                final Integer _tmpDiscontinued;
                if (_cursor.isNull(_cursorIndexOfDiscontinued)) {
                    _tmpDiscontinued = null;
                } else {
                    _tmpDiscontinued = _cursor.getInt(_cursorIndexOfDiscontinued);
                }
                // Can be 0, 1 or null here, because discontinued rows are not filtered out.
                _item.setDiscontinued(_tmpDiscontinued);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query returned in finally, so both are freed on
            // every exit path.
            _cursor.close();
            _statement.release();
        }
    }
}
