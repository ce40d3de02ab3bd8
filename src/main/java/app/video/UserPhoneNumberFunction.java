/*
 * Maps a model object to a UserPhoneNumber, or null when the input or its nested model is missing.
 * Two string fields of the nested model become the formatted and plain number, with the plain one
 * used twice. A boolean of the outer model becomes a TriState.
 */
package app.video;

import com.facebook.common.util.TriState;
import com.facebook.graphservice.modelutil.GSTModelShape;
import com.facebook.user.model.UserPhoneNumber;
import com.google.common.base.Function;

public final class UserPhoneNumberFunction implements Function {
  @Override
  public final Object apply(Object admInfo) {
    final GSTModelShape universalModel = (GSTModelShape) admInfo;
    if (universalModel != null) {
      final GSTModelShape universalModel2 = (GSTModelShape) ((GraphQLModel) universalModel)
          .getTreeModel(-612351174, GSTModelShape.class, -1550807411);
      if (universalModel2 != null) {
        final String formattedNumber = universalModel2.getStringField(155);
        final String number = universalModel2.getStringField(557);
        final UserPhoneNumber userPhoneNumber =
            new UserPhoneNumber(formattedNumber, number, number, 0,
                TriState.valueOf(universalModel.getBooleanField(236)));
        return userPhoneNumber;
      }
    }
    return null;
  }
}
