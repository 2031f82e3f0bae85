/*
 * Shows one product passed in through intent extras and keeps its row in the local MYDB cart in
 * step with the on-screen quantity. The add, plus and minus buttons change the number in
 * quantityView and then call updateValue. updateValue reads that number back and deletes,
 * recreates or updates the cart row, so the text view is the only place the count is held. The
 * close view removes the product from the cart and finishes.
 */
package com.quavara.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavara.R;
import com.quavara.datas.MYDB;
import com.squareup.picasso.Picasso;

public class ProductDetailsActivity extends AppCompatActivity {

    @Bind(R.id.img_pro_image)
    ImageView productImage;

    @Bind(R.id.tv_product_name)
    TextView  nameView;

    @Bind(R.id.productDescription)
    TextView  descriptionView;

    @Bind(R.id.tv_product_price)
    TextView  priceView;

    @Bind(R.id.txtQuantity)
    TextView  quantityView;

    @Bind(R.id.finishActivity)
    TextView  finishView;


    @Bind(R.id.buttonAdd)
    Button addButton;

    @Bind(R.id.buttonMinus)
    Button minusButton;

    @Bind(R.id.buttonPlus)
    Button plusButton;


    @Bind(R.id.tv_title)
    TextView  titleView;



    /**
     * All copied from intent extras in onCreate. price and quantity are numbers kept as strings
     * and parsed when the cart changes.
     */
    String productId,productName,description,imageUrl,userId,quantity,price,unit,unitValue;

    MYDB database;


    /**
     * Writes the on-screen quantity to the cart. At 1 the row is deleted and added fresh, which
     * covers both a first add and a step down from 2. At 0 the row is removed; otherwise only
     * quantity and total change. Example: price "40.5" at quantity 3 stores a total of 121.5.
     */
    private void updateValue(){


        String quantity=quantityView.getText().toString();
        String.valueOf(Double.parseDouble(price)*Integer.parseInt(quantity));

        int quant=Integer.parseInt(quantity);

        if(quant==1){

            double total=Double.parseDouble(price)*quant;

            database.deleteItem(productId);
            // The unit column joins unitValue and unit with no space, so "1" and "kg" give "1kg".
            // "0", "date" and "time" are fixed strings.
            database.addtocart(productId,userId,productName,imageUrl,price,unitValue+unit,quantity,String.valueOf(total),"0","date","time");


        }
        else if(quant==0){

            database.deleteItem(productId);

        }
        else{


            double total=Double.parseDouble(price)*quant;

            database.updateCartItem(productId,quantity,total);

        }
    }

    /**
     * Same cart update for a given quantity, followed by closing the screen. It is only called
     * with "0", which removes the product.
     */
    private void updateValue(String newQuantity){


        String.valueOf(Double.parseDouble(price)*Integer.parseInt(newQuantity));

        int quant=Integer.parseInt(newQuantity);

        if(quant==1){

            double total=Double.parseDouble(price)*quant;

            database.deleteItem(productId);
            database.addtocart(productId,userId,productName,imageUrl,price,unitValue+unit,newQuantity,String.valueOf(total),"0","date","time");


        }
        else if(quant==0){

            database.deleteItem(productId);

        }
        else{


            double total=Double.parseDouble(price)*quant;

            database.updateCartItem(productId,newQuantity,total);

        }

        ProductDetailsActivity.this.finish();
    }




    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.product_details);


        ButterKnife.bind(this);

        // Opens the cart database "MYDATABASE" at version 1.
        database=new MYDB(ProductDetailsActivity.this,"MYDATABASE",null,1);


        Intent intent=getIntent();
        productId=intent.getStringExtra("id");


        productName=intent.getStringExtra("name");

        // This extra must be present, since a null value would fail at the equalsIgnoreCase check
        // below.
        quantity=intent.getStringExtra("quantity");
        userId=intent.getStringExtra("userId");

        price=intent.getStringExtra("price");
        unit=intent.getStringExtra("unit");
        imageUrl=intent.getStringExtra("image");

        unitValue=intent.getStringExtra("unit_value");


        description=intent.getStringExtra("description");



        nameView.setText(productName);
        descriptionView.setText(description);

        // Example: price "40", unit_value "1" and unit "kg" show "Rs : 40 / 1 kg".
        priceView.setText("Rs : "+price +" / "+unitValue+" "+unit);


        // The placeholder icon shows until the image URL has loaded.
        Picasso.with(this).load(imageUrl).placeholder(R.drawable.ic_image_black_24dp).into(productImage);


        // An empty or "0" quantity keeps the layout's initial state with the add button. Any other
        // value puts the counter controls in its place.
        if(quantity.equalsIgnoreCase("") || quantity.equalsIgnoreCase("0")){



        }
        else{

            quantityView.setText(quantity);
            addButton.setVisibility(View.GONE);
            plusButton.setVisibility(View.VISIBLE);
            quantityView.setVisibility(View.VISIBLE);
            minusButton.setVisibility(View.VISIBLE);
        }


        // The first add swaps in the counter controls and raises the shown number by one, then
        // stores it. This relies on quantityView already holding a number.
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                addButton.setVisibility(View.GONE);
                plusButton.setVisibility(View.VISIBLE);
                quantityView.setVisibility(View.VISIBLE);

                minusButton.setVisibility(View.VISIBLE);
                String newQuantity= String.valueOf(Integer.parseInt(quantityView.getText().toString())+1);



                quantityView.setText(newQuantity);

                updateValue();

            }
        });


        plusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                String newQuantity= String.valueOf(Integer.parseInt(quantityView.getText().toString())+1);


                    quantityView.setText(newQuantity);

                    updateValue();

            }
        });

        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                ProductDetailsActivity.this.finish();

            }
        });



        finishView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ProductDetailsActivity.this.finish();

            }
        });

        // Empties this product's cart entry and closes the screen through updateValue("0").
        finishView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                updateValue("0");

            }
        });


        // Lowers the count by one. At zero the counter hides, the add button returns, and
        // updateValue removes the cart row.
        minusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {




                String newQuantity=String.valueOf(Integer.parseInt(quantityView.getText().toString())-1);

                int newCount=Integer.parseInt(newQuantity);

                quantityView.setText(newQuantity);

                if(newCount==0){

                    addButton.setVisibility(View.VISIBLE);
                    plusButton.setVisibility(View.GONE);
                    quantityView.setVisibility(View.GONE);
                    minusButton.setVisibility(View.GONE);

                }
                updateValue();

            }
        });


    }
}
