package lannotro.tagmanager.sdk.batchqueue;

import android.database.sqlite.SQLiteDatabase;

public class JsonEventDbTable {
	
	public static final String TABLE_NAME = "tmsyncevent";
	
	public static final String COLUMN_ID = "_id";
	public static final String COLUMN_JSON = "json";
	
	private static final String QUERY_CREATE = "create table " 
			+ TABLE_NAME + "(" 
			+ COLUMN_ID + " integer primary key autoincrement, " 
			+ COLUMN_JSON + " text not null );";

	private static final String QUERY_DROP = "drop table if exists " + TABLE_NAME;
	
	public static void onCreate(SQLiteDatabase db) {
		db.execSQL(QUERY_CREATE);
	}

	public static void onUpgrade(SQLiteDatabase db, int oldVersion,	int newVersion) {
		db.execSQL(QUERY_DROP);
		onCreate(db);
	}
	
	public static void recreate(SQLiteDatabase db) {
		db.execSQL(QUERY_DROP);
		onCreate(db);
	}

}
