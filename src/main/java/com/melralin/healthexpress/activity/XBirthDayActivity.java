/*
 * Lets the user pick a birthday on year, month and day wheels, preset from UserInfoData.birthday
 * in year-month-day form. selectDo swaps the day wheel's list whenever the year or month changes.
 * On commit an unchanged date is rejected locally; otherwise WebSetBirthday runs on a worker
 * thread and reports back through the Handler. On success a BirthdayEvent is posted, user info is
 * reloaded on another thread, and message 3 finishes the activity.
 */
package com.melralin.healthexpress.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.base.BaseActivity;
import com.melralin.healthexpress.base.BaseApplication;
import com.melralin.healthexpress.net.WebSetBirthday;
import com.melralin.healthexpress.net.retrofitweb.query.ServiceHelper;
import com.melralin.healthexpress.reconsitution_mvvm.eventBus.event.BirthdayEvent;
import com.melralin.healthexpress.util.UserInfoData;
import com.melralin.healthexpress.xview.XDialog.ProgressFactory;
import com.example.xuyaf.mylibrary.myview.WheelViewForBirth;

import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class XBirthDayActivity extends BaseActivity {

    /**
     * The three wheels are filled in by ButterKnife.bind in onCreate and are null before that
     * call.
     */
    @Bind(R.id.year_wheel_view)
    WheelViewForBirth yearWheelView;
    @Bind(R.id.moth_wheel_view)
    WheelViewForBirth mothWheelView;
    @Bind(R.id.day_wheel_view)
    WheelViewForBirth dayWheelView;
    /**
     * Written by the worker thread before it sends message 0, and read in handleMessage case 0, so
     * the message send orders the write before the read.
     */
    private String result;

    /**
     * Year strings from 1900 to the current year, so a wheel index is also an index into YearList.
     */
    ArrayList<String> YearList = new ArrayList<String>();
    ArrayList<String> MothList = new ArrayList<String>();
    ArrayList<String> DayList = new ArrayList<String>();
    /**
     * Ready-made day lists of 30, 31, 29 and 28 entries; selectDo installs one of them on the day
     * wheel.
     */
    ArrayList<String> SmallDayList = new ArrayList<String>();
    ArrayList<String> BigDayList = new ArrayList<String>();
    ArrayList<String> LeapMonthDay = new ArrayList<String>();
    ArrayList<String> NotLeapMonthDay = new ArrayList<String>();

    private ProgressDialog dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xbirth_day);
        // Built before the submit thread starts: checkNetDialog2 receives it, and handleMessage
        // dismisses it.
        dialog= ProgressFactory.buildDisableCancel2(this);
        ButterKnife.bind(this);
        mCenterTextView.setText("我的生日");
        yearWheelView.setSuffixStr("年");
        mothWheelView.setSuffixStr("月");
        dayWheelView.setSuffixStr("日");
        // Only year and month have listeners, because only they change how many days a month has.
        yearWheelView.setOnWheelViewListener(new WheelViewForBirth.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                super.onSelected(selectedIndex, item);
                selectDo();
            }
        });
        mothWheelView.setOnWheelViewListener(new WheelViewForBirth.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                super.onSelected(selectedIndex, item);
                selectDo();
            }
        });
        Date date = new Date();
        // Date.getYear counts from 1900, so adding 1900 gives the calendar year.
        int now_year = date.getYear() + 1900;
        int startY = 1900;
        int endY = now_year;
        for (int i = startY; i <= endY; i++) {
            YearList.add(i + "");
        }
        int startM = 1;
        int endM = 12;
        for (int i = startM; i <= endM; i++) {
            MothList.add(i + "");
        }
        int startD1 = 1;
        int endD1 = 30;
        for (int i = startD1; i <= endD1; i++) {
            SmallDayList.add(i + "");
        }
        int startD2 = 1;
        int endD2 = 31;
        for (int i = startD2; i <= endD2; i++) {
            BigDayList.add(i + "");
        }
        int startD3 = 1;
        int endD3 = 29;
        for (int i = startD3; i <= endD3; i++) {
            LeapMonthDay.add(i + "");
        }
        int startD4 = 1;
        int endD4 = 28;
        for (int i = startD4; i <= endD4; i++) {
            NotLeapMonthDay.add(i + "");
        }
        // The day wheel starts with 31 days so any stored day from 1 to 31 can be preset before
        // selectDo trims the list.
        DayList.addAll(BigDayList);

        yearWheelView.setItems(YearList);
        mothWheelView.setItems(MothList);
        dayWheelView.setItems(DayList);

        try {
            // The stored birthday must be numeric year-month-day. A null value, a missing part or
            // a non-number lands in the catch defaults.
            String[] birthStrs = UserInfoData.birthday.split("-");

            int year = Integer.parseInt(birthStrs[0]);
            int month = Integer.parseInt(birthStrs[1]);
            int day = Integer.parseInt(birthStrs[2]);
            // Month and day become zero-based indices; for example "1990-3-15" selects month index
            // 2 and day index 14.
            yearWheelView.setSeletion(getBirthYearPosition(year));
            mothWheelView.setSeletion(month - 1);
            dayWheelView.setSeletion(day - 1);

        } catch (Exception e) {
            // Defaults to 1 January, 24 years before the current year: the last index, size-1, is
            // the current year, so index size-25 is 24 years earlier.
            yearWheelView.setSeletion(YearList.size() - 25);
            mothWheelView.setSeletion(0);
            dayWheelView.setSeletion(0);
        }
        // Trims the day list to fit the preset month and year.
        selectDo();

    }

    /**
     * wheelView的联动特效
     */
    private void selectDo() {
        int index_year = yearWheelView.getSeletedIndex();
        String yearStr = YearList.get(index_year);
        int year = Integer.parseInt(yearStr);
        int index_month = mothWheelView.getSeletedIndex();


        // The day is read before setItems replaces the list, so the old choice can carry over. An
        // unparsable item leaves selectedDay at 0.
        String seletedItem = dayWheelView.getSeletedItem();
        int selectedDay = 0;
        try {
            selectedDay = Integer.parseInt(seletedItem);
        } catch (NumberFormatException e) {
        }


        int real_month = index_month + 1;
        if (real_month == 2) {
            // Gregorian rule: a year not divisible by 4, or a century year not divisible by 400,
            // has a 28-day February; for example 1900 is common and 2000 is leap.
            if (year % 4 > 0 || (year % 100 == 0 && year % 400 != 0)) {
                dayWheelView.setItems(NotLeapMonthDay);
                // An out-of-range day snaps to the last day; for example, day 31 becomes 28 when
                // switching to February of a common year.
                if (selectedDay > 28) {
                    dayWheelView.setSeletion(NotLeapMonthDay.size() - 1);
                } else {
                    dayWheelView.setSeletion(selectedDay - 1);
                }
                Log.i(TAG, "二月平年");
            } else {
                dayWheelView.setItems(LeapMonthDay);
                if (selectedDay > 29) {
                    dayWheelView.setSeletion(LeapMonthDay.size() - 1);
                } else {
                    dayWheelView.setSeletion(selectedDay - 1);
                }
                Log.i(TAG, "二月闰年");
            }
        } else if (real_month == 4 || real_month == 6 || real_month == 9 || real_month == 11) {
            dayWheelView.setItems(SmallDayList);
            if (selectedDay > 30) {
                dayWheelView.setSeletion(SmallDayList.size() - 1);
            } else {
                dayWheelView.setSeletion(selectedDay - 1);
            }
            Log.i(TAG, "小月");
        } else {
            // Longer months use the full 31-day list, so any earlier selection fits without
            // clamping.
            dayWheelView.setItems(BigDayList);
            dayWheelView.setSeletion(selectedDay - 1);
            Log.i(TAG, "大月");
        }
    }

    @OnClick(R.id.commit_birthday_tn)
    public void onClick() {
        String yearStr = yearWheelView.getSeletedItem();
        String mothStr = mothWheelView.getSeletedItem();
        String dayStr = dayWheelView.getSeletedItem();
        // Built from the wheel items without zero padding, for example "1990-3-5", and compared as
        // a plain string with the stored birthday.
        final String birth = yearStr + "-" + mothStr + "-" + dayStr;
        if (birth.equals(UserInfoData.birthday)) {
            Toast.makeText(this, "与原来的生日一致，无需提交", Toast.LENGTH_SHORT).show();
        } else {
            // The worker stores the server reply in result, then sends message 0 carrying the new
            // birthday string for the success event.
            BaseApplication.checkNetDialog2(this, new Thread(new Runnable() {
                @Override
                public void run() {
                    result = WebSetBirthday.getWeb(UserInfoData.user_id, birth);
                    Message msg = new Message();
                    msg.what = 0;
                    msg.obj = birth;
                    handler.sendMessage(msg);
                }
            }),dialog);
        }

    }

    /**
     * Linear search of YearList for birthYear. Returns 0 (the 1900 entry) when the year is not
     * found or when an entry fails to parse.
     */
    private int getBirthYearPosition(int birthYear) {
        int poisitoin = 0;
        for (int i = 0; i < YearList.size(); i++) {
            int year = 0;
            try {
                year = Integer.parseInt(YearList.get(i));
            } catch (NumberFormatException e) {
                return poisitoin;
            }
            if (year == birthYear) {
                poisitoin = i;
                break;
            }
        }
        return poisitoin;
    }



    /**
     * 异步通信，和UI交互，和后台数据交互
     */
    private Handler handler = new Handler() {

        @SuppressWarnings("deprecation")
        @Override
        public void handleMessage(Message msg) {
            // Runs for every message, so the progress dialog is closed whichever case follows.
            dialog.dismiss();
            switch (msg.what) {
                case -1:
                    Toast.makeText(XBirthDayActivity.this, "网络超时", Toast.LENGTH_SHORT).show();
                    break;

                case 0://修改生日
                    // A reply of "0" means the update failed; any other reply counts as success.
                    if (result.equals("0")) {
                        Toast.makeText(XBirthDayActivity.this, "修改失败,请重试!", Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        BirthdayEvent birthdayEvent = new BirthdayEvent(BirthdayEvent.SUCCESS_SETTING);
                        birthdayEvent.setBirthString((String) msg.obj);
                        EventBus.getDefault().post(birthdayEvent);
                        // After the event is posted, user info is reloaded on a background thread,
                        // and its message 3 finishes the activity only once that reload returns.
                        BaseApplication.checkNet(XBirthDayActivity.this, new Thread(new Runnable() {
                            @Override
                            public void run() {
                                ServiceHelper.getUserInfo();
                                Message msg = new Message();
                                msg.what = 3;
                                handler.sendMessage(msg);
                            }
                        }));
                    }
                    break;

                case 3://得到返回的结果
                    XBirthDayActivity.this.finish();
                    break;
            }
            super.handleMessage(msg);
        }
    };
}
