/*
 * Keeps the app's local SQLite store: one helper creates ten tables on first open and offers
 * insert, update, delete, report and export methods over them, each fetching the database from the
 * helper on its own. Row state lives in text flag columns that several methods must agree on:
 * backupstatus 'no' marks menuitem, tabelStatus and offlineOrder rows that the count and compose
 * methods treat as not yet synced, status 'no' does the same for chatmessages, orderstatus 'no'
 * marks open cart lines, and logintabel.loginstatus holds the codes '2', '3' and '4' that the
 * update methods write and the check methods read. List readers join each row's fields with the
 * separator @&#;&@ in a fixed order, so any caller that splits them depends on that order. The
 * compose methods turn pending rows into JSON arrays with Gson, and the matching updateSync
 * methods then change the flags so the rows are not exported again.
 */
package com.quavara.datas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * As a SQLiteOpenHelper subclass, the database file is created on the first getWritableDatabase or
 * getReadableDatabase call, and that call also runs onCreate.
 */
public class MYDB extends SQLiteOpenHelper {
	
/**
 * Version that every instance hands to SQLiteOpenHelper; onUpgrade fires only when this value is
 * raised above the version stored in an existing file.
 */
static int databaseVersion=1;
/**
 * File name the constructor passes to the helper; it holds the same text as DB_NAME.
 */
static String databaseName="MYDATABASE";
	
public static final String DB_NAME="MYDATABASE";
/**
 * TABLE_NAME and the COLUMN_ constants name the menuitem table and its columns; updateNameStatus
 * builds its update from them, so they must match the menuitem schema in onCreate.
 */
public static final String TABLE_NAME="menuitem";
public static final String COLUMN_itemid="itemid";
public static final String COLUMN_itemname="itemname";
public static final String COLUMN_itemprice="itemprice";
public static final String COLUMN_category="category";
public static final String COLUMN_STATUS = "status";



	/**
	 * The name and version arguments do not reach the helper: databaseName and databaseVersion are
	 * passed instead, so every instance opens the same file at the same version whatever the
	 * caller supplies.
	 */
	public MYDB(Context context, String name, SQLiteDatabase.CursorFactory factory,int version) {
		super(context, databaseName, factory, databaseVersion);
		
	}

	/**
	 * Runs once, when the file does not exist yet, and builds all ten tables; apart from the ids
	 * and Images.img every column has text type, so prices, quantities and bills are stored as
	 * text and the SUM queries below rely on SQLite converting them.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table chatmessages (id INTEGER PRIMARY KEY AUTOINCREMENT,customerid text,sendertype text,message text,dates text,times text,status text)");
		db.execSQL("create table Images(id INTEGER PRIMARY KEY AUTOINCREMENT,path text,img BLOB)");
		// By position, cart columns are id 0, itemid 1, shopkeeper 2, itemname 3, image 4,
		// itemprice 5, itemunit 6, quantity 7; composeJSONfromSQLiteOfflineOrderCart reads these
		// indexes, so inserting a column earlier in the list shifts its output.
		db.execSQL("create table cart (id INTEGER PRIMARY KEY AUTOINCREMENT,itemid text,shopkeeper text,itemname text,image text,itemprice text,itemunit text,quantity text,value text,orderstatus text,date text,time text)");
		// By position, logintabel columns are id 0, mobileno 1, names 2, status 3; Selectmobile
		// reads these indexes.
		db.execSQL("create table logintabel (id INTEGER PRIMARY KEY AUTOINCREMENT," +
				"mobileno text,names text,status text,uid text,userid text,userpass text,loginstatus text)");
		db.execSQL("create table address(id INTEGER PRIMARY KEY AUTOINCREMENT,mobileno text,names text,address1 text,address2 text,city text,state text,pincode text)");
		db.execSQL("create table offlineOrder(id INTEGER PRIMARY KEY AUTOINCREMENT,billno text,tabelid text,tabelno text,itemid text,itemname text,category text,quantity text,itemprice text,value text,tabelstatus text,dates text,times text,backupstatus text)");
		db.execSQL("create table signup(id INTEGER PRIMARY KEY AUTOINCREMENT,hotelname text,emailid text,mobile text,enquiryno text,ownername text,message text,loginstatus text,validate text)");
		// tabelid is the generated key that the table update and delete methods match on; columns
		// 0 to 3 are read by position in composeJSONfromSQLiteTabelStatus.
		db.execSQL("create table tabelStatus(tabelid INTEGER PRIMARY KEY AUTOINCREMENT,tabelname text,tabelstatus text,tabelno text,backupstatus text)");
		db.execSQL("create table tabelorder(id INTEGER PRIMARY KEY AUTOINCREMENT,tabelid text,itemid text,quantity text,bill text)");
		// itemid, itemname, itemprice and category sit at positions 0 to 3, which getAllMenuitem
		// and composeJSONfromSQLiteMenuItem read by index.
		db.execSQL("create table menuitem(itemid INTEGER PRIMARY KEY AUTOINCREMENT,itemname text,itemprice text,category text,backupstatus text,status text)");
	}

	/**
	 * With an empty body, raising databaseVersion leaves an existing file's tables as they were;
	 * only a fresh install runs onCreate.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	/**
	 * Appends one order line to offlineOrder with backupstatus 'no', which getRecords counts. The
	 * result is true whatever insert returns, since a failed insert gives -1 rather than throwing.
	 */
	public boolean addtoOfflineTabelOrder(String billno,String tabelid,String tabelno,String itemid,String itemname,String category,String quantity,String itemprice,String bill,String staus,String date,String time){
		
		ContentValues values=new ContentValues();
		values.put("billno", billno);
		values.put("tabelid", tabelid);
		values.put("tabelno", tabelno);
		values.put("itemid", itemid);
		values.put("itemname", itemname);
		values.put("category", category);
		values.put("quantity", quantity);
		values.put("itemprice", itemprice);
		values.put("value", bill);
		values.put("tabelstatus", staus);
		values.put("dates", date);
		values.put("times", time);
		values.put("backupstatus", "no");
		SQLiteDatabase db=this.getWritableDatabase();
		db.insert("offlineOrder", null, values);
		Log.v("inserted",itemid+"Tabel id :"+tabelid+"billno :"+billno+"Staus"+category+"Bill :"+bill);
		return true;
	}

	/**
	 * Writes the same row as addtoOfflineTabelOrder but with backupstatus 'Yes'; getRecords tests
	 * only for 'no', so it leaves this line out.
	 */
	public boolean addtoOfflineTabelOrder2(String billno,String tabelid,String tabelno,String itemid,String itemname,String category,String quantity,String itemprice,String bill,String staus,String date,String time){
		
		ContentValues values=new ContentValues();
		values.put("billno", billno);
		values.put("tabelid", tabelid);
		values.put("tabelno", tabelno);
		values.put("itemid", itemid);
		values.put("itemname", itemname);
		values.put("category", category);
		values.put("quantity", quantity);
		values.put("itemprice", itemprice);
		values.put("value", bill);
		values.put("tabelstatus", staus);
		values.put("dates", date);
		values.put("times", time);
		values.put("backupstatus", "Yes");
		SQLiteDatabase db=this.getWritableDatabase();
		db.insert("offlineOrder", null, values);
		Log.v("inserted",itemid+"Tabel id :"+tabelid+"billno :"+billno+"Staus"+category+"Bill :"+bill);
		return true;
	}

	/**
	 * Inserts with the caller's itemid instead of letting AUTOINCREMENT choose one; if that itemid
	 * already exists, insert returns -1 and no row is added, yet true is still returned.
	 * backupstatus 'yes' keeps the row out of the 'no'-based counts and exports.
	 */
	public boolean addtoOfflineMenuitem(String itemid,String itemname,String itemprice,String category){
		
		ContentValues values=new ContentValues();
		values.put("itemid", itemid);
		values.put("itemname", itemname);
		values.put("itemprice", itemprice);
		values.put("category", category);
		values.put("backupstatus", "yes");
		SQLiteDatabase db=this.getWritableDatabase();
		db.insert("menuitem", null, values);
		Log.v("inserted",itemid+"Tabel id :"+category+"billno :"+category+"Staus"+category+"Bill :"+category);
		return true;
	}

	/**
	 * Inserts a table row with an explicit tabelid and backupstatus 'Yes', so getTabelscount,
	 * dbSyncCount3 and composeJSONfromSQLiteTabelStatus leave it out.
	 */
	public boolean addtoOfflineTabel(String tabelid,String tabelname,String tabelstatus,String backupstatus){
		
		ContentValues values=new ContentValues();
		values.put("tabelid", tabelid);
		values.put("tabelname", tabelname);
		values.put("tabelstatus", tabelstatus);
		values.put("tabelno", backupstatus);
		values.put("backupstatus", "Yes");
		SQLiteDatabase db=this.getWritableDatabase();
		db.insert("tabelStatus", null, values);
		Log.v("inserted",tabelid+"Tabel id :"+backupstatus+"billno :"+backupstatus+"Staus"+backupstatus+"Bill :"+backupstatus);
		return true;
	}

	
	/**
	 * Empties chatmessages only, the table that dbSyncCount and composeJSONfromSQLiteOfflineOrder
	 * read; the next getWritableDatabase or getReadableDatabase call reopens the closed database.
	 */
	public void deleteAll(){
		
		SQLiteDatabase db=this.getWritableDatabase();
		db.delete("chatmessages", null, null);
	    db.close();
	}
	
