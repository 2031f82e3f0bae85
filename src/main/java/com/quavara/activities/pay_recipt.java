/*
 * Shows a payment receipt whose values all arrive as Intent string extras, after ButterKnife fills
 * the view fields. Tapping the title closes the screen. The contact-help button opens
 * complaint_Transaction_registered with the biller, transaction reference, amount, status and the
 * time this receipt was opened.
 */
package com.quavara.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavara.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class pay_recipt extends AppCompatActivity {
   @Bind(R.id.tv_title) TextView titleView;
   @Bind(R.id.view_transaction_id) TextView transactionIdView;
   @Bind(R.id.view_biller_id) TextView billerIdView;
   @Bind(R.id.view_biller_name) TextView billerNameView;
   @Bind(R.id.view_customer_name) TextView customerNameView;
    @Bind(R.id.view_customer_number)
    TextView customerNumberView;
   @Bind(R.id.view_bill_date) TextView billDateView;
   @Bind(R.id.view_bill_period) TextView billPeriodView;
   @Bind(R.id.view_bill_number) TextView billNumberView;
   @Bind(R.id.view_due_date1) TextView dueDateView;
   @Bind(R.id.view_view_amount) TextView billAmountView;
   @Bind(R.id.view_fees) TextView feesView;
   @Bind(R.id.view_total_amt) TextView totalAmountView;
   @Bind(R.id.view_transaction_date) TextView transactionDateView;
   @Bind(R.id.view_transaction_status) TextView statusView;
   @Bind(R.id.view_approval_no) TextView approvalNoView;
   @Bind(R.id.button_contactHelp) TextView contactHelpButton;

   String transactionId,billerId,billerName,customerName,customerNumber,billDate,
            billPeriod,billNumber,dueDate,billAmount,custFees,totalAmount,
            dateTime,channel,paymentMode,status,approvalRefNumber,txnRefId;

  @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_recipt);
        // Must follow setContentView, since binding looks the views up in the content just set;
        // before this call every view field is null.
        ButterKnife.bind(this);
        Intent intent=getIntent();
        transactionId=intent.getStringExtra("transaction_id");
        billerId=intent.getStringExtra("biller_id");
        billerName=intent.getStringExtra("biller_name");
        customerName=intent.getStringExtra("customerName");
        customerNumber=intent.getStringExtra("customer_number");
        billDate=intent.getStringExtra("billDate");
        billPeriod=intent.getStringExtra("billPeriod");
        billNumber=intent.getStringExtra("billNumber");
        dueDate=intent.getStringExtra("dueDate");
        billAmount=intent.getStringExtra("billAmount");
        custFees=intent.getStringExtra("cust_fees");
        totalAmount=intent.getStringExtra("total_amount");
        dateTime=intent.getStringExtra("date_time");
        channel=intent.getStringExtra("view_channel");
        paymentMode=intent.getStringExtra("payment_mode");
        status=intent.getStringExtra("status");
        approvalRefNumber=intent.getStringExtra("approvalRefNumber");
        txnRefId=intent.getStringExtra("txnRefId");
      // This read replaces the value taken from customer_number, so the receipt shows the
      // customer_nostr extra, or empty text when that extra is absent.
      customerNumber=intent.getStringExtra("customer_nostr");

      transactionIdView.setText(transactionId);
        billerIdView.setText(billerId);
        billerNameView.setText(billerName);
        customerNameView.setText(customerName);
        customerNumberView.setText(customerNumber);
        billDateView.setText(billDate);
        billPeriodView.setText(billPeriod);
        billNumberView.setText(billNumber);
        dueDateView.setText(dueDate);
        // String concatenation turns a missing extra into the text "null", so an absent billAmount
        // shows "₹ null", while "250.00" shows "₹ 250.00". The total below works the same way.
        billAmountView.setText("₹ "+billAmount);
        feesView.setText(custFees);
        totalAmountView.setText("₹ "+totalAmount);
        transactionDateView.setText(dateTime);
        statusView.setText(status);
        approvalNoView.setText(approvalRefNumber);
       // The title view doubles as a back control.
       titleView.setOnClickListener(new View.OnClickListener() {
          @Override

          public void onClick(View view) {
              finish();
          }

       });
      // Taken once here, in the default locale and time zone. The complaint screen therefore
      // receives the time this receipt opened, not the payment's date_time or the moment of the
      // tap.
      String currentDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
      contactHelpButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              // These keys must match the ones complaint_Transaction_registered reads in its
              // onCreate. The customer, bill and approval details are not passed on.
              Intent intent=new Intent(pay_recipt.this, complaint_Transaction_registered.class);
              intent.putExtra("biller_id",billerId);
              intent.putExtra("biller_name",billerName);
              intent.putExtra("txnRefId",txnRefId);
              intent.putExtra("bill_amt",billAmount);
              intent.putExtra("date",currentDateTime);
              intent.putExtra("status",status);
              startActivity(intent);
          }
      });
    }
}
