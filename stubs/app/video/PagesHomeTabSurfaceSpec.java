package app.video;

import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.litho.ComponentAction;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.SectionContext;
import com.facebook.litho.Section;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;

import java.lang.reflect.Method;

/* Stand-in for the sections helper (Litho sections, outside code). */
/**
 * Makes the list component of a screen from a section factory, in the context attached to it.
 * Each factory names its make method differently: it is the one taking a section context and an
 * action and returning a section.
 */
public class PagesHomeTabSurfaceSpec {

    private ComponentContext context;

    /** Lets go of the attached context when its owner (a fragment) is destroyed. */
    public final DefaultLifecycleObserver section = new DefaultLifecycleObserver() {
        @Override
        public void onDestroy(LifecycleOwner owner) {
            context = null;
        }
    }, lifecycleListener = section;

    public static PagesHomeTabSurfaceSpec getInstance(InjectorLike injector) {
        return new PagesHomeTabSurfaceSpec();
    }

    public static PagesHomeTabSurfaceSpec create(InjectorLike injector) {
        return getInstance(injector);
    }

    public void attachComponentContext(ComponentContext c) {
        this.context = c;
    }

    public void attachContext(Context context) {
        attachComponentContext(new ComponentContext(context));
    }

    public void init(Context context) {
        attachContext(context);
    }

    public void initialize(Context context) {
        attachContext(context);
    }

    /** Names the list in performance logs, which the plain list keeps none of. */
    public void setLoggingConfiguration(LoggingConfiguration configuration) {
    }

    public SectionComponentBuilder createSection(Object factory) {
        SectionContext c = new SectionContext(context);
        SectionComponentBuilder list = SectionComponentBuilder.create(context);
        for (Method m : factory.getClass().getMethods()) {
            Class<?>[] p = m.getParameterTypes();
            if (Section.class.isAssignableFrom(m.getReturnType()) && p.length == 2 && p[0].isInstance(c)
                    && p[1] == ComponentAction.class) {
                try {
                    list.section((Section) m.invoke(factory, c, null));
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
                }
            }
        }
        return list;
    }
}