	/**
	 * Removes every Images row; ctx plays no part in the delete.
	 */
	public void deleteAllImages(Context ctx){
		SQLiteDatabase db=this.getWritableDatabase();
	      db.delete("Images", null, null);
	      db.close();
		
	}
	
	/**
	 * Stores the bytes in the BLOB column img, which selectImages later returns as Base64 text.
	 * The toast is shown on every call, so this must run on a thread with a Looper, such as the
	 * main thread.
	 */
	public void addtoImage(Context c,String path,byte[] img){
		ContentValues values=new ContentValues();
		values.put("path", path);
		values.put("img", img);
		SQLiteDatabase db=this.getWritableDatabase();
		db.insert("Images", null, values);
		Toast.makeText(c, "Insertred ", Toast.LENGTH_LONG).show();
		
	}
	
	/**
	 * Groups one day's order lines into one entry per bill. For bill 12 with lines whose value is
	 * 50 and 30, the entry's total is 50 + 30. tabelno, times and backupstatus are not grouped, so
	 * SQLite takes them from one of the bill's rows. dates must equal FromDate exactly as text.
	 */
	public ArrayList<String> dailyReport(String FromDate){
		ArrayList<String> offlinerepts=new ArrayList<String>();
		SQLiteDatabase db=this.getReadableDatabase();
		Cursor cursor=db.rawQuery("select SUM(value) as total,billno,tabelno,times,backupstatus from offlineOrder where dates=? GROUP BY billno ORDER BY billno ASC ", new String[]{FromDate});
		// moveToFirst and then getCount iterations visit each row once; with zero rows the loop
		// body never runs and an empty list is returned.
		cursor.moveToFirst();
		for(int i=0;i<cursor.getCount();i++)
		{
			// Indexes are looked up by column name, so only the aliases matter, not their order in
			// the select list.
			int billnoPos=cursor.getColumnIndex("billno");
			int tabelnoPos=cursor.getColumnIndex("tabelno");
			int totalPos=cursor.getColumnIndex("total");
			int timesPos=cursor.getColumnIndex("times");
			int backupstatusPos=cursor.getColumnIndex("backupstatus");
			String billno=cursor.getString(billnoPos);
			String tabelno=cursor.getString(tabelnoPos);
			String total=cursor.getString(totalPos);
			String times=cursor.getString(timesPos);
			String backupstatus=cursor.getString(backupstatusPos);
			String sAll=billno+"@&#;&@"+tabelno+"@&#;&@"+total+"@&#;&@"+times+"@&#;&@"+backupstatus;
			offlinerepts.add(sAll);
			cursor.moveToNext();
			Log.v("inserted",sAll);
		}
		cursor.close();
		return offlinerepts;
		
	}

	public ArrayList<String> dailyItemwiseReport(String FromDate){
		ArrayList<String> offlinerepts=new ArrayList<String>();
		SQLiteDatabase db=this.getReadableDatabase();
		// Sums quantity per itemid for one date, so two lines of item 5 with quantities 2 and 3
		// give one entry whose total is 2 + 3. itemname and itemprice come from one grouped row.
		// itemid is stored as text, so the ordering compares text and '10' sorts before '9'.
		Cursor cursor=db.rawQuery("select SUM(quantity) as total,itemid,itemname,itemprice from offlineOrder where dates=? GROUP BY itemid ORDER BY itemid ASC", new String[]{FromDate});
		cursor.moveToFirst();
		for(int i=0;i<cursor.getCount();i++)
		{
			int itemidPos=cursor.getColumnIndex("itemid");
			int itemnamePos=cursor.getColumnIndex("itemname");
			int totalPos=cursor.getColumnIndex("total");
			int itempricePos=cursor.getColumnIndex("itemprice");
			String itemid=cursor.getString(itemidPos);
			String itemname=cursor.getString(itemnamePos);
			String total=cursor.getString(totalPos);
			String itemprice=cursor.getString(itempricePos);
			String sAll=itemid+"@&#;&@"+itemname+"@&#;&@"+total+"@&#;&@"+itemprice;
			offlinerepts.add(sAll);
			cursor.moveToNext();
			Log.v("inserted",sAll);
		}
		cursor.close();
		return offlinerepts;
		
	}

	/**
	 * The argument is matched against billno. Fields are itemid, itemname, category,
	 * itemprice and quantity, in that order.
	 */
	public ArrayList<String> detailOrderedList(String billno){
		// The query has no ORDER BY, so lines come back in whatever order SQLite returns, and
		// every line of the bill is listed, including repeated items.
		ArrayList<String> offlinerepts=new ArrayList<String>();
		SQLiteDatabase db=this.getReadableDatabase();
		Cursor cursor=db.rawQuery("select * from offlineOrder where billno=?", new String[]{billno});
		cursor.moveToFirst();
		for(int i=0;i<cursor.getCount();i++)
		{
			int itemidPos=cursor.getColumnIndex("itemid");
			int itemnamePos=cursor.getColumnIndex("itemname");
			int categoryPos=cursor.getColumnIndex("category");
			int itempricePos=cursor.getColumnIndex("itemprice");
			int quantityPos=cursor.getColumnIndex("quantity");
			String itemid=cursor.getString(itemidPos);
			String itemname=cursor.getString(itemnamePos);
			String category=cursor.getString(categoryPos);
			String itemprice=cursor.getString(itempricePos);
			String quantity=cursor.getString(quantityPos);
			String sAll=itemid+"@&#;&@"+itemname+"@&#;&@"+category+"@&#;&@"+itemprice+"@&#;&@"+quantity;
			offlinerepts.add(sAll);
			cursor.moveToNext();
			Log.v("inserted",sAll);
		}
		return offlinerepts;
		
	}

	public ArrayList<String> monthlyReport(String FromDate,String ToDate){
		ArrayList<String> offlinerepts=new ArrayList<String>();
		SQLiteDatabase db=this.getReadableDatabase();
		// BETWEEN compares the dates column as text and includes both ends, so the range picks the
		// right days only if dates are stored in a form whose text order follows the calendar,
		// such as year first. Each entry is the date followed by that day's summed value.
		Cursor cursor=db.rawQuery("select SUM(value) as total,dates from offlineOrder where dates between ? and ? GROUP BY dates", new String[]{FromDate,ToDate});
		cursor.moveToFirst();
		for(int i=0;i<cursor.getCount();i++)
		{
			int datesPos=cursor.getColumnIndex("dates");
			int totalPos=cursor.getColumnIndex("total");
			
			String dates=cursor.getString(datesPos);
			String total=cursor.getString(totalPos);
			
			String sAll=dates+"@&#;&@"+total;
			offlinerepts.add(sAll);
			cursor.moveToNext();
			Log.v("inserted",sAll);
		}
		cursor.close();
		return offlinerepts;
		
	}

	
	/**
	 * Overwrites quantity and value on every offlineOrder line with this tabelid and itemid,
	 * across all bills of that table. true only means no exception was raised, even if no row
	 * matched.
	 */
	public Boolean offlineupdateQuantity(String tabelid,String itemid,String quantity,String bill){
	
		SQLiteDatabase db= this.getWritableDatabase();
		String[] idv=new String[]{tabelid,itemid};
		ContentValues values=new ContentValues();
		values.put("quantity", quantity);
		values.put("value", bill);
		try{
			db.update("offlineOrder", values, "tabelid=? and itemid=?", idv);
			Log.v("inserted",quantity+"Item id :"+itemid);
			return true;
		}catch(Exception e){
			return false;
		}
		
	}
	
	/**
	 * Follows the same pattern on tabelorder, whose total column is bill rather than value;
	 * totalBill and totalQuantity sum these two columns per table.
	 */
	public Boolean updateQuantity(String tabelid,String itemid,String quantity,String bill){
		
		SQLiteDatabase db= this.getWritableDatabase();
		String[] idv=new String[]{tabelid,itemid};
		ContentValues values=new ContentValues();
		values.put("quantity", quantity);
		values.put("bill", bill);
		try{
			db.update("tabelorder", values, "tabelid=? and itemid=?", idv);
			Log.v("inserted",quantity+"Item id :"+itemid);
			return true;
		}catch(Exception e){
			return false;
		}
		
	}

