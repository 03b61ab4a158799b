/*
 * Carries out the customer queries against a RoomDatabase by binding Java values to SQL
 * placeholders and mapping cursor rows back into Customer objects. The constructor builds one
 * reusable statement wrapper per write: an insertion adapter for upserts and shared statements for
 * delete-all and update. Each write method borrows its statement, runs it inside a transaction and
 * returns it. The two reads instead take a pooled query and wrap it in ComputableLiveData,
 * registering a table observer on first compute so a committed change to customers_table reruns
 * the query. All paths share the single __db passed to the constructor.
 */
package com.privilio.app.room.customer;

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

@SuppressWarnings("unchecked")
public class CustomerDao_Impl implements CustomerDao {
  /**
   * Database every statement runs on; also the source of transactions and of the invalidation
   * tracker that the read methods subscribe to.
   */
  private final RoomDatabase __db;

  /**
   * Upsert adapter; its insert call acquires the compiled INSERT OR REPLACE, fills it through bind
   * below, executes it and releases it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCustomer;

  /**
   * Kept for the life of this object so the DELETE is compiled once and reused across calls
   * instead of being rebuilt each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Same reuse scheme as the delete statement; its thirteen placeholders are rebound on each
   * update call.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  /**
   * Only builds the statement wrappers; the SQL is supplied lazily through createQuery, so nothing
   * touches the database until a method runs.
   */
  public CustomerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomer = new EntityInsertionAdapter<Customer>(__db) {
      @Override
      public String createQuery() {
        // Lists 26 columns, and the VALUES placeholders must stay in that order because bind
        // addresses them by position; REPLACE means a row whose unique key collides is removed and
        // the new one written in its place.
        return "INSERT OR REPLACE INTO `customers_table`(`id`,`title`,`custTitleDesc`,`firstName`,`lastName`,`emailAddress`,`custPassword`,`company`,`addressLine1`,`addressLine2`,`addressLine3`,`region`,`postcode`,`country`,`countryName`,`telNum`,`noMarketing`,`dateRegistered`,`dateLastUpdated`,`dateLastLoggedIn`,`statusCode`,`statusTitle`,`defaultCityId`,`cityTitle`,`paymentProfileId`,`gatewayTag`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies each getter into its 1-based placeholder; for example, getTitle goes to index 2
      // because title is the second column above. Adding or reordering a column means shifting
      // every later index here as well.
      @Override
      public void bind(SupportSQLiteStatement stmt, Customer value) {
        // Nullable getters go through bindNull because bindLong and bindString take no null; a
        // null id is written as NULL, so the database's own rules for that column decide the
        // stored id.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTitle());
        }
        if (value.getCustTitleDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCustTitleDesc());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastName());
        }
        if (value.getEmailAddress() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmailAddress());
        }
        if (value.getCustPassword() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCustPassword());
        }
        if (value.getCompany() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCompany());
        }
        if (value.getAddressLine1() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAddressLine1());
        }
        if (value.getAddressLine2() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAddressLine2());
        }
        if (value.getAddressLine3() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAddressLine3());
        }
        if (value.getRegion() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRegion());
        }
        if (value.getPostcode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPostcode());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCountry());
        }
        if (value.getCountryName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCountryName());
        }
        if (value.getTelNum() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTelNum());
        }
        // Integer-typed fields such as this one, statusCode and defaultCityId unbox into bindLong,
        // so they are stored as SQLite integers rather than text.
        if (value.getNoMarketing() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getNoMarketing());
        }
        if (value.getDateRegistered() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDateRegistered());
        }
        if (value.getDateLastUpdated() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDateLastUpdated());
        }
        if (value.getDateLastLoggedIn() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDateLastLoggedIn());
        }
        if (value.getStatusCode() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getStatusCode());
        }
        if (value.getStatusTitle() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getStatusTitle());
        }
        if (value.getDefaultCityId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getDefaultCityId());
        }
        if (value.getCityTitle() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCityTitle());
        }
        if (value.getPaymentProfileId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPaymentProfileId());
        }
        if (value.getGatewayTag() == null) {
          stmt.bindNull(26);
        } else {
          // Index 26 must equal the placeholder count in createQuery; another column would need
          // both the column list and VALUES extended.
          stmt.bindString(26, value.getGatewayTag());
        }
      }
    };
    // Holds the delete that takes no arguments; nothing is bound, so the same compiled statement
    // serves every call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM customers_table";
        return _query;
      }
    };
    // Placeholders 1 to 12 are the SET values in the order title through telNum, and 13 is the id
    // in the WHERE clause; update binds in exactly that order.
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "UPDATE customers_table SET title = ?, firstName = ?, lastName = ?, emailAddress = ?, company = ?, addressLine1 = ?, addressLine2 = ?, addressLine3 = ?, region = ?, postcode = ?, country = ?, telNum = ? WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Runs the upsert in its own transaction so the write commits as one unit and table observers
   * learn of the change when it commits.
   */
  @Override
  public void insert(Customer customer) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomer.insert(customer);
      // Success is marked only after insert returns, so an exception skips this line and
      // endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is closed on both success and failure; otherwise the
      // connection would stay inside an open transaction.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Borrowed before the transaction starts and given back in finally; acquire hands out the
    // cached statement, or a fresh one if the cached one is already in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row; on an empty table this affects zero rows and still commits without
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the cached statement is available to the next deleteAll
      // call.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Writes the twelve given values onto the row with the given id and returns 1 when that id
   * exists or 0 when it does not. A null id binds NULL into WHERE id = ?, and NULL never compares
   * equal in SQL, so the result is 0. Null field arguments are not skipped; they overwrite the
   * column with NULL.
   */
  @Override
  public int update(Integer id, Integer title, String firstName, String lastName,
      String emailAddress, String company, String addressLine1, String addressLine2,
      String addressLine3, String region, String postcode, String country, String telNum) {
    // Acquired outside the try block, so it is released only in the finally that follows once
    // acquire has succeeded.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    __db.beginTransaction();
    try {
      // Indexes follow the SET order of the query string, not this method's parameter order, which
      // starts with id.
      int _argIndex = 1;
      if (title == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, title);
      }
      _argIndex = 2;
      if (firstName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, firstName);
      }
      _argIndex = 3;
      if (lastName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, lastName);
      }
      _argIndex = 4;
      if (emailAddress == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, emailAddress);
      }
      _argIndex = 5;
      if (company == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, company);
      }
      _argIndex = 6;
      if (addressLine1 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, addressLine1);
      }
      _argIndex = 7;
      if (addressLine2 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, addressLine2);
      }
      _argIndex = 8;
      if (addressLine3 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, addressLine3);
      }
      _argIndex = 9;
      if (region == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, region);
      }
      _argIndex = 10;
      if (postcode == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, postcode);
      }
      _argIndex = 11;
      if (country == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, country);
      }
      _argIndex = 12;
      if (telNum == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, telNum);
      }
      // The id comes last because its placeholder is the final one, in the WHERE clause; binding
      // it at index 1 would write it into title instead.
      _argIndex = 13;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, id);
      }
      // executeUpdateDelete returns the affected-row count, which the method hands back after
      // marking the transaction successful.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Given back after endTransaction so the statement is free for the next update even if
      // binding or executing threw.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  /**
   * Returns a LiveData holding every customer in ascending id order, recomputed whenever
   * customers_table changes; the query runs off the caller's thread and only while the LiveData
   * has active observers.
   */
  @Override
  public LiveData<List<Customer>> getAllObjects() {
    final String _sql = "SELECT * from customers_table ORDER BY id ASC";
    // Taken from Room's shared query pool with zero arguments; it stays held for the life of the
    // LiveData and is handed back only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // getLiveData at the end returns the observable side; compute below is what actually runs the
    // SQL.
    return new ComputableLiveData<List<Customer>>() {
      // Strong reference kept here because the tracker holds observers weakly; without this field
      // the observer could be collected and updates would stop.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Customer> compute() {
        // Registers on the first compute only, so later recomputes do not add duplicate observers.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("customers_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Marks the value stale, which schedules another compute and delivers a fresh list
              // to active observers.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The same query object is reused on every recompute, so nothing has to be rebound here.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up once per query rather than once per row;
          // getColumnIndexOrThrow throws IllegalArgumentException if the result lacks any of these
          // names.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfCustTitleDesc = _cursor.getColumnIndexOrThrow("custTitleDesc");
          final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("firstName");
          final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("lastName");
          final int _cursorIndexOfEmailAddress = _cursor.getColumnIndexOrThrow("emailAddress");
          final int _cursorIndexOfCustPassword = _cursor.getColumnIndexOrThrow("custPassword");
          final int _cursorIndexOfCompany = _cursor.getColumnIndexOrThrow("company");
          final int _cursorIndexOfAddressLine1 = _cursor.getColumnIndexOrThrow("addressLine1");
          final int _cursorIndexOfAddressLine2 = _cursor.getColumnIndexOrThrow("addressLine2");
          final int _cursorIndexOfAddressLine3 = _cursor.getColumnIndexOrThrow("addressLine3");
          final int _cursorIndexOfRegion = _cursor.getColumnIndexOrThrow("region");
          final int _cursorIndexOfPostcode = _cursor.getColumnIndexOrThrow("postcode");
          final int _cursorIndexOfCountry = _cursor.getColumnIndexOrThrow("country");
          final int _cursorIndexOfCountryName = _cursor.getColumnIndexOrThrow("countryName");
          final int _cursorIndexOfTelNum = _cursor.getColumnIndexOrThrow("telNum");
          final int _cursorIndexOfNoMarketing = _cursor.getColumnIndexOrThrow("noMarketing");
          final int _cursorIndexOfDateRegistered = _cursor.getColumnIndexOrThrow("dateRegistered");
          final int _cursorIndexOfDateLastUpdated = _cursor.getColumnIndexOrThrow("dateLastUpdated");
          final int _cursorIndexOfDateLastLoggedIn = _cursor.getColumnIndexOrThrow("dateLastLoggedIn");
          final int _cursorIndexOfStatusCode = _cursor.getColumnIndexOrThrow("statusCode");
          final int _cursorIndexOfStatusTitle = _cursor.getColumnIndexOrThrow("statusTitle");
          final int _cursorIndexOfDefaultCityId = _cursor.getColumnIndexOrThrow("defaultCityId");
          final int _cursorIndexOfCityTitle = _cursor.getColumnIndexOrThrow("cityTitle");
          final int _cursorIndexOfPaymentProfileId = _cursor.getColumnIndexOrThrow("paymentProfileId");
          final int _cursorIndexOfGatewayTag = _cursor.getColumnIndexOrThrow("gatewayTag");
          // Presized to the row count; an empty table yields an empty list, never null.
          final List<Customer> _result = new ArrayList<Customer>(_cursor.getCount());
          // The cursor starts before the first row, so the loop visits each row once and exits at
          // once on an empty result.
          while(_cursor.moveToNext()) {
            final Customer _item;
            _item = new Customer();
            final Integer _tmpId;
            // Integer columns check isNull first because getInt yields a primitive and would turn
            // NULL into a number, while getString already returns null for NULL.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Integer _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getInt(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpCustTitleDesc;
            _tmpCustTitleDesc = _cursor.getString(_cursorIndexOfCustTitleDesc);
            _item.setCustTitleDesc(_tmpCustTitleDesc);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            _item.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            _item.setLastName(_tmpLastName);
            final String _tmpEmailAddress;
            _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
            _item.setEmailAddress(_tmpEmailAddress);
            final String _tmpCustPassword;
            _tmpCustPassword = _cursor.getString(_cursorIndexOfCustPassword);
            _item.setCustPassword(_tmpCustPassword);
            final String _tmpCompany;
            _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            _item.setCompany(_tmpCompany);
            final String _tmpAddressLine1;
            _tmpAddressLine1 = _cursor.getString(_cursorIndexOfAddressLine1);
            _item.setAddressLine1(_tmpAddressLine1);
            final String _tmpAddressLine2;
            _tmpAddressLine2 = _cursor.getString(_cursorIndexOfAddressLine2);
            _item.setAddressLine2(_tmpAddressLine2);
            final String _tmpAddressLine3;
            _tmpAddressLine3 = _cursor.getString(_cursorIndexOfAddressLine3);
            _item.setAddressLine3(_tmpAddressLine3);
            final String _tmpRegion;
            _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            _item.setRegion(_tmpRegion);
            final String _tmpPostcode;
            _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
            _item.setPostcode(_tmpPostcode);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            _item.setCountry(_tmpCountry);
            final String _tmpCountryName;
            _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            _item.setCountryName(_tmpCountryName);
            final String _tmpTelNum;
            _tmpTelNum = _cursor.getString(_cursorIndexOfTelNum);
            _item.setTelNum(_tmpTelNum);
            final Integer _tmpNoMarketing;
            if (_cursor.isNull(_cursorIndexOfNoMarketing)) {
              _tmpNoMarketing = null;
            } else {
              _tmpNoMarketing = _cursor.getInt(_cursorIndexOfNoMarketing);
            }
            _item.setNoMarketing(_tmpNoMarketing);
            final String _tmpDateRegistered;
            _tmpDateRegistered = _cursor.getString(_cursorIndexOfDateRegistered);
            _item.setDateRegistered(_tmpDateRegistered);
            final String _tmpDateLastUpdated;
            _tmpDateLastUpdated = _cursor.getString(_cursorIndexOfDateLastUpdated);
            _item.setDateLastUpdated(_tmpDateLastUpdated);
            final String _tmpDateLastLoggedIn;
            _tmpDateLastLoggedIn = _cursor.getString(_cursorIndexOfDateLastLoggedIn);
            _item.setDateLastLoggedIn(_tmpDateLastLoggedIn);
            final Integer _tmpStatusCode;
            if (_cursor.isNull(_cursorIndexOfStatusCode)) {
              _tmpStatusCode = null;
            } else {
              _tmpStatusCode = _cursor.getInt(_cursorIndexOfStatusCode);
            }
            _item.setStatusCode(_tmpStatusCode);
            final String _tmpStatusTitle;
            _tmpStatusTitle = _cursor.getString(_cursorIndexOfStatusTitle);
            _item.setStatusTitle(_tmpStatusTitle);
            final Integer _tmpDefaultCityId;
            if (_cursor.isNull(_cursorIndexOfDefaultCityId)) {
              _tmpDefaultCityId = null;
            } else {
              _tmpDefaultCityId = _cursor.getInt(_cursorIndexOfDefaultCityId);
            }
            _item.setDefaultCityId(_tmpDefaultCityId);
            final String _tmpCityTitle;
            _tmpCityTitle = _cursor.getString(_cursorIndexOfCityTitle);
            _item.setCityTitle(_tmpCityTitle);
            final String _tmpPaymentProfileId;
            _tmpPaymentProfileId = _cursor.getString(_cursorIndexOfPaymentProfileId);
            _item.setPaymentProfileId(_tmpPaymentProfileId);
            final String _tmpGatewayTag;
            _tmpGatewayTag = _cursor.getString(_cursorIndexOfGatewayTag);
            _item.setGatewayTag(_tmpGatewayTag);
            _result.add(_item);
          }
          // A new list is built on each compute, so observers receive a fresh object after every
          // change.
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even if a column lookup or setter throws.
          _cursor.close();
        }
      }

      // Hands the pooled query back when the LiveData is garbage-collected; until then that pool
      // entry stays taken.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Works like getAllObjects but for one id, emitting null when no row has that id; the id is
   * bound once up front and reused by every recompute.
   */
  @Override
  public LiveData<Customer> getRow(int id) {
    final String _sql = "SELECT * from customers_table WHERE id = ?";
    // Pool entry sized for one argument, matching the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // For id 7 the placeholder holds 7 for the whole life of this LiveData; another id needs
    // another call.
    _statement.bindLong(_argIndex, id);
    return new ComputableLiveData<Customer>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Customer compute() {
        // Watches the whole table, so a change to any customer row, not only this id, triggers a
        // requery.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("customers_table") {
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
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfCustTitleDesc = _cursor.getColumnIndexOrThrow("custTitleDesc");
          final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("firstName");
          final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("lastName");
          final int _cursorIndexOfEmailAddress = _cursor.getColumnIndexOrThrow("emailAddress");
          final int _cursorIndexOfCustPassword = _cursor.getColumnIndexOrThrow("custPassword");
          final int _cursorIndexOfCompany = _cursor.getColumnIndexOrThrow("company");
          final int _cursorIndexOfAddressLine1 = _cursor.getColumnIndexOrThrow("addressLine1");
          final int _cursorIndexOfAddressLine2 = _cursor.getColumnIndexOrThrow("addressLine2");
          final int _cursorIndexOfAddressLine3 = _cursor.getColumnIndexOrThrow("addressLine3");
          final int _cursorIndexOfRegion = _cursor.getColumnIndexOrThrow("region");
          final int _cursorIndexOfPostcode = _cursor.getColumnIndexOrThrow("postcode");
          final int _cursorIndexOfCountry = _cursor.getColumnIndexOrThrow("country");
          final int _cursorIndexOfCountryName = _cursor.getColumnIndexOrThrow("countryName");
          final int _cursorIndexOfTelNum = _cursor.getColumnIndexOrThrow("telNum");
          final int _cursorIndexOfNoMarketing = _cursor.getColumnIndexOrThrow("noMarketing");
          final int _cursorIndexOfDateRegistered = _cursor.getColumnIndexOrThrow("dateRegistered");
          final int _cursorIndexOfDateLastUpdated = _cursor.getColumnIndexOrThrow("dateLastUpdated");
          final int _cursorIndexOfDateLastLoggedIn = _cursor.getColumnIndexOrThrow("dateLastLoggedIn");
          final int _cursorIndexOfStatusCode = _cursor.getColumnIndexOrThrow("statusCode");
          final int _cursorIndexOfStatusTitle = _cursor.getColumnIndexOrThrow("statusTitle");
          final int _cursorIndexOfDefaultCityId = _cursor.getColumnIndexOrThrow("defaultCityId");
          final int _cursorIndexOfCityTitle = _cursor.getColumnIndexOrThrow("cityTitle");
          final int _cursorIndexOfPaymentProfileId = _cursor.getColumnIndexOrThrow("paymentProfileId");
          final int _cursorIndexOfGatewayTag = _cursor.getColumnIndexOrThrow("gatewayTag");
          final Customer _result;
          // Reads only the first row; any further matching rows are ignored.
          if(_cursor.moveToFirst()) {
            _result = new Customer();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final Integer _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getInt(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpCustTitleDesc;
            _tmpCustTitleDesc = _cursor.getString(_cursorIndexOfCustTitleDesc);
            _result.setCustTitleDesc(_tmpCustTitleDesc);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            _result.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            _result.setLastName(_tmpLastName);
            final String _tmpEmailAddress;
            _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
            _result.setEmailAddress(_tmpEmailAddress);
            final String _tmpCustPassword;
            _tmpCustPassword = _cursor.getString(_cursorIndexOfCustPassword);
            _result.setCustPassword(_tmpCustPassword);
            final String _tmpCompany;
            _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            _result.setCompany(_tmpCompany);
            final String _tmpAddressLine1;
            _tmpAddressLine1 = _cursor.getString(_cursorIndexOfAddressLine1);
            _result.setAddressLine1(_tmpAddressLine1);
            final String _tmpAddressLine2;
            _tmpAddressLine2 = _cursor.getString(_cursorIndexOfAddressLine2);
            _result.setAddressLine2(_tmpAddressLine2);
            final String _tmpAddressLine3;
            _tmpAddressLine3 = _cursor.getString(_cursorIndexOfAddressLine3);
            _result.setAddressLine3(_tmpAddressLine3);
            final String _tmpRegion;
            _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            _result.setRegion(_tmpRegion);
            final String _tmpPostcode;
            _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
            _result.setPostcode(_tmpPostcode);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            _result.setCountry(_tmpCountry);
            final String _tmpCountryName;
            _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            _result.setCountryName(_tmpCountryName);
            final String _tmpTelNum;
            _tmpTelNum = _cursor.getString(_cursorIndexOfTelNum);
            _result.setTelNum(_tmpTelNum);
            final Integer _tmpNoMarketing;
            if (_cursor.isNull(_cursorIndexOfNoMarketing)) {
              _tmpNoMarketing = null;
            } else {
              _tmpNoMarketing = _cursor.getInt(_cursorIndexOfNoMarketing);
            }
            _result.setNoMarketing(_tmpNoMarketing);
            final String _tmpDateRegistered;
            _tmpDateRegistered = _cursor.getString(_cursorIndexOfDateRegistered);
            _result.setDateRegistered(_tmpDateRegistered);
            final String _tmpDateLastUpdated;
            _tmpDateLastUpdated = _cursor.getString(_cursorIndexOfDateLastUpdated);
            _result.setDateLastUpdated(_tmpDateLastUpdated);
            final String _tmpDateLastLoggedIn;
            _tmpDateLastLoggedIn = _cursor.getString(_cursorIndexOfDateLastLoggedIn);
            _result.setDateLastLoggedIn(_tmpDateLastLoggedIn);
            final Integer _tmpStatusCode;
            if (_cursor.isNull(_cursorIndexOfStatusCode)) {
              _tmpStatusCode = null;
            } else {
              _tmpStatusCode = _cursor.getInt(_cursorIndexOfStatusCode);
            }
            _result.setStatusCode(_tmpStatusCode);
            final String _tmpStatusTitle;
            _tmpStatusTitle = _cursor.getString(_cursorIndexOfStatusTitle);
            _result.setStatusTitle(_tmpStatusTitle);
            final Integer _tmpDefaultCityId;
            if (_cursor.isNull(_cursorIndexOfDefaultCityId)) {
              _tmpDefaultCityId = null;
            } else {
              _tmpDefaultCityId = _cursor.getInt(_cursorIndexOfDefaultCityId);
            }
            _result.setDefaultCityId(_tmpDefaultCityId);
            final String _tmpCityTitle;
            _tmpCityTitle = _cursor.getString(_cursorIndexOfCityTitle);
            _result.setCityTitle(_tmpCityTitle);
            final String _tmpPaymentProfileId;
            _tmpPaymentProfileId = _cursor.getString(_cursorIndexOfPaymentProfileId);
            _result.setPaymentProfileId(_tmpPaymentProfileId);
            final String _tmpGatewayTag;
            _tmpGatewayTag = _cursor.getString(_cursorIndexOfGatewayTag);
            _result.setGatewayTag(_tmpGatewayTag);
          } else {
            // No matching id, so the LiveData's value becomes null and observers must handle a
            // missing customer.
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even when mapping the row throws.
          _cursor.close();
        }
      }

      // Same pool handoff as in getAllObjects: the one-argument query is released only when this
      // LiveData is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}
