/*
 * Converts the GraphQL result of the legal-name mutation into a NameResult. The result holds the
 * updated first name, last name and validity flag, plus a LegalNameException when the payload
 * includes an error child. A null at any level (no result, no data or no payload child) throws a
 * RuntimeException. That fails the transformed future, so the request ends in onFailure and
 * mapOutcome reports ERROR.
 */
package app.video;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape0S0100000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.base.ExtraObjectsMethodsForWeb;
import com.google.common.base.Function;

public final class LegalNameMapper implements Function {
    @Override
    public final Object apply(Object payload) {
        GraphQLResult graphQLResult = (GraphQLResult) payload;
        if (graphQLResult != null) {
            GSTModelShape1S0000000 gSTModelShape1S0000000 =
                    (GSTModelShape1S0000000)
                            (graphQLResult.data);
            if (gSTModelShape1S0000000 != null) {
                GSTModelShape1S0000000 gSTModelShape1S00000002 =
                        (GSTModelShape1S0000000)
                                gSTModelShape1S0000000.getChildAs(
                                        -831323363,
                                        GSTModelShape1S0000000.class,
                                        -1390163317);
                if (gSTModelShape1S00000002 != null) {
                    LegalNameBuilder newBuilder = new LegalNameBuilder();
                    newBuilder.firstName = gSTModelShape1S00000002.getFieldString(199);
                    newBuilder.lastName = gSTModelShape1S00000002.getFieldString(269);
                    newBuilder.isValid = gSTModelShape1S00000002.getFieldBoolean(19);
                    LegalNameValue legalNameValue = new LegalNameValue(newBuilder);
                    LegalNameException legalNameException = null;
                    GSTModelShape0S0100000 gSTModelShape0S0100000 =
                            (GSTModelShape0S0100000)
                                    ((GraphQLModel) gSTModelShape1S00000002)
                                            .getChildAs(
                                                    -860066186,
                                                    GSTModelShape0S0100000.class,
                                                    641281296);
                    // Only a present error child produces an exception; without one, the
                    // NameResult carries null and mapOutcome reports SUCCESS.
                    if (gSTModelShape0S0100000 != null) {
                        GSTModelShape1S0000000 errorModel =
                                (GSTModelShape1S0000000) gSTModelShape0S0100000.A00;
                        if (errorModel == null) {
                            // Reinterpret once and cache it on the parent model.
                            errorModel =
                                    (GSTModelShape1S0000000)
                                            ((TreeJNI) gSTModelShape0S0100000)
                                                    .reinterpret(
                                                            GSTModelShape1S0000000.class,
                                                            -1973844842);
                            gSTModelShape0S0100000.A00 = errorModel;
                        }
                        String title = errorModel.getFieldString(174);
                        String description = errorModel.getFieldString(169);
                        // The exception is returned inside the result rather than thrown, so the
                        // future succeeds. mapOutcome then turns it into ERROR and keeps the
                        // NameResult for ErrorMapper.
                        legalNameException = new LegalNameException(title, description);
                    }
                    return new NameResult(legalNameValue, legalNameException);
                }
            }
        }
        throw new RuntimeException(ExtraObjectsMethodsForWeb.$const$string(391));
    }
}
