package lannotro.tagmanager.sdk.batchqueue;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import lannotro.tagmanager.sdk.util.misc.MemoryUtility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PersistentEventBatchQueue implements EventDataSource {

	private JsonEventDbHelper dbHelper;

	private SQLiteDatabase db;
	
	private static final int MAX_EVENTS = 1000;

	public PersistentEventBatchQueue(Context context) {
		dbHelper = new JsonEventDbHelper(context);
		db = dbHelper.getWritableDatabase();
	}

	public void open() {
		db = dbHelper.getWritableDatabase();
	}
	
	public void close() {
		db.close();
	}
	
	@Override
	public JsonEvent add(JsonEvent event) {
		if (this.size() == MAX_EVENTS) {
			List<JsonEvent> events = getEvents(1);
			JsonEvent first = events.get(0);
			remove(Long.toString(first.getUniqueId()));
		}
		ContentValues payload = new ContentValues();
		payload.put(JsonEventDbTable.COLUMN_JSON, event.getJson());
		event.setUniqueId(db.insert(JsonEventDbTable.TABLE_NAME, null, payload));
		return event;
	}

	@Override
	public boolean remove(JsonEvent event) {
		return remove(Long.toString(event.getUniqueId()));
	}

	@Override
	public List<JsonEvent> getAllEvents() {
		List<JsonEvent> batchQueue = new ArrayList<JsonEvent>();
		Cursor cursor = db.query(JsonEventDbTable.TABLE_NAME, 
								 new String[] {JsonEventDbTable.COLUMN_ID, JsonEventDbTable.COLUMN_JSON},
								 null,
								 null,
								 null,
								 null,
								 null);

		if (cursor == null) {
			return Collections.emptyList();
		}

		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			JsonEvent event = new JsonEvent(cursor.getString(1));
			event.setUniqueId(cursor.getLong(0));
			batchQueue.add(event);
			cursor.moveToNext();
		}
		cursor.close();
		return batchQueue;
	}
	
	@Override
	public List<JsonEvent> getEvents(int number) {
		List<JsonEvent> batchQueue = new ArrayList<JsonEvent>();
		Cursor cursor = db.query(JsonEventDbTable.TABLE_NAME, 
								 new String[] {JsonEventDbTable.COLUMN_ID, JsonEventDbTable.COLUMN_JSON},
								 null,
								 null,
								 null,
								 null,
								 JsonEventDbTable.COLUMN_ID + " ASC LIMIT " + Integer.toString(number));
		if (cursor == null) {
			return Collections.emptyList();
		}

		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			JsonEvent event = new JsonEvent(cursor.getString(1));
			event.setUniqueId(cursor.getLong(0));
			batchQueue.add(event);
			cursor.moveToNext();
		}
		cursor.close();
		return batchQueue;
	}

	private static final double EPSILON = 0.000001;
	@Override
	public List<JsonEvent> getEventsWithinHeapLimit(double heapPercentage) {
		if (heapPercentage < 0.0 || heapPercentage - 1.0 > EPSILON) {
			throw new IllegalArgumentException("Percentage must be between [0.0, 1.0]");
		}
		long memory = (long)(MemoryUtility.currentFreeMemory() * heapPercentage);
		List<JsonEvent> results = new ArrayList<JsonEvent>();
		Cursor cursor = db.query(JsonEventDbTable.TABLE_NAME, 
								 new String[] {JsonEventDbTable.COLUMN_ID, JsonEventDbTable.COLUMN_JSON},
								 null,
								 null,
								 null,
								 null,
								 null);
		if (cursor == null) {
			return Collections.emptyList();
		}

		cursor.moveToFirst();
		while (!cursor.isAfterLast() && memory > 0) {
			JsonEvent event = new JsonEvent(cursor.getString(1));
			memory -= event.getJson().length() * 2;
			event.setUniqueId(cursor.getLong(0));
			results.add(event);
			cursor.moveToNext();
		}
		cursor.close();
		return results;
	}
	
	@Override
	public boolean remove(String ids) {
		int deleted = db.delete(JsonEventDbTable.TABLE_NAME, String.format("%s in (%s)", JsonEventDbTable.COLUMN_ID, ids), new String[] {});
		return deleted != 0;
	}

	@Override
	public int size() {
		Cursor cursor = null;
		try {
			cursor = db.query(JsonEventDbTable.TABLE_NAME, 
		    				 new String[] {JsonEventDbTable.COLUMN_ID},
		    				 null,
		    				 null,
		    				 null,
		    				 null,
		    				 null);
			return cursor.getCount();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	@Override
	public boolean isEmpty() {
		return this.size() == 0;
	}
	
	public void recreate() {
		dbHelper.recreate(db);
		db = dbHelper.getWritableDatabase();
	}

	@Override
    public int getMaxEvents() {
	    return MAX_EVENTS;
    }
}