	/**
	 * Deletes every offlineOrder line of this item at this table, and returns true whenever no
	 * exception occurs, including when nothing matched.
	 */
	public Boolean offlinedeleteItem(String tabelid,String itemid){
	
		SQLiteDatabase db= this.getWritableDatabase();
		String[] idv=new String[]{tabelid,itemid};
		ContentValues values=new ContentValues();
		values.remove(tabelid);
		try{
		db.delete("offlineOrder","tabelid=? and itemid=?", idv);
		
		return true;
		}catch(Exception e){
			return false;
		}
		
	}

	/**
	 * A new table starts free, with tabelstatus '0' and backupstatus 'no', and gets its tabelid
	 * from AUTOINCREMENT. It stays counted by getTabelscount and dbSyncCount3, and exported by
	 * composeJSONfromSQLiteTabelStatus, until updateSyncStatusTabel changes the flag.
	 */
	public void addNewTabel(String tabelname,String tabelno){
		
		ContentValues values=new ContentValues();
		values.put("tabelname", tabelname);
		values.put("tabelstatus", "0");
		values.put("tabelno", tabelno);
		values.put("backupstatus", "no");
		SQLiteDatabase db=this.getWritableDatabase();
		db.insert("tabelStatus", null, values);
		Log.v("inserted",tabelname+"tabelname  :"+tabelname);
	}

	/**
	 * Adds an address row keyed by mobileno; getAddress reads it back by that number, and if
	 * several rows share it, the last row read wins.
	 */
	public boolean addtoAddress(String mobileno,String names,String address1,String address2,String city,String state,String pincode) {
		ContentValues values=new ContentValues();
		values.put("mobileno", mobileno);
		values.put("names", names);
		values.put("address1", address1);
		values.put("address2", address2);
		values.put("city", city);
		values.put("state", state);
		values.put("pincode", pincode);
		
		SQLiteDatabase db=this.getWritableDatabase();
		db.insert("address", null, values);
		
		
		return true;
	}
	
	/**
	 * Writes a logintabel row with status 'yes', the value that profileInfo2 and Selectmobile
	 * filter on.
	 */
	public boolean addtoLogin(String userid,String status) {
		ContentValues values=new ContentValues();
		values.put("mobileno", userid);
		values.put("status", "yes");
		values.put("names", status);
		
		SQLiteDatabase db=this.getWritableDatabase();
		db.insert("logintabel", null, values);
		Log.v("inserted",userid);
		
		return true;
	}

	/**
	 * Returns mobileno, status and names of the row with status 'yes'. The loop overwrites the
	 * array on each match, so the last row read wins; with no match, all three slots stay null.
	 */
	public String[] profileInfo2() {
		SQLiteDatabase db=this.getWritableDatabase();
		Cursor cursor=db.rawQuery("select mobileno,status,names from logintabel where status=?",new String[]{"yes"});
		String[] Details=new String[3];
		if(cursor.moveToFirst())
		{
			do{
			
			int mpos=cursor.getColumnIndex("mobileno");
			int status=cursor.getColumnIndex("status");
			int names=cursor.getColumnIndex("names");
			
			Details[0]=cursor.getString(mpos);
			Details[1]=cursor.getString(status);
			Details[2]=cursor.getString(names);
			
			
			}while(cursor.moveToNext());
		}
		return Details;
		
		
	}

	/**
	 * Looks up a signup row by its generated id and returns hotelname, emailid, mobile, enquiryno,
	 * ownername and message in that order; an unknown id leaves all six slots null.
	 */
	public String[] profileInfo(String id) {
		SQLiteDatabase db=this.getWritableDatabase();
		Cursor cursor=db.rawQuery("select hotelname,emailid,mobile,enquiryno,ownername,message from signup where id=?",new String[]{id});
		String[] Details=new String[6];
		if(cursor.moveToFirst())
		{
			do{
			
			int spos=cursor.getColumnIndex("hotelname");
			int epos=cursor.getColumnIndex("emailid");
			int mpos=cursor.getColumnIndex("mobile");
			int enqno=cursor.getColumnIndex("enquiryno");
			int owner=cursor.getColumnIndex("ownername");
			int msg=cursor.getColumnIndex("message");
			Details[0]=cursor.getString(spos);
			Details[1]=cursor.getString(epos);
			Details[2]=cursor.getString(mpos);
			Details[3]=cursor.getString(enqno);
			Details[4]=cursor.getString(owner);
			Details[5]=cursor.getString(msg);
			
			}while(cursor.moveToNext());
		}
		return Details;
		
		
	}
	
	
	
	
	/**
	 * Returns the same six fields as profileInfo, but matches the argument against the mobile
	 * column; when several signups share a mobile, the last row read fills the array.
	 */
	public String[] profileInformation(String tabelid) {
		SQLiteDatabase db=this.getWritableDatabase();
		Cursor cursor=db.rawQuery("select hotelname,emailid,mobile,enquiryno,ownername,message from signup where mobile=?",new String[]{tabelid});
		String[] Details=new String[6];
		if(cursor.moveToFirst())
		{
			do{
			
			int spos=cursor.getColumnIndex("hotelname");
			int epos=cursor.getColumnIndex("emailid");
			int mpos=cursor.getColumnIndex("mobile");
			int enqno=cursor.getColumnIndex("enquiryno");
			int owner=cursor.getColumnIndex("ownername");
			int msg=cursor.getColumnIndex("message");
			Details[0]=cursor.getString(spos);
			Details[1]=cursor.getString(epos);
			Details[2]=cursor.getString(mpos);
			Details[3]=cursor.getString(enqno);
			Details[4]=cursor.getString(owner);
			Details[5]=cursor.getString(msg);
			
			}while(cursor.moveToNext());
		}
		return Details;
		
		
	}
	
	/**
	 * Returns the uid of a row in state '4', the code updateLoggedIn writes, or null if there is
	 * none; with several such rows, the last one read is returned.
	 */
	public String checkLoginStatus(){
		SQLiteDatabase db=this.getWritableDatabase();
		Cursor cursor=db.rawQuery("select uid from logintabel where loginstatus=?",new String[]{"4"});
		String userid=null;
		if(cursor.moveToFirst())
		{
			do{
			
			int idpos=cursor.getColumnIndex("uid");
			userid=cursor.getString(idpos);
			
			}while(cursor.moveToNext());
		}
		return userid;
		
	}
	
	
	
	/**
	 * Returns the uid of a row in state '2', the code updateLoggedOffbyserver writes, or null when
	 * no row has it.
	 */
	public String checknotEmpty()
	{
		SQLiteDatabase db=this.getWritableDatabase();
		Cursor cursor=db.rawQuery("select * from logintabel where loginstatus=?",new String[]{"2"});
		String userid=null;
		if(cursor.moveToFirst())
		{
			do{
			
			int idpos=cursor.getColumnIndex("uid");
			userid=cursor.getString(idpos);
			
			}while(cursor.moveToNext());
		}
		return userid;
		
	}
	
	public String checkLoginStatus2(){
		String[] values=new String[1];
		values[0]="yes";
		SQLiteDatabase db=this.getWritableDatabase();
		// No filter is applied: this yields the mobileno of the last logintabel row read, or null
		// on an empty table.
		Cursor cursor=db.rawQuery("select mobileno from logintabel",null);
		String userid=null;
		if(cursor.moveToFirst())
		{
			do{
			
			int idpos=cursor.getColumnIndex("mobileno");
			userid=cursor.getString(idpos);
			
			}while(cursor.moveToNext());
		}
		return userid;
		
	}
	
	/**
	 * Returns the uid of a row in state '3', the code updateLogOut writes, or null.
	 */
	public String checkWhetherLogout(){
		SQLiteDatabase db=this.getWritableDatabase();
		Cursor cursor=db.rawQuery("select * from logintabel where loginstatus=?",new String[]{"3"});
		String userid=null;
		if(cursor.moveToFirst())
		{
			do{
			
			int idpos=cursor.getColumnIndex("uid");
			userid=cursor.getString(idpos);
			
			}while(cursor.moveToNext());
		}
		return userid;
		
	}
	
	/**
	 * Slot 0 gets tabelstatus, '0' or '1' as written by updateTabelStatusFree and
	 * updateTabelStatusEngage, and stays null for an unknown tabelid; slot 1 is never set.
	 */
	public String[] checkTabelStatus(String tabelid){
		SQLiteDatabase db=this.getWritableDatabase();
		Cursor cursor=db.rawQuery("select tabelstatus from tabelStatus where tabelid=?",new String[]{tabelid});
		
		String[] values=new String[2];
		if(cursor.moveToFirst())
		{
			do{
			values[0]=cursor.getString(0);
			
			
			}while(cursor.moveToNext());
		}
		return values;
		
	}
	
