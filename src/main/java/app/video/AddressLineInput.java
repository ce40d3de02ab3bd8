/*
 * Each text change calls lookUp. lookUp skips when no typeahead input is set or the field has no
 * focus, and otherwise queues a search on a background thread shared by every instance. Results
 * arrive on the main thread at AddressSuggestionsSubscriber, and a tapped dropdown row goes to
 * AddressSuggestionClickListener.
 */
package app.video;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.facebook.addresstypeahead.simpleaddresstypeahead.AddressTypeAheadInput;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executors;

/**
 * A street field that suggests addresses while typing: each change is looked up (off the main
 * thread) by typeAheadInput, the matching streets are listed under the field, and the one picked
 * goes to typeaheadListener.
 */
public class AddressLineInput extends ContactInfoInputLayout {
    /**
     * Static, so all street fields share its one worker and lookups run one at a time in the order
     * they are submitted.
     */
    private static final ListeningExecutorService LOOKUPS = MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor());
    public final AddressSuggestionAdapter suggestionAdapter = new AddressSuggestionAdapter();
    public AddressTypeAheadInput typeAheadInput;
    public AddressTypeaheadListener typeaheadListener;
    public boolean hubStyle;

    public AddressLineInput(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        editText.setAdapter(suggestionAdapter);
        editText.setOnItemClickListener(new AddressSuggestionClickListener(this));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                lookUp(s.toString());
            }
        });
    }

    private void lookUp(String query) {
        // Read once, so the queued search uses this input even if the field is reassigned before
        // it runs.
        AddressTypeAheadInput input = typeAheadInput;
        // Text changed while the field is not focused, such as by code filling the form, starts no
        // search.
        if (input == null || !editText.hasFocus()) {
            return;
        }
        Context context = getContext();
        // The callback executor posts to the main looper, so the subscriber can touch views. The
        // context is read here on the main thread, not inside the background task.
        Futures.addCallback(LOOKUPS.submit(() -> input.search(context, query)), new AddressSuggestionsSubscriber(this),
                new Handler(Looper.getMainLooper())::post);
    }
}
