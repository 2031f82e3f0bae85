/*
 * Inflates the refer-and-earn layout and hands it back as the fragment's view, with no other
 * setup.
 */
package com.quavara.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.quavara.R;

public class ReferAndEarn extends Fragment {


    private OnFragmentInteractionListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

       // attachToRoot is false because the fragment manager adds the returned view to the
       // container itself.
       View view= inflater.inflate(R.layout.fragment_refer_and_earn, container, false);
       return view;
    }
    /**
     * Single-method callback that takes a Uri; the mListener field above has this type.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