	/**
	 * The three login updates share one shape: each sets loginstatus on every row with this uid,
	 * to '2' here, '3' in updateLogOut and '4' in updateLoggedIn, and returns false only if the
	 * update throws.
	 */
	public Boolean updateLoggedOffbyserver(String uid){
		SQLiteDatabase db=this.getWritableDatabase();
		String[] idv=new String[]{uid};
		ContentValues values=new ContentValues();
		values.put("loginstatus", "2");
		try{
			db.update("logintabel", values, "uid=?", idv);
			Log.v("inserted",uid+"Item id :"+uid);
			return true;
		}catch(Exception e){
			return false;
		}
		
	}
	
	public Boolean updateLogOut(String uid){
		SQLiteDatabase db=this.getWritableDatabase();
		String[] idv=new String[]{uid};
		ContentValues values=new ContentValues();
		values.put("loginstatus", "3");
		try{
			db.update("logintabel", values, "uid=?", idv);
			Log.v("inserted",uid+"Item id :"+uid);
			return true;
		}catch(Exception e){
			return false;
		}
		
	}
	
	public Boolean updateLoggedIn(String uid){
		SQLiteDatabase db=this.getWritableDatabase();
		String[] idv=new String[]{uid};
		ContentValues values=new ContentValues();
		values.put("loginstatus", "4");
		try{
			db.update("logintabel", values, "uid=?", idv);
			Log.v("inserted",uid+"Item id :"+uid);
			return true;
		}catch(Exception e){
			return false;
		}
		
	}
	
	/**
	 * Updates the signup row whose id equals uid, writing the four arguments into hotelname,
	 * emailid, enquiryno and message in that order; mobile and ownername keep their values.
	 */
	public Boolean updateProfile(String uid,String json,String employeeCode,String cityId,String personname){
		SQLiteDatabase db=this.getWritableDatabase();
		String[] idv=new String[]{uid};
		ContentValues values=new ContentValues();
		values.put("hotelname", json);
		values.put("emailid", employeeCode);
		values.put("enquiryno", cityId);
		values.put("message", personname);
		try{
			db.update("signup", values, "id=?", idv);
			Log.v("inserted",uid+"Item id :"+uid);
			return true;
		}catch(Exception e){
			return false;
		}
		
	}
	
	/**
	 * Inserts a signup with loginstatus and validate both '1'; the generated id is what
	 * profileInfo and updateProfile match on.
	 */
	public boolean saveSignUp(String hotelname,String ownername,String emailid,String mobile,String message,String enquiryno)
	{
		ContentValues values=new ContentValues();
		values.put("emailid", emailid);
		values.put("mobile", mobile);
		values.put("hotelname", hotelname);
		values.put("message", message);
		values.put("ownername", ownername);
		values.put("enquiryno", enquiryno);
		values.put("loginstatus", "1");
		values.put("validate", "1");
		SQLiteDatabase db=this.getWritableDatabase();
		db.insert("signup", null, values);
		
		Log.v("inserted",message+"itemprice  :"+message);
		
		return true;
	}
	
	/**
	 * Stores the credentials that verifyLogin compares against, exactly as given, together with
	 * the caller's loginstatus code.
	 */
	public boolean saveLoginDetails(String userid,String userpass,String loginstatus)
	{
		Log.v("inserted",loginstatus+"itemprice  :");
		ContentValues values=new ContentValues();
		values.put("userid", userid);
		values.put("userpass", userpass);
		values.put("loginstatus", loginstatus);
		SQLiteDatabase db=this.getWritableDatabase();
		db.insert("logintabel", null, values);
		
		return true;
	}
	
	/**
	 * Inserts a menu item with a generated itemid and backupstatus 'no'. The item stays in the
	 * pending set read by getUnsyncedNames and composeJSONfromSQLiteMenuItem until
	 * updateSyncStatusMenuitem flags it.
	 */
	public void saveMenuItem(String category,String itemname,String itemprice)
	{
		Log.v("inserted",itemname+"itemprice  :"+itemprice);
		ContentValues values=new ContentValues();
		values.put("itemname", itemname);
		values.put("itemprice", itemprice);
		values.put("category", category);
		values.put("backupstatus", "no");
		SQLiteDatabase db=this.getWritableDatabase();
		db.insert("menuitem", null, values);
		
		Log.v("inserted",itemname+"itemprice  :"+itemprice);
	}
	
	/**
	 * Reads itemid and itemname by positions 0 and 1. The database is closed before returning and
	 * reopened by the next helper call.
	 */
	public ArrayList<HashMap<String, String>> getAllMenuitem() {
		ArrayList<HashMap<String, String>> wordList;
		wordList = new ArrayList<HashMap<String, String>>();
		String selectQuery = "SELECT  * FROM menuitem";
	 
		SQLiteDatabase database = this.getWritableDatabase();
		Cursor cursor = database.rawQuery(selectQuery, null);
	 
		//looping through all rows and adding to list
		if (cursor.moveToFirst()) {
		do {
				
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("itemid", cursor.getString(0));
			map.put("itemname", cursor.getString(1));
			wordList.add(map);
		} while (cursor.moveToNext());
		}
	 
		database.close();
	 
		return wordList;
	}


	/**
	 * Reads columns 0 and 1 of each tabelStatus row by position into the two map keys shown; the
	 * positions follow the create statement in onCreate.
	 */
	public ArrayList<HashMap<String, String>> getAllTabelstatus() {
		ArrayList<HashMap<String, String>> wordList;
		wordList = new ArrayList<HashMap<String, String>>();
		String selectQuery = "SELECT  * FROM tabelStatus";
	 
		SQLiteDatabase database = this.getWritableDatabase();
		Cursor cursor = database.rawQuery(selectQuery, null);
	 
		//looping through all rows and adding to list
		if (cursor.moveToFirst()) {
		do {
				
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("tabelid", cursor.getString(0));
			map.put("tabelstatus", cursor.getString(1));
			wordList.add(map);
		} while (cursor.moveToNext());
		}
	 
		database.close();
	 
		return wordList;
	}


	/**
	 * Inserts into chatmessages with status 'no'. dbSyncCount counts the row and
	 * composeJSONfromSQLiteOfflineOrder exports it until updateSyncStatusOfflineOrder rewrites the
	 * flag.
	 */
	public void addtoTabelOrder(String userid,String sendertype,String message,String dates,String times){
		
		ContentValues values=new ContentValues();
		values.put("customerid", userid);
		values.put("sendertype", sendertype);
		values.put("message", message);
		values.put("dates", dates);
		values.put("times", times);
		values.put("status", "no");
		SQLiteDatabase db=this.getWritableDatabase();
		db.insert("chatmessages", null, values);
	}
	
	/**
	 * Writes the same insert with status 'yes', so the row never joins the pending chatmessages
	 * set.
	 */
	public void addtoTabelOrder2(String userid,String sendertype,String message,String dates,String times){
		
		ContentValues values=new ContentValues();
		values.put("customerid", userid);
		values.put("sendertype", sendertype);
		values.put("message", message);
		values.put("dates", dates);
		values.put("times", times);
		values.put("status", "yes");
		SQLiteDatabase db=this.getWritableDatabase();
		db.insert("chatmessages", null, values);
	}

	
	/**
	 * The orderstatus argument is ignored; rows always start as "no", which marks the open cart.
	 */
	public void addtocart(String itemid,String shopkeeper,String itemname,String image,String itemprice,String itemunit,String quantity,String value,String orderstatus,String date,String time){
		
		// Each call adds a new line even when the item is already in the cart; updateCartItem and
		// deleteItem then act on all lines with that itemid.
		ContentValues values=new ContentValues();
		values.put("itemid", itemid);
		values.put("shopkeeper", shopkeeper);
		values.put("itemname", itemname);
		values.put("image", image);
		values.put("itemprice", itemprice);
		values.put("itemunit", itemunit);
		values.put("quantity", quantity);
		values.put("value", value);
		values.put("orderstatus", "no");
		values.put("date", date);
		values.put("time", time);
		SQLiteDatabase db=this.getWritableDatabase();
		db.insert("cart", null, values);
		
	}
	
	public ArrayList<String> selectTabellist(){
		ArrayList<String> offlinerepts=new ArrayList<String>();
		SQLiteDatabase db=this.getReadableDatabase();
		// The query has no ORDER BY, so rows are not in a set order; each entry is tabelid,
		// tabelname and tabelstatus.
		Cursor cursor=db.rawQuery("select * from tabelStatus", null);
		cursor.moveToFirst();
		for(int i=0;i<cursor.getCount();i++)
		{
			int tabelidPos=cursor.getColumnIndex("tabelid");
			int tabelnamePos=cursor.getColumnIndex("tabelname");
			int tabelstatusPos=cursor.getColumnIndex("tabelstatus");
			
			String tabelid=cursor.getString(tabelidPos);
			String tabelname=cursor.getString(tabelnamePos);
			String tabelstatus=cursor.getString(tabelstatusPos);
			
			
			String sAll=tabelid+"@&#;&@"+tabelname+"@&#;&@"+tabelstatus;
			offlinerepts.add(sAll);
			cursor.moveToNext();
			Log.v("inserted",sAll);
		}
		return offlinerepts;
		
	}
	
