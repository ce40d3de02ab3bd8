/*
 * Group-creation helper for the people picker. It holds the creatingGroup flag that the creation
 * callbacks reset under the holder's lock, plus static utilities for collecting item ids and
 * reporting errors.
 */
package app.video;

import com.facebook.messaginginblue.peoplepicker.data.model.item.PickerItem;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

public final class PeoplePickerGroupHelper {
  public ScopedProvider injector;

  public boolean creatingGroup = false;

  public PeoplePickerGroupHelper(InjectorContext provider){
    this.injector = new ScopedProvider(4, provider);
  }

  /**
   * Each element is cast to PickerItem while iterating, so other element types throw
   * ClassCastException; an empty list gives an empty result.
   */
  public static ImmutableList idsOf(List list) {
    ImmutableList.Builder builder = ImmutableList.builder();
    Iterator<PickerItem> it = list.iterator();
    while (it.hasNext()) {
      PickerItem next = it.next();
      builder.add(next.getId());
    }
    return builder.build();
  }

  public static void reportError(PeoplePickerGroupHelper peoplePickerGroupHelper, Throwable value) {
    // Throwables without a message are not reported.
    if (null != value.getMessage()) {
      ((ErrorReporter3) ServiceLocator.get(2, 9850, peoplePickerGroupHelper.injector)).report("PeoplePickerGroupHelper",  value.getMessage());
    }
  }
}
