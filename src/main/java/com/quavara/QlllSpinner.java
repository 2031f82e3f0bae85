/*
 * Lets the user add text labels to a local database through DatabaseHandler and choose them from a
 * spinner. loadSpinnerData reads all labels and rebuilds the spinner adapter. It runs once at
 * creation and again after each insert, so a new label appears right away. Choosing an item shows
 * it in a toast.
 */
package com.quavara;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

public class QlllSpinner extends AppCompatActivity implements AdapterView.OnItemSelectedListener{

    Spinner spinner;
    Button addButton;
    EditText labelInput;


    /**
     * Opens a new DatabaseHandler on every load and swaps in a fresh adapter over the full label
     * list.
     */
    private void loadSpinnerData(){
        DatabaseHandler databaseHandler = new DatabaseHandler(getApplicationContext());

        List<String> label = databaseHandler.getAllLabels();

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,label);

        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner.setAdapter(dataAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qlll_spinner);
        spinner = findViewById(R.id.spinner);
        addButton = findViewById(R.id.btn_add);
        labelInput = findViewById(R.id.input_label);

        // The listener is registered before the data loads, so the spinner's first automatic
        // selection is also reported to onItemSelected.
        spinner.setOnItemSelectedListener(this);
        loadSpinnerData();

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String label = labelInput.getText().toString();
                // Blank or whitespace-only input is rejected, but the label is stored untrimmed,
                // so " tea " keeps its spaces.
                if(label.trim().length() > 0){
                    DatabaseHandler db = new DatabaseHandler(getApplicationContext());
                    db.insertLabel(label);
                    labelInput.setText("");
                    InputMethodManager inputMethodManager = (InputMethodManager)
                            getSystemService(Activity.INPUT_METHOD_SERVICE);
                    // Hides the soft keyboard after a successful add.
                    inputMethodManager.hideSoftInputFromWindow(
                            labelInput.getWindowToken(),0);
                    // Reloading picks up the label just inserted.
                    loadSpinnerData();
                } else {
                    Toast.makeText(getApplicationContext(), "Please enter label name",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Each adapter item is the label string itself, so toString returns the label text.
        String label = parent.getItemAtPosition(position).toString();
        Toast.makeText(parent.getContext(), "You selected: " + label, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
