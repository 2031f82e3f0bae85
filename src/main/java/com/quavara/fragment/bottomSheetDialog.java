/*
 * Presents a bottom sheet of service shortcuts: buses, trains, movies, hotels, taxis, credit card
 * bills, insurance and EMI payments. Each shortcut first asks AppStatus whether the device is
 * online. If it is, the shortcut starts a dedicated activity, or InAppBrowser with a title and a
 * fixed page address; otherwise it shows a small no-connection dialog. The user id is read from
 * the Reg preferences when the view is created and handed to the screens that take it. The
 * ButterKnife binder wires views and clicks, so the go methods are invoked by the binder rather
 * than called here.
 */
package com.quavara.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavara.AppStatus;
import com.quavara.BusFrontmodule;
import com.quavara.CreditcardbillActivity;
import com.quavara.EmiPayCroudfinch;
import com.quavara.InAppBrowser;
import com.quavara.InsuranceActivity;
import com.quavara.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class bottomSheetDialog extends BottomSheetDialogFragment {
   @Bind(R.id.dismiss)
   TextView dismissText;
    @Bind(R.id.tvBuses)
    TextView busesText;
    @Bind(R.id.tvTrains)
    TextView trainsText;
    @Bind(R.id.tvMovies)
    TextView moviesText;
    @Bind(R.id.hotel)
    TextView hotelText;
    @Bind(R.id.taxi)
    TextView taxiText;
    @Bind(R.id.creditcard)
    TextView creditCardText;
    @Bind(R.id.insurance)
    TextView insuranceText;
    @Bind(R.id.emi)
    TextView emiText;
    /**
     * Set in onCreateView before any click can arrive. It is empty when no user_id is stored.
     */
    String userId;
    SharedPreferences prefs;
    @OnClick(R.id.dismiss)
    public void godismiss(){
        dismiss();
    }
    /**
     * The online check happens on each tap, so a change in connectivity while the sheet is open
     * takes effect on the next tap.
     */
    @OnClick(R.id.tvBuses)
    public void gobus(){
        if (AppStatus.getInstance(getActivity()).isOnline()) {
            Intent  intent=new Intent(getActivity(), BusFrontmodule.class );
            startActivity(intent);

        } else {

            // Offline path: a new Dialog with the noconnection layout is built and shown on each
            // tap, and it is not kept for reuse.
            Dialog dialog=new Dialog(getActivity());
            dialog.setContentView(R.layout.noconnection);
            dialog.setTitle("Custom Dialog");

            dialog.show();

        }
    }
    @OnClick(R.id.creditcard)
    public void gocreditcard(){
        if (AppStatus.getInstance(getActivity()).isOnline()) {
            Intent  intent=new Intent(getActivity(), CreditcardbillActivity.class );
            // Passed under the key userId, unlike the user_id key WalletFragment uses for its
            // extras, so the receiving activity must read this spelling.
            intent.putExtra("userId",userId);
            startActivity(intent);
        } else {

            Dialog dialog=new Dialog(getActivity());
            dialog.setContentView(R.layout.noconnection);
            dialog.setTitle("Custom Dialog");

            dialog.show();

        }
    }
    @OnClick(R.id.emi)
    public void goemi(){
        if (AppStatus.getInstance(getActivity()).isOnline()) {
            Intent intent=new Intent(getActivity(), EmiPayCroudfinch.class);
            intent.putExtra("userId",userId);
            startActivity(intent);
        } else {

            Dialog dialog=new Dialog(getActivity());
            dialog.setContentView(R.layout.noconnection);
            dialog.setTitle("Custom Dialog");

            dialog.show();

        }
    }
    @OnClick(R.id.hotel)
    public void gohotel(){
        if (AppStatus.getInstance(getActivity()).isOnline()) {
            // InAppBrowser takes its heading from title and the page to open from url. Hotels,
            // movies, taxis and trains all go through it with different values.
            Intent  intent=new Intent(getActivity(), InAppBrowser.class );
            intent.putExtra("title","Hotel booking");
            intent.putExtra("url","https://www.goibibo.com");
            startActivity(intent);
        } else {

            Dialog dialog=new Dialog(getActivity());
            dialog.setContentView(R.layout.noconnection);
            dialog.setTitle("Custom Dialog");

            dialog.show();

        }
    }
    @OnClick(R.id.insurance)
    public void goinsurance(){
        if (AppStatus.getInstance(getActivity()).isOnline()) {
            Intent  intent=new Intent(getActivity(), InsuranceActivity.class );
            intent.putExtra("userId",userId);
            startActivity(intent);
        } else {

            Dialog dialog=new Dialog(getActivity());
            dialog.setContentView(R.layout.noconnection);
            dialog.setTitle("Custom Dialog");

            dialog.show();

        }
    }
    @OnClick(R.id.tvMovies)
    public void gomovies(){
        if (AppStatus.getInstance(getActivity()).isOnline()) {
            Intent  intent=new Intent(getActivity(), InAppBrowser.class );
            intent.putExtra("title","Movie booking");

            intent.putExtra("url","https://in.bookmyshow.com");
            startActivity(intent);
        } else {

            Dialog dialog=new Dialog(getActivity());
            dialog.setContentView(R.layout.noconnection);
            dialog.setTitle("Custom Dialog");

            dialog.show();

        }

    }
    /**
     * Same online check and offline dialog as the other shortcuts; only the title and address
     * differ.
     */
    @OnClick(R.id.taxi)
    public void gotaxi(){        if (AppStatus.getInstance(getActivity()).isOnline()) {
        Intent  intent=new Intent(getActivity(), InAppBrowser.class );
        intent.putExtra("title","Taxi booking");
        intent.putExtra("url","https://www.olacabs.com");
        startActivity(intent);
    } else {

        Dialog dialog=new Dialog(getActivity());
        dialog.setContentView(R.layout.noconnection);
        dialog.setTitle("Custom Dialog");

        dialog.show();

    }}
    @OnClick(R.id.tvTrains)
    public void gotrains(){
        if (AppStatus.getInstance(getActivity()).isOnline()) {
            Intent  intent=new Intent(getActivity(), InAppBrowser.class );
            intent.putExtra("title","Train booking");
            intent.putExtra("url","https://www.irctc.co.in/nget");
            startActivity(intent);
        } else {

            Dialog dialog=new Dialog(getActivity());
            dialog.setContentView(R.layout.noconnection);
            dialog.setTitle("Custom Dialog");

            dialog.show();

        }

    }
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
    public bottomSheetDialog() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment


        View view=inflater.inflate(R.layout.fragment_bottom_sheet_dialog, container, false);
        // Binding must happen before any click; it fills the fields and attaches the click
        // handlers through bottomSheetDialog$$ViewBinder.
        ButterKnife.bind(this,view);

       // Same Reg file that WalletFragment caches the profile in. userId falls back to an empty
       // string, which is passed on as is.
       prefs = getActivity().getSharedPreferences("Reg",0);
        prefs.getString("mobile", "");
        prefs.getString("mail", "");
        userId = prefs.getString("user_id", "");



        return view;
    }

}
