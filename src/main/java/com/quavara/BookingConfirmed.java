/*
 * Shows one booked bus ticket, by its number in the "ticketno" extra: NetworkCaller.getticketinfo
 * fetches its TicketDetails. Opened after booking (PassengerDetails) and from MyTicketList.
 */
package com.quavara;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.quavara.datas.TicketDetails;
import com.quavara.mvps.ApiClient2;
import com.quavara.mvps.NetworkCaller;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookingConfirmed extends AppCompatActivity {

    /** Times come in minutes from midnight, shown as HH:mm. */
    private static String hhmm(String minutes) {
        // For example, "1330" gives 1330/60 = 22 and 1330%60 = 10, so "22:10". "1500" gives 25 %
        // 24 = 1, so "01:00": the hour wraps past midnight. Text that is not a number throws
        // NumberFormatException.
        int m = Integer.parseInt(minutes);
        return String.format("%02d:%02d", (m / 60) % 24, m % 60);
    }

    /**
     * The id must belong to a TextView in activity_booking_confirmed.
     */
    private void show(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_confirmed);
        // Tapping the title closes the screen, so it acts as a back button.
        findViewById(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String userId = getSharedPreferences("Reg", Context.MODE_PRIVATE).getString("user_id", "");
        String ticketNo = getIntent().getStringExtra("ticketno");
        // The ticket number is shown before the request, so it stays visible even if the fetch
        // fails.
        show(R.id.ticketno, "Ticket No: " + ticketNo);
        // The request runs asynchronously, and Retrofit delivers the callback on the main thread,
        // so the views can be set directly.
        ApiClient2.getClient2().create(NetworkCaller.class).getticketinfo(userId, ticketNo).enqueue(new Callback<TicketDetails>() {
            @Override
            public void onResponse(Call<TicketDetails> call, Response<TicketDetails> response) {
                TicketDetails ticket = response.body();
                // A body without a tin counts as "not found", and the screen keeps only the ticket
                // number.
                if (ticket == null || ticket.getTin() == null) {
                    Toast.makeText(getApplicationContext(), "Ticket not found", Toast.LENGTH_LONG).show();
                    return;
                }
                TicketDetails.InventoryItems item = ticket.getInventoryItems();
                show(R.id.srctodest, ticket.getSourceCity() + " to " + ticket.getDestinationCity());
                show(R.id.travelsname, ticket.getTravels() + ", " + ticket.getBusType());
                show(R.id.pnr, "PNR: " + ticket.getPnr());
                // Only the part of doj before the first 'T' is kept, i.e. the date of a timestamp.
                // The value must contain a 'T' for substring to work.
                show(R.id.date, ticket.getDoj().substring(0, ticket.getDoj().indexOf('T')));
                show(R.id.boarding, "Boarding: " + ticket.getPickupLocation() + " " + hhmm(ticket.getPickupTime()));
                show(R.id.dropping, "Dropping: " + ticket.getDropLocation() + " " + hhmm(ticket.getDropTime()));
                // Seats, passenger and fare all come from the single InventoryItems object of the
                // ticket.
                show(R.id.seat, "Seats: " + item.getSeatName());
                show(R.id.passenger, item.getPassenger().getName() + ", " + item.getPassenger().getAge() + ", " + item.getPassenger().getGender());
                show(R.id.fare, "Fare: " + item.getFare());
                show(R.id.status, ticket.getStatus());
            }

            @Override
            public void onFailure(Call<TicketDetails> call, Throwable t) {
                // After a network failure only the ticket number remains on screen.
                Toast.makeText(getApplicationContext(), "Something wrong", Toast.LENGTH_LONG).show();
            }
        });
    }
}
