/*
 * Turns the GraphQL response of a user action into a UserActionListener call. A response counts as
 * success only if the result and its data are present and a boolean field inside a nested tree
 * model is true. Everything else becomes a failure carrying the action name, and execution
 * failures pass their throwable straight on.
 */
package app.video;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class UserActionCallback implements ResultCallback {
    public final UserActionListener listener;
    public final UserActionInput input;
    
    public UserActionCallback(UserActionListener listener, UserActionInput input) {
        this.listener = listener;
        this.input = input;
    }
    
    @Override
    public final void onSuccess(Object resultObj) {
        GraphQLResult result = (GraphQLResult) resultObj;
        
        boolean isSuccess = false;
        Throwable error = null;
        if (result != null) {
            Object model = result.data;
            if (model != null) {
                int aliasId = 321;
                if (((GSTModelShape1S0000000) ((GSTModelShape1S0000000) model).getTreeModel(1263185659, GSTModelShape1S0000000.class, -71354618)).getBooleanField(aliasId)) {
                    isSuccess = true;
                }
            }
        }
        
        if (isSuccess) {
            UserActionListener listener = this.listener;
            // A null listener is allowed; the outcome is then dropped.
            if (listener != null) {
                listener.onSuccess();
            }
        } else {
            UserActionListener listener = this.listener;
            UserActionInput input = this.input;
            String actionName = input.action;
            // For example, a failed FAVORITE action reports the message "Failed to complete user
            // action: FAVORITE".
            error = new Throwable(StringUtils.concat("Failed to complete user action: ", actionName));
            if (listener != null) {
                listener.onFailure(error);
            }
        }
    }
    
    @Override
    public final void onFailure(Throwable error) {
        UserActionListener listener = this.listener;
        if (listener != null) {
            listener.onFailure(error);
        }
    }
}
