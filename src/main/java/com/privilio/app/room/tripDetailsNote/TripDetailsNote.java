package com.privilio.app.room.tripDetailsNote;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

/**
 * Room entity with one row per trip note. date is the time the note was last saved, in epoch
 * milliseconds.
 */
@Entity(tableName = "trip_details_notes_table")
public class TripDetailsNote {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    private Integer id;

    @NonNull
    @ColumnInfo(name = "date")
    private Long date;

    @NonNull
    @ColumnInfo(name = "title")
    private String title;

    @NonNull
    @ColumnInfo(name = "note")
    private String note;

    /**
     * Room builds rows through this no-argument constructor and then fills each field through its
     * setter.
     */
    public TripDetailsNote() {}

    /**
     * Room ignores this constructor. It leaves id null until setId is called.
     */
    @Ignore
    public TripDetailsNote(long date, String title, String note) {
        this.date = date;
        this.title = title;
        this.note = note;
    }

    /**
     * Full constructor for rows whose key is already known.
     */
    public TripDetailsNote(int id, long date, String title, String note) {
        this.id = id;
        this.date = date;
        this.title = title;
        this.note = note;
    }

    public @NonNull Integer getId() {
        return this.id;
    }

    public void setId(@NonNull Integer id) {
        this.id = id;
    }

    public @NonNull Long getDate() {
        return this.date;
    }

    public void setDate(@NonNull Long date) {
        this.date = date;
    }

    public @NonNull String getTitle() {
        return this.title;
    }

    public void setTitle(@NonNull String title) {
        this.title = title;
    }

    public @NonNull String getNote() {
        return this.note;
    }

    public void setNote(@NonNull String note) {
        this.note = note;
    }
}
