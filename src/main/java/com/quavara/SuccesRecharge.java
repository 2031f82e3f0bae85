/*
 * Confirms a recharge order with the server and reports the outcome as a toast. onCreate reads the
 * order id, user id and access token from three SharedPreferences files into fields, then starts
 * JsonPost. JsonPost's worker thread runs PostJson, which posts those fields as a form body to the
 * URL returned by Constant.url and returns the raw response text. onPostExecute parses that text
 * as JSON and picks the toast from its "status" value. Pressing back opens MainActivity.
 */
package com.quavara;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.quavara.mvps.Constant;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class SuccesRecharge extends AppCompatActivity {
    /**
     * These are set in onCreate before the task starts. PostJson reads these fields, not its
     * params argument, to build the request.
     */
    String orderId,userId,accessToken;
    SharedPreferences regPrefs;

    /**
     * Runs on the AsyncTask worker thread. It returns the response body with its lines joined and
     * no newline characters. If the URL is malformed or any I/O step throws, the catches only
     * print the stack trace and the result stays the empty string.
     */
    private String PostJson(String[] params) {
        HttpURLConnection httpURLConnection = null;
        StringBuffer data = new StringBuffer();
        String inputDataFromServer = "";
        BufferedReader bufferedReader = null;
        try {
            URL url = new URL(Constant.url("http://192.168.0.30/new_task/index.php/Recharges/recharge_confirm"));
            httpURLConnection = (HttpURLConnection) url.openConnection();
            // The values are concatenated as they are, without encoding. For example, orderId "A1"
            // and userId "7" give the body "order_id=A1&user_id=7".
            String urlParameters =
                    "order_id=" + orderId
                            +"&user_id="+userId;

            httpURLConnection.setRequestMethod("POST");
            // The token is sent as a custom request header named access_token, not in the body.
            httpURLConnection.setRequestProperty("access_token", accessToken);
            httpURLConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

            // setDoOutput must be true before getOutputStream is called, or the POST body cannot
            // be written.
            httpURLConnection.setDoOutput(true);
            DataOutputStream wr = new DataOutputStream(httpURLConnection.getOutputStream());
            wr.writeBytes(urlParameters);
            wr.flush();
            wr.close();
            // The status code is fetched but not checked. For an error status,
            // HttpURLConnection.getInputStream throws IOException, so the method returns the empty
            // string.
            httpURLConnection.getResponseCode();
            bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream()));

            String line;
            while ((line = bufferedReader.readLine()) != null) {
                data.append(line);
            }
            inputDataFromServer = data.toString();

        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }


        // Cleanup runs after the try and its catches. A reader can exist only once the connection
        // was opened, so it is closed inside this check.
        if (httpURLConnection != null) {
            httpURLConnection.disconnect();
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }

        return inputDataFromServer;
    }

        @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        this.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_succes_recharge);

        // A missing "oid" entry becomes the empty string, and that value is still posted.
        SharedPreferences sharedPreferences = getSharedPreferences("orderid", MODE_PRIVATE);
        orderId = sharedPreferences.getString("oid", "");

        regPrefs = getSharedPreferences("Reg", Context.MODE_PRIVATE);
         userId = regPrefs.getString("user_id", "");
        accessToken = getApplicationContext().getSharedPreferences("fortoken", MODE_PRIVATE).getString("atoken", "");
        JsonPost jsonpost = new JsonPost();
        // These arguments reach doInBackground, but the request is built from the fields set just
        // above.
        jsonpost.execute(orderId, userId);


    }

    /**
     * This is an inner, non-static class, so it can use SuccesRecharge.this for its toasts.
     */
    class JsonPost extends AsyncTask<String, String, String> {


        @Override

        protected String doInBackground(String... params) {
            return PostJson(params);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            try {
                // An empty result from a failed request makes this constructor throw
                // JSONException. A response without "status" also throws, from getString. Both
                // cases end in the catch below.
                JSONObject object = new JSONObject(result);
                String stat=object.getString("status");
                Toast toast;
                // The status is compared as text. "0" means failure and "1" means success; any
                // other value, for example "2", is reported as pending.
                if(stat.equals("0")){
                    toast= Toast.makeText(SuccesRecharge.this,"Recharge fail try after sometime", Toast.LENGTH_SHORT);
                }
                else if(stat.equals("1")){
                     toast=Toast.makeText(SuccesRecharge.this,"Recharge Success", Toast.LENGTH_SHORT);

                }
                else{
                     toast=Toast.makeText(SuccesRecharge.this,"Recharge Pending", Toast.LENGTH_SHORT);

                }

                toast.show();

            } catch (JSONException e) {
                e.printStackTrace();
                // The same message is shown for network failures and for malformed responses,
                // because both arrive here as a JSONException.
                Toast.makeText(SuccesRecharge.this,"Please internet connection", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
