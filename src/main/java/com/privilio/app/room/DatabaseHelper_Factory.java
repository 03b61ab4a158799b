/*
 * Dagger factory that builds a new DatabaseHelper on each get call, using the database returned by
 * the provider at that moment.
 */
package com.privilio.app.room;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseHelper_Factory implements Factory<DatabaseHelper> {
  private final Provider<SspRoomDatabase> databaseProvider;

  public DatabaseHelper_Factory(Provider<SspRoomDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DatabaseHelper get() {
    // The provider is asked on every call, and nothing is cached here.
    return new DatabaseHelper(databaseProvider.get());
  }

  public static Factory<DatabaseHelper> create(Provider<SspRoomDatabase> databaseProvider) {
    return new DatabaseHelper_Factory(databaseProvider);
  }
}