	public ArrayList<String> offlineselectedOrderList(String shopkeeper){
		ArrayList<String> offlinerepts=new ArrayList<String>();
		SQLiteDatabase db=this.getReadableDatabase();
		// Lists only one shopkeeper's open lines, marked 'no', as itemid, itemname, itemunit,
		// itemprice, quantity and image; once updateOrder flips them to 'yes', they drop out.
		Cursor cursor=db.rawQuery("select * from cart where orderstatus=? and shopkeeper=?", new String[]{"no",shopkeeper});
		cursor.moveToFirst();
		for(int i=0;i<cursor.getCount();i++)
		{
			int itemidPos=cursor.getColumnIndex("itemid");
			int itemnamePos=cursor.getColumnIndex("itemname");
			int itemunitPos=cursor.getColumnIndex("itemunit");
			int itempricePos=cursor.getColumnIndex("itemprice");
			int quantityPos=cursor.getColumnIndex("quantity");
			int imagePos=cursor.getColumnIndex("image");
			
			String itemid=cursor.getString(itemidPos);
			String itemname=cursor.getString(itemnamePos);
			String itemunit=cursor.getString(itemunitPos);
			String itemprice=cursor.getString(itempricePos);
			String quantity=cursor.getString(quantityPos);
			String image=cursor.getString(imagePos);
			
			String sAll=itemid+"@&#;&@"+itemname+"@&#;&@"+itemunit+"@&#;&@"+itemprice+"@&#;&@"+quantity+"@&#;&@"+image;
			offlinerepts.add(sAll);
			cursor.moveToNext();
			Log.v("inserted",sAll);
		}
		cursor.close();
		return offlinerepts;
		
	}
	
	public ArrayList<String> selectedOrderList(){
		ArrayList<String> offlinerepts=new ArrayList<String>();
		SQLiteDatabase db=this.getReadableDatabase();
		// Returns every chatmessages row, pending or not, as customerid, sendertype, message,
		// dates, times and status.
		Cursor cursor=db.rawQuery("select * from chatmessages", null);
		cursor.moveToFirst();
		for(int i=0;i<cursor.getCount();i++)
		{
			int customeridPos=cursor.getColumnIndex("customerid");
			int sendertypePos=cursor.getColumnIndex("sendertype");
			int messagePos=cursor.getColumnIndex("message");
			int datesPos=cursor.getColumnIndex("dates");
			int timesPos=cursor.getColumnIndex("times");
			int statusPos=cursor.getColumnIndex("status");
			
			String customerid=cursor.getString(customeridPos);
			String sendertype=cursor.getString(sendertypePos);
			String message=cursor.getString(messagePos);
			String dates=cursor.getString(datesPos);
			String times=cursor.getString(timesPos);
			String status=cursor.getString(statusPos);
			
			String sAll=customerid+"@&#;&@"+sendertype+"@&#;&@"+message+"@&#;&@"+dates+"@&#;&@"+times+"@&#;&@"+status;
			offlinerepts.add(sAll);
			cursor.moveToNext();
			Log.v("inserted",status);
		}
		return offlinerepts;
		
	}

	public String[] offlinetotalBill(String shopkeeper) {
		SQLiteDatabase db=this.getWritableDatabase();
		// SUM with no GROUP BY always yields one row, so the loop runs once. When the shopkeeper
		// has no open lines, that row holds NULL and value[0] is null, not zero.
		Cursor cursor=db.rawQuery("select sum(value) as value from cart where orderstatus=? and shopkeeper=?",new String[]{"no",shopkeeper});
		String[] value=new String[1];
		if(cursor.moveToFirst())
		{
			do{
			
			int spos=cursor.getColumnIndex("value");
			
			value[0]=cursor.getString(spos);
			
			
			}while(cursor.moveToNext());
		}
		cursor.close();
		return value;
		
		
	}

	public String[] totalBill(String tablid) {
		SQLiteDatabase db=this.getWritableDatabase();
		// Returns the summed bill of one table in slot 0; slot 1 is never set, and a table with no
		// lines gives null in slot 0.
		Cursor cursor=db.rawQuery("select sum(bill) from tabelorder where tabelid=?",new String[]{tablid});
		String[] value=new String[2];
		if(cursor.moveToFirst())
		{
			do{
			
			value[0]=cursor.getString(0);
			
			
			}while(cursor.moveToNext());
		}
		return value;
		
		
	}
	
	public String[] totalQuantity(String tablid){
		SQLiteDatabase db=this.getWritableDatabase();
		// Works like totalBill but over quantity: lines with quantities 2 and 4 give a sum of 2 +
		// 4 in slot 0.
		Cursor cursor=db.rawQuery("select sum(quantity) from tabelorder where tabelid=?",new String[]{tablid});
		String[] value=new String[2];
		if(cursor.moveToFirst())
		{
			do{
			
			value[0]=cursor.getString(0);
			
			
			}while(cursor.moveToNext());
		}
		return value;
	}

	
	/**
	 * Sets tabelstatus to '0' on every offlineOrder line of the table, which takes those lines out
	 * of the '1' match in ExistingmaxOrderno.
	 */
	public Boolean updateOrderTabelStatusEngage(String tabelid){
	
		SQLiteDatabase db= this.getWritableDatabase();
		String[] idv=new String[]{tabelid};
		ContentValues values=new ContentValues();
		values.put("tabelstatus", "0");
		try{
			db.update("offlineOrder", values, "tabelid=?", idv);
			Log.v("inserted",tabelid+"Item id :"+tabelid);
			return true;
		}catch(Exception e){
			return false;
		}
		
	}
	
	/**
	 * Closes every open cart line of every shopkeeper at once by changing orderstatus 'no' to
	 * 'yes'; afterwards getCartCount, dbSyncCountCart and the open-cart readers find nothing.
	 */
	public Boolean updateOrder(){
		
		SQLiteDatabase db= this.getWritableDatabase();
		String[] idv=new String[]{"no"};
		ContentValues values=new ContentValues();
		values.put("orderstatus", "yes");
		try{
			db.update("cart", values, "orderstatus=?", idv);
			Log.v("inserted","no"+"Item id :"+"no");
			return true;
		}catch(Exception e){
			return false;
		}
		
	}

	/**
	 * total is stored in value, on every cart line of this item, open or closed.
	 */
	public Boolean updateCartItem(String itemid,String quantity,double total){
		
		SQLiteDatabase db= this.getWritableDatabase();
		String[] idv=new String[]{itemid};
		ContentValues values=new ContentValues();
		values.put("quantity", quantity);
		// The double is stored under the column's text affinity as its text form, so 20.0 is kept
		// as '20.0'.
		values.put("value", total);
		
		
		try{
			db.update("cart", values, "itemid=?", idv);
			
			return true;
		}catch(Exception e){
			return false;
		}
		
	}

	/**
	 * Renames a table and changes its number, matched by tabelid; tabelstatus and backupstatus
	 * keep their values, so an edit does not make the row pending again.
	 */
	public Boolean updateTabel(String tabelid,String tabelno,String tabelname){
		
		SQLiteDatabase db= this.getWritableDatabase();
		String[] idv=new String[]{tabelid};
		ContentValues values=new ContentValues();
		values.put("tabelno", tabelno);
		values.put("tabelname", tabelname);
		try{
			db.update("tabelStatus", values, "tabelid=?", idv);
			Log.v("inserted",tabelid+"Item id :"+tabelid);
			return true;
		}catch(Exception e){
			return false;
		}
		
	}

	  public ArrayList<String> selectImages()
		{
		ArrayList<String> images=new ArrayList<String>();
		SQLiteDatabase db=this.getReadableDatabase();
		String selectQuery = "select * from Images";
		Cursor cursor = db.rawQuery(selectQuery, null);
		cursor.moveToFirst();
		for(int i=0;i<cursor.getCount();i++)
		{
			// Columns are read by position, id 0, path 1 and img 2, following the Images schema.
			String id=cursor.getString(0);
			String path=cursor.getString(1);
			byte[] blob=cursor.getBlob(2);
			
			// The image bytes are given as Base64 text.
			String sAll=id+"@&#;&@"+path+"@&#;&@"+(blob==null?null:Base64.encodeToString(blob, Base64.NO_WRAP));
			images.add(sAll);
			cursor.moveToNext();
			Log.v("inserted",sAll);
		}
		return images ;	
		
		}
	  
