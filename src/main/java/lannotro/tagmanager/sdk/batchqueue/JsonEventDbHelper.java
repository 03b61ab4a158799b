package lannotro.tagmanager.sdk.batchqueue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class JsonEventDbHelper extends SQLiteOpenHelper {
	
	private static final String DB_NAME = "tmsyncevent.db";
	private static final int DB_VERSION = 1;
	
	public JsonEventDbHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		JsonEventDbTable.onCreate(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		JsonEventDbTable.onUpgrade(db, oldVersion, newVersion);
	}
	
	public void recreate(SQLiteDatabase db) {
		JsonEventDbTable.recreate(db);
	}
	
}
