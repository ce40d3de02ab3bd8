/*
 * Holds a text direction that binders write from their model and then query through isRtl.
 */
package app.video;

import android.os.Build;

import com.facebook.graphql.enums.GraphQLDocumentTextDirectionEnum;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class TextDirectionHelper {
    private static ScopeHolder instanceHolder;
    public GraphQLDocumentTextDirectionEnum direction;

    private TextDirectionHelper(InjectorContext gp) {
        new ScopedProvider(1, gp);
    }

    public static final TextDirectionHelper getInstance(InjectorContext gp) {
        TextDirectionHelper var2;
        // The class lock guards the shared instanceHolder, which creates a new helper only when
        // needsCreate says the given context requires one.
        synchronized (TextDirectionHelper.class) {
            instanceHolder = ScopeHolder.getOrCreate(instanceHolder);
            try {
                if (instanceHolder.needsCreate(gp)) {
                    instanceHolder.value = new TextDirectionHelper((InjectorContext) instanceHolder.enterScope());
                }
                var2 = (TextDirectionHelper) instanceHolder.value;
            } catch (Throwable e) {
                // exitScope runs on both the failing and the normal path, so a thrown error never
                // leaves the scope entered.
                instanceHolder.exitScope();
                throw e;
            }
            instanceHolder.exitScope();
        }
        return var2;
    }

    public final boolean isRtl() {
        // Below API 17, or for any direction other than RIGHT_TO_LEFT (including null), this
        // returns false, since the direction setters the binders call need API 17.
        if ((Build.VERSION.SDK_INT >= 17)) {
            if (this.direction == GraphQLDocumentTextDirectionEnum.RIGHT_TO_LEFT) {
                return true;
            }
        }
        return false;
    }
}
