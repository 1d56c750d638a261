/*
 * Shows a mandatory update notice with a download button and no cancel button. onCreate finds the
 * views and binds a RecyclerView to an adapter that shares mStringList. setUpageMessage shows
 * either a single text view or a list of lines, depending on how many lines the message has. The
 * views exist only after onCreate, so the setters must be called after show.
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

public class VersionUpdateForceDialog extends BaseMyDialog {


    private TextView mUpdateMessageTextView;

    /**
     * Shared by reference with the adapter; change it only with clear and addAll so the rows stay
     * in sync.
     */
    private List<String> mStringList = new ArrayList<>();
    private Button mDownloadBtn;
    private RecyclerView mRecyclerView;

    public VersionUpdateForceDialog(Context context) {
        super(context);
    }

    public VersionUpdateForceDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_force_update_layout, null);
        this.setContentView(view);
        mUpdateMessageTextView = (TextView) view.findViewById(R.id.update_msg_textview);
        mDownloadBtn = (Button) view.findViewById(R.id.download_btn);
        mRecyclerView = (RecyclerView) this.findViewById(R.id.msg_recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new VSpaceItemDecor(getContext(), 10, 0, 0));
        ConvenientBaseAdapter convenientBaseAdapter = new UpdateNoticeConvenientBaseAdapter(mStringList);
        mRecyclerView.setAdapter(convenientBaseAdapter);
    }

    public void setUpageMessage(String msg) {
        // Ignored when the views are not ready yet or msg is null or empty.
        if (mUpdateMessageTextView != null && !TextUtils.isEmpty(msg)) {
            String[] notices = msg.split("\\n");
            // A one-line message such as "Bug fixes" goes to the text view. "Bug fixes\nNew page"
            // becomes two list rows.
            if (notices.length <= 1) {
                mStringList.clear();
                mUpdateMessageTextView.setText(msg);
                mUpdateMessageTextView.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            } else {
                mStringList.clear();
                mStringList.addAll(Arrays.asList(notices));
                mUpdateMessageTextView.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                // Tells the adapter that the shared list changed in place, so it redraws the rows.
                mRecyclerView.getAdapter().notifyDataSetChanged();
            }
        }
    }

    /**
     * The click neither dismisses the dialog nor checks the runnable, so a non-null callback is
     * required. The dialog stays open while the callback acts.
     */
    public void setOnlickDownBtn(final Runnable runnable) {
        mDownloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                runnable.run();
            }
        });
    }

}
