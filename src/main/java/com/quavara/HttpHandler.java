/*
 * Sends blocking HTTP POST requests and returns each response body as text, or null when anything
 * fails. The constructor reads the user id from the "Reg" preferences once. Three of the fetch
 * methods post that id as a form-encoded user_id field, while fetchProductList posts a JSON body
 * holding brandId. Every method opens its own HttpURLConnection to a fixed endpoint built by
 * Constant.url and reads the reply through convertStreamToString, so calls must run off Android's
 * main thread.
 */
package com.quavara;

import android.content.Context;
import android.content.SharedPreferences;

import com.quavara.mvps.Constant;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONObject;

public class HttpHandler {

    private final String TAG = HttpHandler.class.getSimpleName();
    SharedPreferences userInfoPrefs, regPrefs;
    String userId;
    /**
     * This class never assigns brandId, so unless other code in the package sets it,
     * fetchProductList sends 0.
     */
    int brandId;
    public HttpHandler(Context context) {
        userInfoPrefs = context.getSharedPreferences("usersinfos", Context.MODE_PRIVATE);
        String userRole = userInfoPrefs.getString("userrole", "");
        regPrefs = context.getSharedPreferences("Reg", Context.MODE_PRIVATE);
        // Read once here, so later changes to the stored id are not seen by this instance; a
        // missing id becomes an empty string.
        userId = regPrefs.getString("user_id", "");
    }

    public String fetchProductList(String reqUrl) {
        String response = null;
        try {
            URL url = new URL(Constant.url("http://192.168.0.26/new_task/index.php/Products/get_product_list"));
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("POST");
            // setDoOutput(true) is what allows getOutputStream below; without it the request body
            // cannot be written.
            conn.setDoOutput(true);

            JSONObject jsonObject = new JSONObject();
            // JSONObject stores the int as a number, so the body is {"brand_id":0} while brandId
            // is unset.
            jsonObject.put("brand_id", brandId);
            // OutputStreamWriter uses the platform default charset; this JSON is ASCII digits and
            // punctuation, so the choice does not change the bytes.
            OutputStreamWriter writer = new OutputStreamWriter(conn.getOutputStream());
            writer.write(jsonObject.toString());
            writer.close();


            // getInputStream sends the request and waits for the reply; a status of 400 or more
            // makes it throw, which lands in the catch.
            InputStream in = new BufferedInputStream(conn.getInputStream());
            response = convertStreamToString(in);

        } catch (Exception e) {
        }

        // Still null if any step above threw, including URL, JSON and I/O errors, so callers must
        // treat null as failure.
        return response;
    }

    public String fetchComplaintHistory(String reqUrl) {
        String response = null;
        try {
            URL url = new URL(Constant.url("https://service.example/webapi/index.php/Utility/complaint_history"));
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);

            // URLEncoder makes the id form-safe, for example "12 3" becomes "user_id=12+3"; an
            // empty id still sends "user_id=".
            String urlParameters = "user_id=" +
                    URLEncoder.encode(userId, "UTF-8");
            // The declared length must equal the bytes actually written or the request fails;
            // encoded output is ASCII, so "user_id=12+3" is 12 bytes under the default charset on
            // both sides.
            conn.setFixedLengthStreamingMode(urlParameters.getBytes().length);
            PrintWriter out = new PrintWriter(conn.getOutputStream());
            out.print(urlParameters);
            // close flushes the PrintWriter's buffer; without it the declared length would not be
            // reached.
            out.close();


            InputStream in = new BufferedInputStream(conn.getInputStream());
            response = convertStreamToString(in);

        } catch (Exception e) {
        }

        return response;
    }


    /**
     * Same request shape as fetchComplaintHistory, sent to a different endpoint.
     */
    public String fetchCashLoanStatus(String reqUrl) {
        String response = null;
        try {
//            Get Cash Loan Details
            URL url = new URL(Constant.url("https://service.example/webapi/index.php/Utility/get_cash_loan_status_display"));
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            String urlParameters = "user_id=" +
                    URLEncoder.encode(userId, "UTF-8");
            conn.setFixedLengthStreamingMode(urlParameters.getBytes().length);
            PrintWriter out = new PrintWriter(conn.getOutputStream());
            out.print(urlParameters);
            out.close();


            // Response handling matches the other fetch methods: the full body on success, null
            // after any exception.
            InputStream in = new BufferedInputStream(conn.getInputStream());
            response = convertStreamToString(in);

        } catch (Exception e) {
        }

        return response;
    }


    /**
     * Same request shape as fetchComplaintHistory, sent to the EMI endpoint.
     */
    public String fetchLoanEmiList(String reqUrl) {
        String response = null;
        try {
//Get Installment Details
            URL url = new URL(Constant.url("https://service.example/webapi/index.php/Utility/get_loan_emi_display"));
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);

            String urlParameters = "user_id=" +
                    URLEncoder.encode(userId, "UTF-8");
            conn.setFixedLengthStreamingMode(urlParameters.getBytes().length);
            PrintWriter out = new PrintWriter(conn.getOutputStream());
            out.print(urlParameters);
            out.close();


            InputStream in = new BufferedInputStream(conn.getInputStream());
            response = convertStreamToString(in);

        } catch (Exception e) {
        }

        return response;
    }

    /**
     * Reads line by line and appends '\n' after every line, so "a\r\nb" comes back as "a\nb\n"; an
     * empty stream gives "".
     */
    private String convertStreamToString(InputStream is) {
        // InputStreamReader without a charset argument decodes with the platform default.
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
        } catch (IOException e) {
            // A read error keeps the text read so far, and that partial text is returned rather
            // than null.
            e.printStackTrace();
        } finally {
            // Closing in finally releases the connection's input even after a read error.
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }
}
