/*
 * Shows booked tickets in a RecyclerView, one row per RechargeSuccessData with route, ticket
 * number, journey date and status. ButterKnife fills MyViewHolder's views through
 * MyTicketAdapter$MyViewHolder$$ViewBinder. A tap on a row passes its adapter position to
 * OnItemClickListener. The class also implements GroceryListViewer, but every one of those
 * callbacks has an empty body and changes nothing.
 */
package com.quavara.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavara.R;
import com.quavara.datas.ApplicationData;
import com.quavara.datas.BankDataList;
import com.quavara.datas.BannerData;
import com.quavara.datas.BannerDataList;
import com.quavara.datas.CartdisplayData;
import com.quavara.datas.CashProviderDataList;
import com.quavara.datas.CategoryList;
import com.quavara.datas.ConsumerData;
import com.quavara.datas.Detailedmobdata;
import com.quavara.datas.DocumentData;
import com.quavara.datas.GetOtpData;
import com.quavara.datas.GroceryCategoryList;
import com.quavara.datas.GrocerySubCatList;
import com.quavara.datas.HarshalData;
import com.quavara.datas.LoanData;
import com.quavara.datas.LocationDataList;
import com.quavara.datas.MenuListData;
import com.quavara.datas.MobileStatusData;
import com.quavara.datas.MyOrderData;
import com.quavara.datas.OfferCategoryList;
import com.quavara.datas.OrderDescription;
import com.quavara.datas.ProductList;
import com.quavara.datas.ProfileData;
import com.quavara.datas.Prolist;
import com.quavara.datas.TrackOrderData;
import com.quavara.datas.TransactionCategory;
import com.quavara.datas.WithdrawalData;
import com.quavara.mvps.GroceryListViewer;
import com.quavara.rechargepay.DataList.RechargeSuccessData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyTicketAdapter extends RecyclerView.Adapter<MyTicketAdapter.MyViewHolder> implements GroceryListViewer {
    SharedPreferences preferences;
    Context context;
    /**
     * Source of every row: its size is the item count, and adapter positions index straight into
     * it.
     */
    private List<RechargeSuccessData> resourceList;

    private List<String> list;
    private OnItemClickListener listener;

    /**
     * Snapshot of the entries as they were when the adapter was built.
     */
    private List<RechargeSuccessData> ticketListTemp;

    /**
     * The list is kept by reference, so later changes to it by the caller show after a notify
     * call. ticketListTemp is a copy of its contents at construction time. The flg and
     * isActivated arguments are not stored.
     */
    public MyTicketAdapter(Context context, List<RechargeSuccessData> resourceList, String flg, boolean isActivated, OnItemClickListener listener) {
        this.context = context;
        this.resourceList = resourceList;
        this.listener = listener;
        this.list = list;
        ticketListTemp = new ArrayList<>();
        ticketListTemp.addAll(resourceList);
    }


    @Override
    public int getItemCount() {
        return resourceList.size();
    }

    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }

    @Override
    public void onSuccess(String response) {

    }

    @Override
    public void onFailure(String message) {

    }

    @Override
    public void onSuccessConsumerList(List<ConsumerData> consumerDataList) {

    }

    @Override
    public void onSuccessBalance(String cashBalance, String status, int code, String totalAmount, String referCode) {

    }

    @Override
    public void onsuccessBankList(List<HarshalData> locationDataList) {

    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> bannerDataLists) {

    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> categoryLists) {

    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> groceryCategoryLists) {

    }

    @Override
    public void onsuccessProdulist(List<Prolist> prolists) {

    }

    @Override
    public void onsuccessProductList(List<ProductList> productList) {

    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> cartdisplayDataList) {

    }

    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> detailedmobdataList) {


    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> cashProviderList) {

    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> locationDataLists) {

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> trackOrderData) {

    }

    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> applicationData1, List<DocumentData> documentData1) {

    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> loanData) {


    }

    @Override
    public void onsuccessBankdata(List<BankDataList> bankDataList) {

    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> mobileStatusDataList) {

    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> orderDescriptionList) {

    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData>  withdrawalData) {

    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> profileData) {

    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> offerCategoryLists) {


    }


    @Override
    public void onsuccessTransaction(List<TransactionCategory> transactionCategories) {

    }

    @Override
    public void onsuccessMenuList(List<MenuListData> menuListData) {

    }

    @Override
    public void onsuccessBrandlist(List<BannerData> brandlist) {

    }

    @Override
    public void onsuccessGetOtp(GetOtpData getOtpData) {

    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> grocerySubCatLists) {

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> myOrderDataList) {

    }



    /**
     * Builds a row from the ticket at this position. The route reads "source to destination" (for
     * example "A to B"), the ticket number is prefixed with "Ticket No: ", and the status text is
     * shown as given.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        preferences = context.getSharedPreferences("Reg", Context.MODE_PRIVATE);
        String uuid = preferences.getString("user_id", "");
        Typeface fontguj = Typeface.createFromAsset(context.getAssets(), "fonts/glacial-indifference.regular.otf");
        RechargeSuccessData ticket = resourceList.get(position);
        // The journey date is expected as "yyyy-MM-dd'T'HH:mm:ss" followed by a '+' offset. The
        // code cuts off everything from the '+' on, parses the rest in the device's default time
        // zone and prints it as "dd-MM-yyyy".
        String dateStr = ticket.getDoj();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date date = null;
        String date_value = "";
        try {
            SimpleDateFormat resultFormat = new SimpleDateFormat("dd-MM-yyyy");
            // If the text has no '+', indexOf returns -1 and substring throws
            // StringIndexOutOfBoundsException, which the ParseException catch does not handle. A
            // null date text throws NullPointerException here.
            dateStr = dateStr.substring(0, dateStr.indexOf('+'));
            date = formatter.parse(dateStr);
            date_value = resultFormat.format(date);
        } catch (ParseException e) {
            // After a parse failure date_value is still empty, so the row's date view shows
            // nothing.
            e.printStackTrace();
        }
        holder.srctodest.setText(ticket.getSourceCity()+" to "+ticket.getDestinationCity());
        holder.travelsname.setText("Ticket No: "+ticket.getTinNo());
        holder.date.setText(date_value);
        holder.status.setText(ticket.getStatus());

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself, while the parent
        // still supplies the layout params.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_ticket_list, parent, false);

        return new MyViewHolder(itemView);
    }

    /**
     * In this adapter only onListItemClick is called, from MyViewHolder.onClick.
     */
    public interface OnItemClickListener {
        void onListItemClick(int position);

        void onUpdateQty(int jTotal, String resultperson);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Bind(R.id.srctodest)
        public TextView srctodest;
        @Bind(R.id.travelsname)
        public TextView travelsname;
        @Bind(R.id.date)
        public TextView date;
        @Bind(R.id.status)
        public TextView status;
        @Bind(R.id.cancel_button)
        public Button cancel_button;
        public MyViewHolder(View view) {
            super(view);
            // Fills the five @Bind fields; each id must exist in row_ticket_list, or constructing
            // the holder fails.
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder has no
            // current adapter position, for example during a pending data change, and the listener
            // receives that value as it is.
            int pos = getAdapterPosition();
            listener.onListItemClick(pos);
        }
    }
}
