/*
 * GraphQL mutation named RegistrationWallActionAcceptedCoreMutation with one "input" parameter,
 * which RegiWallSignUpListener fills.
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class RegiWallAcceptMutation extends RootTreeMutationBase {
    public RegiWallAcceptMutation() {
        super(GSTModelShape1S0000000.class, -1076148698, 3684874527L, false, 96, "RegistrationWallActionAcceptedCoreMutation", "create_registration_regiwall", "input", 3684874527L);
    }
}
