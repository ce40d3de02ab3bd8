package app.video;

import android.content.Context;
import android.content.Intent;

import com.facebook.graphql.model.GraphQLStoryActionLink;

/**
 * Makes the intent a notification's action link opens.
 */
public interface IntentBuilder {
    Intent getIntent(Context context, GraphQLStoryActionLink actionLink);
}