	  public String newmaxOrderno(){
			
			
			
			SQLiteDatabase db=this.getReadableDatabase();
			// The aggregate always yields one row, so with no orders at all the result is null
			// rather than the empty default. billno is text, so max compares text: of '9' and '10'
			// it returns '9'.
			Cursor cursor=db.rawQuery("select max(billno) as bill from offlineOrder", null);
			String billno="";
			if(cursor.moveToFirst())
			{
				do{
				
					int billPos=cursor.getColumnIndex("bill");
					
					
					billno=cursor.getString(billPos);

				}while(cursor.moveToNext());
			}
			return billno;
			
		}

	  public String ExistingmaxOrderno(String table){
		  SQLiteDatabase db=this.getReadableDatabase();
			// Finds the billno of this table's lines whose tabelstatus is '1'; when several match,
			// the last one read wins, and with none the empty string is returned.
			Cursor cursor=db.rawQuery("select billno from offlineOrder where tabelid=? and tabelstatus=?", new String[]{table,"1"});
			String billno="";
			if(cursor.moveToFirst())
			{
				do{
				
					int billnoPos=cursor.getColumnIndex("billno");
					
					
					billno=cursor.getString(billnoPos);

				}while(cursor.moveToNext());
			}
			return billno;
			
		}

	  public String getQty(String id){
			
			SQLiteDatabase db=this.getReadableDatabase();
			// Returns the quantity of the open cart line for this item, or null if the item is not
			// in the open cart; with duplicate lines, the last one read wins.
			Cursor cursor=db.rawQuery("select quantity from cart where itemid=? and orderstatus=?", new String[]{id,"no"});
			String quantity=null;
			if(cursor.moveToFirst())
			{
				do{
				
					int quantityPos=cursor.getColumnIndex("quantity");
					quantity=cursor.getString(quantityPos);
					
				
				}while(cursor.moveToNext());
			}
			return quantity;
			
		}
	  
	  public String[] getItemQty(String id){
			
			SQLiteDatabase db=this.getWritableDatabase();
			// Performs the same lookup as getQty, but puts the result in a one-slot array whose
			// slot stays null when nothing matches.
			Cursor cursor=db.rawQuery("select quantity from cart where orderstatus=? and itemid=?", new String[]{"no",id});
			String[] quantity=new String[1];
			if(cursor.moveToFirst())
			{
				do{
				
					int quantityPos=cursor.getColumnIndex("quantity");
					quantity[0]=cursor.getString(quantityPos);
					
				
				}while(cursor.moveToNext());
			}
			return quantity;
			
		}
	  
	  public String retrivemobile(){
			
			
			SQLiteDatabase db=this.getWritableDatabase();
			// Returns the userid of a row in login state '4', the state updateLoggedIn sets, or
			// null.
			Cursor cursor=db.rawQuery("select userid from logintabel where loginstatus=?", new String[]{"4"});
			String userid=null;
			if(cursor.moveToFirst())
			{
				do{
				
					int useridPos=cursor.getColumnIndex("userid");
					userid=cursor.getString(useridPos);
					
				
				}while(cursor.moveToNext());
			}
			return userid;
			
		}
	  
	  public String[] getAddress(String id){
			
			SQLiteDatabase db=this.getWritableDatabase();
			// Returns names, address1, city, state and pincode for a mobileno, leaving address2
			// out; an unknown number leaves five nulls.
			Cursor cursor=db.rawQuery("select names,address1,city,state,pincode from address where mobileno=?", new String[]{id});
			String[] address=new String[5];
			if(cursor.moveToFirst())
			{
				do{
				
					int names=cursor.getColumnIndex("names");
					int address1=cursor.getColumnIndex("address1");
					int city=cursor.getColumnIndex("city");
					int state=cursor.getColumnIndex("state");
					int pincode=cursor.getColumnIndex("pincode");
					address[0]=cursor.getString(names);
					address[1]=cursor.getString(address1);
					address[2]=cursor.getString(city);
					address[3]=cursor.getString(state);
					address[4]=cursor.getString(pincode);
					
				
				}while(cursor.moveToNext());
			}
			return address;
			
		}
	  
	  /**
	   * itemid is an int, so concatenation yields a plain numeric condition, e.g. 7 gives
	   * itemid=7. The value goes into menuitem.status, a column apart from backupstatus, so sync
	   * flags are untouched, and true is returned without reading the update count.
	   */
	  public boolean updateNameStatus(int itemid,int status)
		{
			SQLiteDatabase db=this.getWritableDatabase();
			ContentValues values =new ContentValues();
			values.put(COLUMN_STATUS,status);
			db.update(TABLE_NAME,values,COLUMN_itemid+"="+itemid,null);
			db.close();
			return true;
		}

	  /**
	   * Marks a table as taken with tabelstatus '1'; updateTabelStatusFree sets it back to '0',
	   * and neither touches backupstatus.
	   */
	  public Boolean updateTabelStatusEngage(String tabelid){
			
			SQLiteDatabase db= this.getWritableDatabase();
			String[] idv=new String[]{tabelid};
			ContentValues values=new ContentValues();
			values.put("tabelstatus", "1");
			try{
				db.update("tabelStatus", values, "tabelid=?", idv);
				Log.v("inserted",tabelid+"Item id :"+tabelid);
				return true;
			}catch(Exception e){
				return false;
			}
			
		}
	  
	  public Boolean updateTabelStatusFree(String tabelid){
			
			SQLiteDatabase db= this.getWritableDatabase();
			String[] idv=new String[]{tabelid};
			ContentValues values=new ContentValues();
			values.put("tabelstatus", "0");
			try{
				db.update("tabelStatus", values, "tabelid=?", idv);
				Log.v("inserted",tabelid+"Item id :"+tabelid);
				return true;
			}catch(Exception e){
				return false;
			}
			
		}

	  public String[] Selectmobile(){
			
			SQLiteDatabase db=this.getReadableDatabase();
			// Reads by position, so s holds mobileno, status and names in the same order as
			// profileInfo2; with several rows of status 'yes', the last one read is kept.
			Cursor cursor=db.rawQuery("select * from logintabel where status=?", new String[]{"yes"});
			String[] s=new String[3];
			if(cursor.moveToFirst())
			{
				do{
				
					
					 s[0]=cursor.getString(1);
					 s[1]=cursor.getString(3);
					 s[2]=cursor.getString(2);
				
				}while(cursor.moveToNext());
			}
			return s;
			
		}

	  public ArrayList<String> selectTabellist2(){
			ArrayList<String> offlinerepts=new ArrayList<String>();
			SQLiteDatabase db=this.getReadableDatabase();
			// Works like selectTabellist but adds tabelno and backupstatus for five fields in all;
			// tabelid is an integer column, so the order is numeric.
			Cursor cursor=db.rawQuery("select * from tabelStatus order by tabelid ASC", null);
			cursor.moveToFirst();
			for(int i=0;i<cursor.getCount();i++)
			{
				int tabelidPos=cursor.getColumnIndex("tabelid");
				int tabelnamePos=cursor.getColumnIndex("tabelname");
				int tabelstatusPos=cursor.getColumnIndex("tabelstatus");
				int tabelnoPos=cursor.getColumnIndex("tabelno");
				int backupstatusPos=cursor.getColumnIndex("backupstatus");
				
				String tabelid=cursor.getString(tabelidPos);
				String tabelname=cursor.getString(tabelnamePos);
				String tabelstatus=cursor.getString(tabelstatusPos);
				String tabelno=cursor.getString(tabelnoPos);
				String backupstatus=cursor.getString(backupstatusPos);
				
				
				String sAll=tabelid+"@&#;&@"+tabelname+"@&#;&@"+tabelstatus+"@&#;&@"+tabelno+"@&#;&@"+backupstatus;
				offlinerepts.add(sAll);
				cursor.moveToNext();
				Log.v("inserted",sAll);
			}
			cursor.close();
			return offlinerepts;
			
		}

	  public ArrayList<String> selectTabellist3(String status){
			ArrayList<String> offlinerepts=new ArrayList<String>();
			SQLiteDatabase db=this.getReadableDatabase();
			// Lists only tables whose backupstatus is 'no'; the status argument does not filter
			// but is written as the fifth field of every entry.
			Cursor cursor=db.rawQuery("select * from tabelStatus where backupstatus=? order by tabelid ASC", new String[]{"no"});
			cursor.moveToFirst();
			for(int i=0;i<cursor.getCount();i++)
			{
				int tabelidPos=cursor.getColumnIndex("tabelid");
				int tabelnamePos=cursor.getColumnIndex("tabelname");
				int tabelstatusPos=cursor.getColumnIndex("tabelstatus");
				int tabelnoPos=cursor.getColumnIndex("tabelno");
				
				String tabelid=cursor.getString(tabelidPos);
				String tabelname=cursor.getString(tabelnamePos);
				String tabelstatus=cursor.getString(tabelstatusPos);
				String tabelno=cursor.getString(tabelnoPos);
				
				
				String sAll=tabelid+"@&#;&@"+tabelname+"@&#;&@"+tabelstatus+"@&#;&@"+tabelno+"@&#;&@"+status;
				offlinerepts.add(sAll);
				cursor.moveToNext();
				Log.v("inserted",sAll);
			}
			cursor.close();
			return offlinerepts;
			
		}

