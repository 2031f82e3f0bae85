/*
 * Shows detailed product records in a RecyclerView, one row per product, with a large image, three
 * thumbnails, price text and buttons. onBindViewHolder fills each row and attaches its click
 * handlers. Buy now stores the product in the "productcart" preferences and opens DeliveryForm.
 * Add to cart posts the product through JsonPost, which calls PostJson on a background thread and
 * tracks the product id in addedIds. Buy by loan runs LoanStatusTask, whose JSON status picks the
 * next screen. The userId and accessToken fields are shared state that every MyViewHolder
 * constructor refills from preferences, and the network calls read them from there.
 */
package com.quavara.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavara.AppliedForLoan;
import com.quavara.DeliveryForm;
import com.quavara.EmiActivity;
import com.quavara.LoanFront;
import com.quavara.MymobileCart;
import com.quavara.R;
import com.quavara.WelcomeActivity;
import com.quavara.datas.Detailedmobdata;
import com.quavara.datas.MYDB;
import com.quavara.mvps.Constant;
import com.squareup.picasso.Picasso;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class DetailedProductAdapter extends RecyclerView.Adapter<DetailedProductAdapter.MyViewHolder> {

    /**
     * Used to start activities, read preferences and assets, and show toasts. The casts to
     * Activity in the tap handlers mean it must be an Activity.
     */
    Context context;
    private List<Detailedmobdata> mDataList;
    /**
     * Refilled from the "Reg" preferences by each new MyViewHolder; it is an empty string when the
     * key is not stored.
     */
    String userId;
    /**
     * Read from the "fortoken" preferences the same way. It travels as the JsonPost first
     * parameter, so PostJson sends it both as a form field and as a header.
     */
    String accessToken;
    /**
     * The tap handlers do not read these; they use the data captured for their own row.
     */
    String productId,productName,productDiscount, productPrice,productImage;
    SharedPreferences regPreferences;
    private Button btnSkip, btnNext;
    private ViewPager viewPager;
    private WelcomeActivity.MyViewPagerAdapter myViewPagerAdapter;
    private TextView[] dots;
    private int[] layouts;
    private LinearLayout dotsLayout;
    private final String TAG = DetailedProductAdapter.class.getSimpleName();
    private OnItemClickListener listener;
    private OnItemLongClickListener longClickListener;
    /**
     * filter searches productListTemp, the full snapshot. resourceList is mDataList itself, so
     * filter's edits are what the adapter shows.
     */
    private List<Detailedmobdata> productListTemp, resourceList;
    /**
     * Holds the ids of products whose add-to-cart post has started and not failed. It drives the
     * "Go to cart" label and blocks a second post for the same id; JsonPost removes an id when its
     * request returns empty.
     */
    private final Set<String> addedIds = new HashSet<>();

    /**
     * Keeps a separate copy of the incoming list in productListTemp; mDataList is the caller's
     * list itself, so outside changes to it change what getItemCount and onBindViewHolder see.
     */
    public DetailedProductAdapter(Context context, List<Detailedmobdata> dataList, OnItemClickListener listener, OnItemLongClickListener longClickListener) {
        new Matrix();
        new Matrix();
        new PointF();
        new PointF();
        this.context = context;
        mDataList = dataList;
        this.listener = listener;
        this.longClickListener = longClickListener;
        this.productListTemp = new ArrayList<>();
        this.productListTemp.addAll(dataList);
        this.resourceList = mDataList;

        // create the database helper
        new MYDB(context, "MYDATABASE", null, 1);

    }

    /**
     * String.valueOf turns a null into the text "null" before encoding instead of throwing.
     * Example: "a b&c" becomes "a+b%26c".
     */
    private static String enc(String value) throws IOException {
        return URLEncoder.encode(String.valueOf(value), "UTF-8");
    }

    // posts the product to the cart
    private String PostJson(String[] params) {


        // params must hold seven values in this order: token, user id, product id, name, discount,
        // price, image URL. The add-to-cart handler passes them in that order. The method returns
        // the whole response body, or an empty string when the URL is malformed or any I/O step
        // fails, including an HTTP error status.
        HttpURLConnection connection = null;
        BufferedReader reader = null;
        String emptyResult = "";
        Log.e("postjson method invoke", "");

        try {
            URL url = new URL(Constant.url("https://www.shop-host.example/webapi/index.php/Shopping/add_cart"));
            // Values are URL-encoded as UTF-8 before joining. The product name is sent as both
            // productname and address.
            String data = "Access-Token=" + enc(params[0]) + "&user_id=" + enc(params[1]) + "&productid=" + enc(params[2]) + "&productname=" + enc(params[3]) + "&address=" + enc(params[3]) + "&discount=" + enc(params[4]) + "&prod_amount=" + enc(params[5]) + "&product_image=" + enc(params[6]);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.setRequestProperty("Access-Token", accessToken);
            // Output must be enabled before getOutputStream so the form body can be written.
            connection.setDoOutput(true);
            DataOutputStream wr = new DataOutputStream(connection.getOutputStream());
            // writeBytes keeps only the low eight bits of each char. That is enough here because
            // every value was URL-encoded to ASCII.
            wr.writeBytes(data);
            wr.flush();
            wr.close();
            // getResponseCode sends the request and waits for the status, which is only logged. An
            // error status shows up as an IOException from getInputStream on the next line.
            Log.e("data", "data:" + connection.getResponseCode());
            reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));

            StringBuffer buffer = new StringBuffer();
            String line = "";
            // readLine strips line terminators, so a response spread over several lines is joined
            // into one string without them.
            while ((line = reader.readLine()) != null) {
                buffer.append(line);
                Log.e("line", "" + line);
            }
            return buffer.toString();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return emptyResult;
    }

    /**
     * Posts the userId field as the only form value. It returns the response body joined into one
     * line, or an empty string on a malformed URL, an I/O failure or an HTTP error status.
     */
    private String fetchLoanStatus(String[] params) {

        HttpURLConnection connection = null;
        BufferedReader reader = null;
        String emptyResult = "";
        Log.e("postjson method invoke", "");

        try {
            String encodedUserId = URLEncoder.encode(userId, "UTF-8");

            URL url = new URL(Constant.url("https://shop-host.example/webapi/index.php/Utility/get_complete_loan_status_display"));
            String data = "user_id=" + userId;
            Log.e("data", "" + data);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.setDoOutput(true);
            DataOutputStream wr = new DataOutputStream(connection.getOutputStream());
            wr.writeBytes(data);
            wr.flush();
            wr.close();
            Log.e("data", "data:" + connection.getResponseCode());
            reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));

            StringBuffer buffer = new StringBuffer();
            String line = "";
            while ((line = reader.readLine()) != null) {
                buffer.append(line);
                Log.e("line", "" + line);
            }
            return buffer.toString();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return emptyResult;
    }

    /**
     * Keeps only the digits of the given sequence
     *
     * @param string
     * @return string
     */

    public static String stripNonDigits(final CharSequence string) {
        // The capacity is the input length, the most digits the result can hold. A null argument
        // throws NullPointerException here.
        final StringBuilder sb = new StringBuilder(string.length());

        for (int n = 0; n < string.length(); n++) {
            final char ch = string.charAt(n);
            // '/' and ':' sit just below '0' and just above '9', so only the ASCII digits 0 to 9
            // pass. For example, "Rs 1,299.00" gives "129900".
            if (ch > '/' && ch < ':') {
                sb.append(ch);
            }
        }

        return sb.toString();
    }

    // Filters the list by product name
    public void filter(String charText) {
        // resourceList is the same list as mDataList, so filtering changes what the adapter shows.
        // The match is case-sensitive on charText, while names are lowercased, so charText should
        // already be lowercase.
        if (charText.isEmpty()) {
            resourceList.clear();
            // Empty search text restores the full snapshot.
            resourceList.addAll(productListTemp);
        } else {
            resourceList.clear();
            // Searches the snapshot taken in the constructor, so items added to the caller's list
            // after construction are dropped by the first filter call.
            for (Detailedmobdata product : productListTemp) {
                // String.valueOf turns a null name into "null", so the null check tests the
                // original value and items without a name are skipped.
                String name = String.valueOf(product.getProductName());

                // Example: for a name "Phone X12", the lowercase form is "phone x12". charText
                // "x1" keeps the row, but "X1" does not.
                if (product.getProductName() != null && (name.toLowerCase().contains(charText))) {
                    resourceList.add(product);
                }
            }
        }
        if (resourceList.isEmpty()) {
            notifyDataSetChanged();
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * Each new holder's constructor also refreshes the adapter's userId and accessToken fields.
     */
    @Override
    public DetailedProductAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflate the layout
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_detailed_list, parent, false);
        return new DetailedProductAdapter.MyViewHolder(itemView);
    }

    /**
     * Counts mDataList, the same list filter rewrites, so the count follows the current filter.
     */
    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Fills the row at position and attaches new click listeners on every bind, replacing those
     * left from the row this holder showed before. Each listener captures data and position as
     * they were at this bind.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final Detailedmobdata browsePlanData = mDataList.get(position);
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/glacial-indifference.regular.otf");
        final Detailedmobdata data = mDataList.get(position);
        holder.tv_operator_name.setText(data.getProductName());
        // Example: price "14999" and discount "10" give "₹ 14999       10% off". A null getter
        // value shows as "null" through string concatenation.
        holder.product_prize.setText("\u20B9 " + data.getProductPrice()+"       " + data.getProductDiscount() + "% off");
        // These three texts are parsed as HTML, so their tags become styled text.
        holder.productdiscount.setText(Html.fromHtml(data.getProductDescription()));
        holder.productconfig.setText(Html.fromHtml(data.getProductConfiguration()));
        holder.poweredby.setText(Html.fromHtml(data.getProductAccessories()));
        // A recycled holder may still show "Go to cart" from an earlier row. So rows whose id is
        // not in addedIds get back cartLabel, the text the layout gave the button.
        holder.addtocart.setText(addedIds.contains(data.getProductId()) ? "Go to cart" : holder.cartLabel);

        // These fields reflect whichever row was bound last.
        productId = data.getProductId();
        productName = data.getProductName();
        productDiscount = data.getProductDiscount();
        productPrice = data.getProductPrice();
        productImage = data.getProductImage();

        // The large image starts with the first picture, and firstimage repeats it as the first
        // thumbnail.
        Picasso.with(context).load(data.getProductImage()).into(holder.operator_image);
        Picasso.with(context).load(data.getProductImage()).into(holder.firstimage);
        Picasso.with(context).load(data.getProductImage1()).into(holder.secondimage);
        Picasso.with(context).load(data.getProductImage2()).into(holder.thirdimage);

        holder.buy_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes this row's product under fixed keys, replacing any product stored before.
                // apply writes to disk asynchronously, but the new values are readable at once
                // through the same preferences.
                SharedPreferences sharedPreferences = context.getSharedPreferences("productcart", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString("productid", data.getProductId());
                edit.putString("productname", data.getProductName());
                edit.putString("productImage", data.getProductImage());
                edit.putString("productprice", data.getProductPrice());
                edit.putString("productdiscount", data.getProductDiscount());
                edit.putString("gst", data.getGstAmount());
                edit.apply();
                Intent intent = new Intent(context, DeliveryForm.class);
                context.startActivity(intent);
            }
        });

        holder.buy_by_loan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new LoanStatusTask().execute(userId);
            }
        });
        // Each thumbnail tap loads its own picture into operator_image, the large view.
        holder.firstimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Picasso.with(context).load(data.getProductImage()).into(holder.operator_image);
            }
        });
        holder.secondimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Picasso.with(context).load(data.getProductImage1()).into(holder.operator_image);
            }
        });
        holder.thirdimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Picasso.with(context).load(data.getProductImage2()).into(holder.operator_image);
            }
        });
        holder.addtocart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's text is the state. A tap posts only when the label equals "add to
                // cart", ignoring case. Any other label, including "Go to cart", opens the cart.
                // So the layout's label must read "add to cart" for posting to work.
                if(holder.addtocart.getText().toString().equalsIgnoreCase("add to cart")){
                       // add returns false when the id is already present, so a pending or
                       // finished post for this product ends the tap here.
                       if (!addedIds.add(data.getProductId())) return;
                       // The values come from this row's data and PostJson reads them from the
                       // params array.
                       new JsonPost().execute(accessToken, userId, data.getProductId(), data.getProductName(), data.getProductDiscount(), data.getProductPrice(), data.getProductImage());


                    // The label switches one second later; addedIds keeps a quick second tap
                    // from posting again. The toast is shown once the request finishes.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Skips the label change if the holder was rebound to another
                            // position, or if the post already failed and JsonPost removed the id
                            // within that second.
                            if (holder.getAdapterPosition() == position && addedIds.contains(data.getProductId())) {
                                holder.addtocart.setText("Go to cart");
                            }
                        }
                    }, 1000);
                }
                else {
                    // Opens the cart and then closes the current screen, which needs context to be
                    // an Activity.
                    Intent intent =new Intent(context,MymobileCart.class);
                    context.startActivity(intent);
                    ((Activity) context).finish();
                }
            }
        });


        // Tapping the title closes the hosting Activity.
        holder.tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((Activity)context).finish();

            }
        });
    }

    /**
     * Runs the add-to-cart POST off the main thread; the result is logged and reported in a toast.
     */
    class JsonPost extends AsyncTask<String, String, String> {
        /**
         * Holds the product id (params[2]), saved on the background thread so onPostExecute can
         * undo its addedIds entry after a failure.
         */
        private String pid;
        @Override
        protected String doInBackground(String... params) {
            pid = params[2];
            String response = PostJson(params);
            Log.e("params", "" + params);
            Log.e("response", "" + response);
            return response;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // PostJson returns an empty string on any failure, so empty means failed. The id then
            // leaves addedIds, and the rebind restores the add-to-cart label. Any non-empty body
            // counts as success, whatever it contains.
            if (result.isEmpty()) {
                addedIds.remove(pid);
                notifyDataSetChanged();
                Toast.makeText(context, "Could not add product", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(context, "Product added successfully", Toast.LENGTH_LONG).show();
            }
        }
    }
    /**
     * Fetches the loan status on a background thread. On the main thread it opens a screen chosen
     * by the JSON "status" field, or shows a toast when the reply can't be parsed.
     */
    class LoanStatusTask extends AsyncTask<String, String, String> {@Override
    protected String doInBackground(String... params) {
        String response = fetchLoanStatus(params);
        Log.e("params", "" + params);
        Log.e("response", "" + response);
        return response;
    }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                // An empty result from a failed request makes the JSONObject constructor throw, so
                // no screen opens and a toast is shown.
                JSONObject jsonObject = new JSONObject(result);
                // A reply without a "status" key also throws JSONException and ends in the toast.
                String stat = jsonObject.getString("status");
                // Matching ignores case: "false" opens LoanFront, "true" opens AppliedForLoan, and
                // "Disputed" opens EmiActivity. Any other status also opens LoanFront.
                if(stat.equalsIgnoreCase("false")) {
                    Intent i = new Intent(context, LoanFront.class);
                    context.startActivity(i);
                }else if(stat.equalsIgnoreCase("true")) {
                    Intent i = new Intent(context, AppliedForLoan.class);
                    context.startActivity(i);
                }else if(stat.equalsIgnoreCase("Disputed")){
                    Intent i = new Intent(context, EmiActivity.class);
                    context.startActivity(i);
                }else {
                    Intent i = new Intent(context, LoanFront.class);
                    context.startActivity(i);
                }
            }catch (JSONException e){
                e.printStackTrace();
                Toast.makeText(context,
                        "Couldn't get loan details from server. Please try again.",
                        Toast.LENGTH_LONG)
                        .show();
            }

        }
    }

    public interface OnItemClickListener {
        /**
         * Receives the position of a tapped row. That can be RecyclerView.NO_POSITION (-1) while
         * the row is being removed or laid out.
         */
        void onListItemClick(int clickedItemIndex);

        void onUpdateQty(int clickedItemIndex, String carrierId, double rs, int amount, int price_amt, boolean udpate);
    }

    /**
     * Holds one row's views, bound by ButterKnife, and sends taps and long presses on the whole
     * row to the adapter's listeners.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        @Bind(R.id.firstimage)
        public ImageView firstimage;
        @Bind(R.id.secondimage)
        public ImageView secondimage;
        @Bind(R.id.thirdimage)
        public ImageView thirdimage;
        @Bind(R.id.tv_operator_name)
        public TextView tv_operator_name;
        @Bind(R.id.product_prize)
        public TextView product_prize;
        @Bind(R.id.productdiscount)
        public TextView productdiscount;
        @Bind(R.id.poweredby)
        public TextView poweredby;
        @Bind(R.id.tv_title)
        public TextView tv_title;
        @Bind(R.id.operator_image)
        public ImageView operator_image;
        @Bind(R.id.productconfig)
        public TextView productconfig;
        @Bind(R.id.addtocart)
        public TextView addtocart;
        @Bind(R.id.buy_now)
        public Button buy_now;
        @Bind(R.id.buy_by_loan)
        public Button buy_by_loan;
        /**
         * The add-to-cart text from the layout, captured before any bind changes it, so
         * onBindViewHolder can restore it on recycled holders.
         */
        final CharSequence cartLabel;



        public MyViewHolder(View itemView) {
            super(itemView);
            // bind must run first, since it fills the @Bind fields that the next line reads.
            ButterKnife.bind(this, itemView);
            cartLabel = addtocart.getText();
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);

            // Every new holder rereads these values into the adapter's shared fields; a missing
            // key gives an empty string.
            regPreferences = context.getSharedPreferences("Reg", Context.MODE_PRIVATE);
            userId = regPreferences.getString("user_id", "");

            accessToken = context.getSharedPreferences("fortoken", Context.MODE_PRIVATE).getString("atoken", "");
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // listener is called without a null check, so the adapter must be given a non-null
            // one.
            listener.onListItemClick(position);

        }

        @Override
        public boolean onLongClick(View v) {
            int position = getAdapterPosition();
            longClickListener.onDetailsView(position);
            // Returning false leaves the long press unconsumed, so the row's click listener also
            // runs when the finger lifts.
            return false;
        }
    }

    /**
     * Receives the position of a long-pressed row. longClickListener must be non-null, as
     * onLongClick calls it directly.
     */
    public interface OnItemLongClickListener {
        void onDetailsView(int clickedItemIndex);

    }
}
