/*
 * Runs the bus booking flow screen by screen against server data: city search, date, bus list,
 * seat map, boarding and dropping points, passenger form, seat hold, Razorpay checkout, the ticket
 * and the ticket list. Helpers chain the steps. seatMap opens AvailTrips with the extras BusList
 * would pass, chooseTwoSeats taps seats and points and returns PassengerDetails, and
 * fillPassengers fills and submits the form. Trips run on 5 March of next year, so the date always
 * lies ahead. The trips whose seats get held, BT1 and BT2, are each used by a single test. SeatMap
 * is tested without signing in or any server data.
 */
package com.quavara.bus;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavara.AppTest;
import com.quavara.AvailTrips;
import com.quavara.BookingConfirmed;
import com.quavara.Boardingpoints;
import com.quavara.BusFrontmodule;
import com.quavara.BusList;
import com.quavara.MyTicketList;
import com.quavara.PassengerDetails;
import com.quavara.R;
import com.quavara.SearchCity;
import com.quavara.SeatMap;
import com.shrikanthravi.collapsiblecalendarview.widget.CollapsibleCalendar;

import org.junit.Test;

import java.util.Calendar;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** E1-E9: cities, date, buses, seats, points, passengers, hold, fare, payment, ticket, my tickets, SeatMap. */
public class BusTicketTest extends AppTest {

    /**
     * Year plus one, then month and day without leading zeros; the same text goes out as the
     * "date" extra and is expected back on screens.
     */
    private static final String DATE = nextYear() + "-3-5";

    static {
        // Retrofit answers on the main thread only on "Dalvik", as on a device (until AppTest sets it)
        System.setProperty("java.vm.name", "Dalvik");
    }

    private static int nextYear() {
        return Calendar.getInstance().get(Calendar.YEAR) + 1;
    }

    /** The list's rows once laid out, at least the given number. */
    private RecyclerView rows(Activity a, int id, int atLeast) {
        // Robolectric runs no layout pass for these lists, so each poll measures and lays out the
        // list by hand. Without that, no child views exist to count or click.
        RecyclerView list = a.findViewById(id);
        waitUntil(() -> {
            // A fixed 1080 width and up to 8000 of height let every row of these lists be laid
            // out.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            // Passes once an adapter is set and at least atLeast rows have views.
            return list.getAdapter() != null && list.getChildCount() >= atLeast;
        });
        return list;
    }

    /**
     * Depth-first search for the first visible TextView with exactly this text; invisible subtrees
     * are skipped, and null means none was found.
     */
    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares against any CharSequence, including styled text.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /**
     * Returns the city id that the picker hands back, after narrowing the list of 4 cities to one
     * by its first three letters.
     */
    private String pickCity(BusFrontmodule front, int field, int request, String name) {
        front.findViewById(field).performClick();
        SearchCity picker = follow(front);
        ListView list = picker.findViewById(R.id.list);
        waitUntil(() -> list.getAdapter().getCount() == 4);
        ((android.widget.SearchView) picker.findViewById(R.id.mySearchView)).setQuery(name.substring(0, 3), false);
        waitUntil(() -> list.getAdapter().getCount() == 1);
        // The row view is passed as null; the list's item listener receives position 0.
        list.performItemClick(null, 0, 0);
        assertTrue(picker.isFinishing());
        // Robolectric does not deliver the picker's result to the caller, so it is handed to
        // onActivityResult with the request code the caller used.
        front.onActivityResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return shadowOf(picker).getResultIntent().getStringExtra("editTextValue");
    }

    /** The seat map of a Pune - Mumbai trip on DATE, as BusList opens it. */
    private AvailTrips seatMap(String trip, String typeId) {
        // The trip id is the trip code joined to DATE by a dash, e.g. BT1 on DATE.
        Intent i = new Intent().putExtra("travels", "Neeta Travels").putExtra("type", "AC Seater 2+2")
                .putExtra("id", trip + "-" + DATE).putExtra("sourceid", "3").putExtra("destinationid", "6")
                .putExtra("typeid", typeId).putExtra("date", DATE)
                .putExtra("sourcename", "Pune").putExtra("destinationname", "Mumbai");
        return start(AvailTrips.class, i);
    }

