package app.video;

import android.location.Address;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.regex.Pattern;

/**
 * Filters loaded addresses into the suggestion adapter. A failed load is ignored, so the previous
 * suggestions stay.
 */
public final class AddressSuggestionsSubscriber implements ResultCallback {
    public final AddressLineInput addressInput;

    public final void onFailure(Throwable th) {
    }

    public AddressSuggestionsSubscriber(AddressLineInput addressLineInput) {
        super();
        this.addressInput = addressLineInput;
    }

    public final void onSuccess(Object obj) {
        int i;
        ImmutableList immutableList = (ImmutableList) obj;
        // An empty result keeps the old suggestions instead of clearing them.
        if (!immutableList.isEmpty()) {
            AddressSuggestionAdapter addressSuggestionAdapter = this.addressInput.suggestionAdapter;
            int i2 = addressSuggestionAdapter.maxSuggestions;
            // Flag 2 is Pattern.CASE_INSENSITIVE. A thoroughfare needs a number, a space, words
            // and a street suffix, so "12 Main St" matches.
            Pattern compile = Pattern.compile("^[0-9]+[ ][A-Za-z0-9.-/]+(?:[ ][A-Za-z0-9.-/]+)*[ ]?(?:Avenue|Ave|Boulevard|Blvd|Circle|Cir|Court|Ct|Crescent|Cres|Drive|Dr|Lane|Ln|Place|Pl|Road|Rd|Street|St|Terrace|Tr|Way).?$", 2);
            ImmutableList.Builder builder = new ImmutableList.Builder();
            Iterator listIterator = immutableList.iterator();
            while (true) {
                i = i2;
                if (!listIterator.hasNext()) {
                    break;
                }
                Address address = (Address) listIterator.next();
                i2 = i;
                if (address.getThoroughfare() != null && compile.matcher(address.getThoroughfare()).matches()) {
                    i2 = i;
                    // Keeps at most maxSuggestions matches, in input order. Matches found after
                    // the count reaches zero are dropped.
                    if (i > 0) {
                        builder.add(address);
                        i2 = i - 1;
                    }
                }
            }
            addressSuggestionAdapter.addresses = builder.build();
            addressSuggestionAdapter.notifyDataSetChanged();
        }
    }
}
