/*
 * Holds one editor configuration per scope: endpoint, session id, title, ending-screen bounds,
 * entries and several maps of setting values. buildSnapshot overlays pendingValues on savedValues,
 * and getCallInputs turns that snapshot into GraphQL call input objects. prunePending drops
 * pending edits that equal the saved value and reports whether any edits remain.
 */
package app.video;

import com.facebook.inject.ContextScoped;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;

@ContextScoped
public final class EditorConfigStore {
    private static ScopeHolder instanceHolder;
    public final Map committedValues;
    public List entries;
    public final Map extraValues;
    /**
     * Edits that override savedValues in buildSnapshot. prunePending removes any entry whose value
     * equals the saved one.
     */
    public final Map pendingValues;
    public ScopedProvider scopeProvider;
    /**
     * Filled from fetched settings. It is the base that pending values override, and the reference
     * prunePending compares against.
     */
    public final Map savedValues;
    public NormalizedRect bounds;
    public boolean enabled;
    public String endpointUrl;
    public String sessionId;
    public String title;

    /**
     * Starts with empty strings, empty maps, an empty entries list, FULL_RECT bounds and enabled
     * set to false. Readers therefore see non-null values before any fetch has written here.
     */
    private EditorConfigStore(InjectorContext gp) {
        scopeProvider = new ScopedProvider(3, gp);
        savedValues = new HashMap();
        committedValues = new HashMap();
        pendingValues = new HashMap();
        extraValues = new HashMap();
        endpointUrl = "";
        sessionId = "";
        enabled = false;
        entries = Collections.emptyList();
        bounds = NormalizedRect.FULL_RECT;
        title = "";
    }

    /**
     * Uses the same lazy, lock-guarded per-scope creation as EditorConfigManager: exitScope runs
     * on both paths, and a throwable is rethrown.
     */
    public static final EditorConfigStore getInstance(InjectorContext gp) {
        synchronized (EditorConfigStore.class) {
            ScopeHolder holder = instanceHolder = ScopeHolder.getOrCreate(instanceHolder);
            ScopeHolder current;
            EditorConfigStore store;
            try {
                if (holder.needsCreate(gp)) {
                    InjectorContext injector = (InjectorContext) instanceHolder.enterScope();
                    instanceHolder.value = new EditorConfigStore(injector);
                }
                current = instanceHolder;
                store = (EditorConfigStore) current.value;
            } catch (Throwable th) {
                instanceHolder.exitScope();
                throw th;
            }
            current.exitScope();
            return store;
        }
    }

    /**
     * Pairs the two lists by index, casting each element to String. list2 must be at least as long
     * as list, or get throws IndexOutOfBoundsException. Extra elements of list2 are ignored.
     */
    public static ImmutableList toCallInputs(List list, List list2) {
        ImmutableList.Builder builder = new ImmutableList.Builder();
        for (int i = 0; i < list.size(); i++) {
            GQLCallInputCInputShape1S0000000 entry =
                    new GQLCallInputCInputShape1S0000000(17);
            entry.A0G((String) list.get(i), 21);
            entry.A0G((String) list2.get(i), 22);
            builder.add(entry);
        }
        return (ImmutableList) builder.build();
    }

    /**
     * Pending values win over saved ones: saved {a=1, b=2} with pending {b=3} gives a=1 and b=3.
     * Keys and values are filled in one pass, so key i matches value i, but their order follows
     * HashMap iteration and is unspecified.
     */
    public final ListPair buildSnapshot() {
        Map snapshot = new HashMap(savedValues);
        snapshot.putAll(pendingValues);
        ArrayList keys = new ArrayList();
        ArrayList vals = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) snapshot.entrySet()) {
            keys.add(entry.getKey());
            vals.add(entry.getValue());
        }
        return new ListPair(keys, vals);
    }

    public final ImmutableList getCallInputs() {
        ListPair snapshot = buildSnapshot();
        // Falls back to an empty list if either list in the pair is null.
        if (snapshot.keys != null && snapshot.values != null) {
            return toCallInputs((List) snapshot.keys, (List) snapshot.values);
        }
        return ImmutableList.of();
    }

    /**
     * Removes a pending entry only when savedValues has the same key with an equal value; because
     * Objects.equals is used, null matches null. Example: saved {a=1} and pending {a=1, b=2}
     * leaves pending as {b=2} and returns true. Removal goes through the iterator, so the map is
     * not changed behind it.
     */
    public final boolean prunePending() {
        Iterator it = pendingValues.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (savedValues.containsKey(entry.getKey())
                    && Objects.equals(savedValues.get(entry.getKey()), entry.getValue())) {
                it.remove();
            }
        }
        return !pendingValues.isEmpty();
    }
}