	/**
	 * Removes the row from tabelStatus only; the table's tabelorder lines are removed by
	 * deleteTabel, and its offlineOrder lines are left in place.
	 */
	public Boolean deleteTabelId(String tabelid){
		SQLiteDatabase db= this.getWritableDatabase();
		String[] idv=new String[]{tabelid};
		ContentValues values=new ContentValues();
		values.remove(tabelid);
		try{
			
			db.delete("tabelStatus","tabelid=?", idv);
			
			return true;
		}catch(Exception e){
			return false;
		}
		
	}

/**
 * Clears all tabelorder lines of the table, which makes totalBill and totalQuantity return null
 * for it.
 */
public Boolean deleteTabel(String tabelid){
		
		SQLiteDatabase db= this.getWritableDatabase();
		String[] idv=new String[]{tabelid};
		ContentValues values=new ContentValues();
		values.remove(tabelid);
		try{
			
			db.delete("tabelorder","tabelid=?", idv);
			
			return true;
		}catch(Exception e){
			return false;
		}
		
	}

/**
 * The argument is the itemid to delete, and all cart lines of that item go, open or closed.
 */
public Boolean deleteItem(String itemid){
	
	SQLiteDatabase db= this.getWritableDatabase();
	String[] idv=new String[]{itemid};
	ContentValues values=new ContentValues();
	values.remove(itemid);
	// Returns true unless the delete throws, even when no line had this itemid.
	try{
		
		db.delete("cart","itemid=?", idv);
		
		return true;
	}catch(Exception e){
		return false;
	}
	
}

/**
 * Deletes the menu item by itemid; offlineOrder and cart lines keep the name and price copied into
 * them when they were written.
 */
public Boolean deleteMenuItem(String itemid){
	
	SQLiteDatabase db= this.getWritableDatabase();
	String[] idv=new String[]{itemid};
	ContentValues values=new ContentValues();
	values.remove(itemid);
	try{
		
		db.delete("menuitem","itemid=?", idv);
		
		return true;
	}catch(Exception e){
		return false;
	}
	
}

public ArrayList<String> selectMenuItemList(String category) {
    ArrayList<String> list = new ArrayList<String>();
    {
         
          SQLiteDatabase db = this.getReadableDatabase();
          // Returns every menu item whatever category is passed, as itemid, itemname, itemprice,
          // category and backupstatus. On an empty table moveToFirst leaves the cursor after the
          // last row, so the isAfterLast loop ends at once.
          Cursor crs=db.rawQuery("select * from menuitem",null);
          crs.moveToFirst();
          while(crs.isAfterLast()==false)
          {
             
              String id=crs.getString(crs.getColumnIndex("itemid"));
              String name=crs.getString(crs.getColumnIndex("itemname"));
              String price=crs.getString(crs.getColumnIndex("itemprice"));
              String categ=crs.getString(crs.getColumnIndex("category"));
              String status=crs.getString(crs.getColumnIndex("backupstatus"));
              String sAll=id+"@&#;&@"+name+"@&#;&@"+price+"@&#;&@"+categ+"@&#;&@"+status;
              list.add(sAll);
              crs.moveToNext();
              Log.v("inserted",sAll);
          }
          crs.close();
    }
    return list;
	}

public ArrayList<String> selectMenuItemListCategory(String category) {
    ArrayList<String> list = new ArrayList<String>();
    {
         
          SQLiteDatabase db = this.getReadableDatabase();
          // Filters on the exact category text and returns four fields, without backupstatus.
          Cursor crs=db.rawQuery("select * from menuitem where category=?",new String[]{category});
          crs.moveToFirst();
          while(crs.isAfterLast()==false)
          {
             
              String id=crs.getString(crs.getColumnIndex("itemid"));
              String name=crs.getString(crs.getColumnIndex("itemname"));
              String price=crs.getString(crs.getColumnIndex("itemprice"));
              String categ=crs.getString(crs.getColumnIndex("category"));
              String sAll=id+"@&#;&@"+name+"@&#;&@"+price+"@&#;&@"+categ;
              list.add(sAll);
              crs.moveToNext();
              Log.v("inserted",sAll);
          }
          crs.close();
    }
    return list;
	}

public ArrayList<String> selectSignup(String query){
	ArrayList<String> offlinerepts=new ArrayList<String>();
	SQLiteDatabase db=this.getReadableDatabase();
	// Lists signups whose loginstatus is '2' as ownername, hotelname and validate; the query
	// argument plays no part in the filter.
	Cursor cursor=db.rawQuery("select * from signup where loginstatus=?", new String[]{"2"});
	cursor.moveToFirst();
	for(int i=0;i<cursor.getCount();i++)
	{
		String owner=cursor.getString(cursor.getColumnIndex("ownername"));
		String hotel=cursor.getString(cursor.getColumnIndex("hotelname"));
		String validate=cursor.getString(cursor.getColumnIndex("validate"));
		cursor.getString(cursor.getColumnIndex("emailid"));
		cursor.getString(cursor.getColumnIndex("mobile"));
		
		String sAll=owner+"@&#;&@"+hotel+"@&#;&@"+validate;
		offlinerepts.add(sAll);
		cursor.moveToNext();
		Log.v("inserted",sAll);
	}
	return offlinerepts;
	
}

public String verifyLogin(String userName,String password)
{
	SQLiteDatabase database = this.getReadableDatabase();
	String id=null;
	// Compares userName and password with the stored userid and userpass text exactly; the result
	// is the uid of the last matching row, or null when nothing matches.
	Cursor crs=database.rawQuery("select uid from logintabel where userid=? and userpass=?",new String[]{userName,password});
	if(crs.moveToFirst()==true){
		do{
			id=crs.getString(crs.getColumnIndex("uid"));
		}while(crs.moveToNext());
		
	}
	crs.close();
	return id;
}


public ArrayList<HashMap<String, String>> getAllUsers() {
	ArrayList<HashMap<String, String>> wordList;
	wordList = new ArrayList<HashMap<String, String>>();
	// Maps chatmessages column 0 to id and column 1 to customerid; the database is closed before
	// returning.
	String selectQuery = "SELECT  * FROM chatmessages";
 
	SQLiteDatabase database = this.getWritableDatabase();
	Cursor cursor = database.rawQuery(selectQuery, null);
 
	//looping through all rows and adding to list
	if (cursor.moveToFirst()) {
	do {
			
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("id", cursor.getString(0));
		map.put("customerid", cursor.getString(1));
		wordList.add(map);
	} while (cursor.moveToNext());
	}
 
	database.close();
 
	return wordList;
}

public ArrayList<HashMap<String, String>> getAllUsersCart() {
	ArrayList<HashMap<String, String>> wordList;
	wordList = new ArrayList<HashMap<String, String>>();
	// Maps cart id and itemid by position, across both open and closed lines.
	String selectQuery = "SELECT  * FROM cart";
 
	SQLiteDatabase database = this.getWritableDatabase();
	Cursor cursor = database.rawQuery(selectQuery, null);
 
	//looping through all rows and adding to list
	if (cursor.moveToFirst()) {
	do {
			
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("id", cursor.getString(0));
		map.put("itemid", cursor.getString(1));
		wordList.add(map);
	} while (cursor.moveToNext());
	}
 
	database.close();
 
	return wordList;
}

public int dbSyncCountCart() {
	SQLiteDatabase database = this.getWritableDatabase();
	// Counts the open cart lines of every shopkeeper; getCartCount narrows the same count to one
	// shopkeeper.
	String countQuery = "SELECT  * FROM cart where orderstatus = 'no'";
	Cursor cursor = database.rawQuery(countQuery, null);
	int count = cursor.getCount();
	cursor.close();
	database.close();
	return count;
}

public int getRecords(){
	 SQLiteDatabase db=this.getReadableDatabase();
	    // Counts offlineOrder lines flagged 'no'; among the inserts here, only
	    // addtoOfflineTabelOrder writes that value. The moveToFirst call does not change getCount.
	    String query="SELECT id FROM offlineOrder where backupstatus='no'";
	    Cursor cursor=db.rawQuery(query,null);
	    cursor.moveToFirst();
	    
	    int rows = cursor.getCount();
	    cursor.close();
	    return rows;
}

/**
 * Hands back an open cursor over the pending menu items, so the caller owns it and must close it.
 */
public Cursor getUnsyncedNames(){
    SQLiteDatabase db = this.getReadableDatabase();
    String sql = "SELECT  * FROM menuitem where backupstatus = 'no'";
    return db.rawQuery(sql,null);
}

/**
 * Counts the same pending menu items that dbSyncCount2 counts, but leaves the database open.
 */
public int getMenuscount(){
	 SQLiteDatabase db=this.getReadableDatabase();
	    String query="SELECT itemid FROM menuitem where backupstatus='no' ";
	    Cursor cursor=db.rawQuery(query,null);
	    cursor.moveToFirst();
	    
	    int rows = cursor.getCount();
	    cursor.close();
	    return rows;
}

/**
 * Counts pending tables like dbSyncCount3, without closing the database.
 */
public int getTabelscount(){
	 SQLiteDatabase db=this.getReadableDatabase();
	    String query="SELECT tabelid FROM tabelStatus where backupstatus='no'";
	    Cursor cursor=db.rawQuery(query,null);
	    cursor.moveToFirst();
	    
	    int rows = cursor.getCount();
	    cursor.close();
	    return rows;
}


public int getCartCount(String name) {
	String countQuery = "SELECT  * FROM cart where orderstatus='no' and shopkeeper=?";
	SQLiteDatabase db = this.getReadableDatabase();
	// String.valueOf turns a null name into the text null, so the count then matches a shopkeeper
	// stored as that word.
	Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(name)});
	int count = cursor.getCount();
	cursor.close();
	return count;
}

