/*
 * Intro slides for a new user (SplashScreen opens it). The slides show once (PrefManager's
 * first-launch flag); from here the user goes to sign-in (LoginActivity) or sign-up (Signup1).
 */
package com.quavara;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class WelcomeActivity extends AppCompatActivity {
    ViewPager viewPager;
    MyViewPagerAdapter myViewPagerAdapter;
    PrefManager prefManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefManager = new PrefManager(this);
        // A returning user is sent straight to sign-in before setContentView, so the slides layout
        // is never inflated; launch also clears the flag and finishes, keeping this screen off the
        // back stack.
        if (!prefManager.isFirstTimeLaunch()) {
            launch(LoginActivity.class);
            return;
        }
        setContentView(R.layout.welcome_activity);
        viewPager = findViewById(R.id.view_pager);
        // The page count is the length of the slide string array, one page per entry.
        myViewPagerAdapter = new MyViewPagerAdapter(this, getResources().getStringArray(R.array.account_welcome_slides));
        viewPager.setAdapter(myViewPagerAdapter);
        findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next moves one page on, and on the last page opens sign-in instead: with three
                // slides and the user on index 2, next is 3, which is not below getCount() of 3,
                // so launch runs.
                int next = viewPager.getCurrentItem() + 1;
                if (next < myViewPagerAdapter.getCount()) viewPager.setCurrentItem(next);
                else launch(LoginActivity.class);
            }
        });
        findViewById(R.id.btn_signin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launch(LoginActivity.class);
            }
        });
        findViewById(R.id.btn_register).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launch(Signup1.class);
            }
        });
    }

    /**
     * Every way out of this screen, Next on the last slide, sign-in, register and the
     * returning-user check, goes through here, so the first-launch flag is cleared whichever one
     * the user takes, and finish keeps Back from showing the slides again.
     */
    private void launch(Class<?> screen) {
        prefManager.setFirstTimeLaunch(false);
        startActivity(new Intent(this, screen));
        finish();
    }

    /** One page per slide text. */
    public static class MyViewPagerAdapter extends PagerAdapter {
        private final Context context;
        private final String[] slides;

        public MyViewPagerAdapter(Context context, String[] slides) {
            this.context = context;
            this.slides = slides;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated without attaching and then added by hand, because a PagerAdapter must put
            // its page into the container itself and return a key for it.
            View view = LayoutInflater.from(context).inflate(R.layout.welcome_slide, container, false);
            ((TextView) view.findViewById(R.id.tv_slide)).setText(slides[position]);
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            return slides.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The key returned by instantiateItem is the page view itself, so identity comparison
            // is enough.
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
