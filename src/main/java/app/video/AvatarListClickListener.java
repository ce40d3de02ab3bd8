/*
 * Handles a click on an avatar list entry. It resolves and stores the selected item, and on a
 * finishing click whose item has an endpoint string, it copies that endpoint and the item's
 * key-value properties into the editor config store before opening the editor.
 */
package app.video;

import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableCollection;

import java.util.Iterator;

public final class AvatarListClickListener implements ClickListener {
    public final AvatarState state;

    public AvatarListClickListener(AvatarState state) {
        this.state = state;
    }

    public final void onClick(View view, boolean finish) {
        // With index 0 selected and a non-empty list, the first item is used; otherwise the
        // earlier selection stands, and it may be null.
        GSTModelShape1S0000000 selected = (state.selectedIndex != 0 || state.items.isEmpty()) ?
                state.selectedItem :
                (GSTModelShape1S0000000) state.items.get(0);
        state.selectedItem = selected;
        // Clicks that are not finishing only update the selection; a null item or a null endpoint
        // string also stops here.
        if (!finish || selected == null || selected.getFieldTree(435).getFieldString(559) == null) {
            return;
        }
        EditorConfigStore editorConfigStore = (EditorConfigStore) ServiceLocator.getService(3, 33315, state.injector);
        String endpoint = state.selectedItem.getFieldTree(435).getFieldString(559);
        ImmutableCollection items = state.selectedItem.getModelList(-1354792126, GSTModelShape1S0000000.class, -2096692835);
        editorConfigStore.endpointUrl = endpoint;
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            GSTModelShape1S0000000 property = (GSTModelShape1S0000000) iterator.next();
            // Each property's pair of strings goes into all three maps, so saved, committed and
            // extra values start out identical.
            editorConfigStore.savedValues.put(property.getFieldString(82), property.getFieldString(86));
            editorConfigStore.committedValues.put(property.getFieldString(82), property.getFieldString(86));
            editorConfigStore.extraValues.put(property.getFieldString(82), property.getFieldString(86));
        }
        ((AvatarNavigator) ServiceLocator.getService(2, 33312, state.injector)).openEditorForCategory(4, null);
    }
}
