/*
 * Feeds a list of strings to the shared adapter base. Each string gets one version_update_item
 * row, and no row has a listener. The list is the one passed to the constructor, held by
 * reference, so the owner's in-place edits appear after it calls notifyDataSetChanged.
 */
package com.melralin.healthexpress.xview.XDialog.updateDialog;

import android.content.Context;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvvm.adapter.ConvenientBaseAdapter;

import java.util.ArrayList;
import java.util.List;

class UpdateNoticeConvenientBaseAdapter extends ConvenientBaseAdapter {

    private List<String> mStringList = new ArrayList<>();
    private VersionUpdateChoosableDialog mVersionUpdateChoosableDialog;

    /**
     * Keeps the default empty list, so getAllCount returns 0 and no rows are shown.
     */
    public UpdateNoticeConvenientBaseAdapter(Context context, VersionUpdateChoosableDialog versionUpdateChoosableDialog) {
        mVersionUpdateChoosableDialog = versionUpdateChoosableDialog;
    }

    /**
     * Holds the caller's list rather than a copy; the update dialogs rely on this to refresh rows
     * by clearing and refilling their own list.
     */
    public UpdateNoticeConvenientBaseAdapter(List<String> stringList) {
        mStringList = stringList;
    }

    @Override
    protected Object getObjForPosition(int position) {
        return mStringList.get(position);
    }

    @Override
    protected int getLayoutIdForPosition(int position) {
        return R.layout.version_update_item;
    }

    @Override
    protected Object getListenerForPosition(int position) {
        return null;
    }

    @Override
    protected int getAllCount() {
        return mStringList.size();
    }
}
