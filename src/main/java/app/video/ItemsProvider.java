package app.video;

import com.facebook.payments.picker.model.SimplePickerRunTimeData;
import com.google.common.collect.ImmutableList;

/**
 * The items (rows, sections) a picker screen shows for its run-time data.
 */
public interface ItemsProvider {
    ImmutableList getItems(SimplePickerRunTimeData simplePickerRunTimeData);
}