    private void tapSeat(RecyclerView seats, int n, int view) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so callers
        // first call rows.
        seats.findViewHolderForAdapterPosition(n).itemView.findViewById(view).performClick();
        // A second of looper time lets the seat's selection and the fare update finish before the
        // next tap.
        idleFor(1000);
    }

    /** Taps two seats out of list order, then PROCEED, boarding and dropping points: PassengerDetails. */
    private PassengerDetails chooseTwoSeats(AvailTrips trips, String fare) {
        RecyclerView seats = rows(trips, R.id.mRecyclerView, 8);
        // Adapter positions 6 and 1 come back below as seat names 7 and 2, in the order tapped.
        tapSeat(seats, 6, R.id.seaterlayout);
        tapSeat(seats, 1, R.id.seaterlayout);
        View decor = trips.getWindow().getDecorView();
        // The fare shown is for both seats together.
        assertTrue(texts(decor).contains("Fare: " + fare));
        // PROCEED is found by its text, and the search fails with NullPointerException if it is
        // not visible.
        find(decor, "PROCEED").performClick();
        Boardingpoints points = follow(trips);
        assertTrue(texts(points).contains("Select boarding point"));
        // Row 0 is the boarding point; the list then refills with dropping points, and row 1 is
        // chosen there.
        rows(points, R.id.mRecyclerView, 2).getChildAt(0).performClick();
        waitUntil(() -> texts(points).contains("Select dropping point") && texts(points).contains("Borivali"));
        rows(points, R.id.mRecyclerView, 2).getChildAt(1).performClick();
        Intent next = shadowOf(points).peekNextStartedActivity();
        // 301 and 602 are the ids of the two rows tapped.
        assertEquals("301", next.getStringExtra("bpid"));
        assertEquals("602", next.getStringExtra("dpid"));
        assertEquals("7", next.getStringExtra("seatname"));   // the seats in the order tapped
        assertEquals("2", next.getStringExtra("secondseat"));
        return follow(points);
    }

    private void fillPassengers(PassengerDetails p) {
        fillPassengers(p, "Ravi Rao");
    }

    private void fillPassengers(PassengerDetails p, String secondName) {
        type(p.findViewById(R.id.fullname), "Asha Rao");
        type(p.findViewById(R.id.age), "34");
        type(p.findViewById(R.id.fullname2), secondName);
        type(p.findViewById(R.id.age2), "36");
        p.findViewById(R.id.femalegender).performClick();
        type(p.findViewById(R.id.mobileno), "9000000801");
        type(p.findViewById(R.id.email), "asha@test.example");
        p.findViewById(R.id.blocktiket).performClick();
    }

    @Test
    public void citiesDateAndSearchListBuses() {
        signIn("9000000800", "1234", 0);
        BusFrontmodule front = start(BusFrontmodule.class);
        front.findViewById(R.id.button_next_one).performClick();
        waitUntil(() -> texts(front).contains("Please enter city"));
        assertEquals("3", pickCity(front, R.id.ed_mobile_no, 1, "Pune"));
        assertEquals("6", pickCity(front, R.id.ed_recharge_amount, 2, "Mumbai"));
        assertTrue(texts(front).contains("Pune") && texts(front).contains("Mumbai"));
        ((CollapsibleCalendar) front.findViewById(R.id.calendarView)).updateDate(nextYear(), 2, 5);
        assertTrue(texts(front).contains("March ," + nextYear()));
        front.findViewById(R.id.button_next_one).performClick();
        BusList buses = follow(front);
        RecyclerView list = rows(buses, R.id.mRecyclerView, 3);
        String shown = texts(buses);
        assertTrue(shown.contains("Pune to Mumbai") && shown.contains(DATE));
        assertTrue(shown.contains("Neeta Travels") && shown.contains("07:00") && shown.contains("11:00") && shown.contains("AC Sleeper 2+1"));
        list.getChildAt(2).performClick();
        Intent seats = shadowOf(buses).getNextStartedActivity();
        assertEquals("1001", seats.getStringExtra("typeid"));
        assertEquals("BT3-" + DATE, seats.getStringExtra("id"));
        assertEquals("Pune", seats.getStringExtra("sourcename"));
        assertEquals("Mumbai", seats.getStringExtra("destinationname"));
    }

    @Test
    public void noBusesBetweenCitiesShowsSo() {
        signIn("9000000802", "1234", 0);
        BusList buses = start(BusList.class, new Intent().putExtra("source", "Mumbai").putExtra("sourceid", "6")
                .putExtra("destination", "Hyderabad").putExtra("destinationid", "12").putExtra("date", DATE));
        waitUntil(() -> texts(buses).contains("No buses found"));
    }

    @Test
    public void seatsPointsPassengersPayBookShowTicketAndMyTickets() {
        String user = signIn("9000000801", "1234", 0);
        PassengerDetails passengers = chooseTwoSeats(seatMap("BT1", "101"), "900.00");
        // An empty second name must be refused before any hold.
        fillPassengers(passengers, "");   // the second seat's passenger left blank
        waitUntil(() -> texts(passengers).contains("Enter details of all passengers"));
        fillPassengers(passengers);
        // held, priced at the two seats' fares, and sent to Razorpay in paise
        waitUntil(() -> shadowOf(passengers).peekNextStartedActivity() != null);
        Intent checkout = shadowOf(passengers).getNextStartedActivity();
        assertTrue(checkout.getComponent().getClassName().startsWith("com.razorpay"));
        // "90000" is the fare of 900.00 in paise, 900 times 100.
        assertTrue(String.valueOf(checkout.getExtras().get("OPTIONS")).contains("90000"));
        // Called directly, as Razorpay's checkout would after a successful payment.
        passengers.onPaymentSuccess("pay_bus_1");
        waitUntil(() -> shadowOf(passengers).peekNextStartedActivity() != null);
        // The user's ticket in the server table; get throws if the booking was not stored.
        Map<String, Object> ticket = server.db.table("bus_tickets").stream().filter(t -> user.equals(t.get("user_id"))).findFirst().get();

        BookingConfirmed booked = follow(passengers);
        waitUntil(() -> texts(booked).contains("Pune to Mumbai"));
        String shown = texts(booked);
        assertTrue(shown.contains("Ticket No: " + ticket.get("tin")));
        assertTrue(shown.contains("Seats: 7, 2") && shown.contains("Fare: 900.00") && shown.contains("Asha Rao"));
        assertTrue(shown.contains("Boarding: Swargate 07:00") && shown.contains("Dropping: Borivali 11:30"));

        MyTicketList mine = start(MyTicketList.class);
        rows(mine, R.id.mRecyclerView, 1).getChildAt(0).performClick();
        // The list shows the travel date day first, as 05-03 plus the year.
        assertTrue(texts(mine).contains("Ticket No: " + ticket.get("tin")) && texts(mine).contains("05-03-" + nextYear()));
        assertEquals(ticket.get("tin"), shadowOf(mine).getNextStartedActivity().getStringExtra("ticketno"));

        // a booked seat is no longer free: it has no click, and the server refuses to hold it
        AvailTrips again = seatMap("BT1", "101");
        RecyclerView seats = rows(again, R.id.mRecyclerView, 8);
        // Position 1, seat 2, is now booked and has no listener, while position 2 stays free.
        assertFalse(seats.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.seaterlayout).hasOnClickListeners());
        assertTrue(seats.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.seaterlayout).hasOnClickListeners());
    }

    @Test
    public void aHeldSeatCannotBeHeldTwice() {
        signIn("9000000803", "1234", 0);
        PassengerDetails first = chooseTwoSeats(seatMap("BT2", "110"), "700.00");
        // Both screens pick the same two seats before either one holds them.
        PassengerDetails second = chooseTwoSeats(seatMap("BT2", "110"), "700.00");
        fillPassengers(first);
        waitUntil(() -> shadowOf(first).peekNextStartedActivity() != null);
        fillPassengers(second);
        // The second hold is refused, and the screen finishes with the toast below.
        waitUntil(second::isFinishing);
        assertEquals("Please try again later", latestToast());
    }

    @Test
    public void sleeperDecksListTheirBerths() {
        signIn("9000000804", "1234", 0);
        AvailTrips trips = seatMap("BT3", "1001");
        RecyclerView seats = rows(trips, R.id.mRecyclerView, 12);
        // Berths use the view "seat" in place of "seaterlayout".
        tapSeat(seats, 0, R.id.seat);
        waitUntil(() -> texts(trips.getWindow().getDecorView()).contains("Fare :800.00"));
        // The lower deck's adapter is kept so the wait below can see it replaced.
        RecyclerView.Adapter<?> lower = seats.getAdapter();
        trips.findViewById(R.id.upper).performClick();
        waitUntil(() -> seats.getAdapter() != lower);
        // The upper deck lists 12 berths.
        assertEquals(12, seats.getAdapter().getItemCount());
    }

    @Test
    public void seatMapSelectsSeats() {
        SeatMap map = start(SeatMap.class);
        RecyclerView seats = rows(map, R.id.lst_items, 10);
        // Each tap toggles a seat: two taps select two, and tapping the first again leaves one.
        seats.getChildAt(0).findViewById(R.id.seat_name).performClick();
        seats.getChildAt(1).findViewById(R.id.seat_name).performClick();
        assertEquals("Book 2 seats", ((TextView) map.findViewById(R.id.txt_seat_selected)).getText().toString());
        seats.getChildAt(0).findViewById(R.id.seat_name).performClick();
        assertEquals("Book 1 seats", ((TextView) map.findViewById(R.id.txt_seat_selected)).getText().toString());
    }
}
