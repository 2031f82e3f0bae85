/*
 * Shows the saved user's name and mobile number, and draws that mobile number as a QR code.
 * onCreate reads the profile strings from the "Reg" preferences, fills the two text views and
 * passes the number to generateQr. generateQr turns it into a bitmap through TextToImageEncode and
 * puts it in the image view. Missing profile values read as empty strings.
 */
package com.quavara.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.quavara.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

public class DemoActivity extends AppCompatActivity {

    private EditText etqr;
    private Button btn;
    private ImageView qrImageView;
    private Bitmap bitmap;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    TextView nameView, mobileView;
    private String name, user_id, mobile, mail, address, city, pincode, imageurl, path;

    /**
     * Width and height, in pixels, requested for the QR matrix.
     */
    private int QRcodeWidth = 500 ;

    /**
     * Encodes Value with ZXing. DATA_MATRIX.QR_CODE reads a static constant through another enum
     * constant, so the format used is QR_CODE. Text that ZXing rejects with
     * IllegalArgumentException yields null, and generateQr then clears the image view.
     */
    private Bitmap TextToImageEncode(String Value) throws WriterException {
        BitMatrix bitMatrix;
        try {
            bitMatrix = new MultiFormatWriter().encode(Value,
                    BarcodeFormat.DATA_MATRIX.QR_CODE,
                    QRcodeWidth, QRcodeWidth, null
            );

        } catch (IllegalArgumentException Illegalargumentexception) {

            return null;
        }
        int bitMatrixWidth = bitMatrix.getWidth();

        int bitMatrixHeight = bitMatrix.getHeight();

        int[] pixels = new int[bitMatrixWidth * bitMatrixHeight];

        // Pixels are packed row by row. In a 500-wide matrix, x = 3 and y = 2 lands at index 2 *
        // 500 + 3 = 1003. Set modules become black and others white, both taken from the colour
        // resources.
        for (int y = 0; y < bitMatrixHeight; y++) {
            int offset = y * bitMatrixWidth;

            for (int x = 0; x < bitMatrixWidth; x++) {

                pixels[offset + x] = bitMatrix.get(x, y) ?
                        getResources().getColor(R.color.black) :getResources().getColor(R.color.white);
            }
        }
        // ARGB_4444 uses 16 bits per pixel, which is enough for two colours.
        Bitmap bitmap = Bitmap.createBitmap(bitMatrixWidth, bitMatrixHeight, Bitmap.Config.ARGB_4444);

        bitmap.setPixels(pixels, 0, 500, 0, 0, bitMatrixWidth, bitMatrixHeight);
        return bitmap;
    }

    private void generateQr(String data){

        String text2Qr = data;

        // A blank or whitespace-only value, such as a mobile number that was never saved, shows a
        // toast and leaves the image empty.
        if (text2Qr.trim().length()==0) {

            Toast.makeText(DemoActivity.this, "Enter String!", Toast.LENGTH_SHORT).show();

        } else {

            try {
                bitmap = TextToImageEncode(text2Qr);

                qrImageView.setImageBitmap(bitmap);

            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo);
        // The profile is read from private preferences; every missing key falls back to an empty
        // string.
        sharedPreferences = getSharedPreferences("Reg", Context.MODE_PRIVATE);
        name = sharedPreferences.getString("name","");
        user_id = sharedPreferences.getString("user_id","");
        mobile = sharedPreferences.getString("mobile",""); mail = sharedPreferences.getString("mail","");
        address = sharedPreferences.getString("address",""); city = sharedPreferences.getString("city","");
        pincode = sharedPreferences.getString("pincode","");
        imageurl = sharedPreferences.getString("image","");

        qrImageView = findViewById(R.id.iv);
        etqr = findViewById(R.id.etqr);
        nameView = findViewById(R.id.tv_name);
        mobileView = findViewById(R.id.tv_mobile);
        btn = findViewById(R.id.btn);

        nameView.setText(name);
        mobileView.setText(mobile);

        generateQr(mobile);
    }
}
