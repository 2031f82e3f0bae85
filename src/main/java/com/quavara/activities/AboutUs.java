/*
 * Shows an about screen: the about_us string resource rendered as HTML above a list of three
 * policy entries, with the title view acting as a back control. Tapping an entry maps its list
 * position to a page title and address and opens Page with both as extras. On devices that support
 * it, the status bar turns white with dark icons.
 */
package com.quavara.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavara.R;
import com.quavara.adapters.About_Adapter;

public class AboutUs extends AppCompatActivity {
    TextView about;
/**
 * Order matters: the click listener maps positions 0, 1 and 2 to these titles, so reordering or
 * adding items means changing that mapping too.
 */
String []menuItems={"Terms and Conditions",
"Refund Policy",
"Privacy Policy"};
    ListView aboutlist;
    String pageName,pageUrl;
    @Bind(R.id.tv_title)
    TextView tv_title;
public void  changeStatusBarColor()
{
    changeStatusBarColor(Color.WHITE);
}
    public void  changeStatusBarColor(int color)
    {
Window window=getWindow();
        // The flag lets the window paint the status bar itself; the color and dark-icon flag are
        // applied only from API 23, so below that the bar keeps its theme color.
        if (Build.VERSION.SDK_INT>=21)
        {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        if (Build.VERSION.SDK_INT>=23)
        {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(color);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        // Binding needs the layout already set, because tv_title is looked up among the inflated
        // views.
        ButterKnife.bind(this);
        changeStatusBarColor();
        about=findViewById(R.id.TV_About);

        aboutlist=findViewById(R.id.list_About);

        aboutlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions 1 and 2 open the same address under different titles; a position
                // outside 0 to 2 would reuse whatever the fields held from an earlier tap.
                if(position==0)
                {
                    pageName = "Terms and Conditions";
                    pageUrl = com.quavara.mvps.Constant.url("http://wallet.example/terms.html");
                }
                else if(position==1)
                {
                    pageName = "Refund Policy";
                    pageUrl = com.quavara.mvps.Constant.url("http://developer.example/policy/policy.html");
                }
                else if(position==2)
                {
                    pageName = "Privacy Policy";
                    pageUrl = com.quavara.mvps.Constant.url("http://developer.example/policy/policy.html");
                }
                Intent intent = new Intent(AboutUs.this, Page.class);
                intent.putExtra("PAGENAME", pageName);
                intent.putExtra("PAGEURL", pageUrl);
                startActivity(intent);
            }
        });

        tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            finish();
            }
        });

        about.setText(Html.fromHtml(getString(R.string.about_us)));
        About_Adapter adapter=new About_Adapter(AboutUs.this,menuItems);

        aboutlist.setAdapter(adapter);
    }
}
