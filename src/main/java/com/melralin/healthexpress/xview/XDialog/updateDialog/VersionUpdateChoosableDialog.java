/*
 * Shows an optional app-update notice with a download button and a cancel button. onCreate
 * inflates the layout, finds the views and binds a RecyclerView to an adapter that shares this
 * dialog's mStringList. setUpageMessage then shows the message either as one text view or as a
 * list of lines. The button setters attach callbacks. All of these need onCreate to have run,
 * since the views are only found there.
 */
package com.melralin.healthexpress.xview.XDialog.updateDialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.XItemDecoration.VSpaceItemDecor;
import com.melralin.healthexpress.reconsitution_mvvm.adapter.ConvenientBaseAdapter;
import com.melralin.healthexpress.xview.XDialog.BaseMyDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VersionUpdateChoosableDialog extends BaseMyDialog {
    private TextView mUpdateMessageTextView;

    /**
     * Shared with the adapter by reference. It must be cleared and refilled in place, never
     * reassigned, or the adapter keeps showing the old list.
     */
    private List<String> mStringList = new ArrayList<>();
    private Button mDownloadBtn;
    private Button mChoosableBtn;
    private RecyclerView mRecyclerView;

    public VersionUpdateChoosableDialog(Context context) {
        super(context);
    }

    public VersionUpdateChoosableDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_choosable_update_layout, null);
        this.setContentView(view);
        mUpdateMessageTextView = (TextView) view.findViewById(R.id.update_msg_textview);
        mDownloadBtn = (Button) view.findViewById(R.id.download_btn);
        // The cancel-button view is kept under this name and wired by setOnlickCancelBtn.
        mChoosableBtn = (Button) view.findViewById(R.id.cancel_btn);
        mRecyclerView = (RecyclerView) this.findViewById(R.id.msg_recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new VSpaceItemDecor(getContext(), 10, 0, 0));
        // The adapter gets mStringList itself, so later edits to that list drive the rows.
        ConvenientBaseAdapter convenientBaseAdapter = new UpdateNoticeConvenientBaseAdapter(mStringList);
        mRecyclerView.setAdapter(convenientBaseAdapter);
    }

    public void setUpageMessage(String msg) {
        // Does nothing if the dialog has not been created yet or if msg is null or empty, so a
        // call made before show is lost.
        if (mUpdateMessageTextView != null && !TextUtils.isEmpty(msg)) {
            // Splits on newline characters. "Fix A\nFix B" gives two entries and uses the list;
            // "Fix A" gives one and uses the text view. A trailing newline adds no entry, because
            // split drops trailing empty strings.
            String[] notices = msg.split("\\n");
            if (notices.length <= 1) {
                // Emptied so the hidden list holds no lines from an earlier message.
                mStringList.clear();
                mUpdateMessageTextView.setText(msg);
                mUpdateMessageTextView.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            } else {
                mStringList.clear();
                mStringList.addAll(Arrays.asList(notices));
                mUpdateMessageTextView.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                // Required because the shared list was changed in place, so the adapter has no
                // other way to learn of the change.
                mRecyclerView.getAdapter().notifyDataSetChanged();
            }
        }
    }

    /**
     * The download button does not dismiss the dialog; the callback decides what happens next. A
     * null runnable makes the button do nothing.
     */
    public void setOnlickDownBtn(final Runnable runnable) {
        mDownloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (runnable != null)
                    runnable.run();
            }
        });
    }

    public void setOnlickCancelBtn(final Runnable runnable) {
        mChoosableBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before running the callback, so the callback sees the dialog already
                // closed.
                VersionUpdateChoosableDialog.this.dismiss();
                if (runnable != null)
                    runnable.run();
            }
        });
    }

}
