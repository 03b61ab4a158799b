/*
 * Implements the single insert of ItineraryDao for a given RoomDatabase. One insertion adapter
 * holds the INSERT OR REPLACE statement, and its bind method copies the six Itinerary fields into
 * the placeholders in column order, binding SQL NULL for any null value. insert runs the adapter
 * inside a transaction so that the write is committed or rolled back as a whole.
 */
package com.privilio.app.room.itinerary;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

/**
 * Implements ItineraryDao on the given RoomDatabase. The insert statement is compiled once and
 * shared between calls.
 */
@SuppressWarnings("unchecked")
public class ItineraryDao_Impl implements ItineraryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfItinerary;

  public ItineraryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter is created once per DAO and reused by every insert call.
    this.__insertionAdapterOfItinerary = new EntityInsertionAdapter<Itinerary>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 6 follow this column order, and bind relies on it.
        return "INSERT OR REPLACE INTO `itineraries_table`(`cityId`,`dated`,`dateUse`,`id`,`itineraryTitle`,`siteLanguage`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Itinerary value) {
        // Binds NULL for a null value, which the table's NOT NULL columns then reject.
        if (value.getCityId() == null) {
          stmt.bindNull(1);
        } else {
          // Integer values are unboxed and bound as SQLite integers through bindLong.
          stmt.bindLong(1, value.getCityId());
        }
        if (value.getDated() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDated());
        }
        if (value.getDateUse() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDateUse());
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId());
        }
        if (value.getItineraryTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getItineraryTitle());
        }
        if (value.getSiteLanguage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSiteLanguage());
        }
      }
    };
  }

  @Override
  public void insert(Itinerary itinerary) {
    // The row is committed only if setTransactionSuccessful runs. If insert throws, it is skipped,
    // and endTransaction in finally rolls back the write.
    __db.beginTransaction();
    try {
      __insertionAdapterOfItinerary.insert(itinerary);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
