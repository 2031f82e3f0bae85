/*
 * Shows a trip's seats in a RecyclerView and lets the user pick up to five of them, keeping a
 * running fare and passing the picks to the Boardingpoints screen. The layout code is fixed in the
 * constructor, so onBindViewHolder draws every row either as a seater (codes "101" and "110") or
 * as a sleeper. It colours each row from the seat's availability, ladies and selected values, and
 * attaches a tap handler only to available seats. Each tap flips the selected flag stored on the
 * SeatData, then updates selectedCount and the five name and fare slots kept in adapter fields;
 * removeSlot compacts these slots on release. The snackbar shown after a change, unless the count
 * falls to zero, offers an action that reads the slots at the moment it is tapped. filter switches
 * the shown list between the full copy taken at construction and the seats whose availability text
 * contains the query.
 */
package com.quavara.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavara.Boardingpoints;
import com.quavara.R;
import com.quavara.datas.SeatData;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

public class AvailAdapter extends RecyclerView.Adapter<AvailAdapter.MyViewHolder>{
    /**
     * Receives the adapter position of a tapped row from MyViewHolder. It is set once in the
     * constructor and never replaced, so it must be non-null for row taps to work.
     */
    private OnItemClickListener listener;
    /**
     * The list the rows are drawn from and counted by. It is the same list object the caller
     * passed in, and filter clears and refills it in place, so the caller's list changes with
     * every filter call.
     */
    private List<SeatData> resourceList;
    private List<String> list;
    /**
     * The full set of seats as they stood when the constructor ran. filter always rebuilds
     * resourceList from this copy, so a narrowed list can be restored and a new query never starts
     * from an earlier result.
     */
    private List<SeatData> seatListTemp;
    /**
     * Used to load the font asset and as the source of every Boardingpoints intent and
     * startActivity call made from the snackbar actions.
     */
    Context context;
    /**
     * Counts the seats selected so far through this adapter. Each tap on an available seat moves
     * it up or down by one. Once it reaches five, taps on unselected seats are ignored, while
     * selected seats can still be released.
     */
    int selectedCount=0;
    /**
     * The five name and fare pairs are the ordered slots of the picked seats. seatname and
     * basefare hold the first pick, the second pair the second, and so on up to the fifth. Slots
     * past the current count are kept as empty strings. Fares stay as the text taken from SeatData
     * and are parsed only when a total is shown, so every filled slot must hold numeric text.
     */
    String seatname="";
    String basefare="";
    String secondseatname="";
    String secondfare="";
    String	thirdseatname="";
    String	thirdfare="";
    String	fourthseatname="";
    String	fourthfare="";
    String	fifthseatname="";
    String	fifthfare="";
    /**
     * Trip values taken from the constructor and passed unchanged into every Boardingpoints
     * intent. The trip id is sent under the key "id".
     */
    String sourceid,destinationid,tripid,date,sourcename,destinationname;
    /**
     * Set once in the constructor and never changed afterwards, so every row of one adapter takes
     * the same branch in onBindViewHolder.
     */
    String seatLayoutType;