/**
 * Counts chatmessages still flagged 'no'. The database is closed afterwards, so a caller holding a
 * SQLiteDatabase from an earlier call must fetch it again.
 */
public int dbSyncCount(){
    int count = 0;
    String selectQuery = "SELECT  * FROM chatmessages where status = 'no'";
    SQLiteDatabase database = this.getWritableDatabase();
    Cursor cursor = database.rawQuery(selectQuery, null);
    count = cursor.getCount();
    cursor.close();
    database.close();
    return count;
}

public int dbSyncCount2(){
    int count = 0;
    String selectQuery = "SELECT  * FROM menuitem where backupstatus = 'no'";
    SQLiteDatabase database = this.getWritableDatabase();
    Cursor cursor = database.rawQuery(selectQuery, null);
    count = cursor.getCount();
    cursor.close();
    database.close();
    return count;
}

public int dbSyncCount3(){
    int count = 0;
    String selectQuery = "SELECT  * FROM tabelStatus where backupstatus = 'no'";
    SQLiteDatabase database = this.getWritableDatabase();
    Cursor cursor = database.rawQuery(selectQuery, null);
    count = cursor.getCount();
    cursor.close();
    database.close();
    return count;
}

/**
 * Only the chatmessages count decides the message; pending menu items or tables do not change it.
 */
public String getSyncStatus(){
    String msg = null;
    if(this.dbSyncCount() == 0){
        msg = "SQLite and Remote MySQL DBs are in Sync!";
    }else{
        msg = "DB Sync needed";
    }
    return msg;
}

/**
 * Sets backupstatus for one itemid; any value other than 'no' takes the item out of the pending
 * set counted by dbSyncCount2 and getMenuscount.
 */
public void updateSyncStatusMenuitem(String id, String status){
    SQLiteDatabase database = this.getWritableDatabase();
    String updateQuery = "Update menuitem set backupstatus = ? where itemid=?";
    Log.d("query", updateQuery);
    database.execSQL(updateQuery, new Object[]{status, id});
    database.close();
}

/**
 * Sets backupstatus for one tabelid, which adds the table to or removes it from the pending set of
 * getTabelscount and composeJSONfromSQLiteTabelStatus.
 */
public void updateSyncStatusTabel(String id, String status){
    SQLiteDatabase database = this.getWritableDatabase();
    String updateQuery = "Update tabelStatus set backupstatus = ? where tabelid=?";
    Log.d("query", updateQuery);
    database.execSQL(updateQuery, new Object[]{status, id});
    database.close();
}

/**
 * Writes the given status to every chatmessages row at once; with 'yes', it empties the set that
 * dbSyncCount and composeJSONfromSQLiteOfflineOrder read.
 */
public void updateSyncStatusOfflineOrder(String status){
    SQLiteDatabase database = this.getWritableDatabase();
    String updateQuery = "Update chatmessages set status = ?";
    Log.d("query", updateQuery);
    database.execSQL(updateQuery, new Object[]{status});
    database.close();
}

/**
 * Builds one JSON object per open cart line, taking unit, price, qty and productid from cart
 * positions 6, 5, 7 and 1; the arguments do not enter the output.
 */
public String composeJSONfromSQLiteOfflineOrderCart(String marqul,String ara) {
	 ArrayList<HashMap<String, String>> wordList;
    wordList = new ArrayList<HashMap<String, String>>();
    SQLiteDatabase database = this.getWritableDatabase();
    
    Cursor cursor = database.rawQuery("SELECT  * FROM cart where orderstatus = 'no'", null);
    if (cursor.moveToFirst()) {
        do {
        	HashMap<String, String> map = new HashMap<String, String>();
        	
                map.put("unit", cursor.getString(6));
                map.put("price", cursor.getString(5));
                map.put("qty", cursor.getString(7));
                map.put("productid", cursor.getString(1));
                wordList.add(map);
            
            
        } while (cursor.moveToNext());
    }
    cursor.close();
    database.close();
    // Gson writes each HashMap as an object in no fixed key order and, by default, skips entries
    // whose value is null; an empty cart gives [].
    Gson gson = new GsonBuilder().create();
  
    return gson.toJson(wordList);
}

/**
 * Exports the pending menu items by positions 0 to 3. Nothing is flagged here, so
 * updateSyncStatusMenuitem must follow for each exported itemid, or the next export repeats them.
 */
public String composeJSONfromSQLiteMenuItem(String mobile){
    ArrayList<HashMap<String, String>> wordList;
    wordList = new ArrayList<HashMap<String, String>>();
    String selectQuery = "SELECT  * FROM menuitem where backupstatus = 'no'";
    SQLiteDatabase database = this.getWritableDatabase();
    Cursor cursor = database.rawQuery(selectQuery, null);
    if (cursor.moveToFirst()) {
        do {
        	HashMap<String, String> map = new HashMap<String, String>();
        	
                map.put("itemid", cursor.getString(0));
                map.put("itemname", cursor.getString(1));
                map.put("itemprice", cursor.getString(2));
                map.put("category", cursor.getString(3));
                // mobile is added to every record under the key "mobile".
                map.put("mobile",mobile);
                wordList.add(map);
            
            
        } while (cursor.moveToNext());
    }
    database.close();
    Gson gson = new GsonBuilder().create();
    
    return gson.toJson(wordList);
}

public String composeJSONfromSQLiteTabelStatus(String mobile){
    ArrayList<HashMap<String, String>> wordList;
    wordList = new ArrayList<HashMap<String, String>>();
    // Exports pending tables with tabelid, tabelname, tabelstatus and tabelno by position, plus
    // mobile; they are sent again until updateSyncStatusTabel runs for each tabelid.
    String selectQuery = "SELECT  * FROM tabelStatus where backupstatus = 'no'";
    SQLiteDatabase database = this.getWritableDatabase();
    Cursor cursor = database.rawQuery(selectQuery, null);
    if (cursor.moveToFirst()) {
        do {
            HashMap<String, String> map = new HashMap<String, String>();
           
                map.put("tabelid", cursor.getString(0));
                map.put("tabelname", cursor.getString(1));
                map.put("tabelstatus", cursor.getString(2));
                map.put("tabelno", cursor.getString(3));
                map.put("mobile",mobile);
                wordList.add(map);
            
        } while (cursor.moveToNext());
    }
    database.close();
    Gson gson = new GsonBuilder().create();
   
    return gson.toJson(wordList);
}


/**
 * Positions 1 to 6 are customerid, sendertype, message, dates, times and status of chatmessages;
 * senderName and mobileno are added to every record as sender_name and mobileno.
 */
public String composeJSONfromSQLiteOfflineOrder(String senderName,String mobileno) {
	 ArrayList<HashMap<String, String>> wordList;
    wordList = new ArrayList<HashMap<String, String>>();
    SQLiteDatabase database = this.getWritableDatabase();
    
    // Only messages with status 'no' go out; calling updateSyncStatusOfflineOrder afterwards keeps
    // them from being exported twice.
    Cursor cursor = database.rawQuery("SELECT  * FROM chatmessages where status = 'no'", null);
    if (cursor.moveToFirst()) {
        do {
        	HashMap<String, String> map = new HashMap<String, String>();
        	
                map.put("customer_id", cursor.getString(1));
                map.put("sender_type", cursor.getString(2));
                map.put("message", cursor.getString(3));
                map.put("date", cursor.getString(4));
                map.put("time", cursor.getString(5));
                map.put("status", cursor.getString(6));
                map.put("sender_name", senderName);
                map.put("mobileno",mobileno);
                wordList.add(map);
            
            
        } while (cursor.moveToNext());
    }
    database.close();
    Gson gson = new GsonBuilder().create();
   
    return gson.toJson(wordList);
}

}
