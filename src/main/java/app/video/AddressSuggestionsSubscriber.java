/*
 * Filters a fetched list of addresses into the address input's suggestion adapter. On success it
 * keeps, in order, only addresses whose thoroughfare looks like a numbered street ending in a
 * known suffix, up to the adapter's maxSuggestions. It then replaces the adapter's list and
 * notifies it, while a failure changes nothing.
 */
package app.video;

import android.location.Address;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.regex.Pattern;

public final class AddressSuggestionsSubscriber implements ResultCallback {
    public final AddressLineInput addressInput;

    public final void onFailure(Throwable th) {
    }

    public AddressSuggestionsSubscriber(AddressLineInput addressLineInput) {
        super();
        this.addressInput = addressLineInput;
    }

    public final void onSuccess(Object obj) {
        int remainingNow;
        ImmutableList immutableList = (ImmutableList) obj;
        // An empty result leaves the adapter's current suggestions untouched rather than clearing
        // them.
        if (!immutableList.isEmpty()) {
            AddressSuggestionAdapter addressSuggestionAdapter = this.addressInput.suggestionAdapter;
            // Counts down as addresses are kept: with maxSuggestions 3 and five matching
            // addresses, only the first three are kept and the rest are passed over. A limit of
            // zero or less keeps none.
            int remaining = addressSuggestionAdapter.maxSuggestions;
            // The match ignores case. A thoroughfare needs a number, a space, words
            // and a street suffix, so "12 Main St" matches.
            Pattern thoroughfarePattern = Pattern.compile("^[0-9]+[ ][A-Za-z0-9.-/]+(?:[ ][A-Za-z0-9.-/]+)*[ ]?(?:Avenue|Ave|Boulevard|Blvd|Circle|Cir|Court|Ct|Crescent|Cres|Drive|Dr|Lane|Ln|Place|Pl|Road|Rd|Street|St|Terrace|Tr|Way).?$", Pattern.CASE_INSENSITIVE);
            ImmutableList.Builder builder = new ImmutableList.Builder();
            Iterator listIterator = immutableList.iterator();
            while (true) {
                remainingNow = remaining;
                if (!listIterator.hasNext()) {
                    break;
                }
                Address address = (Address) listIterator.next();
                remaining = remainingNow;
                // An address with no thoroughfare is skipped without consuming any of the
                // remaining count.
                if (address.getThoroughfare() != null && thoroughfarePattern.matcher(address.getThoroughfare()).matches()) {
                    remaining = remainingNow;
                    if (remainingNow > 0) {
                        builder.add(address);
                        remaining = remainingNow - 1;
                    }
                }
            }
            // The new list replaces the old one wholesale; earlier suggestions are never merged
            // in.
            addressSuggestionAdapter.addresses = builder.build();
            addressSuggestionAdapter.notifyDataSetChanged();
        }
    }
}
