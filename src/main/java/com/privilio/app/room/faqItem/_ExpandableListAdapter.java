/*
 * Adapts a list of question strings and a map from each question to its answers for an
 * ExpandableListView. Group positions index the question list, child positions index the answer
 * list found under that question's text, and both ids are just those positions. Views are recycled
 * through convertView and show a single line of text.
 */
package com.privilio.app.room.faqItem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

/**
 * Expandable list of FAQ questions, each opening onto its answers. Children are looked up by the
 * question text in the given map. Rows use the platform's plain list layouts.
 */
public class _ExpandableListAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    private List<String> mListDataHeader;
    /**
     * Keyed by the question text, so two identical questions share one answer list.
     */
    private HashMap<String, List<String>> mListDataChild;
    private ExpandableListView mExpandableListView;

    public _ExpandableListAdapter(Context context, List<String> listDataHeader, HashMap<String, List<String>> listDataChild, ExpandableListView expandableListView) {
        mContext = context;
        mListDataHeader = listDataHeader;
        mListDataChild = listDataChild;
        mExpandableListView = expandableListView;
    }

    @Override
    public int getGroupCount() {
        return mListDataHeader.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The key lookup must find an entry for every question; each header needs a matching key
        // in the map.
        return mListDataChild.get(mListDataHeader.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mListDataHeader.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mListDataChild.get(mListDataHeader.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds is false, so the list does not rely on ids
        // surviving data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Inflates only when there is no recycled view; otherwise just the text is replaced.
        if (convertView == null) {
            // attachToRoot is false because the list view adds the row itself.
            convertView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText((String) getGroup(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Answer rows use a different platform layout from questions, so the two kinds of view
            // are recycled separately.
            convertView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText((String) getChild(groupPosition, childPosition));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Answers are for reading only; returning false means a tap on an answer is not reported
        // as a child click.
        return false;
    }
}