    /**
     * Stores the trip values and the listener, and takes the copy for filter straight away.
     * seatListTemp therefore holds the seats as they are at this call. Seats the caller adds to
     * its list later are not in the copy, so they drop out the next time filter runs, even with an
     * empty query.
     */
    public AvailAdapter(Context context,List<SeatData> resourceList, String layoutType, String sourceid, String destinationed, String id, String date, String sourcename, String destinationame, String journeyDate, boolean blueTick, OnItemClickListener listener) {
        this.context=context;
        this.resourceList = resourceList;
        this.listener = listener;
        this.list=list;
        seatLayoutType=layoutType;
        this.sourceid=sourceid;
        this.destinationid=destinationed;
        this.tripid=id;
        this.date=date;
        this.sourcename=sourcename;
        this.destinationname=destinationame;
        // addAll copies references, not SeatData objects. A seat's selected flag set by a tap is
        // therefore the same in both lists, and it survives a filter that hides and then restores
        // the seat.
        seatListTemp = new ArrayList<>();
        seatListTemp.addAll(resourceList);
    }
    /**
     * Holds the views of one row and forwards a tap anywhere on the row to the listener with the
     * row's current adapter position. The seat views get their own tap handlers in
     * onBindViewHolder, and those handlers do the seat picking apart from this row-level callback.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        /**
         * The binder class assigns these view fields directly by name, so they stay non-private
         * and keep the names the binder uses.
         */
        @Bind(R.id.lower)
        public  TextView lower;
        @Bind(R.id.seat)
        public LinearLayout seat;
        @Bind(R.id.seaterlayout)
        public LinearLayout seaterlayout;
        @Bind(R.id.sleeperlayout)
        public LinearLayout sleeperlayout;
        @Bind(R.id.imh)
        public ImageView seatImage;
        public MyViewHolder(View itemView) {
            super(itemView);
            // Must run before any view field is read, because the five fields stay null until the
            // binder fills them from itemView.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives the row's position at the moment of the tap, which can
            // differ from the position it was bound at once items have moved. It is
            // RecyclerView.NO_POSITION (-1) while the adapter has changes the layout has not yet
            // applied. The value is passed to the listener as it is.
            int position = getAdapterPosition();
            listener.onListItemClick(position);
        }
    }

    /**
     * Every row uses the single row_seat_list layout and the view type is not read. Both the
     * seater part and the sleeper part live in that layout, and onBindViewHolder chooses between
     * them by making one of them visible.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView=null;
        // attachToRoot is false because RecyclerView adds the row itself. Passing the parent still
        // lets the row's layout parameters be built for that parent.
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_seat_list, parent, false);


        return new MyViewHolder(itemView);
    }

    /**
     * Draws the seat at position and installs its tap handler. The handler captures this SeatData
     * object and this holder, and binding the holder again replaces the handler, so a tap always
     * acts on the seat last drawn into the holder. The selected state lives on SeatData, not on
     * the view, so a seat picked earlier is drawn green again when its row is recycled and bound
     * once more.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "fonts/glacial-indifference.regular.otf");

        final SeatData seat = resourceList.get(position);
        // Boolean.parseBoolean returns true only for the text "true" in any letter case. A null,
        // empty or other value counts as unavailable or as not a ladies seat: "TRUE" gives true,
        // and "yes" or "1" give false.
        boolean availabilityState = Boolean.parseBoolean(seat.getAvailable());
        boolean ladiesSeat = Boolean.parseBoolean(seat.getLadiesSeat());
        // This is the state at bind time and only chooses the colour. The tap handlers read
        // seat.isSelected() again on every tap, because the flag changes after the row has been
        // bound.
        final boolean selectedSeat = seat.isSelected();
        boolean sleeperLower = false;

        // getLength and getWidth must not return null, because methods are called on them
        // directly. Only a length of "1" with a width of exactly "2" sets sleeperLower. The
        // sleeper branch turns that into a 90-degree rotation, and the seater branches ignore it.
        if(seat.getLength().equalsIgnoreCase("1") && seat.getWidth().equals("2")){
            //Lower seat
            sleeperLower = true;
        }
        if(seat.getLength().equalsIgnoreCase("1") && seat.getWidth().equalsIgnoreCase("1")){
        }

        // The layout code is compared without regard to letter case. "101" and "110" take the two
        // seater branches, and any other value, an empty one included, takes the sleeper branch.
        // The code must be non-null.
        if(seatLayoutType.equalsIgnoreCase("101")){
            holder.seaterlayout.setVisibility(View.VISIBLE);
            // Each later call overwrites the background set before it, so the order of precedence
            // is icon, then gray for unavailable, then the ladies colour, then green for selected.
            // An unavailable ladies seat therefore shows the ladies colour, and a selected seat
            // always shows green.
            holder.seatImage.setBackgroundResource(R.drawable.seatviicon);
            if(!availabilityState){
                holder.seatImage.setBackgroundResource(R.color.colorGray);
            }
            if(ladiesSeat){
                holder.seatImage.setBackgroundResource(R.color.ladiesseatcolor);
            }
            if(selectedSeat){
                holder.seatImage.setBackgroundResource(R.color.seatergreen);
            }

            // Unavailable seats have any earlier click listener removed, so they cannot be
            // selected.
            if(!availabilityState){
                holder.seaterlayout.setOnClickListener(null);
                // Leaving here skips attaching a new handler, so the image keeps the colour chosen
                // above and taps on the seat area do nothing while the seat stays unavailable.
                return;
            }

            // Click listeners run on the main thread, so selectedCount and the slot fields change
            // one tap at a time. The same fields are shared by every row's handler and by all
            // three layout branches.
            holder.seaterlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new seat is not taken once five are selected, but a selected seat can
                    // still be released.
                    if(!seat.isSelected() && selectedCount>=5){
                        return;
                    }
                    // The flag is flipped before the count changes, so the blocks below read the
                    // new state. isSelected true means this tap picked the seat, and false means
                    // it released the seat.
                    seat.setSelected(!seat.isSelected());
                    // The limit is five seats. This guard is checked before the increment, so the
                    // fifth tap still enters and moves the count from 4 to 5. A deselection always
                    // enters.
                    if(selectedCount<5 || !seat.isSelected())
                    {
                        if(seat.isSelected())
                        {

                            // Example: with two seats already picked, the count goes from 2 to 3.
                            // Only the third-slot block below matches, and it stores this seat in
                            // thirdseatname and thirdfare.
                            selectedCount=selectedCount+1;
                            holder.seatImage.setBackgroundResource(R.color.seatergreen);
                            if(selectedCount==1)
                            {
                                // The slot takes the seat just tapped, and its snackbar shows
                                // the running fare.
                                for(SeatData seatData : resourceList){
                                    // The match uses reference equality, so the block takes the
                                    // tapped object's own fare and name even when other seats
                                    // share the same name.
                                    if(seatData==seat){
                                        basefare=seatData.getFare();
                                        seatname=seatData.getName();
                                        // A fare that does not parse as a number makes parseDouble
                                        // throw a NumberFormatException, and by then the count and
                                        // colour have already changed. String.format uses the
                                        // default locale, so a fare of 450 shows as 450.00 with
                                        // that locale's decimal separator. LENGTH_INDEFINITE keeps
                                        // the bar up until it is dismissed or another snackbar
                                        // takes its place.
                                        Snackbar.make(v,"Fare :"+String.format("%.2f",Double.parseDouble(basefare)), Snackbar.LENGTH_INDEFINITE)
                                                .setActionTextColor(Color.YELLOW)
                                                .setAction("Proceed", new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        // The extras are read from the adapter fields when
                                                        // Proceed is tapped, not when this bar was made. The
                                                        // intent therefore carries the slots and count as
                                                        // they stand at that moment. Every extra is a
                                                        // string: empty slots are sent as empty strings, and
                                                        // the count is sent as decimal text such as "1".
                                                        Intent intent = new Intent(context, Boardingpoints.class);
                                                        intent.putExtra("sourceid",sourceid);
                                                        intent.putExtra("destinationid",destinationid );
                                                        intent.putExtra("id", tripid);
                                                        intent.putExtra("date", date);
                                                        intent.putExtra("seatname", seatname);
                                                        intent.putExtra("basefare", basefare);
                                                        intent.putExtra("secondseat", secondseatname);
                                                        intent.putExtra("secondfare", secondfare);
                                                        intent.putExtra("sourcename", sourcename);
                                                        intent.putExtra("destinationname", destinationname);
                                                        intent.putExtra("thirdfare", thirdfare);
                                                        intent.putExtra("thirdseat", thirdseatname);
                                                        intent.putExtra("fourthseat", fourthseatname);
                                                        intent.putExtra("fourthfare", fourthfare);
                                                        intent.putExtra("fifthfare", fifthfare);
                                                        intent.putExtra("fifthseat", fifthseatname);
                                                        intent.putExtra("selectedcount", String.valueOf(selectedCount));

                                                        // Starting the activity leaves the selection flags,
                                                        // the count and the slots in this adapter unchanged.
                                                        context.startActivity(intent);
                                                    }
                                                })
                                                .show();
                                    }
                                }
                            }

                            // These count checks are separate ifs, but the count is read after the
                            // single increment above, so at most one of them runs on each tap.
                            if(selectedCount==2)
                            {
                                for(SeatData seatData : resourceList){
                                    if(seatData==seat){
                                        // The second pick takes the second slot. The first slot
                                        // still holds the earlier pick, and the total below is
                                        // built from both slots.
                                        secondfare=seatData.getFare();
                                        secondseatname=seatData.getName();
                                        // This parses basefare, so the first slot must still hold
                                        // a numeric fare. Deselection moves later slots down, so
                                        // the first slot stays filled.
                                        Snackbar.make(v,"Fare: "+String.format("%.2f",(Double.parseDouble(basefare)+Double.parseDouble(secondfare))), Snackbar.LENGTH_INDEFINITE)
                                                .setActionTextColor(Color.YELLOW)
                                                .setAction("PROCEED", new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        Intent intent = new Intent(context, Boardingpoints.class);
                                                        intent.putExtra("sourceid",sourceid);
                                                        intent.putExtra("destinationid",destinationid );
                                                        intent.putExtra("id", tripid);
                                                        intent.putExtra("date", date);
                                                        intent.putExtra("seatname", seatname);
                                                        intent.putExtra("basefare", basefare);
                                                        intent.putExtra("secondseat", secondseatname);
                                                        intent.putExtra("secondfare", secondfare);
                                                        intent.putExtra("sourcename", sourcename);
                                                        intent.putExtra("destinationname", destinationname);
                                                        intent.putExtra("thirdfare", thirdfare);
                                                        intent.putExtra("thirdseat", thirdseatname);
                                                        intent.putExtra("fourthseat", fourthseatname);
                                                        intent.putExtra("fourthfare", fourthfare);
                                                        intent.putExtra("fifthfare", fifthfare);
                                                        intent.putExtra("fifthseat", fifthseatname);
                                                        intent.putExtra("selectedcount", String.valueOf(selectedCount));
                                                        context.startActivity(intent);
                                                    }
                                                })
                                                .show();
                                    }
                                }
                            }

                            // Reached when this tap lifts the count from 2 to 3. The third slot
                            // takes this seat and the bar shows the sum of three fares.
                            if(selectedCount==3)
                            {
                                for(SeatData seatData : resourceList){
                                    if(seatData==seat){
                                        thirdfare=seatData.getFare();
                                        thirdseatname=seatData.getName();
                                        // The total adds the parsed slot fares in slot order. For
                                        // example, 450, 500.5 and 300 give Fare: 1250.50.
                                        Snackbar.make(v,"Fare: "+String.format("%.2f",(Double.parseDouble(basefare)+Double.parseDouble(secondfare)+Double.parseDouble(thirdfare))), Snackbar.LENGTH_INDEFINITE)
                                                .setActionTextColor(Color.YELLOW)
                                                .setAction("PROCEED", new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        Intent intent = new Intent(context, Boardingpoints.class);
                                                        intent.putExtra("sourceid",sourceid);
                                                        intent.putExtra("destinationid",destinationid );
                                                        intent.putExtra("id", tripid);
                                                        intent.putExtra("date", date);
                                                        intent.putExtra("seatname", seatname);
                                                        intent.putExtra("basefare", basefare);
                                                        intent.putExtra("secondseat", secondseatname);
                                                        intent.putExtra("secondfare", secondfare);
                                                        intent.putExtra("sourcename", sourcename);
                                                        intent.putExtra("destinationname", destinationname);
                                                        intent.putExtra("thirdfare", thirdfare);
                                                        intent.putExtra("thirdseat", thirdseatname);
                                                        intent.putExtra("fourthseat", fourthseatname);
                                                        intent.putExtra("fourthfare", fourthfare);
                                                        intent.putExtra("fifthfare", fifthfare);
                                                        intent.putExtra("fifthseat", fifthseatname);
                                                        intent.putExtra("selectedcount", String.valueOf(selectedCount));
                                                        context.startActivity(intent);
                                                    }
                                                })
                                                .show();

                                    }
                                }
                            }

                            // Reached when the count goes from 3 to 4. The first three slots must
                            // still hold numeric fares for the four-part sum to parse.
                            if(selectedCount==4)
                            {
                                for(SeatData seatData : resourceList){
                                    if(seatData==seat){
                                        fourthfare=seatData.getFare();
                                        fourthseatname=seatData.getName();
                                        // The sum is rebuilt from all four slot texts on every
                                        // tap. No running total is stored, so a fare that changed
                                        // in a slot is picked up here.
                                        Snackbar.make(v,"Fare: "+String.format("%.2f",(Double.parseDouble(basefare)+Double.parseDouble(secondfare)+Double.parseDouble(thirdfare)+Double.parseDouble(fourthfare))), Snackbar.LENGTH_INDEFINITE)
                                                .setActionTextColor(Color.YELLOW)
                                                .setAction("PROCEED", new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        Intent intent = new Intent(context, Boardingpoints.class);
                                                        intent.putExtra("sourceid",sourceid);
                                                        intent.putExtra("destinationid",destinationid );
                                                        intent.putExtra("id", tripid);
                                                        intent.putExtra("date", date);
                                                        intent.putExtra("seatname", seatname);
                                                        intent.putExtra("basefare", basefare);
                                                        intent.putExtra("secondseat", secondseatname);
                                                        intent.putExtra("secondfare", secondfare);
                                                        intent.putExtra("sourcename", sourcename);
                                                        intent.putExtra("destinationname", destinationname);
                                                        intent.putExtra("thirdfare", thirdfare);
                                                        intent.putExtra("thirdseat", thirdseatname);
                                                        intent.putExtra("fourthseat", fourthseatname);
                                                        intent.putExtra("fourthfare", fourthfare);
                                                        intent.putExtra("fifthfare", fifthfare);
                                                        intent.putExtra("fifthseat", fifthseatname);
                                                        intent.putExtra("selectedcount", String.valueOf(selectedCount));
                                                        context.startActivity(intent);
                                                    }
                                                })
                                                .show();
                                    }
                                }
                            }
                            // The fifth slot is reached only on the tap that moves the count from
                            // 4 to 5. Once the count is five, the check above ignores taps on
                            // unselected seats.
                            if(selectedCount==5)
                            {
                                for(SeatData seatData : resourceList){
                                    if(seatData==seat){
                                        fifthfare=seatData.getFare();
                                        fifthseatname=seatData.getName();
                                        // Five fares are summed. For example, five seats of 400
                                        // each show as Fare :2000.00.
                                        Snackbar.make(v,"Fare :"+String.format("%.2f",(Double.parseDouble(basefare)+Double.parseDouble(secondfare)+Double.parseDouble(thirdfare)+Double.parseDouble(fourthfare)+Double.parseDouble(fifthfare))), Snackbar.LENGTH_INDEFINITE)
                                                .setActionTextColor(Color.YELLOW)
                                                .setAction("PROCEED", new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        Intent intent = new Intent(context, Boardingpoints.class);
                                                        intent.putExtra("sourceid",sourceid);
                                                        intent.putExtra("destinationid",destinationid );
                                                        intent.putExtra("id", tripid);
                                                        intent.putExtra("date", date);
                                                        intent.putExtra("seatname", seatname);
                                                        intent.putExtra("basefare", basefare);
                                                        intent.putExtra("secondseat", secondseatname);
                                                        intent.putExtra("secondfare", secondfare);
                                                        intent.putExtra("sourcename", sourcename);
                                                        intent.putExtra("destinationname", destinationname);
                                                        intent.putExtra("thirdfare", thirdfare);
                                                        intent.putExtra("thirdseat", thirdseatname);
                                                        intent.putExtra("fourthseat", fourthseatname);
                                                        intent.putExtra("fourthfare", fourthfare);
                                                        intent.putExtra("fifthfare", fifthfare);
                                                        intent.putExtra("fifthseat", fifthseatname);
                                                        intent.putExtra("selectedcount", String.valueOf(selectedCount));
                                                        context.startActivity(intent);
                                                    }
                                                })
                                                .show();
                                    }
                                }

                            }
                        }
                        // This branch is reached when the tap cleared the flag. The seat's slot is
                        // removed and later slots move down, then the slot above the new count is
                        // freed.
                        if(!seat.isSelected())
                        {
                            // The count drops before removeSlot and the checks below, so each
                            // check sees the number of seats still picked. Example: picks A, B, C,
                            // D, E with E released give a count of 4. removeSlot finds E in the
                            // last slot and shifts nothing, and the block for 4 then empties the
                            // fifth slot.
                            selectedCount=selectedCount-1;
                            // removeSlot compares by name and removes the first slot whose name
                            // equals this seat's name. The name must be non-null.
                            removeSlot(seat.getName());
                            // The released seat goes back to the plain seat icon used for this
                            // branch. It is available, since only available seats get this
                            // handler, so gray never applies here.
                            holder.seatImage.setBackgroundResource(R.drawable.seatviicon);
                            if (selectedCount==4)
                            {
                                // removeSlot does not clear its last slot after shifting, so the
                                // fifth slot would still repeat the seat moved down into the
                                // fourth. Example: A, B, C, D, E with B released becomes A, C, D,
                                // E, E, and this step turns it into A, C, D, E and an empty slot.
                                fifthseatname="";
                                fifthfare="";

                                // The total is recomputed from the four remaining slots, not by
                                // subtracting the released fare, so it always matches what Proceed
                                // would send.
                                Snackbar.make(v,"Fare :"+String.format("%.2f",(Double.parseDouble(basefare)+Double.parseDouble(secondfare)+Double.parseDouble(thirdfare)+Double.parseDouble(fourthfare))), Snackbar.LENGTH_INDEFINITE)
                                        .setActionTextColor(Color.YELLOW)
                                        .setAction("PROCEED", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                Intent intent = new Intent(context, Boardingpoints.class);
                                                intent.putExtra("sourceid",sourceid);
                                                intent.putExtra("destinationid",destinationid );
                                                intent.putExtra("id", tripid);
                                                intent.putExtra("date", date);
                                                intent.putExtra("seatname", seatname);
                                                intent.putExtra("basefare", basefare);
                                                intent.putExtra("secondseat", secondseatname);
                                                intent.putExtra("secondfare", secondfare);
                                                intent.putExtra("sourcename", sourcename);
                                                intent.putExtra("destinationname", destinationname);
                                                intent.putExtra("thirdfare", thirdfare);
                                                intent.putExtra("thirdseat", thirdseatname);
                                                intent.putExtra("fourthseat", fourthseatname);
                                                intent.putExtra("fourthfare", fourthfare);
                                                intent.putExtra("fifthfare", fifthfare);
                                                intent.putExtra("fifthseat", fifthseatname);
                                                intent.putExtra("selectedcount", String.valueOf(selectedCount));

                                                context.startActivity(intent);

                                            }
                                        })
                                        .show();
                            }
                            // Reached when four picks fall to three. As with picking, the count is
                            // fixed by now, so at most one of these release blocks runs.
                            if (selectedCount==3)
                            {
                                // Example: A, B, C, D with A released becomes B, C, D, D after
                                // removeSlot, and clearing the fourth slot leaves B, C, D.
                                fourthfare="";
                                fourthseatname="";
                                Snackbar.make(v,"Fare"+String.format("%.2f",(Double.parseDouble(basefare)+Double.parseDouble(secondfare)+Double.parseDouble(thirdfare))), Snackbar.LENGTH_INDEFINITE)
                                        .setActionTextColor(Color.YELLOW)
                                        .setAction("PROCEED", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                Intent intent = new Intent(context, Boardingpoints.class);
                                                intent.putExtra("sourceid",sourceid);
                                                intent.putExtra("destinationid",destinationid );
                                                intent.putExtra("id", tripid);
                                                intent.putExtra("date", date);
                                                intent.putExtra("seatname", seatname);
                                                intent.putExtra("basefare", basefare);
                                                intent.putExtra("secondseat", secondseatname);
                                                intent.putExtra("secondfare", secondfare);
                                                intent.putExtra("sourcename", sourcename);
                                                intent.putExtra("destinationname", destinationname);
                                                intent.putExtra("thirdfare", thirdfare);
                                                intent.putExtra("thirdseat", thirdseatname);
                                                intent.putExtra("fourthseat", fourthseatname);
                                                intent.putExtra("fourthfare", fourthfare);
                                                intent.putExtra("fifthfare", fifthfare);
                                                intent.putExtra("fifthseat", fifthseatname);
                                                intent.putExtra("selectedcount", String.valueOf(selectedCount));

                                                context.startActivity(intent);

                                            }
                                        })
                                        .show();
                            }
                            // Reached when three picks fall to two. The bar then shows the sum of
                            // the first two slots.
                            if (selectedCount==2)
                            {
                                // Only the third slot needs clearing here. removeSlot already
                                // pulled the fourth and fifth slots down from values that were
                                // empty while the count was 3.
                                thirdfare="";
                                thirdseatname="";
                                Snackbar.make(v,"Fare: "+String.format("%.2f",(Double.parseDouble(basefare)+Double.parseDouble(secondfare))), Snackbar.LENGTH_INDEFINITE)
                                        .setActionTextColor(Color.YELLOW)
                                        .setAction("PROCEED", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                Intent intent = new Intent(context, Boardingpoints.class);
                                                intent.putExtra("sourceid",sourceid);
                                                intent.putExtra("destinationid",destinationid );
                                                intent.putExtra("id", tripid);
                                                intent.putExtra("date", date);
                                                intent.putExtra("seatname", seatname);
                                                intent.putExtra("basefare", basefare);
                                                intent.putExtra("secondseat", secondseatname);
                                                intent.putExtra("secondfare", secondfare);
                                                intent.putExtra("sourcename", sourcename);
                                                intent.putExtra("destinationname", destinationname);
                                                intent.putExtra("thirdfare", thirdfare);
                                                intent.putExtra("thirdseat", thirdseatname);
                                                intent.putExtra("fourthseat", fourthseatname);
                                                intent.putExtra("fourthfare", fourthfare);
                                                intent.putExtra("fifthfare", fifthfare);
                                                intent.putExtra("fifthseat", fifthseatname);
                                                intent.putExtra("selectedcount", String.valueOf(selectedCount));

                                                context.startActivity(intent);

                                            }
                                        })
                                        .show();
                            }
                            // The else below belongs to this check alone, so the zero block runs
                            // only when the count is not 1. The blocks for 4, 3 and 2 are separate
                            // ifs that cannot match at the same time.
                            if(selectedCount==1)
                            {
                                // Example: picks A and B with A released. removeSlot moves B into
                                // the first slot, this step empties the second, and the bar shows
                                // B's fare alone.
                                secondfare="";
                                secondseatname="";
                                Snackbar.make(v,"Fare :"+String.format("%.2f",Double.parseDouble(basefare)), Snackbar.LENGTH_INDEFINITE)
                                        .setActionTextColor(Color.YELLOW)
                                        .setAction("PROCEED", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                Intent intent = new Intent(context, Boardingpoints.class);
                                                intent.putExtra("sourceid",sourceid);
                                                intent.putExtra("destinationid",destinationid );
                                                intent.putExtra("id", tripid);
                                                intent.putExtra("date", date);
                                                intent.putExtra("seatname", seatname);
                                                intent.putExtra("basefare", basefare);
                                                intent.putExtra("secondseat", secondseatname);
                                                intent.putExtra("secondfare", secondfare);
                                                intent.putExtra("sourcename", sourcename);
                                                intent.putExtra("destinationname", destinationname);
                                                intent.putExtra("thirdfare", thirdfare);
                                                intent.putExtra("thirdseat", thirdseatname);
                                                intent.putExtra("fourthseat", fourthseatname);
                                                intent.putExtra("fourthfare", fourthfare);
                                                intent.putExtra("fifthfare", fifthfare);
                                                intent.putExtra("fifthseat", fifthseatname);
                                                intent.putExtra("selectedcount", String.valueOf(selectedCount));

                                                context.startActivity(intent);

                                            }
                                        })
                                        .show();
                            }
                            else if(selectedCount==0){
                                // At zero the first slot is cleared as well, so all five slots are
                                // empty and the next pick starts again from the first slot.
                                seatname="";
                                basefare="";

                                // With nothing picked, the bar is short and its blank action does
                                // nothing, so this bar offers no way to open Boardingpoints.
                                Snackbar.make(v,"Please select seats", Snackbar.LENGTH_SHORT)
                                        .setActionTextColor(Color.YELLOW)
                                        .setAction(" ", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {

                                            }
                                        })
                                        .show();
                            }
                        }

                    }


                }
            });
        }

        else  if (seatLayoutType.equalsIgnoreCase("110"))
        {
            // Drawn like the "101" branch, with the same colour order. It differs only in the icon
            // restored on release and in logging the slots after a release.
            holder.seaterlayout.setVisibility(View.VISIBLE);
            holder.seatImage.setBackgroundResource(R.drawable.seatviicon);
            if(!availabilityState){
                holder.seatImage.setBackgroundResource(R.color.colorGray);
            }
            if(ladiesSeat){
                holder.seatImage.setBackgroundResource(R.color.ladiesseatcolor);
            }
            if(selectedSeat){
                holder.seatImage.setBackgroundResource(R.color.seatergreen);
            }

            // As in the "101" branch, a recycled holder drops any handler left from an earlier
            // available seat, and no new handler is attached.
            if(!availabilityState){
                holder.seaterlayout.setOnClickListener(null);
                return;
            }

            holder.seaterlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Check the limit, then toggle, matching the "101" branch.
                    if(!seat.isSelected() && selectedCount>=5){
                        return;
                    }
                    seat.setSelected(!seat.isSelected());
                    if(selectedCount<5 || !seat.isSelected())
                    {
                        if(seat.isSelected())
                        {
                            // The count rises by one and the single matching slot block below
                            // stores this seat, exactly as in the "101" branch.
                            selectedCount=selectedCount+1;
                            holder.seatImage.setBackgroundResource(R.color.seatergreen);
                            if(selectedCount==1)
                            {
                                // The slot takes the seat just tapped, the same as the "101"
                                // branch.
                                for(SeatData seatData : resourceList){
                                    if(seatData==seat){
                                        // basefare is filled by the first pick and read by every
                                        // later total, so it must hold a numeric fare for as long
                                        // as any seat is picked.
                                        basefare=seatData.getFare();
                                        seatname=seatData.getName();
                                        Snackbar.make(v,"Fare :"+String.format("%.2f",Double.parseDouble(basefare)), Snackbar.LENGTH_INDEFINITE)
                                                .setActionTextColor(Color.YELLOW)
                                                .setAction("Proceed", new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        Intent intent = new Intent(context, Boardingpoints.class);
                                                        intent.putExtra("sourceid",sourceid);
                                                        intent.putExtra("destinationid",destinationid );
                                                        intent.putExtra("id", tripid);
                                                        intent.putExtra("date", date);
                                                        intent.putExtra("seatname", seatname);
                                                        intent.putExtra("basefare", basefare);
                                                        intent.putExtra("secondseat", secondseatname);
                                                        intent.putExtra("secondfare", secondfare);
                                                        intent.putExtra("sourcename", sourcename);
                                                        intent.putExtra("destinationname", destinationname);
                                                        intent.putExtra("thirdfare", thirdfare);
                                                        intent.putExtra("thirdseat", thirdseatname);
                                                        intent.putExtra("fourthseat", fourthseatname);
                                                        intent.putExtra("fourthfare", fourthfare);
                                                        intent.putExtra("fifthfare", fifthfare);
                                                        intent.putExtra("fifthseat", fifthseatname);
                                                        intent.putExtra("selectedcount", String.valueOf(selectedCount));

                                                        context.startActivity(intent);
                                                    }
                                                })
                                                .show();
                                    }
                                }
                            }
                            if(selectedCount==2)
                            {
                                for(SeatData seatData : resourceList){
                                    if(seatData==seat){
                                        secondfare=seatData.getFare();
                                        secondseatname=seatData.getName();
                                        // The two-seat total. For example, fares of 450 and 500
                                        // show as Fare: 950.00.
                                        Snackbar.make(v,"Fare: "+String.format("%.2f",(Double.parseDouble(basefare)+Double.parseDouble(secondfare))), Snackbar.LENGTH_INDEFINITE)
                                                .setActionTextColor(Color.YELLOW)
                                                .setAction("PROCEED", new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        Intent intent = new Intent(context, Boardingpoints.class);
                                                        intent.putExtra("sourceid",sourceid);
                                                        intent.putExtra("destinationid",destinationid );
                                                        intent.putExtra("id", tripid);
                                                        intent.putExtra("date", date);
                                                        intent.putExtra("seatname", seatname);
                                                        intent.putExtra("basefare", basefare);
                                                        intent.putExtra("secondseat", secondseatname);
                                                        intent.putExtra("secondfare", secondfare);
                                                        intent.putExtra("sourcename", sourcename);
                                                        intent.putExtra("destinationname", destinationname);
                                                        intent.putExtra("thirdfare", thirdfare);
                                                        intent.putExtra("thirdseat", thirdseatname);
                                                        intent.putExtra("fourthseat", fourthseatname);
                                                        intent.putExtra("fourthfare", fourthfare);
                                                        intent.putExtra("fifthfare", fifthfare);
                                                        intent.putExtra("fifthseat", fifthseatname);
                                                        intent.putExtra("selectedcount", String.valueOf(selectedCount));
                                                        context.startActivity(intent);
                                                    }
                                                })
                                                .show();
                                    }
                                }
                            }

                            if(selectedCount==3)
                            {
                                for(SeatData seatData : resourceList){
                                    if(seatData==seat){
                                        thirdfare=seatData.getFare();
                                        thirdseatname=seatData.getName();
                                        // Three slots are summed here. The order of the addends
                                        // follows the slots, which removeSlot keeps in pick order.
                                        Snackbar.make(v,"Fare: "+String.format("%.2f",(Double.parseDouble(basefare)+Double.parseDouble(secondfare)+Double.parseDouble(thirdfare))), Snackbar.LENGTH_INDEFINITE)
                                                .setActionTextColor(Color.YELLOW)
                                                .setAction("PROCEED", new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        Intent intent = new Intent(context, Boardingpoints.class);
                                                        intent.putExtra("sourceid",sourceid);
                                                        intent.putExtra("destinationid",destinationid );
                                                        intent.putExtra("id", tripid);
                                                        intent.putExtra("date", date);
                                                        intent.putExtra("seatname", seatname);
                                                        intent.putExtra("basefare", basefare);
                                                        intent.putExtra("secondseat", secondseatname);
                                                        intent.putExtra("secondfare", secondfare);
                                                        intent.putExtra("sourcename", sourcename);
                                                        intent.putExtra("destinationname", destinationname);
                                                        intent.putExtra("thirdfare", thirdfare);
                                                        intent.putExtra("thirdseat", thirdseatname);
                                                        intent.putExtra("fourthseat", fourthseatname);
                                                        intent.putExtra("fourthfare", fourthfare);
                                                        intent.putExtra("fifthfare", fifthfare);
                                                        intent.putExtra("fifthseat", fifthseatname);
                                                        intent.putExtra("selectedcount", String.valueOf(selectedCount));
                                                        context.startActivity(intent);
                                                    }
                                                })
                                                .show();
                                    }
                                }
                            }

                            if(selectedCount==4)
                            {
                                for(SeatData seatData : resourceList){
                                    if(seatData==seat){
                                        fourthfare=seatData.getFare();
                                        fourthseatname=seatData.getName();
                                        // The fourth slot takes this seat when the count reaches
                                        // 4. Any later release shifts it down through removeSlot.
                                        Snackbar.make(v,"Fare: "+String.format("%.2f",(Double.parseDouble(basefare)+Double.parseDouble(secondfare)+Double.parseDouble(thirdfare)+Double.parseDouble(fourthfare))), Snackbar.LENGTH_INDEFINITE)
                                                .setActionTextColor(Color.YELLOW)
                                                .setAction("PROCEED", new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        Intent intent = new Intent(context, Boardingpoints.class);
                                                        intent.putExtra("sourceid",sourceid);
                                                        intent.putExtra("destinationid",destinationid );
                                                        intent.putExtra("id", tripid);
                                                        intent.putExtra("date", date);
                                                        intent.putExtra("seatname", seatname);
                                                        intent.putExtra("basefare", basefare);
                                                        intent.putExtra("secondseat", secondseatname);
                                                        intent.putExtra("secondfare", secondfare);
                                                        intent.putExtra("sourcename", sourcename);
                                                        intent.putExtra("destinationname", destinationname);
                                                        intent.putExtra("thirdfare", thirdfare);
                                                        intent.putExtra("thirdseat", thirdseatname);
                                                        intent.putExtra("fourthseat", fourthseatname);
                                                        intent.putExtra("fourthfare", fourthfare);
                                                        intent.putExtra("fifthfare", fifthfare);
                                                        intent.putExtra("fifthseat", fifthseatname);
                                                        intent.putExtra("selectedcount", String.valueOf(selectedCount));
                                                        context.startActivity(intent);
                                                    }
                                                })
                                                .show();
                                    }
                                }
                            }
                            // This block runs only on the tap that moves the count from 4 to 5.
                            // Afterwards the first check in the handler turns away any unselected
                            // seat until one is released.
                            if(selectedCount==5)
                            {
                                for(SeatData seatData : resourceList){
                                    if(seatData==seat){
                                        fifthfare=seatData.getFare();
                                        fifthseatname=seatData.getName();
                                        // Five slot fares are added here, and every one of them
                                        // must parse as a number.
                                        Snackbar.make(v,"Fare: "+String.format("%.2f",(Double.parseDouble(basefare)+Double.parseDouble(secondfare)+Double.parseDouble(thirdfare)+Double.parseDouble(fourthfare)+Double.parseDouble(fifthfare))), Snackbar.LENGTH_INDEFINITE)
                                                .setActionTextColor(Color.YELLOW)
                                                .setAction("PROCEED", new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        Intent intent = new Intent(context, Boardingpoints.class);
                                                        intent.putExtra("sourceid",sourceid);
                                                        intent.putExtra("destinationid",destinationid );
                                                        intent.putExtra("id", tripid);
                                                        intent.putExtra("date", date);
                                                        intent.putExtra("seatname", seatname);
                                                        intent.putExtra("basefare", basefare);
                                                        intent.putExtra("secondseat", secondseatname);
                                                        intent.putExtra("secondfare", secondfare);
                                                        intent.putExtra("sourcename", sourcename);
                                                        intent.putExtra("destinationname", destinationname);
                                                        intent.putExtra("thirdfare", thirdfare);
                                                        intent.putExtra("thirdseat", thirdseatname);
                                                        intent.putExtra("fourthseat", fourthseatname);
                                                        intent.putExtra("fourthfare", fourthfare);
                                                        intent.putExtra("fifthfare", fifthfare);
                                                        intent.putExtra("fifthseat", fifthseatname);
                                                        intent.putExtra("selectedcount", String.valueOf(selectedCount));
                                                        context.startActivity(intent);
                                                    }
                                                })
                                                .show();
                                    }
                                }

                            }

                        }
                        // The deselection logic matches the "101" branch: the seat's slot is
                        // removed and later slots move down.
                        if(!seat.isSelected())
                        {
                            // On release the count goes down, the slot is removed by name and
                            // compacted, and the image goes back to ic_white_seat, which is not
                            // the seatviicon icon this branch draws at bind time.
                            selectedCount=selectedCount-1;
                            removeSlot(seat.getName());
                            holder.seatImage.setBackgroundResource(R.drawable.ic_white_seat);
                            if (selectedCount==4)
                            {
                                // Example: five picks with the third one released. removeSlot
                                // shifts the fourth and fifth slots down and leaves the old fifth
                                // repeated in the last slot, which this step empties.
                                fifthseatname="";
                                fifthfare="";

                                Snackbar.make(v,"Fare: "+String.format("%.2f",(Double.parseDouble(basefare)+Double.parseDouble(secondfare)+Double.parseDouble(thirdfare)+Double.parseDouble(fourthfare))), Snackbar.LENGTH_INDEFINITE)
                                        .setActionTextColor(Color.YELLOW)
                                        .setAction("PROCEED", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                Intent intent = new Intent(context, Boardingpoints.class);
                                                intent.putExtra("sourceid",sourceid);
                                                intent.putExtra("destinationid",destinationid );
                                                intent.putExtra("id", tripid);
                                                intent.putExtra("date", date);
                                                intent.putExtra("seatname", seatname);
                                                intent.putExtra("basefare", basefare);
                                                intent.putExtra("secondseat", secondseatname);
                                                intent.putExtra("secondfare", secondfare);
                                                intent.putExtra("sourcename", sourcename);
                                                intent.putExtra("destinationname", destinationname);
                                                intent.putExtra("thirdfare", thirdfare);
                                                intent.putExtra("thirdseat", thirdseatname);
                                                intent.putExtra("fourthseat", fourthseatname);
                                                intent.putExtra("fourthfare", fourthfare);
                                                intent.putExtra("fifthfare", fifthfare);
                                                intent.putExtra("fifthseat", fifthseatname);
                                                intent.putExtra("selectedcount", String.valueOf(selectedCount));
                                                // startActivity asks the system to open the screen
                                                // and returns at once, so the log line after it
                                                // still runs and records the count that was sent.
                                                context.startActivity(intent);
                                                Log.e("Clickcount",String.valueOf(selectedCount));

                                            }
                                        })
                                        .show();
                            }
                            if (selectedCount==3)
                            {
                                // Example: A, B, C, D with D released. removeSlot finds D in the
                                // fourth slot and shifts only the empty fifth slot down, and this
                                // step empties the fourth slot either way.
                                fourthfare="";
                                fourthseatname="";
                                Snackbar.make(v,"Fare: "+String.format("%.2f",(Double.parseDouble(basefare)+Double.parseDouble(secondfare)+Double.parseDouble(thirdfare))), Snackbar.LENGTH_INDEFINITE)
                                        .setActionTextColor(Color.YELLOW)
                                        .setAction("PROCEED", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                Intent intent = new Intent(context, Boardingpoints.class);
                                                intent.putExtra("sourceid",sourceid);
                                                intent.putExtra("destinationid",destinationid );
                                                intent.putExtra("id", tripid);
                                                intent.putExtra("date", date);
                                                intent.putExtra("seatname", seatname);
                                                intent.putExtra("basefare", basefare);
                                                intent.putExtra("secondseat", secondseatname);
                                                intent.putExtra("secondfare", secondfare);
                                                intent.putExtra("sourcename", sourcename);
                                                intent.putExtra("destinationname", destinationname);
                                                intent.putExtra("thirdfare", thirdfare);
                                                intent.putExtra("thirdseat", thirdseatname);
                                                intent.putExtra("fourthseat", fourthseatname);
                                                intent.putExtra("fourthfare", fourthfare);
                                                intent.putExtra("fifthfare", fifthfare);
                                                intent.putExtra("fifthseat", fifthseatname);
                                                intent.putExtra("selectedcount", String.valueOf(selectedCount));
                                                context.startActivity(intent);
                                                Log.e("Clickcount",String.valueOf(selectedCount));

                                            }
                                        })
                                        .show();
                            }
                            if (selectedCount==2)
                            {
                                // The third slot is emptied once the count has fallen to two, so
                                // only the first two slots feed the total below.
                                thirdfare="";
                                thirdseatname="";
                                Snackbar.make(v,"Fare: "+String.format("%.2f",(Double.parseDouble(basefare)+Double.parseDouble(secondfare))), Snackbar.LENGTH_INDEFINITE)
                                        .setActionTextColor(Color.YELLOW)
                                        .setAction("PROCEED", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                Intent intent = new Intent(context, Boardingpoints.class);
                                                intent.putExtra("sourceid",sourceid);
                                                intent.putExtra("destinationid",destinationid );
                                                intent.putExtra("id", tripid);
                                                intent.putExtra("date", date);
                                                intent.putExtra("seatname", seatname);
                                                intent.putExtra("basefare", basefare);
                                                intent.putExtra("secondseat", secondseatname);
                                                intent.putExtra("secondfare", secondfare);
                                                intent.putExtra("sourcename", sourcename);
                                                intent.putExtra("destinationname", destinationname);
                                                intent.putExtra("thirdfare", thirdfare);
                                                intent.putExtra("thirdseat", thirdseatname);
                                                intent.putExtra("fourthseat", fourthseatname);
                                                intent.putExtra("fourthfare", fourthfare);
                                                intent.putExtra("fifthfare", fifthfare);
                                                intent.putExtra("fifthseat", fifthseatname);
                                                intent.putExtra("selectedcount", String.valueOf(selectedCount));
                                                context.startActivity(intent);
                                                Log.e("Clickcount",String.valueOf(selectedCount));

                                            }
                                        })
                                        .show();

                            }
                            if(selectedCount==1)
                            {
                                // With one seat left, the second slot is emptied and the total is
                                // the first slot's fare alone.
                                secondfare="";
                                secondseatname="";
                                Snackbar.make(v,"Fare :"+String.format("%.2f",Double.parseDouble(basefare)), Snackbar.LENGTH_INDEFINITE)
                                        .setActionTextColor(Color.YELLOW)
                                        .setAction("PROCEED", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                Intent intent = new Intent(context, Boardingpoints.class);
                                                intent.putExtra("sourceid",sourceid);
                                                intent.putExtra("destinationid",destinationid );
                                                intent.putExtra("id", tripid);
                                                intent.putExtra("date", date);
                                                intent.putExtra("seatname", seatname);
                                                intent.putExtra("basefare", basefare);
                                                intent.putExtra("secondseat", secondseatname);
                                                intent.putExtra("secondfare", secondfare);
                                                intent.putExtra("sourcename", sourcename);
                                                intent.putExtra("destinationname", destinationname);
                                                intent.putExtra("thirdfare", thirdfare);
                                                intent.putExtra("thirdseat", thirdseatname);
                                                intent.putExtra("fourthseat", fourthseatname);
                                                intent.putExtra("fourthfare", fourthfare);
                                                intent.putExtra("fifthfare", fifthfare);
                                                intent.putExtra("fifthseat", fifthseatname);
                                                intent.putExtra("selectedcount", String.valueOf(selectedCount));
                                                context.startActivity(intent);
                                                Log.e("Clickcount",String.valueOf(selectedCount));

                                            }
                                        })
                                        .show();
                            }
                            else if(selectedCount==0){
                                // Clearing the first slot at zero leaves every slot empty for the
                                // next pick.
                                seatname="";
                                basefare="";
                                Snackbar.make(v,"Please select seats", Snackbar.LENGTH_SHORT)
                                        .setActionTextColor(Color.YELLOW)
                                        .setAction(" ", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {

                                            }
                                        })
                                        .show();
                            }
                            // These logs run at error level after every release in this branch and
                            // print the first two slots and the count. In this branch they do not
                            // run after a pick.
                            Log.e("First",seatname+basefare);
                            Log.e("Second",secondseatname+secondfare);
                            Log.e("ccount",String.valueOf(selectedCount));
                        }

                    }
                }
            });

        }
        else{
            // Every row of the adapter is drawn here as a berth on holder.seat, with the lower
            // label used as a ladies marker.
            holder.sleeperlayout.setVisibility(View.VISIBLE);
            // The default background is set first because the holder may be recycled from a row
            // drawn gray, in the ladies colour or green.
            holder.seat.setBackgroundResource(R.drawable.slepperseatbackground);
            // A resource id of 0 removes the label's background. This undoes a ladies colour left
            // by an earlier seat drawn into this holder.
            holder.lower.setBackgroundResource(0);
            if(!availabilityState){
                // An unavailable sleeper turns gray. An available ladies berth takes the ladies
                // colour, and a ladies seat always colours the lower label.
                holder.seat.setBackgroundResource(R.color.colorGray);
            }
            if(ladiesSeat){
                // Example: an unavailable ladies berth stays gray and gets a ladies-coloured
                // label, while an available ladies berth takes the ladies colour on both the berth
                // and the label.
                holder.seat.setBackgroundResource(availabilityState ? R.color.ladiesseatcolor : R.color.colorGray);
                holder.lower.setBackgroundResource(R.color.ladiesseatcolor);

            }
            // Green is applied last, so a picked berth shows green over both gray and the ladies
            // colour. The ladies label keeps its colour.
            if(selectedSeat){
                holder.seat.setBackgroundResource(R.color.seatergreen);
            }

            // A 1 by 2 berth is rotated by 90 degrees, and any other berth is set back to no
            // rotation.
            if(sleeperLower){
                holder.seat.setRotation(90);

            } else {
                holder.seat.setRotation(0);
            }



            // The colours and the rotation are set before this point, so an unavailable berth is
            // still drawn in full and only its tap handler is removed.
            if(!availabilityState){
                holder.seat.setOnClickListener(null);
                return;
            }
            // Unlike the seater branches, the handler sits on the berth view itself, and picking
            // colours that same view.
            holder.seat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Check the limit, then toggle, matching the seater branches.
                    if(!seat.isSelected() && selectedCount>=5){
                        return;
                    }
                    seat.setSelected(!seat.isSelected());
                    if(selectedCount<5 || !seat.isSelected())
                    {
                        if(seat.isSelected())
                        {

                            selectedCount=selectedCount+1;
                            // Picking colours the whole berth green, which covers any ladies
                            // colour on the berth for as long as it stays picked.
                            holder.seat.setBackgroundResource(R.color.seatergreen);
                            if(selectedCount==1)
                            {
                                // The slot takes the seat just tapped, the same as the seater
                                // branches.
                                for(SeatData seatData : resourceList){
                                    if(seatData==seat){
                                        // The first slot is filled by the tapped berth itself,
                                        // because this block runs only when the count has just
                                        // become 1.
                                        basefare=seatData.getFare();
                                        seatname=seatData.getName();
                                        Snackbar.make(v,"Fare :"+String.format("%.2f",Double.parseDouble(basefare)), Snackbar.LENGTH_INDEFINITE)
                                                .setActionTextColor(Color.YELLOW)
                                                .setAction("Proceed", new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        Intent intent = new Intent(context, Boardingpoints.class);
                                                        intent.putExtra("sourceid",sourceid);
                                                        intent.putExtra("destinationid",destinationid );
                                                        intent.putExtra("id", tripid);
                                                        intent.putExtra("date", date);
                                                        intent.putExtra("seatname", seatname);
                                                        intent.putExtra("basefare", basefare);
                                                        intent.putExtra("secondseat", secondseatname);
                                                        intent.putExtra("secondfare", secondfare);
                                                        intent.putExtra("sourcename", sourcename);
                                                        intent.putExtra("destinationname", destinationname);
                                                        intent.putExtra("thirdfare", thirdfare);
                                                        intent.putExtra("thirdseat", thirdseatname);
                                                        intent.putExtra("fourthseat", fourthseatname);
                                                        intent.putExtra("fourthfare", fourthfare);
                                                        intent.putExtra("fifthfare", fifthfare);
                                                        intent.putExtra("fifthseat", fifthseatname);
                                                        intent.putExtra("selectedcount", String.valueOf(selectedCount));
                                                        context.startActivity(intent);
                                                        Log.e("Clickcount",String.valueOf(selectedCount));

                                                    }
                                                })
                                                .show();
                                    }
                                }
                            }
                            if(selectedCount==2)
                            {
                                for(SeatData seatData : resourceList){
                                    if(seatData==seat){
                                        // The second berth's fare is added to the first. For
                                        // example, fares of 600 and 650 show as Fare :1250.00.
                                        secondfare=seatData.getFare();
                                        secondseatname=seatData.getName();
                                        Snackbar.make(v,"Fare :"+String.format("%.2f",(Double.parseDouble(basefare)+Double.parseDouble(secondfare))), Snackbar.LENGTH_INDEFINITE)
                                                .setActionTextColor(Color.YELLOW)
                                                .setAction("PROCEED", new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        Intent intent = new Intent(context, Boardingpoints.class);
                                                        intent.putExtra("sourceid",sourceid);
                                                        intent.putExtra("destinationid",destinationid );
                                                        intent.putExtra("id", tripid);
                                                        intent.putExtra("date", date);
                                                        intent.putExtra("seatname", seatname);
                                                        intent.putExtra("basefare", basefare);
                                                        intent.putExtra("secondseat", secondseatname);
                                                        intent.putExtra("secondfare", secondfare);
                                                        intent.putExtra("sourcename", sourcename);
                                                        intent.putExtra("destinationname", destinationname);
                                                        intent.putExtra("thirdfare", thirdfare);
                                                        intent.putExtra("thirdseat", thirdseatname);
                                                        intent.putExtra("fourthseat", fourthseatname);
                                                        intent.putExtra("fourthfare", fourthfare);
                                                        intent.putExtra("fifthfare", fifthfare);
                                                        intent.putExtra("fifthseat", fifthseatname);
                                                        intent.putExtra("selectedcount", String.valueOf(selectedCount));
                                                        context.startActivity(intent);
                                                        Log.e("Clickcount",String.valueOf(selectedCount));

                                                    }
                                                })
                                                .show();
                                    }
                                }
                            }
                            if(selectedCount==3)
                            {
                                for(SeatData seatData : resourceList){
                                    if(seatData==seat){
                                        // The third pick fills the third slot, and the bar sums
                                        // the first three fares.
                                        thirdfare=seatData.getFare();
                                        thirdseatname=seatData.getName();
                                        Snackbar.make(v,"Fare :"+String.format("%.2f",(Double.parseDouble(basefare)+Double.parseDouble(secondfare)+Double.parseDouble(thirdfare))), Snackbar.LENGTH_INDEFINITE)
                                                .setActionTextColor(Color.YELLOW)
                                                .setAction("PROCEED", new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        Intent intent = new Intent(context, Boardingpoints.class);
                                                        intent.putExtra("sourceid",sourceid);
                                                        intent.putExtra("destinationid",destinationid );
                                                        intent.putExtra("id", tripid);
                                                        intent.putExtra("date", date);
                                                        intent.putExtra("seatname", seatname);
                                                        intent.putExtra("basefare", basefare);
                                                        intent.putExtra("secondseat", secondseatname);
                                                        intent.putExtra("secondfare", secondfare);
                                                        intent.putExtra("sourcename", sourcename);
                                                        intent.putExtra("destinationname", destinationname);
                                                        intent.putExtra("thirdfare", thirdfare);
                                                        intent.putExtra("thirdseat", thirdseatname);
                                                        intent.putExtra("fourthseat", fourthseatname);
                                                        intent.putExtra("fourthfare", fourthfare);
                                                        intent.putExtra("fifthfare", fifthfare);
                                                        intent.putExtra("fifthseat", fifthseatname);
                                                        intent.putExtra("selectedcount", String.valueOf(selectedCount));
                                                        context.startActivity(intent);
                                                        Log.e("Clickcount",String.valueOf(selectedCount));

                                                    }
                                                })
                                                .show();
                                    }
                                }
                            }

                            if(selectedCount==4)
                            {
                                for(SeatData seatData : resourceList){
                                    if(seatData==seat){
                                        // The fourth pick fills the fourth slot. Every earlier
                                        // slot must hold numeric text for the sum to parse.
                                        fourthfare=seatData.getFare();
                                        fourthseatname=seatData.getName();
                                        Snackbar.make(v,"Fare :"+String.format("%.2f",(Double.parseDouble(basefare)+Double.parseDouble(secondfare)+Double.parseDouble(thirdfare)+Double.parseDouble(fourthfare))), Snackbar.LENGTH_INDEFINITE)
                                                .setActionTextColor(Color.YELLOW)
                                                .setAction("PROCEED", new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        Intent intent = new Intent(context, Boardingpoints.class);
                                                        intent.putExtra("sourceid",sourceid);
                                                        intent.putExtra("destinationid",destinationid );
                                                        intent.putExtra("id", tripid);
                                                        intent.putExtra("date", date);
                                                        intent.putExtra("seatname", seatname);
                                                        intent.putExtra("basefare", basefare);
                                                        intent.putExtra("secondseat", secondseatname);
                                                        intent.putExtra("secondfare", secondfare);
                                                        intent.putExtra("sourcename", sourcename);
                                                        intent.putExtra("destinationname", destinationname);
                                                        intent.putExtra("thirdfare", thirdfare);
                                                        intent.putExtra("thirdseat", thirdseatname);
                                                        intent.putExtra("fourthseat", fourthseatname);
                                                        intent.putExtra("fourthfare", fourthfare);
                                                        intent.putExtra("fifthfare", fifthfare);
                                                        intent.putExtra("fifthseat", fifthseatname);
                                                        intent.putExtra("selectedcount", String.valueOf(selectedCount));
                                                        context.startActivity(intent);
                                                        Log.e("Clickcount",String.valueOf(selectedCount));

                                                    }
                                                })
                                                .show();
                                    }
                                }
                            }
                            if(selectedCount==5)
                            {
                                for(SeatData seatData : resourceList){
                                    if(seatData==seat){
                                        // The fifth pick fills the last slot. Once the count is 5,
                                        // further unselected berths are turned away until one is
                                        // released.
                                        fifthfare=seatData.getFare();
                                        fifthseatname=seatData.getName();
                                        Snackbar.make(v,"Fare :"+String.format("%.2f",(Double.parseDouble(basefare)+Double.parseDouble(secondfare)+Double.parseDouble(thirdfare)+Double.parseDouble(fourthfare)+Double.parseDouble(fifthfare))), Snackbar.LENGTH_INDEFINITE)
                                                .setActionTextColor(Color.YELLOW)
                                                .setAction("PROCEED", new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        Intent intent = new Intent(context, Boardingpoints.class);
                                                        intent.putExtra("sourceid",sourceid);
                                                        intent.putExtra("destinationid",destinationid );
                                                        intent.putExtra("id", tripid);
                                                        intent.putExtra("date", date);
                                                        intent.putExtra("seatname", seatname);
                                                        intent.putExtra("basefare", basefare);
                                                        intent.putExtra("secondseat", secondseatname);
                                                        intent.putExtra("secondfare", secondfare);
                                                        intent.putExtra("sourcename", sourcename);
                                                        intent.putExtra("destinationname", destinationname);
                                                        intent.putExtra("thirdfare", thirdfare);
                                                        intent.putExtra("thirdseat", thirdseatname);
                                                        intent.putExtra("fourthseat", fourthseatname);
                                                        intent.putExtra("fourthfare", fourthfare);
                                                        intent.putExtra("fifthfare", fifthfare);
                                                        intent.putExtra("fifthseat", fifthseatname);
                                                        intent.putExtra("selectedcount", String.valueOf(selectedCount));
                                                        context.startActivity(intent);
                                                        Log.e("Clickcount",String.valueOf(selectedCount));

                                                    }
                                                })
                                                .show();
                                    }
                                }

                            }
                            // Unlike the "110" branch, the sleeper branch logs the first two slots
                            // and the count after a pick as well as after a release.
                            Log.e("First",seatname+basefare);
                            Log.e("Second",secondseatname+secondfare);
                            Log.e("ccount",String.valueOf(selectedCount));
                        }
                        // The deselection logic matches the seater branches: the seat's slot is
                        // removed and later slots move down.
                        if(!seat.isSelected())
                        {
                            // On release the count goes down and the slot is compacted by name.
                            // The berth goes back to the default sleeper background, and colours
                            // from its ladies or availability values return only when the row is
                            // bound again.
                            selectedCount=selectedCount-1;
                            removeSlot(seat.getName());
                            holder.seat.setBackgroundResource(R.drawable.slepperseatbackground);
                            if (selectedCount==4)
                            {
                                // Example: B1, B2, B3, B4, B5 with B1 released. removeSlot gives
                                // B2, B3, B4, B5, B5, and clearing the fifth slot leaves four
                                // berths in order.
                                fifthseatname="";
                                fifthfare="";
                                Snackbar.make(v,"Fare :"+String.format("%.2f",(Double.parseDouble(basefare)+Double.parseDouble(secondfare)+Double.parseDouble(thirdfare)+Double.parseDouble(fourthfare))), Snackbar.LENGTH_INDEFINITE)
                                        .setActionTextColor(Color.YELLOW)
                                        .setAction("PROCEED", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                Intent intent = new Intent(context, Boardingpoints.class);
                                                intent.putExtra("sourceid",sourceid);
                                                intent.putExtra("destinationid",destinationid );
                                                intent.putExtra("id", tripid);
                                                intent.putExtra("date", date);
                                                intent.putExtra("seatname", seatname);
                                                intent.putExtra("basefare", basefare);
                                                intent.putExtra("secondseat", secondseatname);
                                                intent.putExtra("secondfare", secondfare);
                                                intent.putExtra("sourcename", sourcename);
                                                intent.putExtra("destinationname", destinationname);
                                                intent.putExtra("thirdfare", thirdfare);
                                                intent.putExtra("thirdseat", thirdseatname);
                                                intent.putExtra("fourthseat", fourthseatname);
                                                intent.putExtra("fourthfare", fourthfare);
                                                intent.putExtra("fifthfare", fifthfare);
                                                intent.putExtra("fifthseat", fifthseatname);
                                                intent.putExtra("selectedcount", String.valueOf(selectedCount));
                                                context.startActivity(intent);
                                                Log.e("Clickcount",String.valueOf(selectedCount));

                                            }
                                        })
                                        .show();
                            }
                            if (selectedCount==3)
                            {
                                // Four berths fall to three. The fourth slot, which after shifting
                                // repeats or already empties, is cleared here.
                                fourthfare="";
                                fourthseatname="";
                                Snackbar.make(v,"Fare :"+String.format("%.2f",(Double.parseDouble(basefare)+Double.parseDouble(secondfare)+Double.parseDouble(thirdfare))), Snackbar.LENGTH_INDEFINITE)
                                        .setActionTextColor(Color.YELLOW)
                                        .setAction("PROCEED", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                Intent intent = new Intent(context, Boardingpoints.class);
                                                intent.putExtra("sourceid",sourceid);
                                                intent.putExtra("destinationid",destinationid );
                                                intent.putExtra("id", tripid);
                                                intent.putExtra("date", date);
                                                intent.putExtra("seatname", seatname);
                                                intent.putExtra("basefare", basefare);
                                                intent.putExtra("secondseat", secondseatname);
                                                intent.putExtra("secondfare", secondfare);
                                                intent.putExtra("sourcename", sourcename);
                                                intent.putExtra("destinationname", destinationname);
                                                intent.putExtra("thirdfare", thirdfare);
                                                intent.putExtra("thirdseat", thirdseatname);
                                                intent.putExtra("fourthseat", fourthseatname);
                                                intent.putExtra("fourthfare", fourthfare);
                                                intent.putExtra("fifthfare", fifthfare);
                                                intent.putExtra("fifthseat", fifthseatname);
                                                intent.putExtra("selectedcount", String.valueOf(selectedCount));
                                                context.startActivity(intent);
                                                Log.e("Clickcount",String.valueOf(selectedCount));

                                            }
                                        })
                                        .show();
                            }
                            if (selectedCount==2)
                            {
                                // Three berths fall to two. The third slot is emptied, and the
                                // total is the first two slots' fares.
                                thirdfare="";
                                thirdseatname="";
                                Snackbar.make(v,"Fare :"+String.format("%.2f",(Double.parseDouble(basefare)+Double.parseDouble(secondfare))), Snackbar.LENGTH_INDEFINITE)
                                        .setActionTextColor(Color.YELLOW)
                                        .setAction("PROCEED", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                Intent intent = new Intent(context, Boardingpoints.class);
                                                intent.putExtra("sourceid",sourceid);
                                                intent.putExtra("destinationid",destinationid );
                                                intent.putExtra("id", tripid);
                                                intent.putExtra("date", date);
                                                intent.putExtra("seatname", seatname);
                                                intent.putExtra("basefare", basefare);
                                                intent.putExtra("secondseat", secondseatname);
                                                intent.putExtra("secondfare", secondfare);
                                                intent.putExtra("sourcename", sourcename);
                                                intent.putExtra("destinationname", destinationname);
                                                intent.putExtra("thirdfare", thirdfare);
                                                intent.putExtra("thirdseat", thirdseatname);
                                                intent.putExtra("fourthseat", fourthseatname);
                                                intent.putExtra("fourthfare", fourthfare);
                                                intent.putExtra("fifthfare", fifthfare);
                                                intent.putExtra("fifthseat", fifthseatname);
                                                intent.putExtra("selectedcount", String.valueOf(selectedCount));
                                                context.startActivity(intent);
                                                Log.e("Clickcount",String.valueOf(selectedCount));

                                            }
                                        })
                                        .show();
                            }
                            if(selectedCount==1)
                            {
                                // One berth is left. The second slot is emptied, and the bar shows
                                // the remaining berth's fare and offers Proceed.
                                secondfare="";
                                secondseatname="";
                                Snackbar.make(v,"Fare :"+String.format("%.2f",Double.parseDouble(basefare)), Snackbar.LENGTH_INDEFINITE)
                                        .setActionTextColor(Color.YELLOW)
                                        .setAction("PROCEED", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                Intent intent = new Intent(context, Boardingpoints.class);
                                                intent.putExtra("sourceid",sourceid);
                                                intent.putExtra("destinationid",destinationid );
                                                intent.putExtra("id", tripid);
                                                intent.putExtra("date", date);
                                                intent.putExtra("seatname", seatname);
                                                intent.putExtra("basefare", basefare);
                                                intent.putExtra("secondseat", secondseatname);
                                                intent.putExtra("secondfare", secondfare);
                                                intent.putExtra("sourcename", sourcename);
                                                intent.putExtra("destinationname", destinationname);
                                                intent.putExtra("thirdfare", thirdfare);
                                                intent.putExtra("thirdseat", thirdseatname);
                                                intent.putExtra("fourthseat", fourthseatname);
                                                intent.putExtra("fourthfare", fourthfare);
                                                intent.putExtra("fifthfare", fifthfare);
                                                intent.putExtra("fifthseat", fifthseatname);
                                                intent.putExtra("selectedcount", String.valueOf(selectedCount));
                                                context.startActivity(intent);
                                                Log.e("Clickcount",String.valueOf(selectedCount));

                                            }
                                        })
                                        .show();
                            }
                            else if(selectedCount==0){
                                // With no berths picked, the first slot is cleared too, so all
                                // slots are empty again.
                                seatname="";
                                basefare="";
                                Snackbar.make(v,"Please select seats", Snackbar.LENGTH_SHORT)
                                        .setActionTextColor(Color.YELLOW)
                                        .setAction(" ", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {

                                            }
                                        })
                                        .show();
                            }
                            // Runs after every release of a berth and logs the first two slots and
                            // the count at error level.
                            Log.e("First",seatname+basefare);
                            Log.e("Second",secondseatname+secondfare);
                            Log.e("ccount",String.valueOf(selectedCount));
                        }
                    }
                }
            });
        }

    }



    /**
     * Counts the rows in resourceList, so after filter the count reflects the narrowed or restored
     * list.
     */
    @Override
    public int getItemCount() {
        return resourceList.size();
    }

    // Takes the named seat out of its slot and moves the later slots down by one.
    private void removeSlot(String name) {
        // The slots are copied into arrays so that the shift can be done by index. The results are
        // written back field by field at the end.
        String[] names = {seatname, secondseatname, thirdseatname, fourthseatname, fifthseatname};
        String[] fares = {basefare, secondfare, thirdfare, fourthfare, fifthfare};
        int i = 0;
        // Searches the names in slot order and stops at the first equal one. If none matches, i
        // ends at 5, the shift loop does nothing and every slot is written back unchanged. name
        // must be non-null, because equals is called on it.
        while (i < 5 && !name.equals(names[i])) {
            i++;
        }
        // Each slot from the match up to the fourth takes the value of the next one, so the named
        // seat is dropped and later picks move down. The fifth slot keeps its old value, and the
        // callers empty the slot just past the new count. Example: A, B, C and two empty slots
        // with A named becomes B, C and three empty slots.
        for (; i < 4; i++) {
            names[i] = names[i + 1];
            fares[i] = fares[i + 1];
        }
        // All ten fields are reassigned, including the slots before the match, which keep their
        // values.
        seatname = names[0];
        basefare = fares[0];
        secondseatname = names[1];
        secondfare = fares[1];
        thirdseatname = names[2];
        thirdfare = fares[2];
        fourthseatname = names[3];
        fourthfare = fares[3];
        fifthseatname = names[4];
        fifthfare = fares[4];
    }

    /**
     * Implemented by the screen that uses this adapter. MyViewHolder calls onListItemClick with
     * the adapter position of the tapped row.
     */
    public interface OnItemClickListener {
        public void onListItemClick(int position);
        public void onUpdateQty(int position, String mode);
    }
    // Filters the seats by their availability value
    public void filter(String charText) {
        // An empty query restores every seat from the copy taken in the constructor. A null query
        // makes isEmpty throw, so callers must pass a string.
        if (charText.isEmpty()){

            resourceList.clear();
            resourceList.addAll(seatListTemp);
        } else {
            // Any other query rebuilds the list from the full copy, not from the current list, so
            // one query never narrows the result of another. Seats keep the order of the copy.
            resourceList.clear();
            for (SeatData seat : seatListTemp) {
                // String.valueOf turns a null availability into the text "null", so the null check
                // that follows tests the original value and skips those seats.
                String availability = String.valueOf(seat.getAvailable());
                if (seat.getAvailable() != null) {
                    // The value is lower-cased but the query is not, so only a lower-case query
                    // can match. For example, "true" keeps seats whose value is "true" or "TRUE",
                    // "rue" keeps them too, and "True" keeps none. Seats with a null value are
                    // skipped by the check above.
                    if (availability.toLowerCase().contains(charText)) {
                        resourceList.add(seat);
                    }
                }

            }
        }


        if (resourceList.isEmpty()){
        }

        // Rebinds every row from the new list. Selection flags live on the shared SeatData
        // objects, so picked seats show green again, while selectedCount and the slots are not
        // changed by filtering.
        notifyDataSetChanged();
    }

}
