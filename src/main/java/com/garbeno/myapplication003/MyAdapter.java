package com.garbeno.myapplication003;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garbeno.bangshuxue0402.R;

import java.util.List;
import java.util.Map;

/**
 * Shows each row's "itemTitle". A row whose map is in splitList (a unit header) is drawn as a split
 * row, any other row as a plain one; every row stays clickable.
 */
public class MyAdapter extends BaseAdapter {
    private Context context;
    private List<Map<String,String>> mylist;
    private List<Map<String,String>> splitList;

    public MyAdapter(Context context, List<Map<String,String>> mylist, List<Map<String,String>> splitList) {
        this.context = context;
        this.mylist = mylist;
        this.splitList = splitList;
    }

    @Override
    public int getCount() {
        return mylist.size();
    }

    @Override
    public Object getItem(int position) {
        return mylist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Map<String,String> item = mylist.get(position);
        int layout = splitList.contains(item) ? R.layout.list_split_item : R.layout.list_item;
        TextView view = (TextView) LayoutInflater.from(context).inflate(layout, parent, false);
        view.setText(item.get("itemTitle"));
        return view;
    }
}
