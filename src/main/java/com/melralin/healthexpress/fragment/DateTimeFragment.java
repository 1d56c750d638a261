/*
 * Shows the selectable times of one SendTime in a list, with its description in a collapsible text
 * view and a note list below it. The factory stores the SendTime in the arguments, and onCreate
 * reads it back. onCreateView then binds the views, builds the adapter from the SendTime and fills
 * in the description. Pressing confirm asks the hosting TimeActivityNew to collect the choice.
 * getChooseTime, the ChooseTime hook, returns that same SendTime carrying the checked time, or
 * null.
 */
package com.melralin.healthexpress.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.activity.TimeActivityNew;
import com.melralin.healthexpress.adapter.SendDateTimeAdapter;
import com.melralin.healthexpress.bean.SendTime;
import com.melralin.healthexpress.util.Util_Logic;
import com.example.xuyaf.mylibrary.myview.fixedListView;
import com.ms.square.android.expandabletextview.ExpandableTextView;

public class DateTimeFragment extends MyBaseFragment implements TimeActivityNew.ChooseTime {

    @Bind(R.id.confirm_btn)
    Button confirmBtn;
    private ListView mListView;
    private SendTime mSendTime;//数据

    @Bind(R.id.expand_text_view)
    ExpandableTextView mExpandTextView;//说明
    @Bind(R.id.tag_note_listview)
    fixedListView mTagNoteListview;

    private SendDateTimeAdapter mSendDateTimeAdapter;

    /**
     * The SendTime travels in the arguments, and onCreate reads it only from there, so it is still
     * available when the fragment is recreated from them.
     */
    public static DateTimeFragment createDateTimeFragment(SendTime sendTime) {
        Bundle args = new Bundle();
        args.putSerializable("sendTime", sendTime);
        DateTimeFragment fragment = new DateTimeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSendTime = (SendTime) getArguments().getSerializable("sendTime");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_layout_date_timel, container, false);
        ButterKnife.bind(this, view);
        // The date list is looked up by hand rather than bound. Its adapter holds the SendTime and
        // later supplies the checked time that getChooseRes copies.
        mListView = (ListView) view.findViewById(R.id.date_time_listview);
        mSendDateTimeAdapter = new SendDateTimeAdapter(mSendTime, getActivity());
        mListView.setAdapter(mSendDateTimeAdapter);
        init();
        return view;
    }

    private void init() {
        mExpandTextView.setText(mSendTime.getDescription());
        mExpandTextView.setOnExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(TextView textView, boolean isExpanded) {
                // Collapsing clamps the text back to one line. Expanding leaves the widget's own
                // line handling alone.
                if (!isExpanded) {
                    textView.setMaxLines(1);
                }
            }
        });

        Util_Logic.getNoteMsgList(mTagNoteListview, null);
    }

    @OnClick(R.id.confirm_btn)
    public void onClick() {
        ((TimeActivityNew) getActivity()).getChoosedTimeFromFragment();
    }

    public SendTime getChooseRes() {
        // A result is given only when the SendTime is usable and has at least one date-time entry.
        // For example, a usable SendTime with an empty datetime list yields null. The checked time
        // is written into both the submit and display strings of the shared SendTime, which is
        // then returned.
        if (mSendTime.isIs_useable() && mSendTime.getData().getDatetime().size() != 0) {
            mSendTime.setLocal_add_time_res_sub_str(mSendDateTimeAdapter.getCheckedTime());
            mSendTime.setLocal_add_time_res_show_str(mSendDateTimeAdapter.getCheckedTime());
            return mSendTime;
        } else {
            return null;
        }
    }

    @Override
    public SendTime getChooseTime() {
        return getChooseRes();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields so they do not outlive the destroyed view hierarchy.
        ButterKnife.unbind(this);
    }
}
