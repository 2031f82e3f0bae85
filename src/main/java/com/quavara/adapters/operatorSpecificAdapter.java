/*
 * Shows one editable row per biller parameter: a name label, and an EditText whose text is written
 * back into the matching operatorSpecific_Data as it changes. Each change is also saved under the
 * single key "ed_param" in the "MyPref" shared preferences, so that key holds only the value most
 * recently written from any row. The constructor also stores billerRequirements in a static field,
 * replacing whatever an earlier instance stored there.
 */
package com.quavara.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavara.R;
import com.quavara.activities.BillerRequirement;
import com.quavara.bbpay.operatorSpecific_Data;

import java.util.ArrayList;

/**
 * dataList is static and holds the most recently given list; each adapter reads and writes its
 * own list through items.
 */
public class operatorSpecificAdapter extends RecyclerView.Adapter<operatorSpecificAdapter.ParamViewHolder> {
    private static SharedPreferences prefs;
    public static ArrayList<operatorSpecific_Data> dataList;
    public static ArrayList<BillerRequirement> billerRequirements;

    private final ArrayList<operatorSpecific_Data> items;
    private final Context context;
    /**
     * Starts at 1 and grows on every bind, rebinds of recycled rows included; it appears only in
     * the log message.
     */
    int bindCount = 1;

    public operatorSpecificAdapter(ArrayList<operatorSpecific_Data> dataList, ArrayList<BillerRequirement> billerRequirements, Context context) {
        this.context = context;
        this.items = dataList;
        operatorSpecificAdapter.dataList = dataList;
        operatorSpecificAdapter.billerRequirements = billerRequirements;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    class ParamViewHolder extends RecyclerView.ViewHolder{

        TextView paramName;
        EditText edtParam;
        LinearLayout container;

        ParamViewHolder(View itemView) {
            super(itemView);
            paramName = itemView.findViewById(R.id.txt_param);
            edtParam = itemView.findViewById(R.id.edt_param);
            container = itemView.findViewById(R.id.ln);

            // The watcher is added once per holder here rather than on each bind, so a recycled
            // holder never collects several watchers.
            edtParam.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Also runs when onBindViewHolder calls setText; a position of -1 at that
                    // point makes items.get throw.
                    String paramValue = items.get(getAdapterPosition()).setEdt_param(edtParam.getText().toString());
                    SharedPreferences.Editor editor = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit();
                    editor.putString("ed_param", paramValue);
                    editor.apply();
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    @Override
    public void onBindViewHolder(ParamViewHolder holder, final int i) {

        holder.paramName.setText(items.get(i).getParamName());
        bindCount++;

        // This setText fires the watcher, so binding writes the item's own value back into the
        // item and into "MyPref" before the user types anything.
        holder.edtParam.setText(items.get(i).getEdt_param());
        Log.i("Dryuuuyttutyu", bindCount + "h" + i + items.get(i).getParamName() + items.get(i).getDefaultstatus());

        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public ParamViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // Inflates with attachToRoot false because RecyclerView attaches the row to the list
        // itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.specific_operator, viewGroup, false);
        return new ParamViewHolder(view);

    }

}
