/*
 * A picker screen that shows one list (operators, states, promo codes or phone contacts) and hands
 * the user's choice back to the activity that started it through setResult and finish. onCreate
 * reads the "val" and "isBBPS" extras plus the stored user id and access token, then asks
 * RechargePresenter for one operator list. The presenter answers through the RechargeListViewer
 * callbacks, and each callback puts its own adapter on the shared RecyclerView. Every item click
 * builds a result Intent that echoes "val" with the item's fields. A promo code choice is first
 * confirmed by an HTTP POST on a background thread and is only returned if the server answers with
 * status true.
 */
package com.quavara.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavara.R;
import com.quavara.adapters.BabaAdapter;
import com.quavara.mvps.Constant;
import com.quavara.adapters.ContactAdapter;
import com.quavara.adapters.OperatorAdapter;
import com.quavara.adapters.PromocodeAdapter;
import com.quavara.adapters.StateAdapter;
import com.quavara.datas.AvailableTrip;
import com.quavara.datas.BabaData;
import com.quavara.datas.CityData;
import com.quavara.datas.ContactList;
import com.quavara.datas.OperatorDataList;
import com.quavara.datas.PromocodeData;
import com.quavara.datas.ScratchData;
import com.quavara.datas.SeatData;
import com.quavara.datas.StateList;
import com.quavara.rechargepay.DataList.RechargeSuccessData;
import com.quavara.rechargepay.RechargeListViewer;
import com.quavara.rechargepay.RechargePresenter;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchActivity extends AppCompatActivity implements RechargeListViewer, View.OnClickListener{
    /**
     * Request code that ties requestPermissions in mayRequestContacts to the check in
     * onRequestPermissionsResult; the two must use the same value.
     */
    private static final int REQUEST_READ_CONTACTS = 506;
    /**
     * Filled in by the generated ViewBinder when ButterKnife.bind runs in onCreate, and null
     * before that call.
     */
    @Bind(R.id.mRecyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.tv_title)
    TextView titleView;
    RechargePresenter rechargePresenter;
    SearchView searchView;
    private ProgressDialog pDialog;
    private Handler updateBarHandler;
    /**
     * Category key taken from the "val" extra. It is passed to the presenter and echoed back as
     * "val" in every result Intent, so the caller can tell which picker answered.
     */
    String searchValue;
    OperatorAdapter operatorAdapter;
    BabaAdapter babaAdapter;
    StateAdapter stateAdapter;
    PromocodeAdapter promocodeAdapter;
    SharedPreferences prefs;
    /**
     * From the "isBBPS" extra, false when absent; it picks which presenter request onCreate makes.
     */
    boolean bbpsMode;
    /**
     * Empty string when the "Reg" preferences hold no user_id; it is sent as-is to the presenter
     * and in the promo POST body.
     */
    String userId;
    String accessToken;
    ArrayList<String> contactInfos;
    private ListView mListView;
    Cursor contactsCursor;
    /**
     * Static, so it is shared by every instance of this activity. LoadContacts replaces it each
     * time it runs.
     */
    private static ContactAdapter adapter;
    /**
     * Written by LoadContacts on its background thread and read on the main thread in
     * onPostExecute and in the contact click handler.
     */
    private static ArrayList<ContactList> arrayList;
    /**
     * promoCode, rechargeAmount and promoAmount are set together by a promo click. PostJson and
     * JsonPost.onPostExecute read them later, so they must be assigned before JsonPost runs. Both
     * amounts come from the same getAmount value.
     */
    String promoCode;
    String rechargeAmount;
    String promoAmount;
    /**
     * The interface requires this callback, but the screen does not react to bookings, seat lists
     * or the other empty callbacks below.
     */
    @Override
    public void onbookticket(String success) {

    }

    @Override
    public void onSuccess2(String success) {

    }

    @Override
    public void onFailure2(String s) {

    }
    @Override
    public void showProgressBar2() {
    }

    @Override
    public void hideProgressBar2() {
    }

    @Override
    public void onsuccessAvaillist(List<SeatData> seatDataList) {

    }

    @Override
    public void onsuccessMyBookedTickets(List<RechargeSuccessData> seatDataList) {

    }

    /**
     * Operator list callback. Each click returns the operator name as "editTextValue" and the logo
     * as "imageurl". It also returns getOperatorcode twice, under "bankid" and under "opcode", so
     * the caller can read either key. A new layout manager is set on every call so that a later
     * list fully replaces the earlier one.
     */
    @Override
    public void onsuccessOperatorList(final List<OperatorDataList> operatordetail) {
        operatorAdapter =
                new OperatorAdapter(getApplicationContext(), operatordetail, "", true, new OperatorAdapter.OnItemClickListener() {
                    @Override
                    public void onListItemClick(int position) {
                        Intent intent = new Intent();
                        intent.putExtra("val", searchValue);
                        intent.putExtra("editTextValue", operatordetail.get(position).getOperatorName());
                        intent.putExtra("bankid", operatordetail.get(position).getOperatorcode());
                        intent.putExtra("opcode", operatordetail.get(position).getOperatorcode());
                        intent.putExtra("imageurl", operatordetail.get(position).getLogo());
                        Log.e("CASH12345", searchValue + "yyyyyyyy" + operatordetail.get(position).getOperatorName() + "   ");
                        Log.e("CASH12345", "eeee" + operatordetail.get(position).getOperatorcode() + "   ");
                        // setResult must come before finish, or the caller gets RESULT_CANCELED
                        // with no data.
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onUpdateQty(int position, String qty) {

                    }
                });
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(operatorAdapter);

    }
    /**
     * Second operator list. Here "opid" carries the operator name, not a code, and the code goes
     * in "opcode" and "bankid" ("editTextValue" repeats the name). This is the only adapter the
     * SearchView filters.
     */
    @Override
    public void onsuccessbabalist(final List<BabaData> babalist) {

        babaAdapter =
                new BabaAdapter(getApplicationContext(), babalist, "", true, new BabaAdapter.OnItemClickListener() {
                    @Override
                    public void onListItemClick(int position) {
                        Intent intent = new Intent();
                        intent.putExtra("val", searchValue);
                        intent.putExtra("operator_name", babalist.get(position).getOperatorname());
                        intent.putExtra("opid", babalist.get(position).getOperatorname());
                        intent.putExtra("opcode", babalist.get(position).getOperatorcode());
                        intent.putExtra("operatorimage", babalist.get(position).getOperatorImage());
                        intent.putExtra("editTextValue", babalist.get(position).getOperatorname());
                        intent.putExtra("bankid", babalist.get(position).getOperatorcode());
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onUpdateQty(int position, String qty) {

                    }
                });
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(babaAdapter);

    }

    /**
     * Promo code list. Unlike the other lists, a click does not return at once: it stores the
     * selection and starts JsonPost, and the activity only finishes if the server accepts the
     * code.
     */
    @Override
    public void onsuccessPromocodeList(final List<PromocodeData> promocodelist) {
        promocodeAdapter =
                new PromocodeAdapter(getApplicationContext(), promocodelist, "", true, new PromocodeAdapter.OnItemClickListener() {


                    @Override
                    public void onListItemClick(int position) {
                        promoCode = promocodelist.get(position).getPromoCode();
                        rechargeAmount = promocodelist.get(position).getAmount();
                        promoAmount = promocodelist.get(position).getAmount();
                        if (Build.VERSION.SDK_INT >= 3) {
                            new JsonPost().execute(accessToken, userId, promoCode, rechargeAmount);
                        }

                    }

                    @Override
                    public void onUpdateQty(int position, String qty) {

                    }
                });
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(promocodeAdapter);

    }
    @SuppressLint("NewApi")
    class JsonPost extends AsyncTask<String, String, String> {
        @Override
        protected String doInBackground(String... params) {
            return PostJson(params);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            try {
                JSONObject jsonObject = new JSONObject(result);
                String status = jsonObject.getString("status");
                String message = jsonObject.getString("message");

                if (status.equalsIgnoreCase("true")) {
                    Intent intent = new Intent();
                    intent.putExtra("val", searchValue);
                    // In this result, "editTextValue" and "opcode" both hold the promo code and
                    // "bankid" holds the amount, so the caller reads the same keys it reads for an
                    // operator pick.
                    intent.putExtra("editTextValue", promoCode);
                    intent.putExtra("bankid", promoAmount);
                    intent.putExtra("opcode", promoCode);
                    setResult(RESULT_OK, intent);
                    finish();


                }


            } catch (JSONException e) {
                Toast.makeText(getApplicationContext(), "Could not confirm the promo code. Please try again.", Toast.LENGTH_LONG).show();

            }

        }

    }
    // Confirms the selected promo code with the server and returns the raw response body.
    private String PostJson(String[] params) {
        // Stays "" when any IOException occurs, and JsonPost treats that as a parse failure.
        String responseString = "";
        String line = "";
        HttpURLConnection urlConnection = null;
        BufferedReader bufferedReader = null;

        try {

            String data = URLEncoder.encode("user_id", "UTF-8") + "=" + URLEncoder.encode(userId, "UTF-8");
            URL url = new URL(Constant.url("https://www.rechargeportal.example/webapi/index.php/Recharges/promo_code_confirm"));
            urlConnection = (HttpURLConnection) url.openConnection();

            // The form body is built by plain concatenation with no encoding. Each value must
            // therefore already be form-safe: a '&' or '=' inside a promo code would split it into
            // extra fields.
            String urlParameters = "user_id=" + userId  +"&promo_code=" + promoCode + "&recharge_amount=" + rechargeAmount;
            urlConnection.setRequestMethod("POST");
            // The token loaded from the "fortoken" preferences in onCreate is sent in a custom
            // header, not in the body.
            urlConnection.setRequestProperty("Access-Token", accessToken);
            urlConnection.setRequestProperty("Content-Type",
                    "application/x-www-form-urlencoded");

            // Must be set before getOutputStream, which is what turns the request into one with a
            // body.
            urlConnection.setDoOutput(true);
            DataOutputStream wr = new DataOutputStream(urlConnection.getOutputStream());
            wr.writeBytes(urlParameters);
            wr.flush();
            wr.close();
            // Sends the request and waits for the status line. The code is not checked, but for
            // error statuses getInputStream then throws IOException, so the method returns "".
            urlConnection.getResponseCode();
            bufferedReader =
                    new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));

            StringBuffer stringBuffer = new StringBuffer();

            // readLine strips line endings, so a multi-line reply is joined into one line. That
            // does not matter for a JSON body.
            while ((line = bufferedReader.readLine()) != null) {
                stringBuffer.append(line);
            }

            responseString = stringBuffer.toString();


        } catch (IOException e) {

        }
        // Cleanup runs after the try/catch on both the success and failure paths, since
        // IOException is the only exception caught.
        if (urlConnection != null) {
            urlConnection.disconnect();
        }
        try {
            if (bufferedReader != null) {
                bufferedReader.close();
            }
        } catch (final IOException e) {
        }
        return responseString;

    }

    @Override
    public void onsuccesssourceList(List<CityData> sourcelist) {

    }

    /**
     * State list. A click returns only the state name as "editTextValue".
     */
    @Override
    public void onsuccessStateList(final List<StateList> statedetails) {
        stateAdapter =
                new StateAdapter(getApplicationContext(), statedetails, "", true, new StateAdapter.OnItemClickListener() {
                    @Override
                    public void onListItemClick(int position) {
                        Intent intent = new Intent();
                        intent.putExtra("val", searchValue);
                        intent.putExtra("editTextValue", statedetails.get(position).getStateName());
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onUpdateQty(int position, String qty) {

                    }
                });
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(stateAdapter);
    }

    @Override
    public void onsuccessbuslist(List<AvailableTrip> buslist) {

    }

    @Override
    public void onsuccessScratchlist(List<ScratchData> scratchdata) {

    }

    /**
     * titleView is the only view that registers this listener, so tapping the title acts like the
     * back button.
     */
    @Override
    public void onClick(View view) {
        onBackPressed();
    }
    /**
     * setContentView must run before ButterKnife.bind, because the binder looks the views up in
     * the inflated layout. bind must run before titleView or recyclerView is used, or they are
     * still null.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_list_view);
        ButterKnife.bind(this);
        mListView = findViewById(R.id.list);
        titleView.setOnClickListener(this);
        recyclerView.setVisibility(View.VISIBLE);
        // If the caller sent no "val", searchValue is null and null is passed on to the presenter.
        Intent intent = getIntent(); searchValue = intent.getStringExtra("val");
        bbpsMode = intent.getBooleanExtra("isBBPS", false);
        rechargePresenter = new RechargePresenter(this, this);
        // The contacts ListView starts hidden, and the RecyclerView holds whatever list the
        // presenter returns.
        mListView.setVisibility(View.GONE);
        prefs = getSharedPreferences("Reg", MODE_PRIVATE);
        userId = prefs.getString("user_id", "");
        SharedPreferences shared = getApplicationContext().getSharedPreferences("fortoken", MODE_PRIVATE);
        accessToken = (shared.getString("atoken", ""));
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Only one list request is made per launch. The promo-code and electricity requests need
        // the user id and token, while the other request sends only the category.
        if ("promocode".equalsIgnoreCase(searchValue)) {
            rechargePresenter.getpromocode(userId, accessToken);
        } else if (bbpsMode) {
            rechargePresenter.getelectricityoperator(userId, searchValue, accessToken);
        } else {
            rechargePresenter.getOtheroperator(searchValue);
        }
        searchView = findViewById(R.id.mySearchView);
        // Both submitting and typing filter only babaAdapter, and do nothing until that adapter
        // exists. Returning false lets the SearchView do its default handling.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (babaAdapter != null)
                    babaAdapter.filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (babaAdapter != null)
                    babaAdapter.filter(newText);
                return false;
            }
        });


    }

    /**
     * Returns true at once below API 23, where the permission is granted at install, or when it is
     * already granted. Otherwise it asks the system and returns false, and the answer comes back
     * later in onRequestPermissionsResult. Both branches make the same request, so no rationale is
     * shown.
     */
    private boolean mayRequestContacts() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        if (checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        if (shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_READ_CONTACTS);

        } else {
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_READ_CONTACTS);
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A cancelled request gives an empty grantResults array and fails the length check. A
        // denial does nothing, so getContacts only runs again after a grant.
        if (requestCode == REQUEST_READ_CONTACTS) {
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getContacts();
            }
        }
    }

    @SuppressLint("NewApi")
    private class LoadContacts extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            arrayList = readContacts();
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = ProgressDialog.show(SearchActivity.this, "Loading Contacts", "Please Wait...");
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (arrayList != null && arrayList.size() > 0) {
                // The subtitle shows the count, for example "12 Contacts" for twelve entries.
                getSupportActionBar().setSubtitle(arrayList.size() + " Contacts");

                adapter = null;

                if (adapter == null) {
                    adapter = new ContactAdapter(getApplicationContext(), arrayList, "", true, new ContactAdapter.OnItemClickListener() {

                        @Override
                        public void onListItemClick(int position) {
                            Intent intent = new Intent();
                            intent.putExtra("val", searchValue);
                            // Only the contact's name is returned. The mobile number kept in
                            // ContactList is not put in the result.
                            intent.putExtra("editTextValue", arrayList.get(position).getName());
                            setResult(RESULT_OK, intent);
                            finish();
                        }

                        @Override
                        public void onUpdateQty(int position, String qty) {

                        }
                    });

                    setAdapterToRecycler();
                    pDialog.dismiss();
                }

                adapter.notifyDataSetChanged();

            } else {
                // Shown both when readContacts found no contacts and when the list is null.
                Toast.makeText(getApplicationContext(), "There are no contacts.", Toast.LENGTH_LONG).show();
            }
            if (pDialog.isShowing())
                pDialog.dismiss();
        }

        private void setAdapterToRecycler() {
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(SearchActivity.this);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
        }

    }

    @TargetApi(Build.VERSION_CODES.ECLAIR)
    private ArrayList<ContactList> readContacts() {
        ArrayList<ContactList> contactNames = new ArrayList<>();
        String phoneNumber = "";
        String workPhoneNumber = "";
        String emailAddress = "";
        String workEmail = "";
        String profilePhoto = "";
        Cursor people = getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, null, null, null, "display_name ASC ");
        if (people.moveToFirst()) {
            do {
                long contactId = people.getLong(people.getColumnIndex("_ID"));
                Uri dataUri = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {
                    dataUri = ContactsContract.Data.CONTENT_URI;
                }

                // The contact id is a long, so putting it straight into the selection string gives
                // a plain numeric comparison.
                Cursor contactData = getContentResolver().query(dataUri, null, ContactsContract.Data.CONTACT_ID + " = " + contactId, null, null);
                if (contactData.moveToFirst()) {
                    // The display name is read from the first Data row of the contact. It is the
                    // same on every row, so reading it once is enough.
                    String displayName = contactData.getString(contactData.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    String nickName = "";
                    String homeEmail = "";
                    String mobilPhoneNumber = "";
                    String companyName = "";

                    do {
                        if (contactData.getString(contactData.getColumnIndex(ContactsContract.Data.MIMETYPE)).equals(ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE)) {
                            nickName = nickName + "NickName : " +
                                    contactData.getString(contactData.getColumnIndex(ContactsContract.CommonDataKinds.Nickname.DATA)) + "n";
                        }
                        if (contactData.getString(contactData.getColumnIndex(ContactsContract.Data.MIMETYPE)).equals(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)) {
                            // Only home, mobile and work numbers are kept; other phone types fall
                            // through the switch unread.
                            switch (contactData.getInt(contactData.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE))) {
                                case ContactsContract.CommonDataKinds.Phone.TYPE_HOME:
                                    phoneNumber = contactData.getString(contactData.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                    break;

                                case ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE:
                                    mobilPhoneNumber = contactData.getString(contactData.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                    break;

                                case ContactsContract.CommonDataKinds.Phone.TYPE_WORK:
                                    workPhoneNumber = contactData.getString(contactData.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                    break;
                            }
                        }
                        if (contactData.getString(contactData.getColumnIndex(ContactsContract.Data.MIMETYPE)).equals(ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)) {
                            switch (contactData.getInt(contactData.getColumnIndex(ContactsContract.CommonDataKinds.Email.TYPE))) {
                                case ContactsContract.CommonDataKinds.Email.TYPE_HOME:
                                    emailAddress = contactData.getString(contactData.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));
                                    homeEmail = homeEmail + "Home Email : " + emailAddress + "n";
                                    break;

                                case ContactsContract.CommonDataKinds.Email.TYPE_WORK:
                                    workEmail = contactData.getString(contactData.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));
                                    homeEmail = homeEmail + "Work Email : " + workEmail + "n";
                                    break;

                            }
                        }
                        if (contactData.getString(contactData.getColumnIndex(ContactsContract.Data.MIMETYPE)).equals(ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE)) {
                            companyName = nickName + "Company Name : " +
                                    contactData.getString(contactData.getColumnIndex(ContactsContract.CommonDataKinds.Organization.COMPANY)) + "n";
                            nickName = companyName + "Title : " +
                                    contactData.getString(contactData.getColumnIndex(ContactsContract.CommonDataKinds.Organization.TITLE)) + "n";
                        }
                        // Decodes the photo and writes it as a PNG into the cache directory, named
                        // with the contact id, so each contact has one file that later runs
                        // overwrite. PNG is lossless, so the quality of 100 has no effect. If the
                        // write fails, the exception is caught and the path is still recorded.
                        if (contactData.getString(contactData.getColumnIndex(ContactsContract.Data.MIMETYPE)).equals(ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE)) {
                            byte[] image = contactData.getBlob(contactData.getColumnIndex(ContactsContract.CommonDataKinds.Photo.PHOTO));
                            if (image != null) {
                                Bitmap bitmap = BitmapFactory.decodeByteArray(image, 0, image.length);
                                File cache = getBaseContext().getCacheDir();
                                File photoFile = new File(cache.getPath() + "/" + "_androhub" + contactId + ".png");
                                FileOutputStream outputStream = null;
                                try {
                                    outputStream = new FileOutputStream(photoFile);
                                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                                    outputStream.flush();
                                    outputStream.close();
                                } catch (Exception e) {

                                }
                                profilePhoto = photoFile.getPath();
                            }
                        }
                    } while (contactData.moveToNext());

                    // mobilPhoneNumber starts as "", so a contact with no mobile number is still
                    // added, with an empty number.
                    contactNames.add(new ContactList(String.valueOf(mobilPhoneNumber),displayName));
                }

            } while (people.moveToNext());
        }
        return contactNames;
    }

    /**
     * Returns early while the permission is pending; after a grant, onRequestPermissionsResult
     * calls this method again. It builds one text block per contact, with the name, every phone
     * number, every email and any birthday, and shows the blocks as strings in mListView.
     */
    public void getContacts() {
        if (!mayRequestContacts()) {
            return;
        }
        contactInfos = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {
            Uri ContactURI = ContactsContract.Contacts.CONTENT_URI;
            Uri PhoneURI = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
            Uri EmailURI = ContactsContract.CommonDataKinds.Email.CONTENT_URI;
            ContentResolver cr = getContentResolver();
            contactsCursor = cr.query(ContactURI, null, null, null, null);
            // With zero contacts, no adapter is set and mListView keeps whatever it showed before.
            if (contactsCursor.getCount() > 0) {
                while (contactsCursor.moveToNext()) {
                    StringBuffer buffer = new StringBuffer();
                    String con_Id = contactsCursor.getString(contactsCursor.getColumnIndex(ContactsContract.Contacts._ID));
                    String firstName = contactsCursor.getString(contactsCursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    // HAS_PHONE_NUMBER is read as text such as "0" or "1" and parsed. A contact
                    // without a phone still adds an empty string to contactInfos, because the add
                    // sits outside this check.
                    if (Integer.parseInt(contactsCursor.getString(contactsCursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))) > 0) {
                        buffer.append("\n First Name:" + firstName);
                        //fetch Phone.
                        Cursor phoneCursor = cr.query(PhoneURI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{con_Id}, null);
                        while (phoneCursor.moveToNext()) {
                            buffer.append("\n Phone number:" + phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)));
                        }
                        phoneCursor.close();

                        //fetch Email
                        Cursor emailCursor = cr.query(EmailURI, null, ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?", new String[]{con_Id}, null);
                        while (emailCursor.moveToNext()) {
                            buffer.append("\n Email:" + emailCursor.getString(emailCursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA)));

                        }
                        emailCursor.close();
                        //fetch Birthday
                        String[] projection = new String[]{
                                ContactsContract.Data.DATA1,
                                ContactsContract.CommonDataKinds.Event.TYPE,
                                ContactsContract.Data.MIMETYPE
                        };
                        // Selects birthday Event rows for this contact only. The event type and
                        // MIME type are both needed because Data holds many row kinds that share
                        // the DATA1 column.
                        String where =
                                ContactsContract.CommonDataKinds.Event.TYPE + "=" + ContactsContract.CommonDataKinds.Event.TYPE_BIRTHDAY + " and " + ContactsContract.Data.MIMETYPE + " = '" + ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE + "' and " + ContactsContract.RawContacts.CONTACT_ID + " = " + con_Id;
                        Cursor birthdayCur =
                                cr.query(ContactsContract.Data.CONTENT_URI, projection, where, null, ContactsContract.Contacts.DISPLAY_NAME);
                        if (birthdayCur.getCount() > 0) {
                            while (birthdayCur.moveToNext()) {
                                buffer.append("Birthday :" + birthdayCur.getString(birthdayCur.getColumnIndex(
                                        ContactsContract.CommonDataKinds.Event.DATA)));

                            }
                        }
                        birthdayCur.close();
                    }
                    contactInfos.add(buffer.toString());
                }

                // When the caller is already on the main thread, as onRequestPermissionsResult is,
                // runOnUiThread runs this at once instead of posting it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Each string in contactInfos is shown in the text1 view of one list_item
                        // row.
                        ArrayAdapter newAdapter = new ArrayAdapter(getApplicationContext(), R.layout.list_item, R.id.text1, contactInfos);
                        mListView.setAdapter(newAdapter);
                    }
                });

            }
        }
    }
}
