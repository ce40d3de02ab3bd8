/*
 * getCount, getItem and getView all read the addresses list, which the lookup replaces wholesale.
 * The filter ignores the typed constraint, hands back the current list and then notifies the view.
 * convertResultToString supplies the text the field takes when a row is picked. maxSuggestions is
 * not read by this class.
 */
package app.video;

import android.location.Address;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.google.common.collect.ImmutableList;

/**
 * The addresses suggested under a street field, each shown by its first address line. Its list is
 * set from outside (the lookup), so its filter keeps whatever list it has.
 */
public final class AddressSuggestionAdapter extends BaseAdapter implements Filterable {
    /**
     * Elements must be android.location.Address, since getView and the filter cast each one.
     * Assigning a new list does not notify by itself; the filter's publish step does.
     */
    public ImmutableList addresses = ImmutableList.of();
    public int maxSuggestions;

    @Override
    public int getCount() {
        return addresses.size();
    }

    @Override
    public Object getItem(int position) {
        return addresses.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable when the list is swapped.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is cast straight to TextView; that holds because this is the only layout
        // the adapter inflates.
        TextView view = convertView != null ? (TextView) convertView
                : (TextView) LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_dropdown_item_1line, parent, false);
        view.setText(((Address) addresses.get(position)).getAddressLine(0));
        return view;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // The constraint is unused; the results are whatever list is current when
                // filtering runs.
                FilterResults results = new FilterResults();
                results.values = addresses;
                results.count = addresses.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                notifyDataSetChanged();
            }

            @Override
            public CharSequence convertResultToString(Object address) {
                // Only the street name goes into the field, for example "Main St" for the address
                // at 12 Main St.
                return ((Address) address).getThoroughfare();
            }
        };
    }
}
