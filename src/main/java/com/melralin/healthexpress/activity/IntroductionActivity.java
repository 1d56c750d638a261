/*
 * Pages through a fixed list of slogans; each page is inflated on demand by the adapter and
 * removed again when the pager lets go of it, and only the last page has the start button.
 */
package com.melralin.healthexpress.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.melralin.healthexpress.R;

/**
 * Introduction pages shown on the first start after an install or an update; the last page's
 * button opens the host screen.
 */
public class IntroductionActivity extends Activity {

    /**
     * The page count comes from this array, so adding a string adds a page.
     */
    private static final String[] PAGES = {"健康好物 一站购齐", "产地直采 品质保障", "下单即送 快速到家"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduction);
        ViewPager pager = (ViewPager) findViewById(R.id.intro_pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself, so the pager's key object and the
                // view are the same.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Inflated without attaching so that the explicit addView below adds it exactly
                // once.
                View page = getLayoutInflater().inflate(R.layout.introduction_page, container, false);
                ((TextView) page.findViewById(R.id.intro_text)).setText(PAGES[position]);
                Button start = (Button) page.findViewById(R.id.intro_start);
                // Other pages keep the button as the layout defines it; this branch only makes it
                // visible and wires it on the last page.
                if (position == PAGES.length - 1) {
                    start.setVisibility(View.VISIBLE);
                    start.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Finishing after starting the host keeps the introduction out of the
                            // back stack.
                            HostActivity.skipToTheDefalut(IntroductionActivity.this);
                            finish();
                        }
                    });
                }
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Pairs with addView in instantiateItem; the pager calls this for pages it no
                // longer keeps.
                container.removeView((View) object);
            }
        });
    }
}
